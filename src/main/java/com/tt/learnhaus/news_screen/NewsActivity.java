/*
 * Shows the news list for the logged-in student. onCreate binds the layout, sets up the toolbar
 * and a RecyclerView whose adapter starts in its loading state, attaches a scroll listener and
 * makes the first request. callNews sends the request asynchronously; its callbacks refill
 * listOfNewsParameters and switch the adapter to a normal, empty or error state through
 * updateAdapter and updateErrorAdapter. The scroll listener calls callNews again when the last row
 * comes into view while scrolling down, and isCallHappening keeps that from overlapping a request
 * still in flight.
 */
package com.tt.learnhaus.news_screen;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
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
import com.tt.learnhaus.utils.HelperMethods;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit2.Callback;
import retrofit2.Response;

public class NewsActivity extends BaseActivity {
    private static final String TAG = "NoticeBoardActivity";
    @Bind(R.id.tv_title)
    TextView tvTitle;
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
    @Bind(R.id.back_IMG)
    ImageView backIMG;
    @Bind(R.id.view)
    MaterialProgressBar view;
    @Bind(R.id.textView2)
    TextView textView2;
    /**
     * Rows held from the latest successful reply; its size decides between the empty or error and
     * normal states and is the bound the scroll check compares against.
     */
    List<ResNewsModel.Parameter> listOfNewsParameters = new ArrayList<>();
    LinearLayoutManager linearLayoutManager;

    NewsAdapter newsAdapter;

    /**
     * Set only when a request starts with rows already held, and cleared by both callbacks; the
     * scroll listener checks it before starting another request.
     */
    boolean isCallHappening;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);
        tvToolbarTitle.setText(R.string.news);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initToolbar(toolbar);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        newsAdapter = new NewsAdapter(this, Constants.LOADING, listOfNewsParameters);
        recyclerView.setAdapter(newsAdapter);
        setRecyclerView_ScrollListener();
        callNews();
    }

    /**
     * Looks the app bar up in the given activity rather than using the bound field, and tracks
     * whether it is fully collapsed.
     */
    public void addAppBarOnOffsetChangeListener(Activity act, String title) {

        AppBarLayout appbar = (AppBarLayout) act.findViewById(R.id.appbar);
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            int scrollRange = -1;
            boolean isShow = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is read once, on the first offset change, and reused for
                // every later one.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // Offsets run from 0 down to minus the range, so with a range of 300 an offset of
                // -300 sums to 0 and marks the bar collapsed; any other offset clears the mark.
                if (scrollRange + verticalOffset == 0) {
                    isShow = true;
                } else if (isShow) {
                    isShow = false;
                }

            }

        });


    }

    private void callNews() {
        // The first load, with no rows held, leaves the flag false; only repeat calls from
        // scrolling set it.
        if (listOfNewsParameters.size() > 0) {
            isCallHappening = true;
        }

        String loginID = HelperMethods.getSharedPrefs(getApplicationContext(), "login_id", "");
        // The token is the MD5 of the shared key, then "2", then the login id; this order differs
        // from the login request's token, which appends "2" after the credentials.
        String auth_token = HelperMethods.md5("YOUR_SECURITY_KEY" + "2" + loginID);
        ReqNewsModel reqNewsModel = new ReqNewsModel(auth_token, "2", loginID);

        HelperMethods.ApisWithConverter().newsDetails(reqNewsModel).enqueue(new Callback<ResNewsModel>() {
            @Override
            public void onResponse(Response<ResNewsModel> response) {
                // Cleared before the body is inspected, so even a reply that reports failure or
                // carries no body allows the next scroll to call again.
                isCallHappening = false;
                if (response.body() != null) {
                    Log.d(TAG, "response.body():" + response.body().getMessage());

                    if (response.body().getSuccess()) {

                        // The portal sends the whole list on every call, so it replaces the rows held.
                        listOfNewsParameters.clear();
                        for (ResNewsModel.Parameter parameters : response.body().getParameters()) {
                            listOfNewsParameters.add(parameters);

                        }
                        boolean isFirstPage = Integer.parseInt("0") == 0;

                        if (isFirstPage) {
                            updateAdapter();
                        } else {
                            Log.d(TAG, "data set changed");
                            newsAdapter.dataSetChanged();
                            isCallHappening = false;
                        }
                    } else {
                        // A reply that reports failure keeps the held rows and re-applies the
                        // normal or empty state to match them.
                        updateAdapter();
                    }
                }
                if (response.errorBody() != null) {
                    updateErrorAdapter();
                    Log.d(TAG, "response.errorBody():" + response.errorBody());
                    Toast.makeText(NewsActivity.this, "response.errorBody():" + response.errorBody(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isCallHappening = false;
                updateErrorAdapter();
                HelperMethods.onFailureHandler(NewsActivity.this, t, TAG);
            }
        });
    }

    private void updateAdapter() {

        // Example: ten rows held gives NORMAL, none gives EMPTY.
        if (listOfNewsParameters.size() != 0) {
            newsAdapter.dataSetChanged(Constants.NORMAL);
        } else {
            Log.d(TAG, "Its empty ... ");
            newsAdapter.dataSetChanged(Constants.EMPTY);
        }
    }

    private void updateErrorAdapter() {
        // Rows already shown stay; the error view shows only when there are none.
        if (listOfNewsParameters.size() == 0)
            newsAdapter.dataSetChanged(Constants.ERROR);
    }

    private void setRecyclerView_ScrollListener() {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Order matters: the ends are tested before direction, so while the list sits at
                // its top or bottom the direction handlers, and with them the load check, do not
                // run.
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

                Log.d(TAG, "onScroll -- pos - " + linearLayoutManager.findLastVisibleItemPosition() + " size - " + (listOfNewsParameters.size() - 1));

                // Compares against the last index of the held rows: with 10 rows a call is due
                // once position 9 is the last visible one.
                if (linearLayoutManager.findLastVisibleItemPosition() == listOfNewsParameters.size() - 1) {

                    if (!isCallHappening) {
                        Log.d(TAG, "Loading ...");
                        callNews();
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
