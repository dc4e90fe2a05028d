/*
 * Shows a month calendar in a Caldroid fragment, with a list below it of the events that fall in
 * the displayed month. On creation it builds the calendar and, when a network is available, starts
 * two asynchronous requests. Their callbacks fill shared maps of highlighted dates and text
 * colours, a list of date strings and the full events list, then repaint the calendar. Paging
 * updates mMonth and mYear and re-filters events into a fresh CalendarAdapter. Tapping the date
 * of an entry of events opens an alert built from that entry.
 */
package com.tt.learnhaus.calendar;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.tt.learnhaus.R;
import com.tt.learnhaus.events.CalendarEventsRequest;
import com.tt.learnhaus.events.CalendarEventsResponse;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.holidays.HolidaysReq;
import com.tt.learnhaus.holidays.HolidaysResponse;
import com.tt.learnhaus.utils.HelperMethods;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalendarActivity extends BaseActivity {

    @Bind(R.id.tv_schooltitle)
    TextView tvSchooltitle;
    @Bind(R.id.back_IMG)
    ImageView backIMG;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.calendar_view)
    LinearLayout calendarView;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;
    private CaldroidFragment caldroidFragment;
    /**
     * Background resource per parsed Date, written by both response callbacks; a date returned
     * twice keeps a single entry holding the last value put.
     */
    HashMap<Date, Integer> highlightDates = new HashMap<Date, Integer>();
    HashMap<Date, Integer> textColors = new HashMap<Date, Integer>();
    /**
     * Raw event and holiday date strings in arrival order from both requests, duplicates included.
     */
    ArrayList<String> stored_dates = new ArrayList<>();
    List<CalendarEventsResponse.Parameter> calendars = new ArrayList<>();
    ArrayList<String> event_desc;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        ButterKnife.bind(this);
        // initializeCalendar must run before setCalendarClick and before any response arrives,
        // because it creates caldroidFragment and sdf, which both depend on.
        initializeCalendar();
        // Created before the requests start so the callbacks, which run on the main thread after
        // onCreate returns, can append to it.
        event_desc = new ArrayList<>();
        stored_dates = new ArrayList<>();
        // Without a network nothing is loaded: events stays null, which onChangeMonth and date taps
        // check, so date taps do nothing.
        if (isNetworkAvailable()) {
            loadCalendarDetails();
            loadHolidayList();
        }
        setCalendarClick();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        tvToolbarTitle.setText(R.string.calendar);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    private void initializeCalendar() {
        caldroidFragment = new CaldroidFragment();
        Bundle args = new Bundle();
        cal = Calendar.getInstance();
        // Calendar.MONTH counts from 0 while this argument counts from 1, so a January instance
        // yields 0 and passes 1.
        args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
        args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
        args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
        args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
        caldroidFragment.setArguments(args);
        // Shared parser for every event date string; a string not in year-month-day form with
        // dashes makes parse throw ParseException.
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.calendar_view, caldroidFragment);
        transaction.commit();
    }

    /**
     * Fetches the event list, stores it in events and refreshes the month list, then records each
     * event's date for highlighting, tap lookup and descriptions before repainting the calendar.
     */
    private void loadCalendarDetails() {
        Call<CalendarEventsResponse> call = HelperMethods.ApisWithConverter().getEventDetails(new CalendarEventsRequest());
        call.enqueue(new Callback<CalendarEventsResponse>() {

            @Override
            public void onResponse(Response<CalendarEventsResponse> response) {
                if (response.body() != null) {
                    try {
                        if (response.body().getSuccess()) {
                            events = response.body().getParameters();
                            // Runs before the loop, so the month list is rebuilt even if a later
                            // date fails to parse.
                            filterEventsByMonth();
                            if (events != null && events.size() > 0) {
                                for (CalendarEventsResponse.Parameter e : events) {
                                    if (e.getEventDate() != null)
                                        highlightDates.put(sdf.parse(e.getEventDate()), android.R.color.holo_blue_dark);
                                    event_desc.add("Calendar Status for " + HelperMethods.myDateTimeFormatter(e.getEventDate()));
                                    // Every event gets white text.
                                    textColors.put(sdf.parse(e.getEventDate()), R.color.white);
                                    stored_dates.add(e.getEventDate());
                                }
                            }

                            // The calendar is repainted only when some date is highlighted; text
                            // colours alone are never pushed to the fragment.
                            if (highlightDates.size() > 0) {
                                caldroidFragment.setBackgroundDrawableForDates(HelperMethods.backgroundsForDates(getApplicationContext(), highlightDates));
                                caldroidFragment.setTextColorForDates(textColors);
                                caldroidFragment.refreshView();
                            }

                        } else {
                            toastShort(response.body().getMessage());

                        }
                    } catch (ParseException e) {
                        // An unparsable date ends the loop; entries already put into the maps
                        // remain, and the repaint step for this response is skipped.
                        e.printStackTrace();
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
     * events holds the last full list from loadCalendarDetails; events_month is the subset for the
     * displayed month that backs the current adapter.
     */
    List<CalendarEventsResponse.Parameter> events, events_month;
    SimpleDateFormat sdf;
    Calendar cal;
    int mMonth, mYear;


    /**
     * Rebuilds events_month by scanning all of events and installs a new adapter; events must be
     * non-null, which onChangeMonth checks before calling.
     */
    private void filterEventsByMonth() {
        events_month = new ArrayList<>();
        for (CalendarEventsResponse.Parameter event : events) {
            // Plain substring test on the raw date string, so the year, a dash and the padded
            // month may match anywhere in it, not only as a prefix.
            if (event.getEventDate().contains(mYear + "-" + HelperMethods.pad(mMonth))) {
                events_month.add(event);
            }
        }
        // A new adapter on each call instead of updating the old one, so the list always shows
        // exactly events_month.
        recyclerView.setAdapter(new CalendarAdapter(this, events_month));
    }

    private void setCalendarClick() {
        final CaldroidListener listener = new CaldroidListener() {


            @Override
            public void onSelectDate(Date date, View view) {
                // Linear scan for the first event whose date equals the tapped one; with no events
                // a tap does nothing.
                if (events != null && events.size() > 0) {
                    for (int i = 0; i < events.size(); i++) {
                        try {
                            // compareTo is 0 only for the same instant, so the tapped Date must
                            // equal the local midnight that sdf.parse produces for the string.
                            if ((date.compareTo(sdf.parse(events.get(i).getEventDate())) == 0)) {
                                // A match opens that event of the last loaded list.
                                CalendarEventsResponse.Parameter event = events.get(i);
                                showAlert(event);
                                break;
                            }
                        } catch (Exception e) {
                            // A failed parse or lookup for one entry is printed and the scan moves
                            // on to the next.
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onChangeMonth(int month, int year) {
                sop("Month: " + month + "\n Year: " + year);
                // Remembered so later filters use the month now shown; the list is refiltered only
                // once events has been loaded.
                mMonth = month;
                mYear = year;
                if (events != null) {
                    filterEventsByMonth();
                }
            }

            @Override
            public void onLongClickDate(Date date, View view) {

            }

            @Override
            public void onCaldroidViewCreated() {

            }

        };

        // Setting Listener to Calendar
        caldroidFragment.setCaldroidListener(listener);
    }

    /**
     * Title is the event type, message is the raw date string, a dash and the event title; the
     * empty OK handler leaves the dialog's default dismiss as the only effect.
     */
    private void showAlert(CalendarEventsResponse.Parameter event) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(event.getEventTypeName());
        alert.setMessage(event.getEventDate() + " - " + event.getTitle());
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        alert.show();
    }

    Call<HolidaysResponse> holidaysCall;

    /**
     * Fetches the school's holidays, grouped by month, and merges every dated holiday into the shared
     * maps and stored_dates, so holidays and event dates are highlighted together.
     */
    private void loadHolidayList() {
        holidaysCall = HelperMethods.ApisWithConverter().getHolidays(new HolidaysReq());
        holidaysCall.enqueue(new Callback<HolidaysResponse>() {
                                  @Override
                                  public void onResponse(Response<HolidaysResponse> response) {
                                      if (response.body() != null) {
                                          try {
                                              if (response.body().getSuccess()) {

                                                  List<HolidaysResponse.Parameter> holidays = response.body().getParameters();
                                                  if (holidays != null && holidays.size() > 0) {
                                                      for (HolidaysResponse.Parameter month : holidays) {
                                                          if (month.getHolidays() != null) {
                                                              for (HolidaysResponse.Holiday hol : month.getHolidays()) {
                                                                  // Entries with a null date are skipped rather than
                                                                  // parsed.
                                                                  if (hol.getHolidayDate() != null) {
                                                                      highlightDates.put(sdf.parse(hol.getHolidayDate()), android.R.color.holo_blue_dark);
                                                                      textColors.put(sdf.parse(hol.getHolidayDate()), R.color.white);
                                                                      stored_dates.add(hol.getHolidayDate());
                                                                      event_desc.add("Calendar Status for " + HelperMethods.myDateTimeFormatter(hol.getHolidayDate()) + "\n\t\t\t\tEvents");
                                                                  }
                                                              }
                                                          }
                                                      }
                                                  }
                                                  // Repaints with the combined maps, so it also shows
                                                  // highlights written by loadCalendarDetails if that
                                                  // response arrived first.
                                                  if (highlightDates.size() > 0) {
                                                      caldroidFragment.setBackgroundDrawableForDates(HelperMethods.backgroundsForDates(getApplicationContext(), highlightDates));
                                                      caldroidFragment.setTextColorForDates(textColors);
                                                      caldroidFragment.refreshView();
                                                  }
                                              }
                                          } catch (ParseException e) {
                                              e.printStackTrace();
                                          }
                                      }
                                  }

                                  // Transport failures, like responses with success false, are
                                  // ignored here without any message.
                                  @Override
                                  public void onFailure(Throwable t) {

                                  }
                              }
        );

    }
}
