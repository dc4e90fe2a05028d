/*
 * Supplies one InboxDescFragment per inbox message to the detail pager, and the page count equals
 * the list size. FragmentStatePagerAdapter calls getItem only when a page needs a new fragment, so
 * each call builds one with its message attached.
 */
package com.tt.learnhaus.inbox_screen;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class InboxViewPagerAdapter extends FragmentStatePagerAdapter {
    Context mContext;
    List<ResInboxModel.Parameter> listOfInbox;
    public InboxViewPagerAdapter(Context context,FragmentManager fm, List<ResInboxModel.Parameter> listOfInbox) {
        super(fm);
        this.mContext=context;
        this.listOfInbox=listOfInbox;

    }

    @Override
    public Fragment getItem(int position) {
        InboxDescFragment fragment = new InboxDescFragment();
        Bundle b = new Bundle();
        // Stored under "homework", the key InboxDescFragment reads back; putSerializable requires
        // the element type to be Serializable.
        b.putSerializable("homework",listOfInbox.get(position));
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getCount() {
        return listOfInbox.size();
    }





}
