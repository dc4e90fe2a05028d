/*
 * Shows a student's assessment. On creation it sets up a collapsing toolbar and a vertical list,
 * then, when the network is available, posts an AssessmentRequest through
 * Apis.getAssessmentDetails. The asynchronous response fills shared fields (the comment, the
 * parameter list handed to AssessmentAdapter and ratingAvg) and makes the comment and average
 * sections visible. A failed call only reveals the empty view. The app bar listener swaps the
 * toolbar text between the screen title and the school name as the header collapses and expands.
 */
package com.tt.learnhaus.assessment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.learnhaus.R;
import com.tt.learnhaus.apis.Apis;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.global.Constants;
import com.tt.learnhaus.utils.DividerItemDecoration;
import com.tt.learnhaus.utils.HelperMethods;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssessmentActivity extends BaseActivity {

    private static final String TAG = AssessmentActivity.class.getSimpleName();
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.view_loading)
    RelativeLayout viewLoading;
    @Bind(R.id.view_empty)
    RelativeLayout viewEmpty;
    @Bind(R.id.imgTitle)
    ImageView imgTitle;
    @Bind(R.id.layoutAverageRating)
    LinearLayout layoutAverageRating;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.layoutComments)
    LinearLayout layoutComments;
    @Bind(R.id.tvComment)
    TextView tvComment;
    @Bind(R.id.tvAverage)
    TextView tvAverage;

    AssessmentResponse.AssessmentComments assessmentComments;
    List<AssessmentResponse.AssessmentParam> ratingArray = new ArrayList<>();
    AssessmentAdapter adapter;
    /**
     * Holds the running sum of parsed ratings while a response is processed, then the mean shown
     * in tvAverage.
     */
    double ratingAvg;
    LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API level 21, so older devices keep the theme's
        // status bar colour.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorWhiteTrans));
        }
        setContentView(R.layout.activity_assessment);
        // Must follow setContentView, because the generated binder looks up every bound id in the
        // inflated layout and throws on any missing one.
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarNavigationIcon(Constants.BACK);

        addAppBarOnOffsetChangeListener(this, getResources().getString(R.string.app_name));

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Without a connection no request is made, and neither the list nor the empty view is
        // shown.
        if (HelperMethods.isNetworkAvailable(this)) {
            getAssessmentDetails();
        }

    }

    public void addAppBarOnOffsetChangeListener(Activity activity, final String titleOpen) {
        AppBarLayout mAppBarLayout = (AppBarLayout) activity.findViewById(R.id.appbar);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            // Read on the first offset callback, when the app bar has been laid out; -1 marks it
            // as not yet read.
            int scrollRange = -1;
            boolean isShow = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // Toolbar fully collapsed: show the screen title instead of the header
                if (scrollRange + verticalOffset == 0) {
                    tvToolbarTitle.setText(getResources().getString(R.string.assessment));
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

    private void getAssessmentDetails() {

        Apis apis = HelperMethods.ApisWithConverter();

        AssessmentRequest req = new AssessmentRequest(getApplicationContext());
        Call<AssessmentResponse> call = apis.getAssessmentDetails(req);
        call.enqueue(new Callback<AssessmentResponse>() {
            @Override
            public void onResponse(Response<AssessmentResponse> response) {

                AssessmentResponse assessmentResponse = response.body();
                // A null body (for example after a non-success HTTP status) or a false success
                // flag leaves every section hidden.
                if (assessmentResponse != null && assessmentResponse.getSuccess()) {
                    assessmentComments = assessmentResponse.getParameters().getAssessmentComments();
                    // The divider view and the comment row appear only for a non-null, non-empty
                    // comment.
                    if (assessmentComments != null && assessmentComments.getComment() != null && !assessmentComments.getComment().equals("")) {
                        view.setVisibility(View.VISIBLE);
                        layoutComments.setVisibility(View.VISIBLE);
                        tvComment.setText(assessmentComments.getComment());
                    }

                    ratingArray = assessmentResponse.getParameters().getAssessmentParams();
                    if (ratingArray != null && ratingArray.size() > 0) {
                        layoutAverageRating.setVisibility(View.VISIBLE);

                        adapter = new AssessmentAdapter(getApplicationContext(), ratingArray);
                        recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.divider)));
                        recyclerView.setAdapter(adapter);

                        // Blank or missing ratings add nothing but still count in the divisor:
                        // ratings "4", "" and "5" sum to 9, and 9 / 3 gives 3.00. A non-numeric
                        // rating makes Double.parseDouble throw inside the callback.
                        for (int i = 0; i < ratingArray.size(); i++) {
                            String rating = ratingArray.get(i).getRating() != null ? ratingArray.get(i).getRating().getRating() : null;
                            if (rating != null && !rating.equals("")) {
                                ratingAvg = ratingAvg + Double.parseDouble(ratingArray.get(i).getRating().getRating());
                            }
                        }
                        // A zero sum, including the case where every rating is blank, is shown as
                        // "0" rather than formatted to two decimals.
                        if (ratingAvg != 0) {
                            ratingAvg = ratingAvg / ratingArray.size();
                            // Formatting uses the device locale, so the decimal separator may be a
                            // comma.
                            tvAverage.setText(String.format(Locale.getDefault(), "%.2f", ratingAvg));
                        } else {
                            tvAverage.setText("0");
                        }

                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network or conversion failures reveal the empty view, and the list stays without
                // an adapter.
                viewEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

}
