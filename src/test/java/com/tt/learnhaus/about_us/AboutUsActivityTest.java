/*
 * Opens AboutUsActivity through the About Us tile, checks its toolbar title and website label,
 * then taps the back image and expects the screen to be finishing.
 */
package com.tt.learnhaus.about_us;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;

import org.junit.Test;

public class AboutUsActivityTest extends PortalTestBase {

    @Test
    public void aboutUsShowsItsLabelsAndBackLeaves() throws Exception {
        AboutUsActivity about = openFeature("About Us", AboutUsActivity.class);
        assertEquals("About Us", ((TextView) about.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals("Website", ((TextView) about.findViewById(R.id.txt_website)).getText().toString());
        // The back image's click handler is expected to call finish, which isFinishing reports
        // straight away.
        about.findViewById(R.id.back_IMG).performClick();
        assertTrue(about.isFinishing());
    }
}
