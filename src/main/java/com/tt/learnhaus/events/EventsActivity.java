/*
 * Shows school events on a month calendar. onCreate sets up the toolbar and the collapsing app
 * bar, adds a Caldroid fragment and attaches its click listener. When the network is up, it then
 * fetches events asynchronously. The reply fills eventsArray and stored_dates, which share index
 * order, and two colour maps keyed by parsed date; these are pushed to the fragment. Tapping a
 * date scans stored_dates: a match opens a dialog for the event at the same index, and no match
 * shows a toast of the date. The one sdf instance does all parsing and formatting, so it must
 * exist before any of this runs.
 */
package com.tt.learnhaus.events;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.tt.learnhaus.R;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.global.Constants;
import com.tt.learnhaus.utils.HelperMethods;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

public class EventsActivity extends BaseActivity {
    @Bind(R.id.imgTitle)
    ImageView imgTitle;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * Replaced wholesale by the reply list; index i here must describe the same event as
     * stored_dates index i, because click handling relies on it.
     */
    List<CalendarEventsResponse.Parameter> eventsArray = new ArrayList<>();
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;
    private CaldroidFragment caldroidFragment;
    /**
     * Maps a parsed event date to a colour resource id; two events on the same day share a key, so
     * the later one's colour wins.
     */
    HashMap<Date, Integer> highlightDates = new HashMap<>();
    HashMap<Date, Integer> textColors = new HashMap<>();

