/*
 * Shows the school's holidays grouped by month in an expandable list under a collapsing toolbar.
 * onCreate binds the views, sets up the toolbar and back button, and fills parentObjects with
 * sample groups. When online, it then requests the holidays from the server. A successful
 * asynchronous response replaces parentObjects with one HolidayParent per returned month, each
 * holding HolidaysChild entries, and attaches a new HolidaysExpAdapter. The loading and empty
 * views show request progress and failure.
 */
package com.tt.learnhaus.holidays;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.Model.ParentObject;
import com.roomorama.caldroid.CaldroidFragment;
import com.tt.learnhaus.R;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.utils.HelperMethods;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit2.Call;
import retrofit2.Response;

public class HolidaysList extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.titlelayout)
    RelativeLayout titlelayout;
    @Bind(R.id.view_loading)
    RelativeLayout viewLoading;
    @Bind(R.id.view_empty)
    RelativeLayout viewEmpty;
    @Bind(R.id.back_IMG)
    ImageView backIMG;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.view)
    MaterialProgressBar view;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.view_error)
    RelativeLayout viewError;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;
    @Bind(R.id.txt_holidays)
    TextView txt_holidays;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    SimpleDateFormat sdf;
    ArrayList<String> event_desc;
    ArrayList<String> stored_dates;
    Calendar cal;
    Call<HolidaysResponse> holidaysCall;
    /**
     * Month list from the latest successful server response; each such response overwrites it.
     */
    List<HolidaysResponse.Parameter> holidaysList;
    HolidaysExpAdapter adapter;
    HolidayParent category;
    HolidaysChild subcategory;
    /**
     * Groups handed to the adapter. loadDummyData assigns a fresh list, and each successful server
     * load assigns another, so the adapter receives the latest list.
     */
    List<ParentObject> parentObjects;

    HashMap<Date, Integer> highlightDates = new HashMap<>();
    HashMap<Date, Integer> textColors = new HashMap<>();
    private CaldroidFragment caldroidFragment;
    int type_string = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holidays);
        // Must run after setContentView so ButterKnife can find the views; every @Bind field is
        // null before this call.
        ButterKnife.bind(this);

        initToolbar(toolbar);
        tvToolbarTitle.setText(getResources().getString(R.string.HOLIDAYS));
        txt_holidays.setText(getResources().getString(R.string.Holidays_Details));
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(HolidaysList.this, R.color.colorWhiteTrans));
        }
        addAppBarOnOffsetChangeListener(HolidaysList.this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HolidaysList.this.onBackPressed();
            }
        });
        // The sample groups are built first. loadDataFromServer, when it runs and succeeds,
        // replaces parentObjects with a new list.
        loadDummyData();
        // When offline no request is sent, so no adapter is attached to recyclerView.
        if (isNetworkAvailable()) {
            loadDataFromServer();
        }
    }

    /**
     * Tracks whether the app bar is fully collapsed. The listener looks up the app bar on the
     * given activity and caches getTotalScrollRange on its first callback; offsets run from 0 when
     * expanded down to minus that range. With a range of 300, an offset of -300 gives 300 + -300 =
     * 0 and sets isShow true, and a later offset such as -120 resets it to false.
     */
    public void addAppBarOnOffsetChangeListener(Activity a) {
        AppBarLayout appbar = (AppBarLayout) a.findViewById(R.id.appbar);
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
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
     * Sends the holidays request asynchronously with a HolidaysReq body and shows viewLoading
     * until a callback arrives. On Android, Retrofit delivers these callbacks on the main thread,
     * so they update views directly.
     */
    private void loadDataFromServer() {
        viewLoading.setVisibility(View.VISIBLE);
        HelperMethods.ApisWithConverter().getHolidays(new HolidaysReq())
                .enqueue(new retrofit2.Callback<HolidaysResponse>() {
            @Override
            public void onResponse(Response<HolidaysResponse> response) {
                viewLoading.setVisibility(View.GONE);
                // Three outcomes show viewEmpty: no body, success false (which also toasts the
                // server message), or a null or empty parameter list.
                if (response.body() != null) {
                    if (response.body().getSuccess()) {
                        holidaysList = response.body().getParameters();
                        if (holidaysList != null && holidaysList.size() > 0) {
                            List<Object> categories = new ArrayList<>();
                            parentObjects = new ArrayList<>();

                            // Builds one HolidayParent per month in server order. The category and
                            // subcategory fields get a new object on each pass, so every list
                            // entry is distinct.
                            for(HolidaysResponse.Parameter month : holidaysList){
                                category = new HolidayParent();
                                category.setMonth(month.getMonth());

                                List<Object> subcategories = new ArrayList<>();
                                List<HolidaysResponse.Holiday> subcat = month.getHolidays();

                                //Second layer.
                                if(subcat!=null && subcat.size() > 0){
                                    for(HolidaysResponse.Holiday holiday : subcat){
                                        subcategory = new HolidaysChild();
                                        subcategory.setDate(holiday.getHolidayDate());
                                        subcategory.setReason(holiday.getTitle());

                                        subcategories.add(subcategory);
                                    }
                                }

                                // A month with null or no holidays still gets a group with an
                                // empty child list, so its header shows "(0)".
                                category.setChildObjectList(subcategories);
                                parentObjects.add(category);
                                categories.add(category);
                            }

                            if(parentObjects!=null) {
                                // setCustomParentAnimationViewId names the header's ivArrow view
                                // as the one to animate. Expand-on-click lets a tap on the header
                                // row toggle the group.
                                adapter = new HolidaysExpAdapter(HolidaysList.this, parentObjects);
                                adapter.setCustomParentAnimationViewId(R.id.ivArrow);
                                adapter.setParentClickableViewAnimationDefaultDuration();
                                adapter.setParentAndIconExpandOnClick(true);
                                recyclerView.setAdapter(adapter);
                            }
                        } else {
                            viewEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                    else{
                        viewEmpty.setVisibility(View.VISIBLE);
                        toastShort(response.body().getMessage());
                    }
                } else {
                    viewEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Called when the request could not complete: hides the spinner, shows the empty
                // view and toasts a generic message.
                viewLoading.setVisibility(View.GONE);
                viewEmpty.setVisibility(View.VISIBLE);
                toastShort("Failed to load message");
            }
        });
    }

    /**
     * Fills parentObjects with two sample groups: January with three holidays and a second month
     * with one. Each child's date is a year-month-day string.
     */
    private void loadDummyData() {
        List<Object> categories = new ArrayList<>();
        parentObjects = new ArrayList<>();

        category = new HolidayParent();
        category.setMonth("January");
        List<Object> subcategories = new ArrayList<>();
        subcategory = new HolidaysChild();
        subcategory.setDate("2016-01-14");
        subcategory.setReason("Lohri");
        subcategories.add(subcategory);
        subcategory = new HolidaysChild();
        subcategory.setDate("2016-01-15");
        subcategory.setReason("Lohri - Day 2");
        subcategories.add(subcategory);
        subcategory = new HolidaysChild();
        subcategory.setDate("2016-01-26");
        subcategory.setReason("Republic Day");
        subcategories.add(subcategory);

        category.setChildObjectList(subcategories);
        parentObjects.add(category);
        categories.add(category);


        category = new HolidayParent();
        category.setMonth("Feburary");
        List<Object> subcategories1 = new ArrayList<>();
        subcategory = new HolidaysChild();
        subcategory.setDate("2016-02-14");
        subcategory.setReason("Valentines day");
        subcategories1.add(subcategory);

        category.setChildObjectList(subcategories1);
        parentObjects.add(category);
        categories.add(category);
    }
}
