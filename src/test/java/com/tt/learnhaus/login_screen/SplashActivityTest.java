/*
 * Checks where SplashActivity leads. With no stored student it opens the login screen; with a
 * stored student it goes straight to the dashboard and finishes. If the user leaves during the
 * splash, nothing is started.
 */
package com.tt.learnhaus.login_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.dash_board_screen.DashBoardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SplashActivityTest extends PortalTestBase {

    @Test
    public void withNoStudentTheSplashLeadsToTheLogin() throws Exception {
        final ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        final Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void aUserWhoLeavesDuringTheSplashIsNotTakenToTheLogin() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().stop(); // the user presses home
        // Sleeping 2.5 seconds of real time and then idling the main looper lets any delayed step
        // fall due and run. The stopped splash must still start nothing.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void withAStoredStudentTheSplashGoesStraightToTheDashboard() {
        signIn("1001", "31", "501");
        // Only create is called, and the dashboard has already started, so the stored-student path
        // does not wait for any delay.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
