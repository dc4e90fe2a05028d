/*
 * Shows one news item in full: its image, date, title, HTML description, creator and category
 * badge. The item arrives as a Serializable argument under the key news_desc, which
 * NewsViewPagerAdapter sets when it builds the fragment. Views are bound in onCreateView, filled
 * in onActivityCreated once the view exists, and released in onDestroyView.
 */
package com.tt.learnhaus.news_screen;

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

public class NewsDescFragment extends Fragment {

    @Bind(R.id.iv_news_img)
    ImageView ivNewsImg;
    @Bind(R.id.sportsType_TV)
    TextView sportsTypeTV;
    @Bind(R.id.educationType_TV)
    TextView educationTypeTV;
    @Bind(R.id.culturalType_TV)
    TextView culturalTypeTV;
    @Bind(R.id.newshead_TV)
    TextView newsheadTV;
    @Bind(R.id.newsdate_TV)
    TextView newsdateTV;
    @Bind(R.id.newsgivenby_TV)
    TextView newsgivenbyTV;
    @Bind(R.id.tv_news_content)
    TextView tvNewsContent;
    ResNewsModel.Parameter newsModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.frag_news_desc, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments must be set before the fragment is attached, or getArguments returns null and
        // this throws; a bundle without the key yields null and leaves the views as inflated.
        newsModel = (ResNewsModel.Parameter) getArguments().getSerializable("news_desc");
        if (newsModel != null) {
            Glide.with(getActivity()).load(newsModel.getImageUrl()).into(ivNewsImg);
            newsdateTV.setText(HelperMethods.noticeDateTimeFormatter(newsModel.getFromDate()));
            newsheadTV.setText(newsModel.getTitle());
            // Html.fromHtml turns the description's markup into styled text, so tags show as
            // formatting rather than as raw characters.
            tvNewsContent.setText(Html.fromHtml(newsModel.getDescription()));
            newsgivenbyTV.setText(newsModel.getCreatedBy());
            sportsTypeTV.setText(newsModel.getCatergoryName());
            educationTypeTV.setText(newsModel.getCatergoryName());
            culturalTypeTV.setText(newsModel.getCatergoryName());

            // Exactly one category view becomes visible for the three known names; any other name
            // or a null one shows none.
            if ("Education".equals(newsModel.getCatergoryName())) {
                educationTypeTV.setVisibility(View.VISIBLE);
            }
            if ("Sports".equals(newsModel.getCatergoryName())) {
                sportsTypeTV.setVisibility(View.VISIBLE);
            }
            if ("Cultural".equals(newsModel.getCatergoryName())) {
                culturalTypeTV.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields; if the pager shows this fragment again, onCreateView
        // and onActivityCreated bind and fill a fresh view.
        ButterKnife.unbind(this);
    }
}
