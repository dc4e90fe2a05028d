/*
 * Shows the user's inbox as a paged list whose rows can be swiped away. onCreate binds views,
 * builds an InboxAdapter over the same list object this activity fills, and requests the first
 * page. callInbox sends the current row count as the start offset and appends what the server
 * returns, and scrolling down to the last row asks for the next page unless a request is already
 * in flight. A swiped row is removed locally and held in temp_pos and temp_notif_data while an
 * undo snackbar shows. Its server delete is sent only when the snackbar times out, another row is
 * swiped, or the user goes back.
 */
package com.tt.learnhaus.inbox_screen;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.learnhaus.R;
import com.tt.learnhaus.gcm.GenericResponse;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.global.Constants;
import com.tt.learnhaus.utils.HelperMethods;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit2.Response;

public class InboxActivity extends BaseActivity {

    private static final String TAG = "InboxActivity";

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.view_loading)
    RelativeLayout viewLoading;
    @Bind(R.id.view_empty)
    RelativeLayout viewEmpty;
    @Bind(R.id.view_error)
    RelativeLayout viewError;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.main_content)
    CoordinatorLayout coOrdinatorLayout;
    @Bind(R.id.titlelayout)
    RelativeLayout titlelayout;
    @Bind(R.id.back_IMG)
    ImageView backIMG;
    @Bind(R.id.searchEditText)
    EditText searchEditText;
    @Bind(R.id.view)
    MaterialProgressBar view;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.inbox_nos_tv)
    TextView inboxNosTv;

    /**
     * The one list of rows for this screen. The adapter keeps this same reference, so rows added
     * or removed here appear after the matching notify call.
     */
    List<ResInboxModel.Parameter> listOfInboxParameters = new ArrayList<>();
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    InboxAdapter inboxAdapter;
    /**
     * True while a next-page request is out, so scrolling does not start a second one. The first
     * page never sets it, and every response or failure clears it.
     */
    boolean isCallHappening;

    int type_string;

    /**
     * The last swiped row and its former position, kept so UNDO can put the row back and the
     * pending delete can name its inbox id. temp_notif_data becomes null once a timeout has sent
     * the delete, which stops it from being sent twice.
     */
    ResInboxModel.Parameter temp_notif_data;
    int temp_pos = -1;
    boolean isAlreadySwiped;
    /**
     * True from a swipe until UNDO is pressed. Together with a non-null temp_notif_data, it means
     * a removed row has not yet been deleted on the server.
     */
    boolean isDeletePending;

    @Override
    public void onBackPressed() {
        // Sends any delete still inside its undo window, so a row removed just before leaving is
        // deleted on the server too.
        if (isDeletePending && temp_notif_data != null)
            deleteInServer(temp_notif_data.getInboxId());

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox);
        // ButterKnife.bind must follow setContentView, because it looks the bound views up in the
        // layout just set.
        ButterKnife.bind(this);
        initToolbar(toolbar);

        type_string = R.string.action_inbox;
        inboxNosTv.setVisibility(View.VISIBLE);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        tvToolbarTitle.setText(R.string.action_inbox);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorWhiteTrans));
        addAppBarOnOffsetChangeListener(this);

        recyclerView.setLayoutManager(linearLayoutManager);
        inboxNosTv.setText("" + listOfInboxParameters.size());

        // LOADING starts the adapter in the loading state, so the loading view shows while the first
        // page is fetched.
        inboxAdapter = new InboxAdapter(this, Constants.LOADING, listOfInboxParameters);
        recyclerView.setAdapter(inboxAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The scroll listener and swipe helper are attached after the adapter, and the first page
        // is requested while the adapter is still in its loading state.
        setRecyclerView_ScrollListener();
        callInbox();
        swipeDetection();
    }

    /**
     * Tracks whether the app bar is fully collapsed. The scroll range is read once, on the first
     * callback, and cached. The bar counts as collapsed when the offset cancels the range exactly;
     * for example, range 300 and offset -300 give 0. isShow holds that state and is cleared on the
     * first offset that is not fully collapsed.
     */
    public void addAppBarOnOffsetChangeListener(Activity activity) {
        AppBarLayout appBarLayout = (AppBarLayout) activity.findViewById(R.id.appbar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //Initialize the size of the scroll
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                //Check if the view is collapsed
                if (scrollRange + verticalOffset == 0) {
                    isShow = true;
                } else if (isShow) {
                    isShow = false;
                }
            }
        });
    }

    private void swipeDetection() {
        // Zero drag directions and left plus right swipe directions, so rows can be swiped away
        // either way but not reordered; that is why onMove reports no move.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Left or right, the directions given to this callback above.
                return super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                // The row is removed from the list at once; the server delete waits until the
                // snackbar times out, the screen is left or another row is swiped.
                if (isDeletePending && temp_notif_data != null)
                    deleteInServer(temp_notif_data.getInboxId());
                isAlreadySwiped = true;
                isDeletePending = true;
                // The adapter position is read before the removal below, and the same index is
                // used to reinsert on undo. For example, swiping row 3 of 10 leaves 9 rows, and
                // UNDO puts the item back at index 3.
                temp_pos = viewHolder.getAdapterPosition();
                temp_notif_data = listOfInboxParameters.get(temp_pos);
                //update UI and variable - default removal
                listOfInboxParameters.remove(temp_pos);
                inboxAdapter.notifyItemRemoved(temp_pos);
                inboxNosTv.setText("( " + listOfInboxParameters.size() + " )");
                Snackbar snackbar = Snackbar.make(coOrdinatorLayout, "Notification Dismissed", Snackbar.LENGTH_LONG).setAction("UNDO", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (temp_notif_data == null || temp_pos == -1)
                            return;

                        // Clearing the flag stops back and the next swipe from deleting the
                        // restored row. The object stays in temp_notif_data but is no longer sent.
                        isDeletePending = false;

                        listOfInboxParameters.add(temp_pos, temp_notif_data);
                        inboxAdapter.notifyItemInserted(temp_pos);
                        inboxNosTv.setText("( " + listOfInboxParameters.size() + " )");
                    }
                }).setCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        super.onDismissed(snackbar, event);
                        // Cleared on every kind of dismissal. Pressing UNDO dismisses with an
                        // action event rather than a timeout, so a restored row never reaches the
                        // delete below.
                        isAlreadySwiped = false;
                        // Only a timeout commits the delete. Other dismissals, such as a new
                        // snackbar replacing this one, do not send it; a new swipe sends it first.
                        if (event == Snackbar.Callback.DISMISS_EVENT_TIMEOUT) {
                            sop("Time out - Update in server");
                            if (temp_notif_data != null) {
                                // send request to delete in server
                                deleteInServer(temp_notif_data.getInboxId());
                                // isDeletePending stays true after a timeout, so nulling the held
                                // row is what keeps back and the next swipe from sending the same
                                // delete again.
                                temp_notif_data = null;
                            }
                        }
                    }
                });

                // The message view is found by the snackbar_text id and drawn in white.
                View sbView = snackbar.getView();
                TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                snackbar.show();
                snackbar.show();
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Sends the delete for one inbox entry without waiting on it. The local list has already
     * changed, so the reply is only logged. A failure goes to HelperMethods.onFailureHandler and
     * does not restore the row.
     */
    private void deleteInServer(String inboxID) {
        HelperMethods.ApisWithConverter().removePushNotifications(new DeleteNotificationReq(this, inboxID)).enqueue(new retrofit2.Callback<GenericResponse>() {

            @Override
            public void onResponse(Response<GenericResponse> response) {
                if (response.body() != null) {
                    Log.d(TAG, "response.body():" + response.body().getMessage());
                }
                if (response.errorBody() != null) {
                    Log.d(TAG, "response.errorBody():" + response.errorBody());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                HelperMethods.onFailureHandler(InboxActivity.this, t, TAG);
            }
        });
    }

    /**
     * Pages by offset: the request carries the current row count as its start, and the returned
     * rows are appended. For example, with 10 rows held the next call asks from 10. Only calls
     * made while rows are already present mark a request as in flight.
     */
    private void callInbox() {
        if (listOfInboxParameters.size() > 0)
            isCallHappening = true;

        // Captured once so the callbacks can tell a first load (start 0) from a later page, even
        // though the list grows before they check it.
        final String startcount = String.valueOf(listOfInboxParameters.size());
        final ReqInboxModel reqInboxModel = new ReqInboxModel(this, startcount);

        HelperMethods.ApisWithConverter().getInbox(reqInboxModel).enqueue(new retrofit2.Callback<ResInboxModel>() {
            @Override
            public void onResponse(Response<ResInboxModel> response) {
                isCallHappening = false;
                if (response.body() != null) {
                    Log.d(TAG, "response.body():" + response.body().getMessage());
                    if (response.body().isSuccess()) {
                        for (ResInboxModel.Parameter data : response.body().getParameters())
                            listOfInboxParameters.add(data);

                        // On a first load, the screen leaves its loading state through
                        // updateAdapter, which picks the list view or the empty view. Later pages
                        // only refresh the rows and the count; for example, 10 rows and then 10
                        // more shows ( 20 ).
                        if (Integer.parseInt(startcount) == 0)
                            updateAdapter();
                        else {
                            Log.d(TAG, "data set changed");
                            inboxNosTv.setText("( " + listOfInboxParameters.size() + " )");
                            inboxAdapter.dataSetChanged();
                            isCallHappening = false;
                        }
                    } else {
                        // An unsuccessful reply still settles the view and shows the server's
                        // message as a toast. With no rows it shows the empty view; with rows
                        // already held it keeps the list.
                        updateAdapter();
                        Toast.makeText(InboxActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // A non-2xx reply has no body but an error body, and shows the error state on a
                // first load; a later page keeps the rows already held.
                if (response.errorBody() != null) {
                    if (Integer.parseInt(startcount) == 0)
                        updateErrorAdapter();
                    Log.d(TAG, "response.errorBody():" + response.errorBody());
                    Toast.makeText(InboxActivity.this, "response.errorBody():" + response.errorBody(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A failed first load shows the error view. A failed later page leaves the list as
                // it is, and scrolling down again retries it.
                isCallHappening = false;
                if (Integer.parseInt(startcount) == 0)
                    updateErrorAdapter();
                HelperMethods.onFailureHandler(InboxActivity.this, t, TAG);
            }
        });
    }

    /**
     * Settles the screen after a load. Rows present show the list with the count in parentheses;
     * no rows show the empty view.
     */
    private void updateAdapter() {
        if (listOfInboxParameters.size() != 0) {
            inboxNosTv.setText("( " + listOfInboxParameters.size() + " )");
            inboxAdapter.dataSetChanged(Constants.NORMAL);
        } else {
            Log.d(TAG, "Its empty ... ");
            inboxAdapter.dataSetChanged(Constants.EMPTY);
        }
    }

    /**
     * Switches to the error view and leaves the held rows untouched.
     */
    private void updateErrorAdapter() {
        inboxAdapter.dataSetChanged(Constants.ERROR);
    }

    /**
     * Scroll events are sorted with the edges first. Being at the top goes to onScrolledToTop;
     * otherwise being at the bottom goes to onScrolledToBottom. Only then does the sign of dy
     * choose between up and down.
     */
    private void setRecyclerView_ScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false at the top edge and canScrollVertically(1) is
                // false at the bottom.
                boolean isAtTop = !recyclerView.canScrollVertically(-1);
                boolean isAtBottom = !recyclerView.canScrollVertically(1);
                if (isAtTop) {
                    onScrolledToTop();
                } else if (isAtBottom) {
                    onScrolledToBottom();
                } else if (dy < 0) {
                    onScrolledUp();
                } else if (dy > 0) {
                    onScrolledDown();
                }

            }

            public void onScrolledToTop() {

            }

            public void onScrolledToBottom() {

            }

            public void onScrolledUp() {

            }

            // Asks for the next page once the last visible position equals the last index, for
            // example position 19 in a list of 20 rows. Reaching the very bottom edge goes to
            // onScrolledToBottom instead, so this runs on downward scrolls that show the last row
            // while the list can still scroll.
            public void onScrolledDown() {

                Log.d(TAG, "onScroll -- pos - " + linearLayoutManager.findLastVisibleItemPosition() + " size - " + (listOfInboxParameters.size() - 1));
                if (linearLayoutManager.findLastVisibleItemPosition() == listOfInboxParameters.size() - 1) {
                    // Repeated scroll events would otherwise queue overlapping page requests with
                    // the same start offset.
                    if (!isCallHappening) {
                        Log.d(TAG, "Loading ...");
                        Toast.makeText(InboxActivity.this, "Loading ...", Toast.LENGTH_SHORT).show();
                        callInbox();
                    } else {
                        Log.d(TAG, "onScroll -- news call is in process!");
                    }
                }
            }
        });
    }
}
