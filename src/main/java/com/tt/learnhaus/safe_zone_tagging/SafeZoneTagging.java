/*
 * Lists the signed-in student's check-in and check-out records, fetching page 1 from the server
 * once when the screen is created. onCreate binds the views, sets up the toolbar, status bar and
 * collapsing app bar, and sets a vertical list layout before starting the request. The request
 * runs asynchronously. Its callback hides the loading view and then shows the empty view or
 * attaches a new adapter, depending on the reply. The app bar listener switches the toolbar text
 * between the screen title and the school name as the header collapses and expands.
 */
package com.tt.learnhaus.safe_zone_tagging;

import android.app.Activity;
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

import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

public class SafeZoneTagging extends BaseActivity {

    private static final String TAG = "SafeZoneTagging";
    @Bind(R.id.main_content) CoordinatorLayout mainContent;
    @Bind(R.id.appbar) AppBarLayout appbar;
    @Bind(R.id.tv_toolbar_title) TextView tvToolbarTitle;
    @Bind(R.id.tv_title) TextView tvTitle;
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.recyclerView) RecyclerView recyclerView;
    @Bind(R.id.view_loading) RelativeLayout viewLoading;
    @Bind(R.id.view_empty) RelativeLayout viewEmpty;
    @Bind(R.id.view_error) RelativeLayout viewError;
    @Bind(R.id.imgTitle) ImageView imgTitle;

    List<SafeZoneTaggingResponse.ParametersEntity.DataEntity> safeZoneArray;
    SafeZoneAdapter adap;
    LinearLayoutManager linearLayoutManager;
    boolean isCallHappening;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_zone);
        // Must follow setContentView, since the view lookup searches the layout that call
        // inflates.
        ButterKnife.bind(this);

        initToolbar(toolbar);
        setToolbarNavigationIcon(Constants.BACK);
        // Window.setStatusBarColor exists only from API 21, so older devices keep the theme's
        // color.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorWhiteTrans));
        }
        addAppBarOnOffsetChangeListener(this, getResources().getString(R.string.app_name));

        // Kept in a field so the scroll listener can ask which item positions are visible.
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        loadValuesFromServer();
    }

    private void loadValuesFromServer() {
        // The loading view stays visible until one of the two callbacks hides it.
        viewLoading.setVisibility(View.VISIBLE);
        // The request always asks for page "1". TaggingRequest reads the student id from shared
        // preferences and derives the token from it.
        HelperMethods.ApisWithConverter().getSafeZoneList(new TaggingRequest(this, "1"))
                .enqueue(new Callback<SafeZoneTaggingResponse>() {
                    @Override
                    public void onResponse(Response<SafeZoneTaggingResponse> response) {
                        viewLoading.setVisibility(View.GONE);
                        SafeZoneTaggingResponse safeZoneResponse = response.body();
                        // Retrofit gives a null body when the HTTP status is not successful or
                        // nothing was parsed, and that case shows only the empty view with no
                        // toast.
                        if (safeZoneResponse != null) {
                            if (safeZoneResponse.isSuccess()) {
                                viewEmpty.setVisibility(View.GONE);
                                List<SafeZoneTaggingResponse.ParametersEntity.DataEntity> safeZoneArray = safeZoneResponse.getParameters().getData();
                                // With a successful reply but null data, both the loading and
                                // empty views end up hidden and no adapter is set.
                                if (safeZoneArray != null) {
                                    adap = new SafeZoneAdapter(SafeZoneTagging.this, safeZoneArray);
                                    // The divider is added on each successful reply. This method
                                    // runs once per onCreate, so one divider decoration is added.
                                    recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.divider)));
                                    recyclerView.setAdapter(adap);
                                }
                            } else {
                                viewEmpty.setVisibility(View.VISIBLE);
                                HelperMethods.toastShort(SafeZoneTagging.this, safeZoneResponse.getMessage());
                            }
                        } else {
                            viewEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        viewLoading.setVisibility(View.GONE);
                        viewEmpty.setVisibility(View.VISIBLE);
                        HelperMethods.toastShort(SafeZoneTagging.this, e.getMessage());
                    }
                });
    }

    /**
     * The listener tracks state across calls: scrollRange is read on the first offset change and
     * reused after that, and isShow records whether the collapsed texts are showing. For example,
     * with a range of 300, an offset of -300 gives 0 and switches to the collapsed state. Any
     * later offset such as -120 restores the header once, because isShow is then true.
     */
    public void addAppBarOnOffsetChangeListener(Activity activity, final String name) {
        AppBarLayout appBar = (AppBarLayout) activity.findViewById(R.id.appbar);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // -1 marks the range as not read yet, since it is only known after layout.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // Fully collapsed: show the screen title in the toolbar and hide the header
                if (scrollRange + verticalOffset == 0) {
                    tvToolbarTitle.setText(getResources().getString(R.string.safe_zone_title));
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

    /**
     * Each scroll event goes to exactly one handler, checked in this order: at top, at bottom,
     * then by direction. A list too short to scroll fails the upward check first and always counts
     * as at top.
     */
    private void setRecyclerView_ScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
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
                Log.d(TAG, "onScroll -- pos - " + linearLayoutManager.findLastVisibleItemPosition() + " size - " + (safeZoneArray.size() - 1));
                // The last visible position is compared with the last index. With 10 records, the
                // Loading toast appears only when position 9 is on screen while scrolling down.
                if (linearLayoutManager.findLastVisibleItemPosition() == safeZoneArray.size() - 1) {
                    if (!isCallHappening) {
                        Log.d(TAG, "Loading ...");
                        Toast.makeText(SafeZoneTagging.this,"Loading ...", Toast.LENGTH_SHORT).show();
                    } else Log.d(TAG, "onScroll -- news call is in process!");
                }
            }

            public void onScrolledToTop() {
            }

            public void onScrolledToBottom() {
            }
        });
    }

}
