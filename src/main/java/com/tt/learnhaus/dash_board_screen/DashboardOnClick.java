/*
 * Opens a dashboard feature by its English title. The titles are the English entries of
 * R.array.dashboard_items, which are also the tags of the push messages, so the grid tiles, the
 * drawer and a tapped notification all land here.
 */
package com.tt.learnhaus.dash_board_screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.tt.learnhaus.R;
import com.tt.learnhaus.about_us.AboutUsActivity;
import com.tt.learnhaus.assessment.AssessmentActivity;
import com.tt.learnhaus.attendance_student.AttendanceActivity;
import com.tt.learnhaus.bus_tracker.BusTrackerActivity;
import com.tt.learnhaus.calendar.CalendarActivity;
import com.tt.learnhaus.events.EventsActivity;
import com.tt.learnhaus.exam.ExamActivity;
import com.tt.learnhaus.fees.FeesActivity;
import com.tt.learnhaus.food_menu.FoodMenuList;
import com.tt.learnhaus.holidays.HolidaysList;
import com.tt.learnhaus.homework_screen.HomeworkActivity;
import com.tt.learnhaus.image_gallery.AlbumsList;
import com.tt.learnhaus.inbox_screen.InboxActivity;
import com.tt.learnhaus.knowledge_bank_screen.KnowledgeBankActivity;
import com.tt.learnhaus.news_screen.NewsActivity;
import com.tt.learnhaus.notice_screen.NoticeBoardActivity;
import com.tt.learnhaus.parent_queries.ParentQueriesActivity;
import com.tt.learnhaus.profile_screen.ProfileActivity;
import com.tt.learnhaus.reach_us.ReachUsActivity;
import com.tt.learnhaus.reminder.ReminderActivity;
import com.tt.learnhaus.safe_zone_tagging.SafeZoneTagging;
import com.tt.learnhaus.settings.SettingsActivity;
import com.tt.learnhaus.video_gallery.VideoGallery;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Only static methods and no fields, so calls from the grid, the drawer or a notification share no
 * state.
 */
public class DashboardOnClick {

    /**
     * Starts the screen of the feature named by its English title; an unknown title does nothing.
     */
    public static void openActivity(Activity activity, String title) {
        // Left unassigned on purpose: every case sets it and the default returns, so the compiler
        // can prove it is set before startActivity.
        Intent intent;
        // A String switch compares with equals, so matching is exact and case-sensitive, and a
        // null title throws NullPointerException before any case is tried. A new title added to
        // R.array.dashboard_items needs its own case here, or its tile, drawer entry and
        // notification open nothing.
        switch (title) {
            case "Homework":
                intent = new Intent(activity, HomeworkActivity.class);
                break;
            case "Notice Board":
                intent = new Intent(activity, NoticeBoardActivity.class);
                break;
            case "News":
                intent = new Intent(activity, NewsActivity.class);
                break;
            case "Knowledge Bank":
                intent = new Intent(activity, KnowledgeBankActivity.class);
                break;
            case "Attendance":
                intent = new Intent(activity, AttendanceActivity.class);
                break;
            case "Calendar":
                intent = new Intent(activity, CalendarActivity.class);
                break;
            case "Events":
                intent = new Intent(activity, EventsActivity.class);
                break;
            case "Exams":
                intent = new Intent(activity, ExamActivity.class);
                break;
            case "Fees":
                intent = new Intent(activity, FeesActivity.class);
                break;
            case "Holidays":
                intent = new Intent(activity, HolidaysList.class);
                break;
            case "Food Menu":
                intent = new Intent(activity, FoodMenuList.class);
                break;
            case "Gallery":
                intent = new Intent(activity, AlbumsList.class);
                break;
            case "Videos":
                // Videos and Rhymes share one screen; the "type" extra, "videos" or "rhymes",
                // tells it which list to load.
                intent = new Intent(activity, VideoGallery.class).putExtra("type", "videos");
                break;
            case "Rhymes":
                intent = new Intent(activity, VideoGallery.class).putExtra("type", "rhymes");
                break;
            case "Bus Tracker":
                intent = new Intent(activity, BusTrackerActivity.class);
                break;
            case "Parent Queries":
                intent = new Intent(activity, ParentQueriesActivity.class);
                break;
            case "Reminders":
                intent = new Intent(activity, ReminderActivity.class);
                break;
            case "Safe Zone":
                intent = new Intent(activity, SafeZoneTagging.class);
                break;
            case "Assessment":
                intent = new Intent(activity, AssessmentActivity.class);
                break;
            case "Inbox":
                intent = new Intent(activity, InboxActivity.class);
                break;
            case "Profile":
                intent = new Intent(activity, ProfileActivity.class);
                break;
            case "Reach Us":
                intent = new Intent(activity, ReachUsActivity.class);
                break;
            case "About Us":
                intent = new Intent(activity, AboutUsActivity.class);
                break;
            case "Settings":
                intent = new Intent(activity, SettingsActivity.class);
                break;
            // An unknown title leaves the caller on its current screen and shows no message.
            default:
                return;
        }
        // No intent flags are set, so the new screen is started on top of the calling activity.
        activity.startActivity(intent);
    }

    /**
     * The English titles of R.array.dashboard_items (the keys openActivity takes), read through a
     * second Resources with a Locale.US configuration, as DashBoardActivity.generateListOfFeatures
     * does. Index i here is entry i of the unfiltered localized array.
     */
    public static List<String> englishTitles(Context context) {
        Resources current = context.getResources();
        // Copied so that setting Locale.US below leaves the configuration object of the context's
        // own Resources unchanged.
        Configuration config = new Configuration(current.getConfiguration());
        config.locale = Locale.US;
        // Same assets and display metrics with only the locale changed, so the array has the same
        // length and order as the localized one and index i refers to the same feature in both.
        String[] titles = new Resources(current.getAssets(), current.getDisplayMetrics(), config)
                .getStringArray(R.array.dashboard_items);
        // The new Resources set the shared AssetManager to Locale.US; put the context's locale back.
        current.updateConfiguration(current.getConfiguration(), current.getDisplayMetrics());
        // Arrays.asList returns a fixed-size view of the array: entries can be read and set, but
        // add or remove throws UnsupportedOperationException.
        return Arrays.asList(titles);
    }
}
