/*
 * Supplies one new NewsDescFragment per news item to the detail screen's pager and hands the item
 * over as a Serializable argument under news_desc, the key the fragment reads. As a
 * FragmentStatePagerAdapter, it lets off-screen pages be destroyed with their state saved, and
 * calls getItem again when they return.
 */
package com.tt.learnhaus.news_screen;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class NewsViewPagerAdapter extends FragmentStatePagerAdapter {

    Context mContext;
    List<ResNewsModel.Parameter> listOfNews;

    public NewsViewPagerAdapter(Context context, FragmentManager fm, List<ResNewsModel.Parameter> listOfNews) {
        super(fm);
        mContext = context;
        this.listOfNews = listOfNews;
    }

    @Override
    public int getCount() {
        return listOfNews.size();
    }

    @Override
    public Fragment getItem(int position) {
        NewsDescFragment descFragment = new NewsDescFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("news_desc", listOfNews.get(position));
        descFragment.setArguments(bundle);
        return descFragment;
    }


}
