/*
 * Shows one student's attendance on a month calendar, colouring days that are absent, on leave,
 * holidays or present, and showing a toast with the day's status when a date is tapped. onCreate
 * fills the header from shared preferences and adds the calendar fragment. When the device is
 * online it also requests absent and leave dates, and that callback goes on to request holidays
 * whether it succeeds or fails. Each month change requests that month's present dates. Every
 * response writes into the shared highlightDates, textColors, stored_dates and event_desc
 * collections and pushes the colour maps to the calendar, while the tap listener reads
 * stored_dates and event_desc at the moment of the tap.
 */
package com.tt.learnhaus.attendance_student;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentTransaction;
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
import retrofit2.Response;

public class AttendanceActivity extends BaseActivity {

    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;
    @Bind(R.id.tv_schooltitle)
    TextView tvSchooltitle;
    @Bind(R.id.studentName_TV)
    TextView studentNameTV;
    @Bind(R.id.studentClass_TV)
    TextView studentClassTV;
    @Bind(R.id.back_IMG)
    ImageView backIMG;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.calendar_view)
    LinearLayout calendarView;
    @Bind(R.id.studentSection_TV)
    TextView studentSectionTV;
    @Bind(R.id.txt_name)
    TextView txt_name;
    @Bind(R.id.txt_present)
    TextView txt_present;
    @Bind(R.id.txt_holiday)
    TextView txt_holiday;
    @Bind(R.id.txt_leave)
    TextView txt_leave;
    @Bind(R.id.txt_abscent)
    TextView txt_abscent;
    /**
     * Set in initializeCalendar only to read the current month and year.
     */
    Calendar cal;
    /**
     * Shared "yyyy-MM-dd" format: server date strings are parsed with it into Dates at local
     * midnight, and tapped dates are formatted with it for the toast.
     */
    SimpleDateFormat sdf;
    List<HolidaysResponse.Parameter> holidays;
    /**
     * Parallel to stored_dates: the description at index i belongs to the date string at index i,
     * which is how onSelectDate finds what to show.
     */
    ArrayList<String> event_desc;

    /**
     * Maps a Date to a colour resource id for the cell background. A later put for the same day
     * replaces an earlier one, so a holiday loaded after an absence shows in the holiday colour.
     */
    HashMap<Date, Integer> highlightDates = new HashMap<Date, Integer>();
    /**
     * Maps a Date to a colour resource id for the cell text; every marked day gets white.
     */
    HashMap<Date, Integer> textColors = new HashMap<Date, Integer>();

    /**
     * Only the latest present-dates call is kept, so a month change and onDestroy can cancel it.
     */
    Call<PresentAttendanceRes> present_call;

    private CaldroidFragment caldroidFragment;

    /**
     * Server date strings already marked, used both for the duplicate check in loadPresentList and
     * for matching taps.
     */
    ArrayList<String> stored_dates = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        ButterKnife.bind(this);
        // Must exist before any request starts, since every callback parses with it.
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        tvToolbarTitle.setText(R.string.attendance_title);
        tvSchooltitle.setVisibility(View.VISIBLE);
        tvSchooltitle.setText(getString(R.string.school_name));
        initToolbar(toolbar);

        txt_present.setText(getResources().getString(R.string.PRESENT));
        txt_holiday.setText(getResources().getString(R.string.HOLIDAY));
        txt_leave.setText(getResources().getString(R.string.LEAVE));
        txt_abscent.setText(getResources().getString(R.string.ABSENT));
        txt_name.setText(getResources().getString(R.string.NAME));

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        studentNameTV.setText(HelperMethods.getSharedPrefs(this, "student_name", ""));
        studentClassTV.setText(HelperMethods.getSharedPrefs(this, "standard", ""));
        studentSectionTV.setText(HelperMethods.getSharedPrefs(this, "section", ""));

        // Setup caldroid fragment
        initializeCalendar();
        // Created before the requests start because their callbacks append to it; stored_dates is
        // reset alongside so both lists begin empty and aligned.
        event_desc = new ArrayList<String>();
        stored_dates = new ArrayList<String>();

        // Offline, no dates load, but the tap listener below is still installed, so every tap
        // reports that attendance is not marked.
        if (isNetworkAvailable())
            loadAttendanceDetails();
        setCalendarClick();
    }

    /**
     * Attaches the tap and month-change listener to the calendar. It is called again after
     * holidays load, which swaps in an identical listener.
     */
    private void setCalendarClick() {
        final CaldroidListener listener = new CaldroidListener() {
            @Override
            public void onSelectDate(Date date, View view) {

                // Stays 0 unless at least one stored date equals the tapped day; it then
                // suppresses the "not marked" toast.
                int flag = 0;
                if (stored_dates != null && stored_dates.size() > 0) {
                    // every stored entry for the selected date is shown
                    for (int i = 0; i < stored_dates.size(); i++) {
                        // Errors for one entry, such as an unparseable string, are caught inside
                        // the loop, so the remaining entries are still checked.
                        try {

                            // compareTo is 0 only for the identical instant, so a match needs both
                            // Dates to be midnight of the same day in the same zone.
                            if (date.compareTo(sdf.parse(stored_dates.get(i))) == 0) {
                                flag = 1;
                                if (event_desc != null)
                                    toastLong(event_desc.get(i));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (flag == 0)
                    toastShort("Attendance Status for " + HelperMethods.myDateTimeFormatter(sdf.format(date)) + "\n\t\tAttendance not marked");
            }

            @Override
            public void onChangeMonth(int month, int year) {
                sop("Month: " + month + "\n Year: " + year);
                // Cancelling the previous month's call keeps its late reply out of the maps; the
                // cancelled call reports through onFailure, which is empty, so nothing is shown.
                if (present_call != null)
                    present_call.cancel();
                // month and year are sent exactly as received, turned into strings: month 3
                // becomes "3".
                loadPresentList(month, year);
            }

            @Override
            public void onLongClickDate(Date date, View view) {

            }

            @Override
            public void onCaldroidViewCreated() {

            }
        };

// Setup Caldroid
        caldroidFragment.setCaldroidListener(listener);
    }

    /**
     * Marks the month's present days green, skipping any date already stored. This keeps absent,
     * leave and holiday entries from being overwritten, and keeps a revisited month from adding
     * entries twice.
     */
    private void loadPresentList(int month, int year) {
        present_call = HelperMethods.ApisWithConverter().getPresentDatesByMonth(new PresentAttendanceReq(AttendanceActivity.this, month + "", year + ""));
        present_call.enqueue(new retrofit2.Callback<PresentAttendanceRes>() {
            @Override
            public void onResponse(Response<PresentAttendanceRes> response) {
                if (response.body() != null) {
                    try {
                        if (response.body().getSuccess()) {

                            for (PresentAttendanceRes.Parameter presentDay : response.body().getParameters()) {
                                // A date stored earlier, for example one already marked absent, is
                                // skipped, so it keeps its colour and its single description.
                                if (presentDay.getAttendenceDate() != null && !stored_dates.contains(presentDay.getAttendenceDate())) {
                                    highlightDates.put(sdf.parse(presentDay.getAttendenceDate()), android.R.color.holo_green_dark);
                                    textColors.put(sdf.parse(presentDay.getAttendenceDate()), R.color.white);
                                    stored_dates.add(presentDay.getAttendenceDate());
                                    event_desc.add("Attendance Status for " + HelperMethods.myDateTimeFormatter(presentDay.getAttendenceDate()) + "\n\t\t\t\tFull day present");
                                }
                            }
                            // The calendar is redrawn only when some date has a colour; the maps
                            // are cumulative, so each redraw sends every date collected so far.
                            if (highlightDates.size() > 0) {
                                // HelperMethods.backgroundsForDates receives the application
                                // context and the resource-id map before the result reaches the
                                // fragment.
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

            // Failures, including the one caused by cancel(), are ignored and leave the calendar
            // unchanged.
            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * Requests the student's absent and leave dates, then chains to loadHolidayList on success or
     * failure. Holidays are therefore applied after these entries and win any colour clash on the
     * same day.
     */
    private void loadAttendanceDetails() {
        HelperMethods.ApisWithConverter().getAbsentDates(new ReqAttendanceModel(this)).enqueue(new retrofit2.Callback<ResAttendanceModel>() {
            @Override
            public void onResponse(Response<ResAttendanceModel> response) {

                if (response.body() != null) {
                    try {
                        if (response.body().getSuccess()) {

                            for (ResAttendanceModel.Parameter attendances : response.body().getParameters()) {

                                // Only the forenoon value decides the colour: "Absent" gives red
                                // and "Leave" gives orange. Any other value still gets a
                                // description, white text and a stored entry; for example, Fn
                                // "Leave" with An "Absent" shows orange, with both halves in the
                                // toast.
                                if (attendances.getFnDescription().equals("Absent")) {
                                    highlightDates.put(sdf.parse(attendances.getAttendenceDate()), android.R.color.holo_red_light);
                                } else if (attendances.getFnDescription().equals("Leave"))
                                    highlightDates.put(sdf.parse(attendances.getAttendenceDate()), android.R.color.holo_orange_light);

                                // The toast text carries both halves of the day, e.g. "Forenoon :
                                // Absent" and "Afternoon : Present".
                                event_desc.add("Attendance Status for " + HelperMethods.myDateTimeFormatter(attendances.getAttendenceDate()) + "\n\t\t\tForenoon : " + attendances.getFnDescription() + "\n\t\t\tAfternoon : " + attendances.getAnDescription());
                                textColors.put(sdf.parse(attendances.getAttendenceDate()), R.color.white);
                                stored_dates.add(attendances.getAttendenceDate());

                            }
                            if (highlightDates.size() > 0) {
                                caldroidFragment.setBackgroundDrawableForDates(HelperMethods.backgroundsForDates(getApplicationContext(), highlightDates));
                                caldroidFragment.setTextColorForDates(textColors);
                                caldroidFragment.refreshView();
                            }
                        } else {
                            // On an unsuccessful reply the server's message is shown and no dates
                            // are added.
                            toastShort(response.body().getMessage());
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // once the absent dates request has answered, load holiday list
                loadHolidayList();
            }

            @Override
            public void onFailure(Throwable t) {
                toastShort("Failed to load message");
                loadHolidayList();
            }
        });
    }

    /**
     * Adds every holiday date in dusk blue with a "Holiday - date - title" description, then
     * redraws the calendar and reinstalls the tap listener.
     */
    private void loadHolidayList() {
        HelperMethods.ApisWithConverter().getHolidays(new HolidaysReq()).enqueue(new retrofit2.Callback<HolidaysResponse>() {
            @Override
            public void onResponse(Response<HolidaysResponse> response) {
                if (response.body() != null) {
                    if (response.body().getSuccess()) {
                        // Replies arrive grouped, each parameter carrying its own holiday list;
                        // groups without holidays are skipped.
                        holidays = response.body().getParameters();
                        if (holidays != null && holidays.size() > 0) {
                            for (HolidaysResponse.Parameter month : holidays) {
                                if (month.getHolidays() != null && month.getHolidays().size() > 0) {
                                    for (HolidaysResponse.Holiday holiday : month.getHolidays()) {
                                        // A bad holiday date is caught here, so the remaining
                                        // holidays in that group are still added.
                                        try {
                                            highlightDates.put(sdf.parse(holiday.getHolidayDate()), R.color.dusk_blue);
                                            event_desc.add("Holiday - " + holiday.getHolidayDate() + " - " + holiday.getTitle());
                                            textColors.put(sdf.parse(holiday.getHolidayDate()), R.color.white);
                                            stored_dates.add(holiday.getHolidayDate());
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                            if (highlightDates.size() > 0) {
                                caldroidFragment.setBackgroundDrawableForDates(HelperMethods.backgroundsForDates(getApplicationContext(), highlightDates));
                                caldroidFragment.setTextColorForDates(textColors);
                                caldroidFragment.refreshView();
                            }
                            // Only reached when the holiday list is non-empty.
                            setCalendarClick();
                        }
                    } else
                        toastShort(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                toastShort("Failed to load message");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending present-dates reply from touching the calendar after the activity is
        // gone.
        if (present_call != null)
            present_call.cancel();
    }

    /**
     * Caldroid takes a 1-based month while Calendar.MONTH is 0-based, so 1 is added: in March the
     * calendar reads 2 and 3 is passed. Swiping changes months, and six week rows keep the grid
     * the same height for every month.
     */
    private void initializeCalendar() {
        caldroidFragment = new CaldroidFragment();
        Bundle args = new Bundle();
        cal = Calendar.getInstance();
        args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
        args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
        args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
        args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
        caldroidFragment.setArguments(args);

        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        // Places the fragment in the calendar_view container. The listener is set on the fragment
        // object itself, so it can be attached right after this.
        t.replace(R.id.calendar_view, caldroidFragment);
        t.commit();
    }
}
