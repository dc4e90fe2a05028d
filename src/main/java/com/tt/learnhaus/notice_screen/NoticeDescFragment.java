/*
 * Shows one notice in full: its image, date, title and HTML content. onCreateView inflates the
 * layout and binds the fields to it, and onActivityCreated then reads the notice from the
 * "notice_board" argument and fills the views. onDestroyView unbinds the fields, so the fields are
 * only usable between these two calls.
 */
package com.tt.learnhaus.notice_screen;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tt.learnhaus.R;
import com.tt.learnhaus.utils.HelperMethods;

public class NoticeDescFragment extends Fragment {

    @Bind(R.id.iv_img)
    ImageView ivImg;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.organizerName_TV)
    TextView organizerNameTV;
    @Bind(R.id.tv_date)
    TextView tvDate;
    ResNoticeModel.Parameter noticeModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_notice_desc, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // getArguments must not be null here, so the fragment has to be created with an arguments
        // bundle. A missing "notice_board" entry leaves every view as laid out.
        noticeModel = (ResNoticeModel.Parameter) getArguments().getSerializable("notice_board");
        if (noticeModel != null){
            // The placeholder stays visible until the image loads.
            Glide.with(getActivity()).load(noticeModel.getImageUrl()).placeholder(R.drawable.material_flat).into(ivImg);
            tvDate.setText(HelperMethods.noticeDateTimeFormatter(noticeModel.getAddedAt()));
            tvTitle.setText(noticeModel.getTitle());
            tvContent.setText(Html.fromHtml(noticeModel.getDescription()));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the view is destroyed and nulls the bound fields, so no view is kept past the
        // view's lifetime.
        ButterKnife.unbind(this);
    }
}
