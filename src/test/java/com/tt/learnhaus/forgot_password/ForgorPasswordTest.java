/*
 * Exercises the password reset screen. For a registered and then an unregistered address,
 * requestFor builds the activity, types the address and presses Send, and the test waits for the
 * portal's answer as a toast.
 */
package com.tt.learnhaus.forgot_password;

import android.widget.EditText;

import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ForgorPasswordTest extends PortalTestBase {

    /**
     * A new activity is built for each request, so the second request does not reuse the first
     * one's field or state.
     */
    private void requestFor(String email) {
        ForgorPassword activity = Robolectric.buildActivity(ForgorPassword.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_email)).setText(email);
        activity.findViewById(R.id.btnSend).performClick();
    }

    @Test
    public void aKnownAndAnUnknownEmailEachShowThePortalsAnswer() throws Exception {
        requestFor("karthik.raman@mail.example");
        await(() -> "A link to reset your password has been sent to karthik.raman@mail.example"
                .equals(ShadowToast.getTextOfLatestToast()));
        requestFor("nobody@mail.example");
        await(() -> "No account is registered with nobody@mail.example".equals(ShadowToast.getTextOfLatestToast()));
    }
}
