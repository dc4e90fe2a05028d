/*
 * Shows a paged list of homework items and loads more pages as the user scrolls down. onCreate
 * binds the views, attaches a HomeworkAdapter that shares the activity's listOfHomeworkParameters
 * list, and asks for the first page. callHomework sends the current list size as the start offset
 * and appends whatever comes back to that shared list. The response handlers then tell the adapter
 * whether to show the list, the empty view or the error view. The scroll listener calls
 * callHomework again once the last loaded row is visible. isCallHappening stops a second
 * later-page request from starting while one is in flight.
 */
package com.tt.learnhaus.homework_screen;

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

public class HomeworkActivity extends BaseActivity {

    private static final String TAG = "HomeworkActivity";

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
     * Kept as a field so the scroll listener can ask it for the last visible position.
     */
    LinearLayoutManager linearLayoutManager;
    HomeworkAdapter homeworkAdapter;

    /**
     * The adapter is given this same list object, so rows added here appear there after a notify.
     * Assigning a new list would leave the adapter on the old one.
     */
    List<ResHomeworkModel.Parameter> listOfHomeworkParameters = new ArrayList<>();

    /**
     * Both values go into every request as they are. Nothing in this class changes them from their
     * initial values.
     */
    String homeworkDate = "";
    String subjectId = "";

    /**
     * True only while a later page is being fetched. The first request leaves it false because the
     * list is still empty then.
     */
    boolean isCallHappening;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework);
        ButterKnife.bind(this);

        tvToolbarTitle.setText(R.string.homework);
        initToolbar(toolbar);

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // LOADING is the adapter's starting status; with an empty list getItemCount switches to the
        // LOADING layout, which shows the loading view and hides the rest.
        homeworkAdapter = new HomeworkAdapter(this, Constants.LOADING, listOfHomeworkParameters);
        recyclerView.setAdapter(homeworkAdapter);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The listener drives paging; the first page is requested at once with a start of 0.
        setRecyclerView_ScrollListener();
        callHomework();
    }

    private void callHomework() {
        // The guard is set only when rows already exist, so the first page, which starts at 0,
        // does not set it.
        if (listOfHomeworkParameters.size() > 0)
            isCallHappening = true;

        // The offset is the number of rows already held: with 20 rows loaded, the next request
        // asks from 20. It is final so the callbacks can tell whether this request was the first
        // page.
        final String startCount = String.valueOf(listOfHomeworkParameters.size());

        ReqHomeworkModel reqHomeworkModel = new ReqHomeworkModel(this, homeworkDate, subjectId, startCount);
        Call<ResHomeworkModel> call = HelperMethods.ApisWithConverter().homeworkDetails(reqHomeworkModel);
        call.enqueue(new Callback<ResHomeworkModel>() {
            @Override
            public void onResponse(Response<ResHomeworkModel> response) {
                isCallHappening = false;
                // When isSuccess is false, updateAdapter is still called, so the screen moves to
                // the list or the empty view instead of staying on loading.
                if (response.body() != null) {
                    Log.d(TAG, "response.body():" + response.body().getMessage());
                    if (response.body().isSuccess()) {
                        if (response.body().getParameters() != null) {
                            // New rows are appended to the shared list before any notify, so the
                            // adapter picks them up on the refresh that follows.
                            for (ResHomeworkModel.Parameter parameter : response.body().getParameters()) {
                                listOfHomeworkParameters.add(parameter);
                            }
                        }

                        // For the first page (startCount 0), updateAdapter chooses between the
                        // list and the empty view. A later page just refreshes the rows and
                        // switches to the list.
                        if (Integer.parseInt(startCount) == 0)
                            updateAdapter();
                        else {
                            Log.d(TAG, "data set changed");
                          homeworkAdapter.dataSetChanged();
                            isCallHappening = false;
                        }

                    } else {
                        updateAdapter();
                        //show some err
                        Toast.makeText(HomeworkActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Checked separately from body(); an error response on the first page replaces the
                // screen with the error view, on a later page it keeps the loaded list.
                if (response.errorBody() != null) {
                    if (Integer.parseInt(startCount) == 0)
                        updateErrorAdapter();
                    Log.d(TAG, "response.errorBody():" + response.errorBody());
                    Toast.makeText(HomeworkActivity.this, "response.errorBody():" + response.errorBody(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A failed later page keeps the loaded list and releases the paging guard, so the
                // next scroll asks for the page again.
                isCallHappening = false;
                if (Integer.parseInt(startCount) == 0)
                    updateErrorAdapter();
                HelperMethods.onFailureHandler(HomeworkActivity.this, t, TAG);
            }
        });
    }

    /**
     * NORMAL shows the list, EMPTY the empty view; the choice depends on the whole list, not just the
     * last page.
     */
    private void updateAdapter() {
        // Example: a first page with no rows leaves the size at 0, so EMPTY is shown.
        if (listOfHomeworkParameters.size() != 0)
            homeworkAdapter.dataSetChanged(Constants.NORMAL);
        else {
            Log.d(TAG, "Its empty ... ");
            homeworkAdapter.dataSetChanged(Constants.EMPTY);
        }
    }

    /**
     * Switches to the error view without notifying, since no rows changed.
     */
    private void updateErrorAdapter() {
        homeworkAdapter.dataSetChanged(Constants.ERROR);
    }

    /**
     * The branches are checked in order. A downward scroll that already reaches the end of the
     * list goes to onScrolledToBottom, not to onScrolledDown.
     */
    private void setRecyclerView_ScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // -1 tests whether the list can scroll up and 1 whether it can scroll down. A list
                // that cannot scroll up counts as being at the top, whatever dy is.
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

            // onScrolledUp, onScrolledToTop and onScrolledToBottom have empty bodies; only
            // onScrolledDown does any work.
            public void onScrolledUp() {
            }

            public void onScrolledDown() {

                Log.d(TAG, "onScroll -- pos - " + linearLayoutManager.findLastVisibleItemPosition() + " size - " + (listOfHomeworkParameters.size() - 1));
                // A page is requested when the last visible position equals the last index, for
                // example position 19 with 20 rows loaded. isCallHappening then keeps repeated
                // scroll events from asking for the same page twice.
                if (linearLayoutManager.findLastVisibleItemPosition() == listOfHomeworkParameters.size() - 1) {
                    if (!isCallHappening) {
                        Log.d(TAG, "Loading ...");
                        Toast.makeText(HomeworkActivity.this, "Loading ...", Toast.LENGTH_SHORT).show();

                        callHomework();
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
