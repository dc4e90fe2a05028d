package com.tt.learnhaus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CalendarHelper;

import com.tt.learnhaus.dash_board_screen.DashBoardActivity;
import com.tt.learnhaus.dash_board_screen.DashboardOnClick;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import schoolportal.Portal;

/**
 * Runs the app under Robolectric against the school-portal stand-in, started in-process once and
 * reset to its data file before each test. The JVM's HTTPS proxy points the app's calls at it (plain HTTP
 * reaches no portal), and its trust store is the portal's certificate (read by the JDK's TLS, which
 * Conscrypt's would not).
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class PortalTestBase {

    protected static Portal portal;

    @Before
    public void startPortal() throws Exception {
        if (portal == null) {
            portal = new Portal(new File(System.getProperty("portal.data", "stubs/portal/school.json")), 0);
        }
        portal.reset();
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(portal.tlsPort()));
        System.setProperty("javax.net.ssl.trustStore", Portal.keyStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", Portal.KEY_STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** Stores what a parent's login stores, so screens open as for that signed-in student. */
    protected static void signIn(String studentId, String classId, String loginId) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("student_id", studentId).putString("class_id", classId)
                .putString("login_id", loginId).commit();
    }

    /** Opens a feature as its dashboard tile does, and starts the screen it opens. */
    protected static <T extends Activity> T openFeature(String englishTitle, Class<T> screen) throws Exception {
        DashboardOnClick.openActivity(Robolectric.buildActivity(DashBoardActivity.class).get(), englishTitle);
        return startNext(screen);
    }

    /** Waits for the next screen the app starts, checks it is the given one and starts it. */
    protected static <T extends Activity> T startNext(Class<T> screen) throws Exception {
        final Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /** Taps the list row's view and starts the detail screen it opens, kept in a controller to recreate it. */
    protected static <T extends Activity> ActivityController<T> openDetail(View tapped, Class<T> screen) {
        tapped.performClick();
        return Robolectric.buildActivity(screen, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    /** Stops the portal and scrolls the paged list to its last row, so the next page fails; the list stays shown. */
    protected static void scrollToEndWithoutPortal(RecyclerView list) throws Exception {
        portal.stop();
        portal = null;
        int last = list.getAdapter().getItemCount() - 1;
        while (((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition() < last) {
            list.scrollBy(0, 10);
        }
        await(() -> "Could not reach the server. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    /** The list once the portal's answer has filled it. */
    protected static RecyclerView list(Activity screen) throws Exception {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null);
        return list;
    }

    /** The list's row at the position, once the list has its items and is laid out. */
    protected static View row(RecyclerView list, int position) throws Exception {
        await(() -> list.getAdapter() != null);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Runs the main looper, where the portal's answers arrive, until the condition holds. */
    protected static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out waiting for the portal's answer");
    }

    /** The screen's Caldroid calendar (in R.id.calendar_view), paged as swipes do to the month (1-12) of the year. */
    protected static CaldroidFragment showMonth(FragmentActivity screen, int month, int year) {
        CaldroidFragment calendar = (CaldroidFragment) screen.getSupportFragmentManager().findFragmentById(R.id.calendar_view);
        for (int steps = (year - calendar.getYear()) * 12 + month - calendar.getMonth(); steps != 0; steps -= Integer.signum(steps)) {
            if (steps < 0) {
                calendar.prevMonth();
            } else {
                calendar.nextMonth();
            }
        }
        return calendar;
    }

    /** The colour the calendar paints behind the yyyy-MM-dd date, 0 for none. */
    protected static int background(CaldroidFragment calendar, String date) throws ParseException {
        Object drawable = calendar.getBackgroundForDateTimeMap().get(CalendarHelper.convertDateToDateTime(day(date)));
        return drawable == null ? 0 : ((ColorDrawable) drawable).getColor();
    }

    /** Taps the yyyy-MM-dd date through the listener the screen set on the calendar. */
    protected static void tap(CaldroidFragment calendar, String date) throws ParseException {
        calendar.getCaldroidListener().onSelectDate(day(date), null);
    }

    private static Date day(String date) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
    }
}
