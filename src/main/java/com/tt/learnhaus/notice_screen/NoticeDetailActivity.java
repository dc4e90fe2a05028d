/*
 * Shows a swipeable pager of notice details that opens at a notice chosen elsewhere. onCreate
 * binds the views, reads the notice list and start position from a sticky NoticeEventModel on the
 * default EventBus, and hands the list to NoticeViewPagerAdapter. The next and previous buttons
 * move the pager one page, and after every page selection hideButtons hides whichever button would
 * step past an end. While a page scrolls, its title is stored in appBarOffsetTitle and the app
 * bar's offset listener is replaced.
 */
package com.tt.learnhaus.notice_screen;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.learnhaus.R;
import com.tt.learnhaus.global.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.List;

public class NoticeDetailActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.bt_previous)
    AppCompatButton btPrevious;
    @Bind(R.id.bt_next)
    AppCompatButton btNext;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;
    @Bind(R.id.tv_schoolname)
    TextView tvSchoolname;
    @Bind(R.id.back_IMG)
    ImageView backIMG;

    /**
     * This is the same list the adapter pages over; hideButtons and getItem index into it, so it
     * must be set before either runs.
     */
    List<ResNoticeModel.Parameter> listOfNotice;
    String appBarOffsetTitle;
    /**
     * Kept so that each new offset listener can remove the one registered before it.
     */
    AppBarLayout.OnOffsetChangedListener offsetChangedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        ButterKnife.bind(this);

        initToolbar(toolbar);

        tvToolbarTitle.setText(R.string.notice_board);

        setAppBar();

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Expects a NoticeEventModel to have been posted as a sticky event before this activity
        // starts; its position picks the first page shown.
        NoticeEventModel noticeEventModel = EventBus.getDefault().getStickyEvent(NoticeEventModel.class);
        listOfNotice = noticeEventModel.getParameters();


        NoticeViewPagerAdapter noticeViewPagerAdapter = new NoticeViewPagerAdapter(this, getSupportFragmentManager(), listOfNotice);
        viewPager.setAdapter(noticeViewPagerAdapter);
        viewPager.setCurrentItem(noticeEventModel.getPosition());

        btNext.setOnClickListener(this);
        btPrevious.setOnClickListener(this);

        // Runs after setCurrentItem so the buttons match the start page; the page-change listener
        // is added only below, so it does not report that initial page.
        hideButtons();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Called many times during one swipe with the left-most visible page, so the title
                // and the listener are replaced on each call.
                appBarOffsetTitle = getItem(position).getTitle();
                setAppBar();
            }

            @Override
            public void onPageSelected(int position) {
                hideButtons();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void addAppBarOnOffsetChangeListener(Activity activity, final String appBarOffsetTitle) {
        AppBarLayout appBarLayout = (AppBarLayout) activity.findViewById(R.id.appbar);
        // Removing the previous listener first keeps repeated calls from stacking listeners on the
        // app bar.
        appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 when fully expanded to minus the total scroll range
                // when fully collapsed, and the range is read once, on the first callback. With a
                // range of 300, an offset of -300 gives 0 and marks the bar as collapsed.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    isShow = true;
                } else if (isShow) {
                    isShow = false;
                }
            }
        });
    }

    private void hideButtons() {
        int currentPosition = viewPager.getCurrentItem();

        btPrevious.setVisibility(currentPosition == 0 ? View.INVISIBLE : View.VISIBLE);
        // Next is hidden when there is only one notice or the current page is the last. With five
        // notices, page 4 hides next and shows previous, and page 0 hides previous.
        btNext.setVisibility((listOfNotice.size() - 1 == 0) ? View.INVISIBLE : (listOfNotice.size() - 1 == currentPosition) ? View.INVISIBLE : View.VISIBLE);
    }

    private void setAppBar() {
        addAppBarOnOffsetChangeListener(this, appBarOffsetTitle);
    }

    private ResNoticeModel.Parameter getItem(int position) {
        return listOfNotice.get(position);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
            case R.id.bt_previous:
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            default:
                break;
        }

    }
}
