/*
 * Shows a paged list of knowledge bank entries fetched from the server, switching between loading,
 * empty, error and list views. onCreate binds the views, attaches a KnowledgeBankAdapter in the
 * loading state and fires the first request. Each response appends its rows to
 * listOfKnowledgeBankParameters, the same list object the adapter reads, and then tells the
 * adapter which view to show. A scroll listener asks for the next page when the last row comes
 * into view while scrolling down. isCallHappening keeps a second page request from starting while
 * one is outstanding, and the request offset is always the current list size.
 */
package com.tt.learnhaus.knowledge_bank_screen;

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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KnowledgeBankActivity extends BaseActivity {

    private static final String TAG = "KnowledgeBankActivity";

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
    @Bind(R.id.titlelayout)
    RelativeLayout titlelayout;
    @Bind(R.id.back_IMG)
    ImageView backIMG;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.view)
    MaterialProgressBar view;

    LinearLayoutManager linearLayoutManager;
    KnowledgeBankAdapter knowledgeBankAdapter;
    /**
     * Shared with the adapter by reference, so rows appended here are what the adapter binds after
     * a notify; its size also serves as the page offset.
     */
    List<ResKnowledgeBankModel.Parameter> listOfKnowledgeBankParameters = new ArrayList<>();
    /**
     * Holds off scroll-triggered page loads while one is in flight; it is set only when a later
     * page is requested, and cleared when that page arrives or a call fails.
     */
    boolean isCallHappening;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge_bank);
        // Binding must come before any use of the @Bind fields below, such as toolbar,
        // recyclerView and backIMG.
        ButterKnife.bind(this);
        initToolbar(toolbar);

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // LOADING: start with the loading view shown
        knowledgeBankAdapter = new KnowledgeBankAdapter(this, Constants.LOADING, listOfKnowledgeBankParameters);
        recyclerView.setAdapter(knowledgeBankAdapter);
        setRecyclerView_ScrollListener();

        // Started after the adapter is set, since the response handlers call into
        // knowledgeBankAdapter.
        callKnowledgeBank();
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        tvToolbarTitle.setText(getResources().getString(R.string.KNOWLEDGE_BANK));
    }

    /**
     * Requests the rows after those already held. The offset is the list size, so holding 10 rows
     * sends startCount "10", and the signature is the MD5 of the fixed prefix string, the login id
     * and that offset, joined in that order.
     */
    private void callKnowledgeBank() {
        // The first request, made with an empty list, does not set the flag; later ones do, so
        // further scroll loads wait until this one finishes.
        if (listOfKnowledgeBankParameters.size() > 0)
            isCallHappening = true;

        final String loginId = HelperMethods.getSharedPrefs(getApplicationContext(), "login_id", "");
        // Captured as final so the callback compares against the offset this request used, not the
        // list size after rows were appended.
        final String startCount = String.valueOf(listOfKnowledgeBankParameters.size());

        final String signature = HelperMethods.md5("YOUR_API_SALT" + loginId + startCount);
        ReqKnowledgeBankModel reqKnowledgeBankModel = new ReqKnowledgeBankModel("2", loginId, startCount, signature);

        //call knowledge bank
        Call<ResKnowledgeBankModel> resKnowledgeBankModelCall = HelperMethods.ApisWithConverter().knowledgeBankDetails(reqKnowledgeBankModel);
        resKnowledgeBankModelCall.enqueue(new Callback<ResKnowledgeBankModel>() {
            @Override
            public void onResponse(Response<ResKnowledgeBankModel> response) {
                if (response.body() != null) {
                    Log.d(TAG, "response.body():" + response.body().getMessage());
                    if (response.body().isSuccess()) {
                        for (ResKnowledgeBankModel.Parameter knowledgeBankParameter : response.body().getParameters()) {
                            listOfKnowledgeBankParameters.add(knowledgeBankParameter);
                        }

                        // An offset of 0 marks the first page, where updateAdapter picks the list
                        // or the empty view; later pages only refresh the list and reopen paging.
                        if (Integer.parseInt(startCount) == 0) {
                            updateAdapter();
                        } else {
                            Log.d(TAG, "data set changed");
                            knowledgeBankAdapter.dataSetChanged();
                            isCallHappening = false; // made false so that more calls can be made
                        }
                    } else {
                        // An unsuccessful body goes through updateAdapter: with no rows held this
                        // shows the empty view, otherwise the list view stays.
                        updateAdapter();
                    }
                }
                // Checked independently of the body, so an error body shows the error view when no
                // rows are held, plus a short toast.
                if (response.errorBody() != null) {
                    updateErrorAdapter();
                    Log.d(TAG, "response.errorBody():" + response.errorBody());
                    Toast.makeText(KnowledgeBankActivity.this, "response.errorBody():" + response.errorBody(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A failed call clears the paging flag and shows the error view if nothing is
                // loaded, then hands the throwable to the shared failure handler.
                updateErrorAdapter();
                HelperMethods.onFailureHandler(KnowledgeBankActivity.this, t, TAG);

            }
        });
    }

    /**
     * Chooses the list view when any rows are held and the empty view otherwise; for example, a
     * first page with zero rows shows the empty view.
     */
    private void updateAdapter() {
        // NORMAL: show the list, EMPTY: show the empty view
        if (listOfKnowledgeBankParameters.size() != 0)
            knowledgeBankAdapter.dataSetChanged(Constants.NORMAL);
        else {
            Log.d(TAG, "Its empty ... ");
            knowledgeBankAdapter.dataSetChanged(Constants.EMPTY);
        }
    }

    /**
     * If rows are already loaded, the current list stays on screen and only the paging flag is
     * reset.
     */
    private void updateErrorAdapter() {
        // The failed call is over, so a later scroll may call again. ERROR: show the error view,
        // only while no rows are loaded
        isCallHappening = false;
        if (listOfKnowledgeBankParameters.size() == 0)
            knowledgeBankAdapter.dataSetChanged(Constants.ERROR);
    }

    /**
     * Load-more hook: only onScrolledDown does work, and the other three callbacks are empty.
     */
    private void setRecyclerView_ScrollListener() {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The checks run in this order, so a scroll that can go no further up or down goes
                // to the top or bottom callback and never reaches the dy tests; onScrolledDown
                // therefore runs only for a downward scroll with room left below.
                if (!recyclerView.canScrollVertically(-1))
                    onScrolledToTop();
                else if (!recyclerView.canScrollVertically(1))
                    onScrolledToBottom();
                else if (dy < 0)
                    onScrolledUp();
                else if (dy > 0)
                    onScrolledDown();
            }

            public void onScrolledUp() {
            }

            public void onScrolledDown() {

                Log.d(TAG, "onScroll -- pos - " + linearLayoutManager.findLastVisibleItemPosition() + " size - " + (listOfKnowledgeBankParameters.size() - 1));
                // Matches when the last visible position is the last row: with 20 rows held,
                // position 19 triggers a request for offset 20.
                if (linearLayoutManager.findLastVisibleItemPosition() == listOfKnowledgeBankParameters.size() - 1) {
                    if (!isCallHappening) {
                        Log.d(TAG, "Loading ...");
                        callKnowledgeBank();
                    } else
                        Log.d(TAG, "onScroll -- news call is in process!");
                }


            }

            public void onScrolledToTop() {
            }

            public void onScrolledToBottom() {
            }

        });
    }

}
