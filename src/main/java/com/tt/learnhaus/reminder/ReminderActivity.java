/*
 * Lists the user's reminders in a RecyclerView under a collapsing app bar. onCreate binds the
 * views, sets up the toolbar, status bar and title switching, attaches a linear layout manager and
 * a scroll listener, and then fetches the reminders. callGetRemainders shows the loading panel,
 * sends a request built from stored login data, and on reply refills the shared remaindersArray,
 * creating the adapter on the first data and notifying it afterwards. The scroll listener calls
 * callGetRemainders again when the last row comes into view while scrolling down. It uses
 * isCallHappening to avoid starting another request while one is tracked as running.
 */
package com.tt.learnhaus.reminder;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.learnhaus.R;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.global.Constants;
import com.tt.learnhaus.utils.DividerItemDecoration;
import com.tt.learnhaus.utils.HelperMethods;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

public class ReminderActivity extends BaseActivity {

    private static final String TAG = "ReminderActivity";

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.imgTitle)
    ImageView imgTitle;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.view_loading)
    RelativeLayout viewLoading;
    @Bind(R.id.view_empty)
    RelativeLayout viewEmpty;
    @Bind(R.id.view_error)
    RelativeLayout viewError;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;

    /**
     * Created on the first non-empty reply. It is null until then, which also means the divider
     * decoration has not been added yet.
     */
    RemaindersAdapder remainderAdapter;
    /**
     * Shared with the adapter by reference, so it is refilled in place and never reassigned.
     */
    List<GetRemainderResponse.Parameter> remaindersArray=new ArrayList<>();
    LinearLayoutManager linearLayoutManager;
    /**
     * True while a request started with rows on screen is pending. Both callbacks clear it.
     */
    boolean isCallHappening;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder);
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarNavigationIcon(Constants.BACK);
        // setStatusBarColor exists only from API 21 onward, so older devices keep the default
        // status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorWhiteTrans));
        }

        addAppBarOnOffsetChangeListener(this, getResources().getString(R.string.app_name));

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        setRecyclerView_ScrollListener();

        callGetRemainders();

    }


    private void callGetRemainders(){

        // The flag is raised only when rows are already on screen, so the first fetch from
        // onCreate leaves it false.
        if (remaindersArray.size()>0){
            isCallHappening=true;
        }

        viewLoading.setVisibility(View.VISIBLE);


        HelperMethods.ApisWithConverter().getAllRemainders(new GetRemainderRequest(getApplicationContext()))
                .enqueue(new Callback<GetRemainderResponse>() {
            @Override
            public void onResponse(Response<GetRemainderResponse> response) {
                // Every reply, whatever it contains, first clears the busy flag and hides the
                // loading and empty panels. The branches below show the empty panel again wherever
                // there is nothing to list.
                isCallHappening = false;
                viewLoading.setVisibility(View.GONE);
                viewEmpty.setVisibility(View.GONE);

                GetRemainderResponse getRemainderResponse=response.body();
                if (getRemainderResponse != null) {
                    if(getRemainderResponse.getSuccess()){

                        if(getRemainderResponse.getParameters()!=null){
                            // the portal answers the whole list each time, so it replaces what is shown
                            remaindersArray.clear();
                            for (GetRemainderResponse.Parameter parameter:response.body().getParameters()) {
                                remaindersArray.add(parameter);
                            }

                            if (remaindersArray != null && remaindersArray.size() > 0) {
                                // The adapter and the divider are attached once, on the first
                                // non-empty reply. Later replies only notify, so dividers do not
                                // stack up on repeated fetches.
                                if(remainderAdapter==null) {
                                    remainderAdapter = new RemaindersAdapder(getApplicationContext(), remaindersArray);
                                    recyclerView.setAdapter(remainderAdapter);
                                    recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.divider)));

                                }else{
                                    remainderAdapter.notifyDataSetChanged();
                                }
                            }
                            else{
                                // An empty reply after earlier data still notifies the adapter, so
                                // the cleared rows go away behind the empty panel.
                                if (remainderAdapter != null) {
                                    remainderAdapter.notifyDataSetChanged();
                                }
                                viewEmpty.setVisibility(View.VISIBLE);
                            }

                        }else{
                            viewEmpty.setVisibility(View.VISIBLE);
                        }

                    }else{
                        viewEmpty.setVisibility(View.VISIBLE);
                    }
                }
                else{
                    viewEmpty.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Throwable t) {
                // Clearing the flag and hiding the loading panel on failure lets a later scroll
                // start a new request.
                isCallHappening = false;
                viewLoading.setVisibility(View.GONE);
                viewEmpty.setVisibility(View.VISIBLE);
            }
        });

    }

    public void addAppBarOnOffsetChangeListener(final Activity activity, final String title) {

        ((AppBarLayout) activity.findViewById(R.id.appbar)).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total range is read on the first offset callback and then cached, with -1
                // meaning not yet measured.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the range, so the sum
                // reaches 0 only when fully collapsed. For example, with a range of 300 and an
                // offset of -300, the reminders title is swapped in and the large title and image
                // are hidden.
                if (scrollRange + verticalOffset == 0) {
                    tvToolbarTitle.setText(getResources().getString(R.string.remainders));
                    tvTitle.setVisibility(View.GONE);
                    imgTitle.setVisibility(View.GONE);
                    isShow = true;

                } else if (isShow) {
                    tvToolbarTitle.setText(getResources().getString(R.string.school_name));

                    tvTitle.setVisibility(View.VISIBLE);
                    imgTitle.setVisibility(View.VISIBLE);
                    isShow = false;
                }
            }
        });

    }

    private void setRecyclerView_ScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The checks run in this order, so reaching the top or the bottom takes precedence
                // over direction. A downward scroll that ends exactly at the bottom calls
                // onScrolledToBottom instead of onScrolledDown.
                if (!recyclerView.canScrollVertically(-1)) {
                    onScrolledToTop();
                } else if (!recyclerView.canScrollVertically(1)) {
                    onScrolledToBottom();
                } else if (dy < 0) {
                    onScrolledUp();
                } else if (dy > 0) {
                    onScrolledDown();
                }

            }

            public void onScrolledUp() {
            }

            public void onScrolledDown() {
                Log.d(TAG, "onScroll -- pos - " + linearLayoutManager.findLastVisibleItemPosition() + " size - " + (remaindersArray.size() - 1));
                // Fires when the last row is in view; with 10 rows, a last visible position of 9
                // equals size - 1. Because callGetRemainders clears the list before filling it,
                // the reply replaces the rows instead of appending to them.
                if (linearLayoutManager.findLastVisibleItemPosition() == (remaindersArray.size() - 1)) {
                    if (!isCallHappening) {
                        Log.d(TAG, "Loading ...");
                        Toast.makeText(ReminderActivity.this, "Loading ...", Toast.LENGTH_SHORT).show();
                        callGetRemainders();
                    } else {
                        Log.d(TAG, "onScroll -- news call is in process!");
                    }
                }

            }

            public void onScrolledToTop() {
            }

            public void onScrolledToBottom() {
            }
        });

    }

}
