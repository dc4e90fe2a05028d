/*
 * Shows the signed-in parent's queries as a scrolling list, fetched from the server through
 * HelperMethods.ApisWithConverter(), with loading and empty overlays toggled around each request.
 * callParentQueries is the single entry point for loading: onCreate calls it once, onResume calls
 * it again when the "query_stauts" preference is true, and the scroll listener calls it when the
 * last row comes into view. isCallHappening and parentQueriesArray are shared between the request
 * callback and the scroll listener. A collapsing app bar swaps the toolbar title once it is fully
 * collapsed, and the FAB opens ComposeParentQueries.
 */
package com.tt.learnhaus.parent_queries;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.learnhaus.R;
import com.tt.learnhaus.compose_queries.ComposeParentQueries;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.global.Constants;
import com.tt.learnhaus.utils.DividerItemDecoration;
import com.tt.learnhaus.utils.HelperMethods;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ParentQueriesActivity extends BaseActivity implements View.OnClickListener{

    private static final String TAG = "ReminderActivity";

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.view_loading)
    RelativeLayout viewLoading;
    @Bind(R.id.view_empty)
    RelativeLayout viewEmpty;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.view_error)
    RelativeLayout viewError;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;
    @Bind(R.id.imgTitle)
    ImageView imgTitle;
    @Bind(R.id.fabCompose)
    FloatingActionButton fabCompose;

    LinearLayoutManager linearLayoutManager;
    /**
     * True from the moment a request is enqueued until its success or failure callback runs;
     * onScrolledDown reads it so reaching the last row while a load is pending starts no second
     * request.
     */
    boolean isCallHappening;
    ParentQueriesAdapder queriesAdapder;
    /**
     * Holds the most recent list from the server; every successful response replaces the whole
     * reference, and its size sets the last-row index that onScrolledDown compares against.
     */
    List<GetParentQueriesResponse.Parameter> parentQueriesArray = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, and bind must run before anything
        // touches the @Bind fields, because they stay null until then.
        setContentView(R.layout.activity_parent_queries);
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarNavigationIcon(Constants.BACK);

        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorWhiteTrans));
        }

        addAppBarOnOffsetChangeListener(this, getResources().getString(R.string.app_name));
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        fabCompose.setOnClickListener(this);
        setRecyclerView_ScrollListener();
        callParentQueries();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is cleared before reloading, so one true value triggers exactly one refresh
        // rather than one on every resume.
        if (HelperMethods.getSharedPrefs(getApplicationContext(), "query_stauts", false)) {
            HelperMethods.setSharedPrefs(getApplicationContext(), "query_stauts", false);
            callParentQueries();
        }
    }

    /**
     * Shows the loading overlay and sends the request asynchronously; both callbacks clear
     * isCallHappening and hide the overlay, so the screen never stays stuck in the loading state.
     */
    private void callParentQueries() {
        isCallHappening = true;
        viewLoading.setVisibility(View.VISIBLE);
        Call<GetParentQueriesResponse> call = HelperMethods.ApisWithConverter().getParentQueries(new GetParentQueriesRequest(getApplicationContext()));
        call.enqueue(new Callback<GetParentQueriesResponse>() {
            @Override
            public void onResponse(Response<GetParentQueriesResponse> response) {
                isCallHappening = false;
                viewLoading.setVisibility(View.GONE);
                viewEmpty.setVisibility(View.GONE);
                GetParentQueriesResponse queriesResponse = response.body();

                // Any of a null body, success=false, null parameters or an empty list falls
                // through to the empty view, and the adapter is left holding whatever list it had
                // before.
                if (queriesResponse != null) {
                    if (queriesResponse.getSuccess()) {
                        if (queriesResponse.getParameters() != null) {

                            parentQueriesArray = queriesResponse.getParameters();

                            if (parentQueriesArray != null && parentQueriesArray.size() > 0) {

                                // The first non-empty result creates the adapter and adds the
                                // divider; later results only swap the adapter's list and notify
                                // it, which keeps repeated loads from stacking one divider
                                // decoration per call.
                                if (queriesAdapder == null) {
                                    queriesAdapder = new ParentQueriesAdapder(getApplicationContext(), parentQueriesArray);
                                    recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.divider)));
                                    recyclerView.setAdapter(queriesAdapder);
                                } else {
                                    queriesAdapder.parentQueriesArray = parentQueriesArray;
                                    queriesAdapder.notifyDataSetChanged();
                                }

                            } else {
                                viewEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            viewEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isCallHappening = false;
                viewLoading.setVisibility(View.GONE);
                viewEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Watches the app bar offset to swap between the expanded header (large title and image) and
     * the collapsed toolbar title.
     */
    public void addAppBarOnOffsetChangeListener(final Activity activity, final String activityTitle) {
        AppBarLayout appBarLayout = (AppBarLayout) activity.findViewById(R.id.appbar);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            // -1 marks the range as not yet measured; it is read once on the first offset callback
            // and cached afterwards.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }

                // verticalOffset runs from 0 when expanded down to minus the total range, so with
                // a range of 300 an offset of -300 gives 0 and counts as fully collapsed.
                if (scrollRange + verticalOffset == 0) {
                    tvToolbarTitle.setText(getResources().getString(R.string.parent_queries));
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
                // Checks run in order, so at the top or the bottom edge the up/down handlers never
                // run; onScrolledDown is reached only while the list can still scroll further
                // down.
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

                Log.d(TAG, "onScroll -- pos - " + linearLayoutManager.findLastVisibleItemPosition() + " size - " + (parentQueriesArray.size() - 1));
                // With 10 items the last index is 9, so a refresh starts once row 9 is partially
                // visible while scrolling down; the call reloads and replaces the whole list
                // rather than appending to it.
                if (linearLayoutManager.findLastVisibleItemPosition() == parentQueriesArray.size() - 1) {
                    if (!isCallHappening) {
                        Log.d(TAG, "Loading ...");
                        Toast.makeText(getApplicationContext(), "Loading ...", Toast.LENGTH_SHORT).show();
                        callParentQueries();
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

    @Override
    public void onClick(View v) {
        // Only the FAB is registered with this listener, in onCreate.
        if(v.getId()==R.id.fabCompose){
            startActivity(new Intent(getApplicationContext(), ComposeParentQueries.class));
        }
    }
}
