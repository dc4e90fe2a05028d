/*
 * Robolectric tests of the safe zone screen: the first page lists the student's check-ins and
 * check-outs newest first, and a student with no records gets the portal's message and the empty
 * view.
 */
package com.tt.learnhaus.safe_zone_tagging;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SafeZoneTaggingTest extends PortalTestBase {

    @Test
    public void theFirstPageListsTheStudentsNewestTaggings() throws Exception {
        signIn("1001", "31", "501");
        SafeZoneTagging screen = openFeature("Safe Zone", SafeZoneTagging.class);
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        // The adapter is set only when the portal's answer arrives, so the rows can't be measured
        // before that.
        await(() -> list.getAdapter() != null);
        // A height of 4000 px is enough to lay out every row, and getChildCount counts only
        // laid-out rows, so it must equal the five records.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        assertEquals(5, list.getChildCount());
        // Check-out and check-in alternate, newest first, with two records on each of the first
        // two days.
        String[] titles = {"Check-out", "Check-in", "Check-out", "Check-in", "Check-out"};
        String[] dates = {"04 Mar 2026", "04 Mar 2026", "03 Mar 2026", "03 Mar 2026", "02 Mar 2026"};
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], text(list.getChildAt(i), R.id.tvTitle));
            assertEquals(dates[i], text(list.getChildAt(i), R.id.tvDate));
        }
        assertEquals("Your ward has been check-in to the school", text(list.getChildAt(1), R.id.tvMessage));
    }

    @Test
    public void aStudentWithoutTaggingsGetsThePortalsMessage() throws Exception {
        signIn("1002", "42", "502");
        // The second login has no safe zone records, so the screen shows the portal's message and
        // its empty view.
        SafeZoneTagging screen = openFeature("Safe Zone", SafeZoneTagging.class);
        await(() -> "No safe zone records found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view_empty).getVisibility());
    }
}
