/*
 * Checks that the Food Menu feature, opened for a signed-in student, lists the class's menu as one
 * row per day in date order, reading each row's date and dish text from its views.
 */
package com.tt.learnhaus.food_menu;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;

import org.junit.Test;

public class FoodMenuListTest extends PortalTestBase {

    @Test
    public void theClasssMenuIsListedByDate() throws Exception {
        signIn("1001", "31", "501");
        FoodMenuList menu = openFeature("Food Menu", FoodMenuList.class);
        RecyclerView list = (RecyclerView) menu.findViewById(R.id.recyclerView);
        // Waiting for exactly three child rows confirms the list size, and with all three rows
        // laid out, getChildAt indexes follow the day order.
        await(() -> list.getChildCount() == 3);
        String[] days = {"04 Mar 2026", "05 Mar 2026", "06 Mar 2026"};
        for (int i = 0; i < 3; i++) {
            assertEquals(days[i], ((TextView) list.getChildAt(i).findViewById(R.id.tv_date)).getText().toString());
        }
        assertEquals("Chapati, dal, orange",
                ((TextView) list.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());
    }
}
