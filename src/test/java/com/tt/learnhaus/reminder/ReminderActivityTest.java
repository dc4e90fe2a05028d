/*
 * Robolectric tests of the reminders list: its rows and formatted dates, and that scrolling to the
 * last reminder shows the loading view and then loads the list again without repeating entries.
 */
package com.tt.learnhaus.reminder;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;

import org.junit.Test;

public class ReminderActivityTest extends PortalTestBase {

    @Test
    public void theParentsRemindersAreListedWithTheirDates() throws Exception {
        signIn("1001", "31", "501");
        RecyclerView list = list(openFeature("Reminders", ReminderActivity.class));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Term 3 fees are due.", text(row(list, 0), R.id.tvMessage));
        // Dates are shown as a two-digit day, a short month name and the year.
        assertEquals("15 Mar 2026", text(row(list, 0), R.id.tvDate));
        assertEquals("Annual day rehearsal after school.", text(row(list, 1), R.id.tvMessage));
        assertEquals("20 Mar 2026", text(row(list, 1), R.id.tvDate));
    }

    @Test
    public void scrollingToTheLastReminderLoadsTheListAgainWithoutRepeatingIt() throws Exception {
        signIn("1001", "31", "501");
        ReminderActivity screen = openFeature("Reminders", ReminderActivity.class);
        RecyclerView list = list(screen);
        // a list too short to show both reminders, so the last one comes into view as the user scrolls down
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        // With a height of 60 px only part of the list is laid out, so the second reminder comes
        // into view only after scrolling.
        list.layout(0, 0, 480, 60);
        View loading = screen.findViewById(R.id.view_loading);
        // Scrolls 2 px at a time, at most 100 times (200 px), and stops as soon as the loading
        // view appears, so the loop ends even if it never does.
        for (int i = 0; i < 100 && loading.getVisibility() != View.VISIBLE; i++) {
            list.scrollBy(0, 2);
        }
        assertEquals(View.VISIBLE, loading.getVisibility());
        // The reload is finished once the loading view is hidden again.
        await(() -> loading.getVisibility() == View.GONE);
        // Still two items after the reload, so the reminders were replaced rather than appended a
        // second time.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Annual day rehearsal after school.", text(row(list, 1), R.id.tvMessage));
    }
}
