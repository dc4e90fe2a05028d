/*
 * Detail screen that pages through the inbox list one message at a time. onCreate binds the views,
 * takes the list and the start index from a sticky InboxEventModel, hands the list to
 * InboxViewPagerAdapter and jumps to that index. Page-change callbacks keep the header texts and
 * the previous and next buttons in step with the pager, and the buttons move it one page either
 * way. listOfInbox is shared by the adapter, the header updates and the button logic, so all of
 * them index the same list.
 */
package com.tt.learnhaus.inbox_screen;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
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

public class InboxDetailActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.linearLayout4)
    LinearLayout linearLayout4;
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
    @Bind(R.id.tv_sub)
    TextView tvSub;
    @Bind(R.id.tv_subjects)
    TextView tvSubjects;
    @Bind(R.id.back_IMG)
    ImageView backIMG;
    List<ResInboxModel.Parameter> listOfInbox;
    String appBarOffsetTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox_detail);
        // Must follow setContentView, because binding searches the inflated layout; the listener
        // calls below rely on these fields.
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setAppBar();
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Read, not removed, so a recreated screen (e.g. after rotation) finds it again; the list
        // screen posts a new one on each tap.
        InboxEventModel eventModel = EventBus.getDefault().getStickyEvent(InboxEventModel.class);
        listOfInbox = eventModel.getParameters();
        InboxViewPagerAdapter adapter = new InboxViewPagerAdapter(this, getSupportFragmentManager(), listOfInbox);
        viewPager.setAdapter(adapter);
        // The start index must be set before hideButtons runs, since hideButtons reads the pager's
        // current item to decide which buttons to show.
        viewPager.setCurrentItem(eventModel.getPosition());
        btNext.setOnClickListener(this);
        btPrevious.setOnClickListener(this);
        hideButtons();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a drag, position is the leftmost visible page, so the date, subject and
                // category title follow that page as the user swipes.
                tvDate.setText(HelperMethods.noticeDateTimeFormatter(getItem(position).getSentAt()));
                tvSubjects.setText(getItem(position).getSubject());
                tvToolbarTitle.setText(getItem(position).getInboxCategoryName());
                appBarOffsetTitle = getItem(position).getInboxCategoryName();
                setAppBar();

            }

            @Override
            public void onPageSelected(int position) {

                // Runs for swipes and button taps alike, so the buttons are checked again after
                // every page change.
                hideButtons();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setAppBar() {
    }

    private void hideButtons() {
        // For example, with three messages: index 0 hides previous and shows next, index 1 shows
        // both, and index 2 shows previous and hides next; a single message hides both.
        int position = viewPager.getCurrentItem();
        // INVISIBLE, unlike GONE, keeps the buttons' space in the layout.
        btPrevious.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        btNext.setVisibility(listOfInbox.size() - 1 == 0 || listOfInbox.size() - 1 == position ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Indexes listOfInbox directly, so position must lie between 0 and size minus 1.
     */
    private ResInboxModel.Parameter getItem(int position) {
        return listOfInbox.get(position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                // The buttons are hidden at the ends, and ViewPager clamps an out-of-range index
                // to the first or last page.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;

            case R.id.bt_previous:
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);

                break;

        }
    }
}
