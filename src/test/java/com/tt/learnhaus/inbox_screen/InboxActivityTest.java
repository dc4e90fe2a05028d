/*
 * Drives the inbox list and message detail screens against the test portal, whose data is a JSON
 * object the tests can extend. The list shows a count and one row per message. Clicking a row
 * opens InboxDetailActivity on that message. A horizontal swipe removes a row at once, and the
 * portal's copy goes too after its snackbar times out. The last test adds four older messages so a
 * second page exists, then checks paging when a later page fails and then succeeds.
 */
package com.tt.learnhaus.inbox_screen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;

import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class InboxActivityTest extends PortalTestBase {

    /** Adds four older messages (Reminder 1-4, sent 1-4 March) for login 501, so the inbox has a second page. */
    private static void olderMessages() throws Exception {
        // The ids run 81 to 84 and the dates 1 to 4 March, older than the two stock messages.
        // Newest first, the page of five holds the stock messages and Reminders 4 to 2, leaving
        // Reminder 1 as the sixth entry.
        for (int day = 1; day <= 4; day++) {
            JsonObject record = new JsonObject();
            record.addProperty("inbox_id", "8" + day);
            record.addProperty("login_id", "501");
            record.addProperty("inbox_category_name", "Intimations");
            record.addProperty("sent_at", "2026-03-0" + day + " 09:00:00");
            record.addProperty("image", "None");
            record.addProperty("subject", "Reminder " + day);
            record.addProperty("message", "<p>Reminder " + day + ".</p>");
            // Appending straight to the portal's inbox array makes the records available on the
            // next request.
            portal.data.getAsJsonArray("inbox").add(record);
        }
    }

    @Test
    public void theParentsMessagesListAndOneOpens() throws Exception {
        signIn("1001", "31", "501");
        final InboxActivity list = openFeature("Inbox", InboxActivity.class);
        await(() -> list.recyclerView.getVisibility() == View.VISIBLE);
        // The count label shows the two stock messages for login 501 in the form ( n ).
        assertEquals("( 2 )", list.inboxNosTv.getText().toString());
        assertEquals("Asha won the quiz", ((TextView) list.recyclerView.getChildAt(0).findViewById(R.id.tv_subject)).getText().toString());

        list.recyclerView.getChildAt(1).findViewById(R.id.ll_inbox).performClick();
        InboxDetailActivity detail = startNext(InboxDetailActivity.class);
        assertEquals("School closed on Friday", detail.tvSubjects.getText().toString());
        assertEquals("Intimations", detail.tvToolbarTitle.getText().toString());
        assertEquals("04 Mar 2026, 05:00 PM", detail.tvDate.getText().toString());
        // Page 1 of the pager is the second message, the one clicked, so its fragment view carries
        // that message's body.
        View page = ((Fragment) detail.viewPager.getAdapter().instantiateItem(detail.viewPager, 1)).getView();
        assertEquals("The school stays closed on Friday for elections.", ((TextView) page.findViewById(R.id.tv_content)).getText().toString().trim());
    }

    @Test
    public void aMessageSwipedAsideLeavesTheList() throws Exception {
        signIn("1001", "31", "501");
        final InboxActivity list = openFeature("Inbox", InboxActivity.class);
        await(() -> list.recyclerView.getVisibility() == View.VISIBLE);
        View row = list.recyclerView.getChildAt(0);
        // A synthetic swipe on the first row. It presses at x=10 on the row's vertical centre,
        // makes ten moves each 1/12 of the row width further right, and lifts at 10/12 of the
        // width about 220 ms after the press.
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.recyclerView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int step = 1; step <= 10; step++) {
            list.recyclerView.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, 10 + step * row.getWidth() / 12f, y, 0));
        }
        list.recyclerView.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, 10 + row.getWidth() * 10 / 12f, y, 0));
        // Idling lets the dismiss animation run before the adapter count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The first message leaves the list at once, the second moves to index 0, and a snackbar
        // reports the dismissal.
        await(() -> list.inboxAdapter.getItemCount() == 1);
        assertEquals("School closed on Friday", list.listOfInboxParameters.get(0).getSubject());
        assertEquals("Notification Dismissed", text(list, R.id.snackbar_text));

        // once the snackbar times out the portal deletes the message, so the inbox opens with one row
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Reopening the inbox after the portal's array shrinks must show a count of one, showing
        // that the deletion reached the portal and not only the adapter.
        await(() -> portal.data.getAsJsonArray("inbox").size() == 2);
        final InboxActivity again = openFeature("Inbox", InboxActivity.class);
        await(() -> again.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals("( 1 )", again.inboxNosTv.getText().toString());
    }

    @Test
    public void theOpenMessageStaysWhenTheScreenIsRecreated() throws Exception {
        signIn("1001", "31", "501");
        final InboxActivity list = openFeature("Inbox", InboxActivity.class);
        await(() -> list.recyclerView.getVisibility() == View.VISIBLE);
        ActivityController<InboxDetailActivity> detail = openDetail(list.recyclerView.getChildAt(1).findViewById(R.id.ll_inbox), InboxDetailActivity.class);
        // Moving the pager back to page 0 means recreation must restore a position different from
        // the one the click opened.
        detail.get().viewPager.setCurrentItem(0, false);

        detail.recreate();
        assertEquals(0, detail.get().viewPager.getCurrentItem());
        assertEquals("Asha won the quiz", detail.get().tvSubjects.getText().toString());
    }

    @Test
    public void aLaterPageThatCannotBeFetchedKeepsTheListAndTheNextScrollFetchesIt() throws Exception {
        olderMessages();
        signIn("1001", "31", "501");
        final InboxActivity list = openFeature("Inbox", InboxActivity.class);
        await(() -> list.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals(5, list.inboxAdapter.getItemCount());
        // Five messages are loaded. The next-page fetch fails with the portal down, but the error
        // view stays hidden.
        scrollToEndWithoutPortal(list.recyclerView);
        assertEquals(View.GONE, list.viewError.getVisibility());

        // The four older messages are added again after the restart and before the retry scroll,
        // so the second page has Reminder 1 to serve.
        startPortal();
        olderMessages();
        list.recyclerView.scrollBy(0, 10);
        await(() -> list.inboxAdapter.getItemCount() == 6);
        assertEquals("Reminder 1", list.listOfInboxParameters.get(5).getSubject());
    }
}
