/*
 * Drives the calendar screen for a signed-in student: it shows November 2026, waits for the event
 * list and the day markings to arrive, lays the list out by hand so its rows exist, then checks
 * the second row's text and the alert that tapping a marked date opens.
 */
package com.tt.learnhaus.calendar;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.roomorama.caldroid.CaldroidFragment;
import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CalendarActivityTest extends PortalTestBase {

    @Test
    public void theMonthListsItsEventsAndATappedDateShowsItsEvent() throws Exception {
        signIn("1001", "31", "501");
        CalendarActivity screen = openFeature("Calendar", CalendarActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The month is passed counting from 1, so 11 and 2026 show November 2026, the month the
        // checked events fall in.
        CaldroidFragment calendar = showMonth(screen, 11, 2026);
        // the event on the 23rd and the holiday on the 9th are both marked
        await(() -> list.getAdapter() != null && background(calendar, "2026-11-23") != 0
                && background(calendar, "2026-11-09") != 0);
        assertEquals(2, list.getAdapter().getItemCount());
        // A RecyclerView creates child views only after a measure and layout pass, so without
        // these two calls getChildAt would return null; a height spec of 0 is UNSPECIFIED mode.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 2000);
        // Child 1 is the second of the two rows, the exam on the 23rd.
        View row = list.getChildAt(1);
        assertEquals("Term II exams begin", ((TextView) row.findViewById(R.id.holidayName_TV)).getText().toString());
        assertEquals("23 Nov, Mon", ((TextView) row.findViewById(R.id.date_TV)).getText().toString());
        assertEquals("Exam", ((TextView) row.findViewById(R.id.tvType)).getText().toString());

        tap(calendar, "2026-11-23");
        // The alert's title carries the event type, and its message joins the ISO date and the
        // event name with " - ".
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Exam", ((TextView) alert.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals("2026-11-23 - Term II exams begin", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }
}
