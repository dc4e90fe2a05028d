/*
 * Exercises LoginActivity: login builds the activity, fills in the user name and password and
 * presses the login button. The right password must save the student's details in shared
 * preferences and start the dashboard. A wrong password must show the portal's message and save
 * nothing. A blank field must be refused on the device with nothing sent.
 */
package com.tt.learnhaus.login_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;
import com.tt.learnhaus.dash_board_screen.DashBoardActivity;
import com.tt.learnhaus.utils.HelperMethods;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends PortalTestBase {

    /**
     * Returns the activity so tests can read its started intents and preferences. Callers await
     * the result instead of checking it straight after the click.
     */
    private LoginActivity login(String userName, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_username)).setText(userName);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.bt_login).performClick();
        return activity;
    }

    @Test
    public void theRightPasswordStoresTheStudentAndOpensTheDashboard() throws Exception {
        final LoginActivity activity = login("karthik.raman", "asha2015");
        // The one-element array lets the lambda keep the intent it found, since a lambda can
        // capture only effectively final locals.
        final Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(DashBoardActivity.class.getName(), next[0].getComponent().getClassName());
        // Each key holds one field of the portal's answer, and the empty-string default makes a
        // missing key fail the check.
        assertEquals("1001", HelperMethods.getSharedPrefs(activity, "student_id", ""));
        assertEquals("Asha", HelperMethods.getSharedPrefs(activity, "student_name", ""));
        assertEquals("V", HelperMethods.getSharedPrefs(activity, "standard", ""));
        assertEquals("A", HelperMethods.getSharedPrefs(activity, "section", ""));
        assertEquals("31", HelperMethods.getSharedPrefs(activity, "class_id", ""));
        assertEquals("501", HelperMethods.getSharedPrefs(activity, "login_id", ""));
        assertEquals("http://dev.school-portal.example/images/1001.png",
                HelperMethods.getSharedPrefs(activity, "student_IMAGE", ""));
    }

    @Test
    public void aWrongPasswordShowsThePortalsMessage() throws Exception {
        final LoginActivity activity = login("karthik.raman", "wrong");
        await(() -> "Invalid user name or password".equals(ShadowToast.getTextOfLatestToast()));
        // student_id keeps its empty default, showing that the failed login stored nothing.
        assertEquals("", HelperMethods.getSharedPrefs(activity, "student_id", ""));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anEmptyFieldIsRefusedAndNothingIsSent() {
        // A single space counts as empty, so the toast is checked at once without awaiting. The
        // absence of any dialog shows that no request was started.
        login("karthik.raman", " ");
        assertEquals("Username or password is not valid. Please check and try again",
                ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
