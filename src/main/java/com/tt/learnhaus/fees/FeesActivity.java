/*
 * Lists a student's fee terms. onCreate inflates activity_fees and binds views. It then sets up
 * the toolbar, the back button, the title and, on API 21 and up, the status bar colour, attaches
 * an app bar offset listener, and calls getFeesList. getFeesList sends a FeesListRequest through
 * Retrofit and, on a successful response, installs a FeesListAdapter holding the returned terms.
 * loadDataFromServer is a separate path that sends a FeesReq and appends the returned entries to
 * the parameters list behind a FeeAdapter. Unsuccessful responses and failures are shown as short
 * toasts.
 */
package com.tt.learnhaus.fees;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.learnhaus.R;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.utils.HelperMethods;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeesActivity extends BaseActivity {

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
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;
    @Bind(R.id.back_IMG)
    ImageView backIMG;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    private boolean isAlreadyLoading;
    int type_string;
    String type;
    LinearLayoutManager linearLayoutManager;
    private int MAX_SCROLLING_LIMIT = 20;
    /**
     * Grows across loadDataFromServer responses; the FeeAdapter holds this same list, so appended
     * entries appear after notifyDataSetChanged.
     */
    List<FeesResponse.Parameter> parameters;
    FeeAdapter adapter;
    FeesListAdapter feesListAdapter;
    Call<FeesListResponse> call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fees);

        // Must follow setContentView, because ButterKnife looks the bound views up in the inflated
        // layout.
        ButterKnife.bind(this);
        initToolbar(toolbar);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });
        tvToolbarTitle.setText(getResources().getString(R.string.FEES_DETAILS));
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorWhiteTrans));
        }
        addAppBarOnOffsetChangeListener(FeesActivity.this);
        linearLayoutManager = new LinearLayoutManager(this);
        isNetworkAvailable();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getFeesList();
    }

    /**
     * isShow becomes true once the app bar is fully collapsed and false again once it opens.
     */
    public void addAppBarOnOffsetChangeListener(final Activity activity) {
        AppBarLayout appBarLayout = (AppBarLayout) activity.findViewById(R.id.appbar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;


            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // -1 marks the range as not yet measured, so it is read once, on the first offset
                // callback after layout.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded to minus the total range when
                // collapsed. With a range of 300, an offset of -300 sums to 0 (collapsed), while
                // -120 gives 180 and clears isShow.
                if (scrollRange + verticalOffset == 0) {


                    isShow = true;
                } else if (isShow) {


                    isShow = false;
                }
            }
        });
    }

    private void loadDataFromServer(final int offset) {
        HelperMethods.ApisWithConverter().getFeesDetails(new FeesReq(this)).enqueue(new Callback<FeesResponse>() {
            @Override
            public void onResponse(Response<FeesResponse> response) {

                // Retrofit gives a null body for non-2xx responses, so those responses are dropped
                // without any message.
                if (response.body() != null) {
                    if (response.body().getSuccess()) {

                        if (parameters == null) {
                            parameters = new ArrayList<>();
                        }
                        // New entries are added to those already held rather than replacing them.
                        parameters.addAll(response.body().getParameters());
                        // The first response creates the adapter over the list; later responses
                        // only notify that adapter, which shares the list.
                        if (adapter == null) {
                            adapter = new FeeAdapter(FeesActivity.this, parameters);
                        } else {
                            adapter.notifyDataSetChanged();
                        }

                    } else {
                        toastShort(response.body().getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Throwable t) {

                toastShort("Failed to load message");

            }
        });

    }

    private void getFeesList() {
        call = HelperMethods.ApisWithConverter().getFeesList(new FeesListRequest(this));
        call.enqueue(new Callback<FeesListResponse>() {
            @Override
            public void onResponse(Response<FeesListResponse> response) {
                // Retrofit runs these callbacks on the Android main thread, which is what allows
                // the adapter to be set here.
                FeesListResponse feesListResponse = response.body();
                if (feesListResponse != null) {
                    if (feesListResponse.isSuccess()) {
                        // Each successful response builds a new adapter that wraps the returned
                        // list directly.
                        feesListAdapter = new FeesListAdapter(FeesActivity.this, response.body().getParameters());
                        recyclerView.setAdapter(feesListAdapter);
                    } else {
                        HelperMethods.toastShort(FeesActivity.this, feesListResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                HelperMethods.toastShort(FeesActivity.this, t.getMessage());
            }
        });
    }

}
