/*
 * Shows one inbox message. onCreateView inflates and binds the view, then onActivityCreated reads
 * the message from the arguments and renders its HTML body into the bound text view. Binding must
 * come before filling, and onDestroyView releases the bound view.
 */
package com.tt.learnhaus.inbox_screen;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class InboxDescFragment extends Fragment {

    @Bind(R.id.tv_content)
    TextView tvContent;
   ResInboxModel.Parameter inboxModel;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root=inflater.inflate(R.layout.fragment_inbox_desc, container, false);
        ButterKnife.bind(this,root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The key "homework" matches the one the pager adapter writes; if the entry is null, the
        // text stays empty.
        inboxModel= (ResInboxModel.Parameter) getArguments().getSerializable("homework");
        if (inboxModel != null) {
            // Html.fromHtml turns the message markup into styled text instead of showing the raw
            // tags.
            tvContent.setText(Html.fromHtml(inboxModel.getMessage()));

        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


}
