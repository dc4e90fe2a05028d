/*
 * Shows the school's contact details and photo from the profile that ProfileActivity passes over.
 * onCreate binds the layout and sets up the toolbar. It then takes the sticky
 * ResProfileModel.Parameters event from EventBus and copies its class, phone, website, email and
 * school photo into the views. Because removeStickyEvent also deletes the event, a later onCreate,
 * such as after a configuration change, receives null and leaves the views as the layout defines
 * them.
 */
package com.tt.learnhaus.profile_screen;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tt.learnhaus.R;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.global.Constants;

import de.greenrobot.event.EventBus;

public class SchoolDetailActivity extends BaseActivity {
    private static final String TAG = "ProfileActivity";
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.iv_student_img)
    ImageView ivStudentImg;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.tvWebsite)
    TextView tvWebsite;
    @Bind(R.id.tvEmail)
    TextView tvEmail;
    @Bind(R.id.tvClass)
    TextView tvClass;
    @Bind(R.id.linearLayout)
    LinearLayout linearLayout;
    @Bind(R.id.shadow)
    View shadow;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;

    /**
     * Set only from the sticky event; null when nothing was posted.
     */
    ResProfileModel.Parameters data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_detail);
        ButterKnife.bind(this);

        initToolbar(toolbar);
        setToolbarNavigationIcon(Constants.BACK);

        // Taking and clearing the event in one call means a second SchoolDetailActivity cannot
        // reuse the same data.
        data = EventBus.getDefault().removeStickyEvent(ResProfileModel.Parameters.class);
        if (data != null) {
            tvClass.setText(data.getClassName());
            tvPhone.setText(data.getSchool_phone());
            tvWebsite.setText(data.getSchool_website());
            tvEmail.setText(data.getSchool_email());

            // If the school photo fails to load, this falls back to ic_student_pic, the same
            // drawable the profile screen uses.
            Glide.with(SchoolDetailActivity.this).load(data.getSchool_photo()).error(R.drawable.ic_student_pic).into(ivStudentImg);
        }
    }
}
