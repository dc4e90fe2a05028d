/*
 * Robolectric test that the Reach Us screen shows its toolbar title and the school's email,
 * website and phone numbers as the portal returns them.
 */
package com.tt.learnhaus.reach_us;

import static org.junit.Assert.assertEquals;


import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;

import org.junit.Test;

public class ReachUsActivityTest extends PortalTestBase {

    @Test
    public void reachUsShowsTheSchoolsContactDetails() throws Exception {
        signIn("1001", "31", "501");
        ReachUsActivity reach = openFeature("Reach Us", ReachUsActivity.class);
        // The email field is filled only from the portal's answer, so waiting for it ensures every
        // field below has been set.
        await(() -> text(reach, R.id.email_Tv).length() > 0);
        assertEquals("Reach Us", text(reach, R.id.tv_toolbar_title));
        assertEquals("office@learnhaus-school.example", text(reach, R.id.email_Tv));
        assertEquals("http://www.learnhaus-school.example", text(reach, R.id.website_Tv));
        assertEquals("+91 44 2345 6789", text(reach, R.id.telephone_Tv));
        // The same school number is expected in both the telephone and the contact field.
        assertEquals("+91 44 2345 6789", text(reach, R.id.contact_Tv));
    }
}
