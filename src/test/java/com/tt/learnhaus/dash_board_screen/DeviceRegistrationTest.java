/*
 * Checks that a signed-in dashboard registers this device's push token with the portal under the
 * third id given to signIn, and that a confirmed logout removes that token while another entry's
 * token stays. The registration_id preference goes from 0 to 1 on registering and back to 0 on
 * logout, and the test waits on each change.
 */
package com.tt.learnhaus.dash_board_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.android.gms.iid.InstanceID;
import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;
import com.tt.learnhaus.login_screen.LoginActivity;
import com.tt.learnhaus.utils.HelperMethods;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import schoolportal.PushNotifications;

public class DeviceRegistrationTest extends PortalTestBase {

    @Test
    public void theDashboardRegistersTheDeviceAndLogoutDropsIt() throws Exception {
        signIn("1001", "31", "501");
        final DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // With a default of 0 the wait ends only once registration has stored 1.
        await(() -> HelperMethods.getSharedPrefs(dashboard, "registration_id", 0) == 1);
        // The token is read back from InstanceID with the app's sender id and the GCM scope, and
        // must match what the portal holds for 501.
        String token = InstanceID.getInstance(dashboard).getToken(dashboard.getString(R.string.gcm_sender_id), "GCM", null);
        assertEquals(token, PushNotifications.token(portal, "501"));

        shadowOf(dashboard).clickMenuItem(R.id.action_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Here the default is 1, so a missing key would not end the wait; only a written 0 does.
        await(() -> HelperMethods.getSharedPrefs(dashboard, "registration_id", 1) == 0);
        assertNull(PushNotifications.token(portal, "501"));
        // The token held for 502 comes from the portal's data and must survive, so logout removes
        // one entry, not all of them.
        assertEquals("dev-mehta-phone", PushNotifications.token(portal, "502"));
        assertEquals(LoginActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }
}
