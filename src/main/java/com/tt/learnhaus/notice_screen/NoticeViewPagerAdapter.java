/*
 * Pages over the notice list for the detail screen and builds a new NoticeDescFragment for each
 * position on demand. FragmentStatePagerAdapter decides when those pages are created and
 * destroyed.
 */
package com.tt.learnhaus.notice_screen;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class NoticeViewPagerAdapter extends FragmentStatePagerAdapter {

    List<ResNoticeModel.Parameter> listOfNotice;
    Context mContext;

    public NoticeViewPagerAdapter(Context context, FragmentManager fm, List<ResNoticeModel.Parameter> listOfNotice) {
        super(fm);
        this.mContext = context;
        this.listOfNotice= listOfNotice;
    }

    @Override
    public Fragment getItem(int position) {
        NoticeDescFragment noticeDescFragment = new NoticeDescFragment();
        Bundle bundle = new Bundle();
        // Passing the notice as a fragment argument under the key notice_board lets it survive
        // fragment re-creation.
        bundle.putSerializable("notice_board", listOfNotice.get(position));
        noticeDescFragment.setArguments(bundle);
        return noticeDescFragment;
    }

    @Override
    public int getCount() {
        return listOfNotice.size();
    }
}
