package com.tt.learnhaus.reminder;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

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
        assertEquals("15 Mar 2026", text(row(list, 0), R.id.tvDate));
        assertEquals("Annual day rehearsal after school.", text(row(list, 1), R.id.tvMessage));
        assertEquals("20 Mar 2026", text(row(list, 1), R.id.tvDate));
    }
}
