/*
 * Checks the Holidays screen's expandable month list. Each month is listed with its holiday count;
 * a click on a month row inserts its holidays below it, and a second click collapses them again.
 * The rows helper flattens whatever the list shows into text, so each state is compared as a
 * single string.
 */
package com.tt.learnhaus.holidays;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;

import java.time.Duration;

import org.junit.Test;

public class HolidaysListTest extends PortalTestBase {

    /** The rows shown once the list's animations have run. */
    private static String rows(RecyclerView list) {
        // Idles the main looper for a second so expand and collapse animations finish. A forced
        // 1080 by 1920 measure and layout then makes the RecyclerView create child views for the
        // current rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Month rows and holiday rows use different layouts, so only ids found in a row are
            // read. A date is followed by a space and its reason, and every other text ends its
            // line, giving for example 09-11-2026 Deepavali.
            for (int id : new int[]{R.id.tvMonthName, R.id.tvDate, R.id.tvReason}) {
                TextView text = row.findViewById(id);
                if (text != null) {
                    rows.append(text.getText()).append(id == R.id.tvDate ? " " : "\n");
                }
            }
        }
        return rows.toString();
    }

    @Test
    public void monthsAreListedAndAClickedMonthShowsItsHolidays() throws Exception {
        signIn("1001", "31", "501");
        HolidaysList screen = openFeature("Holidays", HolidaysList.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null);
        assertEquals("November 2026 (2)\nDecember 2026 (1)\n", rows(list));
        // Child 0 is the November month row, so clicking it expands November's two holidays, and
        // clicking it again folds them away.
        list.getChildAt(0).performClick();
        assertEquals("November 2026 (2)\n09-11-2026 Deepavali\n14-11-2026 Children's Day\nDecember 2026 (1)\n", rows(list));
        list.getChildAt(0).performClick();
        assertEquals("November 2026 (2)\nDecember 2026 (1)\n", rows(list));
    }
}
