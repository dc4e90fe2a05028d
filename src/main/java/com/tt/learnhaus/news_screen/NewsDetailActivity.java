/*
 * Shows the news items one per page in a ViewPager, opening at the item tapped in the list. The
 * list and the start position come from the sticky NewsEventModel that NewsAdapter posts before
 * starting this screen. The previous and next buttons move one page, and hideButtons updates their
 * visibility when the screen opens and on each selected page. While pages scroll, the current
 * page's title is stored in appBarOffsetTitle and setAppBar runs again.
 */
package com.tt.learnhaus.news_screen;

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

public class NewsDetailActivity extends BaseActivity implements View.OnClickListener {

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
     * Holds the title of the page under scroll, set in onPageScrolled; null until the first
     * scroll.
     */
    String appBarOffsetTitle;
    List<ResNewsModel.Parameter> listOfNews;
    /**
     * The listener added last by addAppBarOnOffsetChangeListener, kept so that the next call can
     * remove it.
     */
    AppBarLayout.OnOffsetChangedListener offsetChangedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news_detail);
        ButterKnife.bind(this);
        initToolbar(toolbar);
        tvToolbarTitle.setText(R.string.news_details);
        // Called again on every page scroll; each call replaces the offset listener added before.
        setAppBar();

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Throws on null if the activity starts without a sticky event from the news list; the
        // event is kept, so a recreated screen reads it again, and each tap on a row posts a new one.
        NewsEventModel newsEventModel = EventBus.getDefault().getStickyEvent(NewsEventModel.class);
        listOfNews = newsEventModel.getParameters();
        // The pager adapter reads the same list object the event carries, so page positions match
        // the rows of the news list.
        NewsViewPagerAdapter viewPagerAdapter = new NewsViewPagerAdapter(this, getSupportFragmentManager(), listOfNews);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setCurrentItem(newsEventModel.getPosition());
        btNext.setOnClickListener(this);
        btPrevious.setOnClickListener(this);
        // Called directly because the page listener is added afterwards and does not report the
        // start page.
        hideButtons();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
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

    public void addAppBarOnOffsetChangeListener(Activity activity, String offsetTitle) {
        final AppBarLayout appBarLayout = (AppBarLayout) activity.findViewById(R.id.appbar);
        appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {

            // isShow turns true when the bar is fully collapsed and false once it opens again.
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total range is read on the first callback and then cached; each new listener
                // starts at -1 and so reads it afresh.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the range when collapsed,
                // so with a range of 300 an offset of -300 gives 0 here.
                if (scrollRange + verticalOffset == 0) {
                    isShow = true;

                } else if (isShow) {
                    isShow = false;
                }
            }
        });
    }

    private void hideButtons() {
        int currentPos = viewPager.getCurrentItem();
        btPrevious.setVisibility(currentPos == 0 ? View.INVISIBLE : View.VISIBLE);
        // Next is hidden on the last page or when there is only one item; with 5 items, page 4
        // gives 5 - 1 == 4, so it turns invisible.
        btNext.setVisibility(listOfNews.size() - 1 == 0 || listOfNews.size() - 1 == currentPos ? View.INVISIBLE : View.VISIBLE);
    }

    private void setAppBar() {
        addAppBarOnOffsetChangeListener(this, appBarOffsetTitle);
    }

    private ResNewsModel.Parameter getItem(int i) {
        return listOfNews.get(i);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.bt_next:
                // hideButtons makes a button invisible at the ends of the list, and an invisible
                // view gets no clicks.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
            case R.id.bt_previous:
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
        }
    }
}
