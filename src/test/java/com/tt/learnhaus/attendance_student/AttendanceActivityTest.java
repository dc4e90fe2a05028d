/*
 * Checks the attendance calendar for student 1001: the background colour each November 2026 date
 * gets, and the toast that tapping a date shows. The calendar is paged to December first, then
 * back to November, and the colours are checked after each page. An unknown student id gets the
 * portal's own message as a toast.
 */
package com.tt.learnhaus.attendance_student;

import static org.junit.Assert.assertEquals;

import android.support.v4.content.ContextCompat;

import com.roomorama.caldroid.CaldroidFragment;
import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AttendanceActivityTest extends PortalTestBase {

    @Test
    public void theMonthShowsAbsentLeavePresentAndHolidayDates() throws Exception {
        signIn("1001", "31", "501");
        AttendanceActivity screen = openFeature("Attendance", AttendanceActivity.class);
        // Pages from the calendar's current month forward to December 2026; the wait ends once 14
        // November has a colour.
        CaldroidFragment calendar = showMonth(screen, 12, 2026);
        await(() -> background(calendar, "2026-11-14") != 0);
        // Each expected colour is resolved through ContextCompat, so the test compares actual
        // colour ints.
        assertEquals(ContextCompat.getColor(screen, android.R.color.holo_red_light), background(calendar, "2026-11-03"));
        assertEquals(ContextCompat.getColor(screen, android.R.color.holo_orange_light), background(calendar, "2026-11-05"));
        assertEquals(ContextCompat.getColor(screen, R.color.dusk_blue), background(calendar, "2026-11-09"));
        assertEquals(0, background(calendar, "2026-11-06"));    // absent in the afternoon only
        assertEquals(0, background(calendar, "2026-11-02"));    // present, but November not yet shown

        // Paging back to November fills in the rest of its dates; 2 November gets a colour only
        // after this.
        showMonth(screen, 11, 2026);
        await(() -> background(calendar, "2026-11-02") != 0);
        assertEquals(ContextCompat.getColor(screen, android.R.color.holo_green_dark), background(calendar, "2026-11-04"));
        // The tap goes through the screen's own listener; the toast shows the date as dd-MM-yyyy,
        // with the forenoon and afternoon states on separate indented lines.
        tap(calendar, "2026-11-06");
        assertEquals("Attendance Status for 06-11-2026\n\t\t\tForenoon : Present\n\t\t\tAfternoon : Absent",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownStudentGetsThePortalsMessage() throws Exception {
        // The portal has no student 1999, and the screen shows the portal's message text as the
        // toast.
        signIn("1999", "31", "501");
        openFeature("Attendance", AttendanceActivity.class);
        await(() -> "No student with id 1999".equals(ShadowToast.getTextOfLatestToast()));
    }
}
