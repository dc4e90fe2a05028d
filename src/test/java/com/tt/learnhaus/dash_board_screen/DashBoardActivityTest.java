/*
 * Tests the dashboard against the portal: the login that opens it, the student card and today's
 * attendance, the feature grid with its badges and switched-off modules, the toolbar menu, the
 * navigation drawer, the two-press exit, pull-to-refresh, logout, and failures from the portal.
 * add and mark write records into the portal's data before a dashboard loads, since the data must
 * be in place when the dashboard fetches. loaded waits for the grid adapter, which marks the end
 * of that fetch. tile and badge find views by title or menu item, and settle moves the looper
 * clock on while drawing, so drawer slides complete before the checks.
 */
package com.tt.learnhaus.dash_board_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.daimajia.slider.library.SliderLayout;
import com.google.gson.JsonObject;
import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;
import com.tt.learnhaus.assessment.AssessmentActivity;
import com.tt.learnhaus.inbox_screen.InboxActivity;
import com.tt.learnhaus.login_screen.LoginActivity;
import com.tt.learnhaus.profile_screen.NewProfileActivity;
import com.tt.learnhaus.settings.SettingsActivity;
import com.tt.learnhaus.utils.HelperMethods;
import com.tt.learnhaus.video_gallery.VideoGallery;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import schoolportal.Portal;

/** A tall screen, so that the grid lays out every tile. */
@Config(qualifiers = "h2000dp")
public class DashBoardActivityTest extends PortalTestBase {

    /** Adds a record to one of the portal's lists (today's date can't be in the data file). */
    private static void add(String list, String... keysAndValues) throws Exception {
        // Arguments come in key, value pairs: add("x", "a", "1", "b", "2") builds
        // {"a":"1","b":"2"}, so callers must pass an even number of them.
        JsonObject record = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            record.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        // The record goes into the portal's live data, so any request made after this call sees
        // it, including those of a dashboard built later in the same test.
        portal.data.getAsJsonArray(list).add(record);
    }

    /**
     * Records one day's forenoon and afternoon attendance for a student; the dashboard reads only
     * the record for this student with today's date, as the swipe test below shows.
     */
    private static void mark(String studentId, String date, String forenoon, String afternoon) throws Exception {
        add("attendance", "student_id", studentId, "attendence_date", date,
                "fn_description", forenoon, "an_description", afternoon);
    }

    /** Signs in on the login screen and starts the dashboard it opens, once its details are shown. */
    private static DashBoardActivity signedIn(String user, String password) throws Exception {
        // setup() runs create, start and resume, so the login form is ready for input.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        // The dashboard the login started is brought up through startNext, and loaded holds the
        // return until its details have arrived.
        return loaded(startNext(DashBoardActivity.class));
    }

    private static DashBoardActivity loaded(final DashBoardActivity dashboard) throws Exception {
        // The grid adapter is set when the dashboard's details come back and stays null when they
        // fail, so its presence marks a finished load.
        await(() -> dashboard.recyclerView.getAdapter() != null);
        return dashboard;
    }

    /** The grid's tile with that title, or null. */
    private static View tile(DashBoardActivity dashboard, String title) {
        // The loop starts at 1 because child 0 of the grid is the banner header, not a tile; only
        // laid-out children are searched, which is why the class asks for a tall screen.
        for (int i = 1; i < dashboard.recyclerView.getChildCount(); i++) {
            View tile = dashboard.recyclerView.getChildAt(i);
            if (text(tile, R.id.tile_TV).equals(title)) {
                return tile;
            }
        }
        return null;
    }

    /** The inbox menu item's badge view. */
    private static View badge(DashBoardActivity dashboard) {
        // The inbox item shows its count in an action view, so the badge is read from that view
        // and not from the item's title.
        return MenuItemCompat.getActionView(dashboard.customtoolbar.getMenu().findItem(R.id.action_inbox));
    }

