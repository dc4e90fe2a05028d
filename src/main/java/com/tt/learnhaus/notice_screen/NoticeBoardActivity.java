/*
 * Shows a paged list of notices. onCreate binds the views, creates an adapter in the LOADING state
 * over a list it shares with the activity, and fires the first request. callNotice sends the
 * number of rows already held as the offset, appends the returned notices to the shared list and
 * then tells the adapter whether to show the rows, the empty view or the error view. A scroll
 * listener calls callNotice again when the last row becomes visible while scrolling down, and the
 * isCallHappening flag stops a second page request from starting while one is pending.
 */
package com.tt.learnhaus.notice_screen;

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

/**
 * this activity is used to display notice board.
 */
public class NoticeBoardActivity extends BaseActivity {

    private static final String TAG = "NoticeBoardActivity";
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
    @Bind(R.id.txt_noticeboard)
    TextView txt_noticeboard;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    /**
     * The adapter holds this same list object and reads rows from it directly. callNotice only
     * appends to it, so its size is also the offset for the next request.
     */
    List<ResNoticeModel.Parameter> listOfNoticeParameters = new ArrayList<>();
    /**
     * Set only before a follow-up page request, because the first request starts with an empty
     * list. It is cleared when a later page arrives or when any call fails.
     */
    boolean isCallHappening;
    LinearLayoutManager linearLayoutManager;
    NoticeBoardAdapter noticeBoardAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, since the bind looks every id up in this layout.
        setContentView(R.layout.activity_notice_board);
        ButterKnife.bind(this);
        // Both the toolbar title and the screen heading show the same NOTICE_BOARD string.
        tvToolbarTitle.setText(getResources().getString(R.string.NOTICE_BOARD));
        txt_noticeboard.setText(getResources().getString(R.string.NOTICE_BOARD));

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        initToolbar(toolbar);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // LOADING: start in the loading state
        noticeBoardAdapter = new NoticeBoardAdapter(NoticeBoardActivity.this, Constants.LOADING, listOfNoticeParameters);
        recyclerView.setAdapter(noticeBoardAdapter);
        // The listener is added before the first request so that pages can be requested as soon as
        // rows appear.
        setRecyclerView_ScrollListener();
        callNotice();
    }

    /**
     * Tracks whether the app bar is fully collapsed. isShow turns true when the vertical offset
     * cancels out the total scroll range, and false again on the next offset that does not. For
     * example, with a range of 300, an offset of -300 sums to 0 and sets isShow, while a later
     * offset of -120 clears it.
     */
    public void addAppBarOnOffsetChangeListener(Activity activity, final String name) {
        AppBarLayout appBarLayout = (AppBarLayout) activity.findViewById(R.id.appbar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // -1 means the range has not been read yet, so the range is read once, on the
                // first callback, and kept.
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


    /**
     * Requests the page that starts after the rows already held. The request is asynchronous, and
     * the shared list and the adapter state change only inside the callback.
     */
    private void callNotice() {
        if (listOfNoticeParameters.size() > 0) {
            isCallHappening = true;
        }

        // An empty string is used when no login id is stored.
        String LoginId = HelperMethods.getSharedPrefs(getApplicationContext(), "login_id", "");
        // For example, with 10 rows already shown this sends "10"; "0" marks the first page, and
        // onResponse tests it again. It is final so the callback can read it.
        final String Postidx = String.valueOf(listOfNoticeParameters.size());
        // The key is HelperMethods.md5 of a fixed prefix followed by the login id and the offset;
        // for login id "a" and offset "10", the text after the prefix is "a10".
        String key = HelperMethods.md5("API_SALT_PLACEHOLDER" + LoginId + Postidx);

        ReqNoticeModel reqNoticeModel = new ReqNoticeModel("2", LoginId, Postidx, key);
        Callback<ResNoticeModel> resNoticeModelCallback = new Callback<ResNoticeModel>() {
            @Override
            public void onResponse(Response<ResNoticeModel> response) {
                // A null body skips all list handling here; the error body is tested on its own
                // below.
                if (response.body() != null) {
                    Log.d(TAG, "response.body():" + response.body().getMessage());

                    if (response.body().isSuccess()) {
                        // New notices are added after the existing rows in the order the server
                        // returned them, so positions already shown do not move.
                        for (ResNoticeModel.Parameter result : response.body().getParameters()) {
                            listOfNoticeParameters.add(result);
                        }

                        // The first page goes through updateAdapter, which picks NORMAL or EMPTY
                        // by the list size. A later page only refreshes the rows and forces the
                        // list visible, then allows the next scroll-triggered request.
                        if (Integer.parseInt(Postidx) == 0) {
                            updateAdapter();
                        } else {
                            Log.d(TAG, "data set changed");
                            noticeBoardAdapter.dataSetChanged();
                            isCallHappening = false;
                        }
                    } else {
                        // An unsuccessful reply still goes through updateAdapter, which keeps any
                        // rows already held visible or shows the empty view when there are none.
                        updateAdapter();
                    }
                }
                // Checked separately from the body; here and in onFailure updateErrorAdapter keeps
                // rows already loaded and clears isCallHappening, so a later scroll calls again.
                if (response.errorBody() != null) {
                    updateErrorAdapter();
                    Log.d(TAG, "response.errorBody():" + response.errorBody());
                    Toast.makeText(NoticeBoardActivity.this, "response.errorBody():" + response.errorBody(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure shows the error view only when no rows are loaded; otherwise
                // the rows stay visible and HelperMethods handles the error report.
                updateErrorAdapter();
                HelperMethods.onFailureHandler(NoticeBoardActivity.this, t, TAG);
            }
        };
        // enqueue returns at once; the callback above runs later, when the reply or the failure
        // arrives.
        HelperMethods.ApisWithConverter().noticeDetails(reqNoticeModel).enqueue(resNoticeModelCallback);

    }

    // NORMAL: show the data, EMPTY: show the empty view
    private void updateAdapter() {
        // For example, a first page of 0 notices shows the empty view, and a page of 5 refreshes
        // and shows the list.
        if (listOfNoticeParameters.size() != 0) {
            noticeBoardAdapter.dataSetChanged(Constants.NORMAL);
        } else {
            Log.d(TAG, "Its empty ... ");
            noticeBoardAdapter.dataSetChanged(Constants.EMPTY);
        }

    }

    // The failed call is over, so a later scroll may call again. ERROR: show the error view, only
    // while no rows are loaded
    private void updateErrorAdapter() {
        isCallHappening = false;
        if (listOfNoticeParameters.size() == 0) {
            noticeBoardAdapter.dataSetChanged(Constants.ERROR);
        }
    }

    @SuppressWarnings("ConstantConditions")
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
                Log.d(TAG, "onScroll -- " + "pos - " + linearLayoutManager.findLastVisibleItemPosition() + " size - " + (listOfNoticeParameters.size() - 1));
                // With 10 rows at positions 0 to 9, a last visible position of 9 equals 10 - 1 and
                // triggers the next page.
                if (linearLayoutManager.findLastVisibleItemPosition() == listOfNoticeParameters.size() - 1) {
                    if (!isCallHappening) {
                        Log.d(TAG, "Loading ...");
                        callNotice();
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
