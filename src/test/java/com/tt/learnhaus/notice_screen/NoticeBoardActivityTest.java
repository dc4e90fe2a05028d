/*
 * Robolectric tests for the notice board list and its detail pager, run against the test portal.
 * They check the opened flag that the portal keeps for each login, the page shown after the detail
 * screen is recreated, and paging when a next-page request fails. addNotices adds four older
 * notices to the portal's "notices" array; with the existing ones, the first page then holds five
 * rows and the sixth must come from a second page.
 */
package com.tt.learnhaus.notice_screen;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class NoticeBoardActivityTest extends PortalTestBase {

    @Test
    public void anOpenedNoticeShowsAndIsSeenForThatLogin() throws Exception {
        signIn("1001", "31", "501");
        final NoticeBoardActivity list = openFeature("Notice Board", NoticeBoardActivity.class);
        await(() -> list.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals("Parent-Teacher Meeting", list.listOfNoticeParameters.get(0).getTitle());
        // The opened flag is kept as the strings "0" and "1", and the first notice starts unopened
        // for this login.
        assertEquals("0", list.listOfNoticeParameters.get(0).getIsOpened());
        assertEquals("1", list.listOfNoticeParameters.get(1).getIsOpened());

        // Opening the first notice should mark it opened on the portal, so that a later list for
        // the same login reports "1".
        list.recyclerView.getChildAt(0).findViewById(R.id.ll_notice).performClick();
        NoticeDetailActivity detail = startNext(NoticeDetailActivity.class);
        View page = ((Fragment) detail.viewPager.getAdapter().instantiateItem(detail.viewPager, 0)).getView();
        assertEquals("Parent-Teacher Meeting", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The date and time are shown as day, short month, year, then a 12-hour time with AM or
        // PM.
        assertEquals("02 Mar 2026, 10:30 AM", ((TextView) page.findViewById(R.id.tv_date)).getText().toString());

        final NoticeBoardActivity again = openFeature("Notice Board", NoticeBoardActivity.class);
        // The reopened list fills asynchronously, so the test waits for both notices before
        // reading their flags.
        await(() -> again.listOfNoticeParameters.size() == 2);
        assertEquals("1", again.listOfNoticeParameters.get(0).getIsOpened());
    }

    @Test
    public void theDetailShowsTheSameNoticeAfterItIsRecreated() throws Exception {
        signIn("1001", "31", "501");
        final NoticeBoardActivity list = openFeature("Notice Board", NoticeBoardActivity.class);
        await(() -> list.recyclerView.getVisibility() == View.VISIBLE);
        // openDetail returns the controller, so the detail activity's lifecycle, including
        // recreate, can be driven.
        ActivityController<NoticeDetailActivity> detail = openDetail(list.recyclerView.getChildAt(1).findViewById(R.id.ll_notice), NoticeDetailActivity.class);

        detail.recreate();
        NoticeDetailActivity again = detail.get();
        assertEquals(1, again.viewPager.getCurrentItem());
        View page = ((Fragment) again.viewPager.getAdapter().instantiateItem(again.viewPager, 1)).getView();
        assertEquals("Sports Day", text(page, R.id.tv_title));
    }

    @Test
    public void aFailedNextPageKeepsTheLoadedNoticesAndALaterScrollLoadsIt() throws Exception {
        signIn("1001", "31", "501");
        addNotices();
        final NoticeBoardActivity list = openFeature("Notice Board", NoticeBoardActivity.class);
        await(() -> list.recyclerView.getVisibility() == View.VISIBLE);
        // Five of the six notices make up the first page.
        assertEquals(5, list.noticeBoardAdapter.getItemCount());
        // Reaches the end of the list while the portal is not answering, so the next-page request
        // fails and the five loaded notices must stay.
        scrollToEndWithoutPortal(list.recyclerView);

        startPortal();
        // The restarted portal is given the four older notices again so that the second page
        // exists.
        addNotices();
        // Scrolling up and then down again lets the scroll listener see the end once more and
        // retry the next page.
        list.recyclerView.scrollBy(0, -10);
        list.recyclerView.scrollBy(0, 10);
        await(() -> list.noticeBoardAdapter.getItemCount() == 6);
        // Notice 10 has the oldest date of all, so it arrives on the second page as the sixth row
        // (index 5).
        assertEquals("Notice 10", list.listOfNoticeParameters.get(5).getTitle());
    }

    /** Four older notices, so the board has a second page. */
    private static void addNotices() {
        // Days 10 to 13 give four notices, with ids "10" to "13" and titles to match.
        for (int day = 10; day < 14; day++) {
            JsonObject notice = new JsonObject();
            notice.addProperty("id", String.valueOf(day));
            notice.addProperty("title", "Notice " + day);
            notice.addProperty("added_at", "2026-02-" + day + " 09:00:00");
            notice.addProperty("description", "<p>Notice " + day + "</p>");
            portal.data.getAsJsonArray("notices").add(notice);
        }
    }
}
