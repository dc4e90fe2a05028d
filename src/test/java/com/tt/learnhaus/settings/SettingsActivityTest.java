/*
 * Robolectric tests of the settings screen. Turning push notifications off stores two preference
 * flags, and a push that arrives afterwards is counted under its tag but posts no notification.
 * Picking a language stores its code, finishes settings and restarts the dashboard in that
 * language. Picking the language already stored restarts nothing.
 */
package com.tt.learnhaus.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;
import com.tt.learnhaus.dash_board_screen.DashBoardActivity;
import com.tt.learnhaus.gcm.MyGCMListenerService;
import com.tt.learnhaus.utils.HelperMethods;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SettingsActivityTest extends PortalTestBase {

    /**
     * Shared preferences are read and written through this application context, the same one the
     * screens use.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static void click(SettingsActivity settings, int id) {
        settings.findViewById(id).performClick();
    }

    /**
     * Reads a radio button's checked state by its id, so the tests can assert which choice the
     * screen shows.
     */
    private static boolean checked(SettingsActivity settings, int id) {
        return ((RadioButton) settings.findViewById(id)).isChecked();
    }

    @Test
    public void notificationsTurnedOffAreCountedButNotShown() throws Exception {
        signIn("1001", "31", "501");
        SettingsActivity settings = openFeature("Settings", SettingsActivity.class);
        // Notifications start out enabled.
        assertTrue(checked(settings, R.id.yes));
        click(settings, R.id.no);
        assertEquals("You have turned-off push notifications", ShadowToast.getTextOfLatestToast());
        // Turning notifications off flips two separate preferences, one to false and the other to
        // true.
        assertFalse(HelperMethods.getSharedPrefs(app, "isNotificationEnabled", true));
        assertTrue(HelperMethods.getSharedPrefs(app, "isNotificationDisabled", false));

        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("tag", "Homework").putExtra("message", "Maths: page 12");
        // Delivers the push intent to the listener service through a created service and one start
        // command.
        Robolectric.buildService(MyGCMListenerService.class, push).create().startCommand(0, 1);
        // The push is still counted under its tag key, from 0 to 1, even with notifications off.
        assertEquals(1, HelperMethods.getSharedPrefs(app, "Homework", 0));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // No notification was posted to the NotificationManager.
        assertEquals(0, shadowOf(manager).size());

        settings = openFeature("Settings", SettingsActivity.class);
        // A reopened settings screen shows the stored choice.
        assertTrue(checked(settings, R.id.no));
        assertFalse(checked(settings, R.id.yes));
    }

    @Test
    public void aChosenLanguageRestartsTheDashboardInIt() throws Exception {
        signIn("1001", "31", "501");
        HelperMethods.setSharedPrefs(app, "registration_id", 1);
        SettingsActivity settings = openFeature("Settings", SettingsActivity.class);
        click(settings, R.id.tamil);
        // The chosen language is stored as its two-letter code.
        assertEquals("ta", HelperMethods.getSharedPrefs(app, "language", ""));
        // Settings finishes itself and starts the dashboard again so that the new language is
        // applied.
        assertTrue(settings.isFinishing());
        DashBoardActivity dashboard = startNext(DashBoardActivity.class);
        assertEquals("முகப்புப் பலகை", ((TextView) dashboard.findViewById(R.id.toolbarName_TV)).getText().toString());
        ListView drawer = (ListView) dashboard.findViewById(R.id.nav_list);
        // The navigation drawer holds 24 entries, and the first one is shown in the chosen
        // language.
        assertEquals(24, drawer.getCount());
        assertEquals("வீட்டுப்பாடம்", drawer.getItemAtPosition(0));

        // the stored language is shown checked and restarts nothing; another pick does
        settings = openFeature("Settings", SettingsActivity.class);
        assertEquals("அமைப்புகள்", ((TextView) settings.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertTrue(checked(settings, R.id.tamil));
        assertFalse(settings.isFinishing());
        // Picking the language already stored queues no activity start, so nothing restarts.
        assertNull(shadowOf(app).peekNextStartedActivity());
        click(settings, R.id.hindi);
        // Picking a different language restarts the dashboard in that language.
        dashboard = startNext(DashBoardActivity.class);
        assertEquals("डैशबोर्ड", ((TextView) dashboard.findViewById(R.id.toolbarName_TV)).getText().toString());
    }
}
