/*
 * Shows a list of homework entries one page at a time, starting at an entry chosen elsewhere.
 * onCreate takes the list and the start index from the sticky HomeworkEventModel on the default
 * EventBus, so one must be posted before this screen opens; with none, getStickyEvent yields null
 * and reading it throws. As pages scroll, the header card shows the subject, teacher and dates of
 * the current page. The previous and next buttons step one page and are hidden at either end of
 * the list.
 */
package com.tt.learnhaus.homework_screen;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.learnhaus.R;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.utils.HelperMethods;

import de.greenrobot.event.EventBus;

import java.util.List;

public class HomeworkDetailActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.bt_previous)
    AppCompatButton btPrevious;
    @Bind(R.id.bt_next)
    AppCompatButton btNext;
    /**
     * The pager adapter gets this same list instance, and getItem and hideButtons index into it by
     * pager position.
     */
    List<ResHomeworkModel.Parameter> listOfHomework;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;
    @Bind(R.id.toplayout)
    LinearLayout toplayout;
    String appBarOffsetTitle;
    @Bind(R.id.back_IMG)
    ImageView backIMG;
    @Bind(R.id.subjectname_TV)
    TextView subjectnameTV;
    @Bind(R.id.homeWorkDate_TV)
    TextView homeWorkDateTV;
    @Bind(R.id.staffName_TV)
    TextView staffNameTV;
    @Bind(R.id.submissionDate_TV)
    TextView submissionDateTV;
    @Bind(R.id.student_CV)
    CardView studentCV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_detail);
        // Binding must come before initToolbar and every later use of an annotated view field,
        // since those fields are null until then.
        ButterKnife.bind(this);
        initToolbar(toolbar);
        // Read, not removed, so a recreated screen (e.g. after rotation) finds it again; the list
        // screen posts a new one on each tap.
        HomeworkEventModel homeworkEventModel = EventBus.getDefault().getStickyEvent(HomeworkEventModel.class);
        listOfHomework = homeworkEventModel.getParameters();
        HomeworkViewPagerAdapter homeworkViewPagerAdapter = new HomeworkViewPagerAdapter(HomeworkDetailActivity.this, getSupportFragmentManager(), listOfHomework);
        viewPager.setAdapter(homeworkViewPagerAdapter);
        // Set after the adapter so that the pages exist. hideButtons below reads this position, so
        // it must stay after this line.
        viewPager.setCurrentItem(homeworkEventModel.getPosition());
        btNext.setOnClickListener(this);
        btPrevious.setOnClickListener(this);
        hideButtons();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Here position is the leftmost page visible during a drag, so the header tracks
                // that page while scrolling and does not wait for a page to be selected.
                submissionDateTV.setText(HelperMethods.myDateTimeFormatters(getItem(position).getHwdate()));
                appBarOffsetTitle = getItem(position).getSubjectName();
                subjectnameTV.setText(getItem(position).getSubjectName());
                staffNameTV.setText(getItem(position).getHwGivenBy());
                homeWorkDateTV.setText(HelperMethods.myDateTimeFormatters(getItem(position).getCreatedAt()));
            }

            @Override
            public void onPageSelected(int position) {
                hideButtons();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tvToolbarTitle.setText(R.string.homework_details);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Keeps the student card visible only while the app bar is not fully collapsed. verticalOffset
     * runs from 0 when the bar is expanded down to minus the total scroll range when it is
     * collapsed.
     */
    public void addAppBarOnOffsetChangeListener(Activity activity, final String title) {
        AppBarLayout appBarLayout = (AppBarLayout) activity.findViewById(R.id.appbar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // The range is read once, at the first callback, and cached for all later offsets.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // Hide the card once the app bar is fully collapsed, show it again when it expands
                if (scrollRange + verticalOffset == 0) {
                    // With a range of 300, an offset of -300 gives 0 and hides the card. A later
                    // offset of -250 then finds isShow true and shows the card again, once.
                    studentCV.setVisibility(View.GONE);
                    isShow = true;
                } else if (isShow) {
                    studentCV.setVisibility(View.VISIBLE);
                    isShow = false;
                }
            }
        });
    }

    /**
     * Previous is hidden on the first page and next on the last. With three entries, page 0 hides
     * only previous, page 2 hides only next, and a single entry hides both. INVISIBLE keeps each
     * button's space in the layout.
     */
    private void hideButtons() {
        int currentItem = viewPager.getCurrentItem();
        btPrevious.setVisibility(currentItem == 0 ? View.INVISIBLE : View.VISIBLE);
        btNext.setVisibility(((listOfHomework.size() - 1 == 0) || listOfHomework.size() - 1 == currentItem) ? View.INVISIBLE : View.VISIBLE);


    }

    private ResHomeworkModel.Parameter getItem(int i) {
        return listOfHomework.get(i);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                // Each click steps one page. The ends cannot be passed because the matching button
                // is hidden there, and ViewPager also clamps the index to its page range.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
            case R.id.bt_previous:
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
        }
    }
}
