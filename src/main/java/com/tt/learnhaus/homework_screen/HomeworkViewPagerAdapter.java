/*
 * Supplies the pager with one HomeworkDescFragment per homework entry. getItem builds a fresh
 * fragment on each call and passes its entry as a Serializable argument under the key "homework".
 * FragmentStatePagerAdapter destroys pages far from the current one, saving their state, and calls
 * getItem again when it needs new ones. getCount reads the list size at each call, so the pager
 * must be notified when the list changes.
 */
package com.tt.learnhaus.homework_screen;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class HomeworkViewPagerAdapter extends FragmentStatePagerAdapter {
    Context mContext;
    List<ResHomeworkModel.Parameter> listOfHomework;

    public HomeworkViewPagerAdapter(Context context, FragmentManager fm, List<ResHomeworkModel.Parameter> listOfHomework) {
        super(fm);
        this.mContext = context;
        this.listOfHomework = listOfHomework;
    }

    @Override
    public Fragment getItem(int position) {
        HomeworkDescFragment homeworkDescFragment = new HomeworkDescFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("homework", listOfHomework.get(position));
        homeworkDescFragment.setArguments(bundle);
        return homeworkDescFragment;
    }


    @Override
    public int getCount() {
        return listOfHomework.size();
    }
}
