/*
 * Shows a static about screen. onCreate sets the layout, binds the views, fills the toolbar title
 * and the contact labels from string resources, and makes the back image act like the back key. No
 * data is loaded here, so the name, logo, background and title views keep whatever the layout
 * gives them.
 */
package com.tt.learnhaus.about_us;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.learnhaus.R;
import com.tt.learnhaus.global.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back_IMG)
    ImageView backIMG;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.schoolBg_IMG)
    ImageView schoolBgIMG;
    @Bind(R.id.schoolLogo_IMG)
    ImageView schoolLogoIMG;
    @Bind(R.id.schoolName_tv)
    TextView schoolNameTv;
    @Bind(R.id.scoolPhone_tv)
    TextView scoolPhoneTv;
    @Bind(R.id.schoolEmail_tv)
    TextView schoolEmailTv;
    @Bind(R.id.schoolLocation_tv)
    TextView schoolLocationTv;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;
    @Bind(R.id.txt_facebook)
    TextView txt_facebook;
    @Bind(R.id.txt_website)
    TextView txt_website;
    @Bind(R.id.txt_map)
    TextView txt_map;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Has to run after setContentView and before any bound field is touched below, since all
        // of them are null until then.
        ButterKnife.bind(this);
        tvToolbarTitle.setText(getResources().getString(R.string.about_us));

        // Only label texts are set here; nothing attaches click handling to the facebook, website
        // or map views.
        txt_facebook.setText(getResources().getString(R.string.facebook));
        txt_website.setText(getResources().getString(R.string.website));
        txt_map.setText(getResources().getString(R.string.Map));
        scoolPhoneTv.setText(getResources().getString(R.string.Phone));
        schoolEmailTv.setText(getResources().getString(R.string.email));
        schoolLocationTv.setText(getResources().getString(R.string.Location));

        // Routes the toolbar's back image through onBackPressed, so it behaves exactly like the
        // system back key.
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
}
