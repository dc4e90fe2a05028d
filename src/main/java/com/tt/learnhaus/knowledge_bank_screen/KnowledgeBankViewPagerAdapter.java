/*
 * Supplies the detail pager with one description fragment per knowledge bank item, in list order,
 * so that pager positions and list indexes coincide.
 */
package com.tt.learnhaus.knowledge_bank_screen;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class KnowledgeBankViewPagerAdapter extends FragmentStatePagerAdapter {
    Context mContext;
    List<ResKnowledgeBankModel.Parameter> listOfKnowledgeBankParameters;

    public KnowledgeBankViewPagerAdapter(Context context, FragmentManager fm, List<ResKnowledgeBankModel.Parameter> knowledgeBankParameters) {
        super(fm);
        mContext = context;
        listOfKnowledgeBankParameters = knowledgeBankParameters;
    }

    @Override
    public Fragment getItem(int position) {
        // A fresh fragment is built for each call, receiving its item as a Serializable under the
        // key "knowledge_bank". The fragment reads the item back from those arguments, which also
        // outlive the fragment's recreation.
        Fragment fragment = new KnowledgeBankDescFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("knowledge_bank", listOfKnowledgeBankParameters.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count follows the list size, so an empty list gives a pager with no pages.
        return listOfKnowledgeBankParameters.size();
    }
}
