/*
 * Shows the dashboard for the signed-in student: a header card filled from shared preferences,
 * then a grid of feature tiles built from a server response. The grid's adapter depends on the
 * "dashboard_type" intent extra, which defaults to 1. getDetails posts a request with today's
 * date; on success it stores the response parameters, builds the localized feature list minus the
 * modules the server names, and installs the adapter that the grid's span lookup consults. When
 * the "registration_id" preference is 0, a GCM token is fetched on a background thread and sent
 * through saveGcmIdToServer, which logout also calls with an empty token. Menu items relaunch the
 * screen with another dashboard type, and back exits only when pressed twice within two seconds.
 */
package com.tt.learnhaus.dash_board_screen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.google.android.gms.iid.InstanceID;
import com.mikepenz.actionitembadge.library.ActionItemBadge;
import com.tt.learnhaus.R;
import com.tt.learnhaus.gcm.GCMRequest;
import com.tt.learnhaus.gcm.GenericResponse;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.inbox_screen.InboxActivity;
import com.tt.learnhaus.login_screen.LoginActivity;
import com.tt.learnhaus.profile_screen.NewProfileActivity;
import com.tt.learnhaus.utils.GlideCircleTransform;
import com.tt.learnhaus.utils.HelperMethods;
import com.tt.learnhaus.utils.MarginDecoration;
import com.tt.learnhaus.utils.NavigationDrawer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashBoardActivity extends BaseActivity implements BaseSliderView.OnSliderClickListener {

    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.view_loading)
    RelativeLayout viewLoading;
    @Bind(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    @Bind(R.id.nav_IMG)
    ImageView navIMG;
    @Bind(R.id.lay_nav)
    RelativeLayout lay_nav;
    @Bind(R.id.toolbarName_TV)
    TextView toolbarNameTV;
    @Bind(R.id.txt_menu)
    TextView txt_menu;
    @Bind(R.id.notify_TV)
    TextView notifyTV;
    @Bind(R.id.customtoolbar)
    Toolbar customtoolbar;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.view)
    MaterialProgressBar view;
    @Bind(R.id.school_LL)
    LinearLayout schoolLL;
    @Bind(R.id.students_IMG)
    ImageView studentsIMG;
    @Bind(R.id.studentname_TV)
    TextView studentnameTV;
    @Bind(R.id.studentclass_TV)
    TextView studentclassTV;
    @Bind(R.id.attendance_TV)
    TextView attendanceTV;
    @Bind(R.id.student_CV)
    CardView studentCV;
    @Bind(R.id.slash)
    TextView slash;
    @Bind(R.id.studentsection_TV)
    TextView studentsectionTV;
    @Bind(R.id.inbox_IMG)
    ImageView inboxIMG;

    /**
     * Only one adapter is ever set by getDetails: adapter when dashboard_type is 1,
     * adapter_nursery otherwise. The span lookup picks between them by testing adapter for null.
     */
    DashBoardGridAdapter adapter;
    NavigationDrawer navDrawer;
    /**
     * Holds the last successful dashboard response. generateListOfFeatures reads it, so it must be
     * assigned before that method runs.
     */
    ResDashboard.Parameters parameters;
    /**
     * Localized tile titles after the server-named modules are removed, handed to whichever
     * adapter is created.
     */
    List<String> listOfFeatures;
    /**
     * The same string array read under Locale.US and never filtered, so it always keeps every
     * entry; only the main adapter receives it.
     */
    List<String> listOfFeaturesEnglish;
    /**
     * Time in milliseconds of the last back press that showed the exit prompt. It starts at 0, so
     * the first press always shows the prompt.
     */
    private long back_pressed;
    NurseryDashBoardGridAdapter adapter_nursery;
    int no_of_columns;
    int dashboard_type;
    /**
     * Written by the token thread and by logout, and read by saveGcmIdToServer when its request is
     * built; its response checks the token it sent. An empty string marks the logout request.
     */
    String token;
    /**
     * Read only in onOptionsItemSelected; while it is null the inbox badge update is skipped.
     */
    Menu mMenu;

    @Bind(R.id.lay_notify_count)
    LinearLayout lay_notify_count;

    int inboxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);
        ButterKnife.bind(this);
        toolbarNameTV.setText(R.string.dashboard);
        txt_menu.setText(getResources().getString(R.string.menu));
        // Class and section are split across two views that share the parentheses. For example,
        // standard "5" and section "A" display as "( 5" and "A )".
        studentnameTV.setText(HelperMethods.getSharedPrefs(this, "student_name", ""));
        studentclassTV.setText("( " + HelperMethods.getSharedPrefs(this, "standard", ""));
        studentsectionTV.setText(HelperMethods.getSharedPrefs(this, "section", "") + " )");
        Glide.with(this).load(HelperMethods.getSharedPrefs(this, "student_IMAGE", "")).placeholder(R.drawable.ic_student_pic).transform(new GlideCircleTransform(this)).into(studentsIMG);
        Log.d("sharedImage", "student_IMAGE");

        // Selects the adapter and the column count below. Values 1 to 4 come from openDashboard.
        dashboard_type = getIntent().getIntExtra("dashboard_type", 1);
        initToolbar(customtoolbar);
        setToolbarTitle(getString(R.string.school_name));
        navDrawer = new NavigationDrawer(this);
        navDrawer.setUpNavigationDrawer(savedInstanceState);
        lay_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navDrawer.openDrawer();
            }
        });
        inboxIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored inbox count is zeroed before the inbox opens, so the counter shows 0
                // when the user returns.
                HelperMethods.setSharedPrefs(DashBoardActivity.this, "Inbox", 0);
                notifyTV.setText("" + HelperMethods.getSharedPrefs(DashBoardActivity.this, "Inbox", 0));
                startActivity(new Intent(DashBoardActivity.this, InboxActivity.class));
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new MarginDecoration(this));
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once, and getDetails shows its own loading view
                // instead. With no network, a swipe does nothing else.
                swipeContainer.setRefreshing(false);
                if (isNetworkAvailable()) {
                    getDetails();
                }
            }
        });
        // Type 4 gets two columns; types 1, 2, 3 and any other value get three.
        if (dashboard_type == 1) {
            no_of_columns = 3;
        } else if (dashboard_type == 4) {
            no_of_columns = 2;
        } else {
            no_of_columns = 3;
        }
        final GridLayoutManager manager = new GridLayoutManager(this, no_of_columns);
        recyclerView.setLayoutManager(manager);
        // Positions the current adapter reports as headers span the full row (3 cells in a
        // three-column grid); every other tile takes one cell.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter != null) {
                    return adapter.isHeader(position) ? manager.getSpanCount() : 1;
                } else {
                    return adapter_nursery.isHeader(position) ? manager.getSpanCount() : 1;
                }
            }
        });

        // With no network at start, neither the details nor the device registration are requested
        // until a later swipe or relaunch.
        if (isNetworkAvailable()) {
            getDetails();
            // A value of 0 means no token is recorded as saved on the server. saveGcmIdToServer
            // sets it to 1 after a successful save of a non-empty token.
            if (HelperMethods.getSharedPrefs(this,
                    "registration_id", 0) == 0) {
                getGcmToken();
            }
        }
        // A non-empty "tag" extra resets the preference counter stored under that tag to 0. It
        // then forwards to the matching screen through DashboardOnClick.openActivity; the details
        // request has already been queued by this point.
        if (getIntent().hasExtra("tag")) {
            String tag = getIntent().getStringExtra("tag");
            if (tag != null && !tag.equals("")) {
                HelperMethods.setSharedPrefs(this, tag, 0);
                DashboardOnClick.openActivity(this, tag);
            }
        }
        studentCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashBoardActivity.this, NewProfileActivity.class));
            }
        });
        // The count container and the text are shown only while the stored "Inbox" count is
        // non-zero.
        if (HelperMethods.getSharedPrefs(this, "Inbox", 0) == 0) {
            lay_notify_count.setVisibility(View.GONE);
            notifyTV.setVisibility(View.GONE);
        } else {
            notifyTV.setVisibility(View.VISIBLE);
            lay_notify_count.setVisibility(View.VISIBLE);
        }
        notifyTV.setText("" + HelperMethods.getSharedPrefs(this,
                "Inbox", 0));
    }

    /**
     * On confirmation, the student and class ids are blanked and the empty token is sent so the
     * server can drop this device. Application data is then cleared and the login screen replaces
     * this one. The server call is asynchronous, so its callback can run after finish().
     */
    private void logOutConfirmation() {
        new AlertDialog.Builder(this)
                .setTitle("Log out")
                .setMessage("Are you sure you want to log out?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        HelperMethods.setSharedPrefs(DashBoardActivity.this, "student_id", "");
                        HelperMethods.setSharedPrefs(DashBoardActivity.this, "class_id", "");
                        token = "";
                        saveGcmIdToServer();
                        HelperMethods.clearApplicationData(DashBoardActivity.this);
                        startActivity(new Intent(DashBoardActivity.this, LoginActivity.class));
                        finish();
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // do nothing
                    }
                })
                .show();
    }

    /**
     * Registering with GCM and obtaining the gcm registration id
     */
    private void getGcmToken() {
        // getToken does blocking network I/O, so it runs on a new thread, and only a non-empty
        // token is sent. On IOException the failure is only logged; "registration_id" stays 0, so
        // the next onCreate with network tries again.
        if (HelperMethods.checkPlayServices(this)) {
            new Thread(new Runnable() {
                public void run() {
                    Log.i("GCM", "Getting Device id");
                    InstanceID instanceID = InstanceID.getInstance(DashBoardActivity.this);
                    try {
                        token = instanceID.getToken(getString(R.string.gcm_sender_id),
                                "GCM", null);
                        Log.i("GCM", "GCM Registration Token received");
                        if (token != null && !token.equals("")) {
                            saveGcmIdToServer();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    private void getDetails() {
        viewLoading.setVisibility(View.VISIBLE);
        // The request is built from this context and today's date taken from HelperMethods.
        Call<ResDashboard> call = HelperMethods.ApisWithConverter().getDashboardDetails(new ReqDashboard(this, HelperMethods.getTodaysDate()));
        call.enqueue(new Callback<ResDashboard>() {
            @Override
            public void onResponse(Response<ResDashboard> response) {
                if (response.body() != null) {
                    if (response.body().getSuccess()) {
                        viewLoading.setVisibility(View.GONE);
                        parameters = response.body().getParameters();
                        // This must run before an adapter is created, because the adapters receive
                        // listOfFeatures.
                        generateListOfFeatures();
                        // A null attendance status is shown as the not_marked string; any other
                        // value is displayed as sent.
                        if (parameters.getAttendanceStatus().getAttendanceStatus() == null) {
                            attendanceTV.setText(R.string.not_marked);
                        } else {
                            attendanceTV.setText(parameters.getAttendanceStatus().getAttendanceStatus());
                        }
                        // Type 1 uses the main grid adapter with both the localized and the
                        // English lists. Every other type uses the nursery adapter, which is also
                        // passed dashboard_type.
                        if (dashboard_type == 1) {
                            adapter = new DashBoardGridAdapter(DashBoardActivity.this, listOfFeatures, parameters, listOfFeaturesEnglish);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter_nursery = new NurseryDashBoardGridAdapter(DashBoardActivity.this, listOfFeatures, parameters, dashboard_type);
                            recyclerView.setAdapter(adapter_nursery);
                        }
                    } else {
                        viewLoading.setVisibility(View.GONE);
                        toastShort(response.body().getMessage());
                    }
                } else {
                    // an HTTP error status has no body
                    viewLoading.setVisibility(View.GONE);
                    toastShort("Failed to load message");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                viewLoading.setVisibility(View.GONE);
                toastShort("Failed to load message");
            }
        });
    }

    /**
     * Saving gcm registration ID to server for push notification
     */
    private void saveGcmIdToServer() {
        // The token value at call time is sent. This is the fetched token after registration, or
        // "" after logout.
        final String sentToken = token;
        Call<GenericResponse> call = HelperMethods.ApisWithConverter().registerDeviceId(new GCMRequest(this, sentToken));
        call.enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Response<GenericResponse> response) {
                if (response.body() != null) {
                    sop(response.body().getMessage());
                    // The flag changes only when the server reports success. The logout path
                    // sends the literal "", which takes the else branch and records 0; any
                    // fetched token records 1.
                    if (response.body().getSuccess()) {
                        if (sentToken != "") {
                            HelperMethods.setSharedPrefs(DashBoardActivity.this, "registration_id", 1);
                        } else {
                            HelperMethods.setSharedPrefs(DashBoardActivity.this, "registration_id", 0);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                toastShort("Failed to load message");
            }
        });
    }

    /**
     * A second Resources object with a Locale.US configuration reads the English names of the
     * tiles. The saved language is then applied through setLocale before the localized array is
     * read. Only the localized list is filtered afterwards.
     */
    private void generateListOfFeatures() {
        //Code to get resource in other locale
        Resources currentResources = getResources();
        AssetManager assets = currentResources.getAssets();
        DisplayMetrics metrics = currentResources.getDisplayMetrics();
        Configuration config = new Configuration(currentResources.getConfiguration());
        config.locale = Locale.US;
        Resources defaultResources = new Resources(assets, metrics, config);
        listOfFeaturesEnglish = new LinkedList<>(Arrays.asList(defaultResources.getStringArray(R.array.dashboard_items)));
        setLocale(HelperMethods.getSharedPrefs(this, "language", ""));
        listOfFeatures = new LinkedList<>(Arrays.asList(getResources().getStringArray(R.array.dashboard_items)));
        List<ResDashboard.Module> modules = parameters.getModules();
        // A null or empty module list leaves every localized tile in place.
        if (modules == null || modules.size() == 0) {
            return;
        }
        List<String> itemsToBeRemoved = new ArrayList<>();
        for (ResDashboard.Module module : modules) {
            // Modules are matched by their toString() text, and a null module becomes the string
            // "null". A localized title equal to any of these strings is removed; for example, a
            // module whose text equals one tile title drops that one tile.
            itemsToBeRemoved.add(module != null ? module.toString() : "null");
        }
        // Removal goes through the iterator so the list can shrink while it is walked without a
        // ConcurrentModificationException.
        Iterator<String> iterator = listOfFeatures.iterator();
        while (iterator.hasNext()) {
            String str = iterator.next();
            if (itemsToBeRemoved.contains(str)) {
                iterator.remove();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dash_board, menu);
        mMenu = menu;
        inboxCount = HelperMethods.getSharedPrefs(this, "Inbox", 0);
        ActionItemBadge.update(this, menu.findItem(R.id.action_inbox), ContextCompat.getDrawable(this, R.drawable.ic_bell_white_24dp), ActionItemBadge.BadgeStyles.RED, inboxCount == 0 ? Integer.MIN_VALUE : inboxCount);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The four dashboard entries map to types 1 to 4, which onCreate turns into the adapter
        // choice and the column count.
        switch (item.getItemId()) {
            case R.id.action_main_dashboard:
                openDashboard(1);
                break;
            case R.id.action_play_school_dashboard:
                openDashboard(2);
                break;
            case R.id.action_small_school_dashboard:
                openDashboard(3);
                break;
            case R.id.action_futuristic_dashboard:
                openDashboard(4);
                break;
            case R.id.action_logout:
                logOutConfirmation();
                break;
            case R.id.action_inbox:
                // Zeroes the stored inbox count and redraws the menu badge before opening the
                // inbox.
                HelperMethods.setSharedPrefs(DashBoardActivity.this, "Inbox", 0);
                if (mMenu != null) {
                    ActionItemBadge.update(this, mMenu.findItem(R.id.action_inbox), ContextCompat.getDrawable(this, R.drawable.ic_bell_white_24dp), ActionItemBadge.BadgeStyles.RED, Integer.MIN_VALUE);
                }
                startActivity(new Intent(this, InboxActivity.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts a fresh instance carrying the new type and finishes this one, so back does not return
     * to the old layout.
     */
    private void openDashboard(int type) {
        startActivity(new Intent(this, DashBoardActivity.class).putExtra("dashboard_type", type));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Worked example: a press at 10000 ms shows the prompt and stores 10000. A second press at
        // 11500 satisfies 10000 + 2000 > 11500 and exits; a press at 12500 would prompt again.
        if (navDrawer.isDrawerOpen()) {
            navDrawer.closeDrawer();
        } else if (back_pressed + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            Snackbar.make(mainContent, "Press once again to exit!", Snackbar.LENGTH_SHORT).show();
            back_pressed = System.currentTimeMillis();
        }
    }

    /**
     * Slider clicks are accepted and ignored.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {
    }
}
