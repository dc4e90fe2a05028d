/*
 * Robolectric test of the parent queries list and of the details screen opened from a row. It
 * checks the order of the rows, the date format and the fields passed to ParentQueryDetails.
 */
package com.tt.learnhaus.parent_queries;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;

import org.junit.Test;

public class ParentQueriesActivityTest extends PortalTestBase {

    @Test
    public void theStudentsQueriesAreListedNewestFirstAndARowOpensItsDetails() throws Exception {
        signIn("1001", "31", "501");
        RecyclerView list = list(openFeature("Parent Queries", ParentQueriesActivity.class));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Meena Iyer", text(row(list, 0), R.id.tvStaffName));
        assertEquals("English", text(row(list, 0), R.id.tvSubject));
        // Dates in the list are shown as a two-digit day, a short month name and the year.
        assertEquals("02 Mar 2026", text(row(list, 0), R.id.tvDate));
        assertEquals("Suresh Kumar", text(row(list, 1), R.id.tvStaffName));
        // The older query in the second row is the one opened, so the details screen must show
        // that query's fields, not the first row's.
        row(list, 1).performClick();
        // The details are read through the window's decor view, because the text helper called
        // here takes a View.
        View details = startNext(ParentQueryDetails.class).getWindow().getDecorView();
        assertEquals("Missed test", text(details, R.id.tvTitle));
        assertEquals("Asha was ill on the day of the unit test. Can she take it next week?", text(details, R.id.tvMessage));
        assertEquals("Suresh Kumar", text(details, R.id.tvStaffName));
        assertEquals("Mathematics", text(details, R.id.tvSubject));
        assertEquals("10 Feb 2026", text(details, R.id.tvDate));
    }
}