    /** Draws frames while the clock runs, which is what moves the drawer's slide on. */
    private static void settle(DashBoardActivity dashboard) {
        // A 1x1 bitmap is enough, since drawing is wanted only to move the drawer's animation on,
        // not for its pixels.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Twenty steps of 50 ms advance one second of looper time in all, long enough for the
        // drawer to finish opening or closing.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            dashboard.getWindow().getDecorView().draw(canvas);
        }
    }

    @Test
    public void theDashboardShowsTheStudentTodaysAttendanceBannersAndTheSchoolsTiles() throws Exception {
        // Today's forenoon Present and afternoon Absent become the combined attendance text
        // checked below.
        mark("1001", HelperMethods.getTodaysDate(), "Present", "Absent");
        // Two modules are switched off for school_id 2, which the missing tiles below show is this
        // student's school.
        add("switched_off_modules", "school_id", "2", "module_name", "Bus Tracker");
        add("switched_off_modules", "school_id", "2", "module_name", "Safe Zone");
        DashBoardActivity dashboard = signedIn("karthik.raman", "asha2015");
        assertEquals("Asha", text(dashboard, R.id.studentname_TV));
        // The class and section views carry the opening and closing brackets, so "( V" and "A )"
        // together read as ( V A ).
        assertEquals("( V", text(dashboard, R.id.studentclass_TV));
        assertEquals("A )", text(dashboard, R.id.studentsection_TV));
        assertEquals("Forenoon Present, Afternoon Absent", text(dashboard, R.id.attendance_TV));
        // 24 features less the two the school switched off, after the banner header
        assertEquals(23, dashboard.recyclerView.getChildCount());
        // A switched-off module leaves no tile at all rather than a disabled one.
        assertNull(tile(dashboard, "Bus Tracker"));
        assertNull(tile(dashboard, "Safe Zone"));
        assertNotNull(((ImageView) tile(dashboard, "Homework").findViewById(R.id.tile_IMG)).getDrawable());
        // The banner slider lives in the header at child 0; moving it to position 1 selects the
        // second banner, whose description is checked.
        SliderLayout banners = (SliderLayout) dashboard.recyclerView.getChildAt(0).findViewById(R.id.banner_slider);
        banners.setCurrentPosition(1);
        assertEquals("Admissions open", banners.getCurrentSlider().getDescription());
    }

    @Test
    public void aTileOpensItsFeatureAndClearsItsCount() throws Exception {
        signIn("1001", "31", "501");
        // The stored count of 2 under the feature's name is what the Rhymes tile shows as its
        // badge; Videos has no count set here, so its badge is hidden.
        HelperMethods.setSharedPrefs(RuntimeEnvironment.getApplication(), "Rhymes", 2);
        add("switched_off_modules", "school_id", "2", "module_name", "Bus Tracker");
        // Bus Tracker is switched off before the build, so the grid is made without it.
        DashBoardActivity dashboard = loaded(Robolectric.buildActivity(DashBoardActivity.class).setup().get());
        assertEquals("2", text(tile(dashboard, "Rhymes"), R.id.tileBadge_TV));
        assertEquals(View.GONE, tile(dashboard, "Videos").findViewById(R.id.tileBadge_TV).getVisibility());

        tile(dashboard, "Rhymes").performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each later call sees
        // only the next start.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(VideoGallery.class.getName(), next.getComponent().getClassName());
        // Rhymes and Videos open the same gallery and are told apart by the lower-case type extra.
        assertEquals("rhymes", next.getStringExtra("type"));
        // Opening the feature writes its count back as 0; the -1 default would show if the key
        // were removed instead.
        assertEquals(0, HelperMethods.getSharedPrefs(dashboard, "Rhymes", -1));
        tile(dashboard, "Videos").performClick();
        assertEquals("videos", shadowOf(dashboard).getNextStartedActivity().getStringExtra("type"));
        // a tile after the switched-off one still opens its own feature
        tile(dashboard, "Assessment").performClick();
        assertEquals(AssessmentActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPushMessagesTagOpensItsFeatureFromTheDashboard() throws Exception {
        signIn("1001", "31", "501");
        HelperMethods.setSharedPrefs(RuntimeEnvironment.getApplication(), "Inbox", 3);
        // The tag extra names a feature, as a push message's tag would; the dashboard opens that
        // feature during setup without any click and clears its count from 3 to 0.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class,
                new Intent().putExtra("tag", "Inbox")).setup().get();
        assertEquals(InboxActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, HelperMethods.getSharedPrefs(dashboard, "Inbox", -1));
    }

    @Test
    public void theInboxMenuItemClearsItsBadgeAndOpensTheInbox() throws Exception {
        signIn("1001", "31", "501");
        HelperMethods.setSharedPrefs(RuntimeEnvironment.getApplication(), "Inbox", 3);
        DashBoardActivity dashboard = loaded(Robolectric.buildActivity(DashBoardActivity.class).setup().get());
        // The badge shows the stored count of 3 as text.
        assertEquals("3", text(badge(dashboard), R.id.menu_badge));
        // clickMenuItem runs the activity's menu handling as a tap on the item would.
        shadowOf(dashboard).clickMenuItem(R.id.action_inbox);
        assertEquals(View.GONE, badge(dashboard).findViewById(R.id.menu_badge).getVisibility());
        assertEquals(InboxActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMenuRestartsTheDashboardWithTheChosenType() throws Exception {
        signIn("1001", "31", "501");
        DashBoardActivity dashboard = loaded(Robolectric.buildActivity(DashBoardActivity.class).setup().get());
        // Each row is {menu item, dashboard_type the restart must carry, grid span count}; type 1,
        // the main dashboard, is the one choice that does not use the nursery grid adapter.
        int[][] choices = {{R.id.action_futuristic_dashboard, 4, 2}, {R.id.action_play_school_dashboard, 2, 3},
                {R.id.action_small_school_dashboard, 3, 3}, {R.id.action_main_dashboard, 1, 3}};
        for (int[] choice : choices) {
            // Choosing a type finishes this dashboard and starts a new one; the test builds that
            // one from the same intent and loops on with it, so each choice is made from the
            // previous type's dashboard.
            shadowOf(dashboard).clickMenuItem(choice[0]);
            assertTrue(dashboard.isFinishing());
            Intent next = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(choice[1], next.getIntExtra("dashboard_type", 0));
            dashboard = loaded(Robolectric.buildActivity(DashBoardActivity.class, next).setup().get());
            RecyclerView.Adapter<?> grid = dashboard.recyclerView.getAdapter();
            assertEquals(choice[1] != 1, grid instanceof NurseryDashBoardGridAdapter);
            GridLayoutManager manager = (GridLayoutManager) dashboard.recyclerView.getLayoutManager();
            assertEquals(choice[2], manager.getSpanCount());
            // The header at position 0 spans the whole row while a tile at position 1 takes one
            // span, e.g. 2 of 2 for the futuristic type against 1 of 2 for a tile.
            assertEquals(choice[2], manager.getSpanSizeLookup().getSpanSize(0));
            assertEquals(1, manager.getSpanSizeLookup().getSpanSize(1));
        }
    }

    @Test
    public void aConfirmedLogoutForgetsTheStudentAndOpensTheLogin() throws Exception {
        signIn("1001", "31", "501");
        DashBoardActivity dashboard = loaded(Robolectric.buildActivity(DashBoardActivity.class).setup().get());
        // An empty file in the app's files directory shows whether logout clears stored files.
        File kept = new File(dashboard.getFilesDir(), "kept.txt");
        assertTrue(kept.createNewFile());
        shadowOf(dashboard).clickMenuItem(R.id.action_logout);
        // The negative button leaves everything as it was: the student id stays 1001 and the
        // dashboard keeps running.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the click's work, and anything it posts, run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1001", HelperMethods.getSharedPrefs(dashboard, "student_id", ""));
        assertFalse(dashboard.isFinishing());

        shadowOf(dashboard).clickMenuItem(R.id.action_logout);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After a confirmed logout the saved ids read back as empty strings, not the "none"
        // default, so the keys are written blank rather than removed.
        assertEquals("", HelperMethods.getSharedPrefs(dashboard, "student_id", "none"));
        assertEquals("", HelperMethods.getSharedPrefs(dashboard, "class_id", "none"));
        assertFalse(kept.exists());
        assertEquals(LoginActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void theDrawerOpensFeaturesAndBackClosesItThenLeavesOnASecondPress() throws Exception {
        signIn("1001", "31", "501");
        DashBoardActivity dashboard = loaded(Robolectric.buildActivity(DashBoardActivity.class).setup().get());
        ListView entries = (ListView) dashboard.findViewById(R.id.nav_list);
        // Clicking lay_nav opens the drawer, which only reads as open once settle has run its
        // slide.
        dashboard.findViewById(R.id.lay_nav).performClick();
        settle(dashboard);
        assertTrue(dashboard.navDrawer.isDrawerOpen());
        entries.performItemClick(null, 23, 23); // Settings, the last entry
        assertEquals(SettingsActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        // Picking an entry also closes the drawer, which is checked once its slide has run.
        settle(dashboard);
        assertFalse(dashboard.navDrawer.isDrawerOpen());

        dashboard.findViewById(R.id.lay_nav).performClick();
        settle(dashboard);
        // With the drawer open, the first back press only closes it and leaves the activity
        // running.
        dashboard.onBackPressed();
        settle(dashboard);
        assertFalse(dashboard.navDrawer.isDrawerOpen());
        assertFalse(dashboard.isFinishing());

        // With the drawer closed, one back press shows the snackbar rather than exiting.
        dashboard.onBackPressed();
        settle(dashboard);
        assertEquals("Press once again to exit!", text(dashboard, android.support.design.R.id.snackbar_text));
        // the app reads the wall clock, which Robolectric leaves running
        Thread.sleep(2100);
        dashboard.onBackPressed();
        assertFalse(dashboard.isFinishing());
        // A second press right after the first falls inside the window and finishes the dashboard.
        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void aSwipeReloadsTheDetailsAndTheStudentCardOpensTheProfile() throws Exception {
        // An old date for this student and today's date for another student are both ignored, so
        // the card starts as Not Marked.
        mark("1001", "2020-01-06", "Absent", "Absent");
        mark("1002", HelperMethods.getTodaysDate(), "Absent", "Absent");
        signIn("1001", "31", "501");
        final DashBoardActivity dashboard = loaded(Robolectric.buildActivity(DashBoardActivity.class).setup().get());
        assertEquals("Not Marked", text(dashboard, R.id.attendance_TV));
        mark("1001", HelperMethods.getTodaysDate(), "Present", "Present");
        // SwipeRefreshLayout keeps its listener in the private field mListener, so reflection is
        // used to fire the same refresh a swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(dashboard.swipeContainer)).onRefresh();
        // Today's new record reads as the single word Present because both halves agree; differing
        // halves give the "Forenoon ..., Afternoon ..." form seen in the first test.
        await(() -> text(dashboard, R.id.attendance_TV).equals("Present"));
        // The refresh indicator is turned off once the reload ends.
        assertFalse(dashboard.swipeContainer.isRefreshing());

        dashboard.findViewById(R.id.student_CV).performClick();
        assertEquals(NewProfileActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStudentThePortalDoesNotKnowGetsItsMessage() throws Exception {
        // The portal does not know student 9999; the dashboard is built without loaded because its
        // grid gets no adapter here.
        signIn("9999", "31", "501");
        final DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        await(() -> "No student with id 9999".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the loading view is hidden and no grid adapter is set.
        assertEquals(View.GONE, dashboard.viewLoading.getVisibility());
        assertNull(dashboard.recyclerView.getAdapter());
    }

    @Test
    public void anHttpErrorFromThePortalEndsTheLoadingWithAMessage() throws Exception {
        signIn("1001", "31", "501");
        // The portal's route table is a private field, so reflection is used to take one route out
        // for this test.
        Field field = Portal.class.getDeclaredField("routes");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Object> routes = (Map<String, Object>) field.get(portal);
        // without its path the portal answers 404
        Object details = routes.remove("knowledge-bank-details/dashboard-details");
        // portal is a static field, so the route is put back in finally even when an assertion
        // fails.
        try {
            final DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
            // A 404 on the details request shows the fixed "Failed to load message" toast rather
            // than the portal's text, and hides the loading view.
            await(() -> "Failed to load message".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(View.GONE, dashboard.viewLoading.getVisibility());
        } finally {
            routes.put("knowledge-bank-details/dashboard-details", details);
        }
    }
}
