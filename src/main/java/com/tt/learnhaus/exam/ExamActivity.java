/*
 * Shows the current student's exams as a list. onCreate sets the layout, binds the views, and sets
 * up the toolbar, back button and status bar colour. It then gives the RecyclerView a vertical
 * linear layout and starts getAvailableExams, which sends an ExamListRequest asynchronously. On
 * success the returned exam list is wrapped in an ExamsAdapter, which adds a header row. A server
 * message or a network error is shown as a short toast. The pending call is kept in a field so
 * onDestroy can cancel it.
 */
package com.tt.learnhaus.exam;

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
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.learnhaus.R;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.utils.HelperMethods;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ExamActivity extends BaseActivity {

    private static final String TAG = "ExamActivity";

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
    ExamAdapter adap;
    ExamsAdapter examsAdapter;
    @Bind(R.id.back_IMG)
    ImageView backIMG;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    Call<ExamListResponse> call;

    List<ExamListResponse.ParametersBean> exams;
    List<MarkResponse.ParametersEntity.ExamSubjectsEntity> examSubjects;
    boolean isCallHappening;
    float totMaxMarks = 0.0f;
    float totObtMarks = 0.0f;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);
        // Binding must follow setContentView because the lookups search the inflated layout.
        // Before this point every bound field is still null.
        ButterKnife.bind(this);
        initToolbar(toolbar);
        tvToolbarTitle.setText(R.string.exam_details);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Window.setStatusBarColor exists only from API level 21, so older devices keep their
        // default status bar colour.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorWhiteTrans));
        }
        linearLayoutManager = new LinearLayoutManager(ExamActivity.this);

        HelperMethods.isNetworkAvailable(this);
        // A RecyclerView lays out nothing without a layout manager, so one is set here, before the
        // adapter arrives from the network call.
        recyclerView.setLayoutManager(new LinearLayoutManager(ExamActivity.this));

        getAvailableExams();

    }

    /**
     * Retrofit's enqueue runs the request in the background and reports back through the callback.
     * The call is stored so onDestroy can cancel it.
     */
    private void getAvailableExams() {

        call = HelperMethods.ApisWithConverter().getListOfExams(new ExamListRequest(ExamActivity.this));
        call.enqueue(new retrofit2.Callback<ExamListResponse>() {
            @Override
            public void onResponse(Response<ExamListResponse> response) {
                // A null body leaves the list empty and shows no message.
                ExamListResponse body = response.body();
                if (body != null) {
                    if (body.isSuccess()) {
                        exams = body.getParameters();
                        // A successful response without parameters also leaves the list empty. The
                        // adapter is built only from a non-null list because
                        // ExamsAdapter.getItemCount calls size() on it.
                        if (exams != null) {
                            examsAdapter = new ExamsAdapter(ExamActivity.this, exams);
                            recyclerView.setAdapter(examsAdapter);
                        }
                    } else {
                        HelperMethods.toastShort(ExamActivity.this, body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                HelperMethods.toastShort(ExamActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Tracks whether the activity's app bar is fully collapsed. scrollRange is read once, on the
     * first offset event. verticalOffset runs from 0 when expanded down to minus the total scroll
     * range when collapsed. With a range of 200, an offset of -200 sums to 0 and sets isShow, and
     * any later different offset clears it again.
     */
    public void addAppBarOnOffsetChangeListener(final Activity mActivity, final String strTitle) {
        AppBarLayout appBarLayout = (AppBarLayout) mActivity.findViewById(R.id.appbar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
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
     * Cancels the exam-list request that is still pending when the screen is destroyed, if one was
     * started.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (call != null) {
            call.cancel();
        }

    }
}
