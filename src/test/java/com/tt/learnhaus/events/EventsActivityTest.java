/*
 * Checks the events calendar: days are coloured by event type, tapping a marked day opens a dialog
 * with the event's title, long date and type, tapping an unmarked day shows the short date as a
 * toast, and the toolbar shows the screen title once the app bar collapses.
 */
package com.tt.learnhaus.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.roomorama.caldroid.CaldroidFragment;
import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class EventsActivityTest extends PortalTestBase {

    @Test
    public void eventsAreMarkedByTypeAndATappedDateShowsTheEvent() throws Exception {
        signIn("1001", "31", "501");
        EventsActivity screen = openFeature("Events", EventsActivity.class);
        CaldroidFragment calendar = showMonth(screen, 11, 2026);
        // One marked day getting a colour shows the events have reached the calendar before all
        // three are checked.
        await(() -> background(calendar, "2026-11-14") != 0);
        // Each event type maps to its own colour resource, e.g. the exam on the 23rd is green; a
        // December date is marked too while November is shown.
        assertEquals(ContextCompat.getColor(screen, R.color.green), background(calendar, "2026-11-23"));
        assertEquals(ContextCompat.getColor(screen, R.color.colorPrimary), background(calendar, "2026-12-05"));
        assertEquals(ContextCompat.getColor(screen, R.color.bus_tracker_topbar), background(calendar, "2026-11-14"));

        tap(calendar, "2026-11-23");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Term II exams begin", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("23 November 2026", ((TextView) dialog.findViewById(R.id.tvDate)).getText().toString());
        assertEquals("Type: Exam", ((TextView) dialog.findViewById(R.id.tvType)).getText().toString());
        // The dialog's OK button only dismisses it.
        dialog.findViewById(R.id.btOk).performClick();
        assertFalse(dialog.isShowing());
        // The 24th has no event, so the tap gives a toast with the date instead of a dialog.
        tap(calendar, "2026-11-24");
        assertEquals("24 Nov 2026", ShadowToast.getTextOfLatestToast());

        ((AppBarLayout) screen.findViewById(R.id.appbar)).setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Events", ((TextView) screen.findViewById(R.id.tv_toolbar_title)).getText().toString());
    }
}
