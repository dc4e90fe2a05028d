/*
 * Feeds push messages into MyGCMListenerService as the push service delivers them, then checks the
 * result through shared preferences and the shadow notification manager. For a signed-in student,
 * each push raises the count stored under its tag and posts a notification whose tap intent
 * carries that tag. Opening that intent on the dashboard clears the count and forwards to the
 * tag's screen. When signed out, a push changes no count and posts nothing.
 */
package com.tt.learnhaus.gcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;
import com.tt.learnhaus.dash_board_screen.DashBoardActivity;
import com.tt.learnhaus.inbox_screen.InboxActivity;
import com.tt.learnhaus.utils.HelperMethods;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

public class MyGCMListenerServiceTest extends PortalTestBase {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the notification service, so posted notifications can be counted and read back in
     * the test.
     */
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    /** Delivers a message as the push service does: an intent with the data extras. */
    private void push(String tag, String message) {
        // The sender extra is the app's own gcm_sender_id string, and tag and message travel as
        // plain extras, just as the service reads them.
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", app.getString(R.string.gcm_sender_id))
                .putExtra("tag", tag).putExtra("message", message);
        // startCommand hands the intent to the service as a real start does. Its arguments are the
        // start flags and the start id.
        Robolectric.buildService(MyGCMListenerService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void aPushIsCountedShownAndItsTapOpensTheTagsScreen() throws Exception {
        signIn("1001", "31", "501");
        // The Inbox count starts at 2, so one push must leave it at 3.
        HelperMethods.setSharedPrefs(app, "registration_id", 1);
        HelperMethods.setSharedPrefs(app, "Inbox", 2);
        push("Inbox", "School closed on Monday");
        assertEquals(3, HelperMethods.getSharedPrefs(app, "Inbox", 0));
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("Message from Learnhaus School", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("School closed on Monday", notification.extras.getString(Notification.EXTRA_TEXT));

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // Building the dashboard from the notification's saved intent replays the user's tap. The
        // Inbox count must reset to 0, the badge view must hide and InboxActivity must start next.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, tap).setup().get();
        assertEquals(0, HelperMethods.getSharedPrefs(app, "Inbox", 0));
        assertEquals(View.GONE, dashboard.findViewById(R.id.notify_TV).getVisibility());
        assertEquals(InboxActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachNotificationsTapOpensItsOwnTag() throws Exception {
        signIn("1001", "31", "501");
        push("Inbox", "School closed on Monday");
        push("Homework", "Maths: page 12");
        assertEquals(2, notifications.size());
        for (Notification notification : notifications.getAllNotifications()) {
            // The expected tag is worked out from the message text, so the check does not depend
            // on the order of getAllNotifications. Each content intent must start an activity with
            // its own tag, which fails if both notifications carried the same tag extra.
            String tag = notification.extras.getString(Notification.EXTRA_TEXT).startsWith("Maths") ? "Homework" : "Inbox";
            notification.contentIntent.send();
            assertEquals(tag, shadowOf(app).getNextStartedActivity().getStringExtra("tag"));
        }
    }

    @Test
    public void signedOutNothingIsCountedOrShown() {
        // There is no signIn here, so the push arrives with no stored student.
        push("Inbox", "Sports day moved to Friday");
        assertEquals(0, HelperMethods.getSharedPrefs(app, "Inbox", 0));
        assertEquals(0, notifications.size());
    }
}