    Calendar cal;
    SimpleDateFormat sdf;
    /**
     * Null until the first successful reply, which is why the click handler checks for null before
     * scanning.
     */
    ArrayList<String> stored_dates;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events);
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarNavigationIcon(Constants.BACK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.colorWhiteTrans));
        }
        // Parsed dates fall at local midnight with no time part, so both the map keys and the
        // exact compareTo in onSelectDate depend on this pattern.
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        addAppBarOnOffsetChangeListener(this);
        initializeCalendar();
        setCalendarClick();
        // Without a network, no request is sent and the calendar stays uncoloured, with every tap
        // showing only a toast.
        if (isNetworkAvailable())
            loadEventDetails();
    }

    /**
     * verticalOffset runs from 0 when the bar is fully expanded down to minus the total scroll
     * range when it is fully collapsed.
     */
    public void addAppBarOnOffsetChangeListener(Activity activity) {
        AppBarLayout mAppBarLayout = (AppBarLayout) activity.findViewById(R.id.appbar);

        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            // A value of -1 means not yet measured; the range is read on the first callback and
            // never re-read.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }

                // Only full collapse counts: with a range of 300, an offset of -300 gives 0 and
                // swaps the header for the toolbar title.
                if (scrollRange + verticalOffset == 0) {
                    tvToolbarTitle.setText(getResources().getString(R.string.events));
                    tvTitle.setVisibility(View.GONE);
                    imgTitle.setVisibility(View.GONE);
                    isShow = true;

                } else if (isShow) {
                    tvToolbarTitle.setText(getResources().getString(R.string.school_name));
                    tvTitle.setVisibility(View.VISIBLE);
                    isShow = false;
                    imgTitle.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void loadEventDetails() {

        HelperMethods.ApisWithConverter().getEventDetails(new CalendarEventsRequest())
                .enqueue(new retrofit2.Callback<CalendarEventsResponse>() {
                    @Override
                    public void onResponse(Response<CalendarEventsResponse> response) {
                        CalendarEventsResponse body = response.body();
                        // Both a null body and success false leave the calendar and lists
                        // untouched.
                        if (body != null && body.getSuccess()) {
                            eventsArray = body.getParameters();
                            // Rebuilt on each reply; the date string is added even when parsing
                            // fails or the type id is unknown, which keeps it aligned with
                            // eventsArray by index.
                            stored_dates = new ArrayList<>();
                            for (CalendarEventsResponse.Parameter eventDetail : eventsArray) {
                                try {


                                    // Only type ids 1, 2 and 3 get colours; other types stay
                                    // unmarked but can still be tapped.
                                    if (eventDetail.getEventTypeId().equals("1")) {
                                        highlightDates.put(sdf.parse(eventDetail.getEventDate()), R.color.bus_tracker_topbar);
                                        textColors.put(sdf.parse(eventDetail.getEventDate()), R.color.white);
                                    } else if (eventDetail.getEventTypeId().equals("2")) {
                                        highlightDates.put(sdf.parse(eventDetail.getEventDate()), R.color.green);
                                        textColors.put(sdf.parse(eventDetail.getEventDate()), R.color.white);
                                    } else if (eventDetail.getEventTypeId().equals("3")) {
                                        highlightDates.put(sdf.parse(eventDetail.getEventDate()), R.color.colorPrimary);
                                        textColors.put(sdf.parse(eventDetail.getEventDate()), R.color.white);
                                    }

                                } catch (ParseException e) {
                                    // A date that fails to parse gets no colour; its string is
                                    // still stored and is skipped again when it is clicked.
                                    e.printStackTrace();
                                }

                                //Add this date to an array
                                stored_dates.add(eventDetail.getEventDate());
                            }
                            // Only refreshes the fragment when at least one date got a colour.
                            if (highlightDates.size() > 0) {
                                caldroidFragment.setBackgroundDrawableForDates(HelperMethods.backgroundsForDates(getApplicationContext(), highlightDates));
                                caldroidFragment.setTextColorForDates(textColors);
                                caldroidFragment.refreshView();
                            }
                        }
                    }


                    // Failures are ignored, so the calendar simply shows no events.
                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    private void initializeCalendar() {
        caldroidFragment = new CaldroidFragment();
        Bundle args = new Bundle();
        cal = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 gives the 1 to 12 month number passed to the
        // fragment; January becomes 1.
        args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
        args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
        args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
        args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
        caldroidFragment.setArguments(args);
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        // Puts the fragment into the calendar_view container; the object already exists, so
        // setCalendarClick can attach its listener before the commit takes effect.
        t.replace(R.id.calendar_view, caldroidFragment);
        t.commit();
    }

    private void setCalendarClick() {
        CaldroidListener listener = new CaldroidListener() {
            @Override
            public void onSelectDate(Date date, View view) {
                boolean eventFound = false;
                if (stored_dates != null && stored_dates.size() > 0) {
                    //Compare if the date exists in the events array
                    for (int i = 0; i < stored_dates.size(); i++) {
                        try {
                            // Needs exact millisecond equality, so a match happens only when the
                            // tapped date is at the same local midnight that sdf produces.
                            if (date.compareTo(sdf.parse(stored_dates.get(i))) == 0) {
                                eventFound = true;
                                try {
                                    if (eventsArray != null) {
                                        // Uses the same index i in eventsArray, which is correct
                                        // only while both lists are built in the same order from
                                        // one reply.
                                        showEventDialog(eventsArray.get(i));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // With no event on the tapped day, the toast shows the date in yyyy-MM-dd form
                // after it passes through myDateFormatter.
                if (!eventFound) {
                    toastShort(HelperMethods.myDateFormatter(sdf.format(date)));
                }
            }

            @Override
            public void onChangeMonth(int month, int year) {
                // Only logs the month and year; changing the month does not reload events.
                sop("Month: " + month + "\n" + " Year: " + year);
            }

            @Override
            public void onLongClickDate(Date date, View view) {
            }

            @Override
            public void onCaldroidViewCreated() {

            }


        };
        caldroidFragment.setCaldroidListener(listener);
    }

    private void showEventDialog(CalendarEventsResponse.Parameter eventDetail) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps do not close the dialog, so the OK button is the only way out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_event_details);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        tvTitle.setText(eventDetail.getTitle());
        TextView tvDate = (TextView) dialog.findViewById(R.id.tvDate);
        tvDate.setText(HelperMethods.myOnlyDateFormatter(eventDetail.getEventDate()));
        TextView tvType = (TextView) dialog.findViewById(R.id.tvType);
        tvType.setText("Type: " + eventDetail.getEventTypeName());

        ImageView ivImageType = (ImageView) dialog.findViewById(R.id.ivImageType);
        // Type 1 and type 2 get their own icons; every other id, including 3, shows the generic
        // icon.
        if (eventDetail.getEventTypeId().equals("1")) {
            ivImageType.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.dialog_celebration));
        } else if (eventDetail.getEventTypeId().equals("2")) {
            ivImageType.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.dialog_exam));
        } else {
            ivImageType.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.dialog_others));
        }
        TextView btOk = (TextView) dialog.findViewById(R.id.btOk);
        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
