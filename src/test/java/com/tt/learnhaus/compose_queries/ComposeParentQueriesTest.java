/*
 * Exercises composing a parent query: from the queries list the compose button opens the compose
 * screen, whose staff spinner fills from the portal before a title and message are sent. The first
 * test pauses the list screen by hand before sending and resumes it afterwards, so the list
 * reloads and shows the new query at the top. The second checks that an empty field is refused
 * with its error and without starting a send. The third signs in a student the portal rejects and
 * checks that each screen shows nothing or the portal's message.
 */
package com.tt.learnhaus.compose_queries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Instrumentation;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.test.platform.app.InstrumentationRegistry;

import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;
import com.tt.learnhaus.parent_queries.ParentQueriesActivity;
import com.tt.learnhaus.reminder.ReminderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ComposeParentQueriesTest extends PortalTestBase {

    /**
     * Types both fields and presses send; the caller checks what follows, so the same helper
     * serves accepted and refused input.
     */
    private static void fill(ComposeParentQueries compose, String title, String message) {
        ((EditText) compose.findViewById(R.id.etTitle)).setText(title);
        ((EditText) compose.findViewById(R.id.etMessage)).setText(message);
        compose.findViewById(R.id.tvSend).performClick();
    }

    @Test
    public void aQuerySentToTheChosenStaffIsOnTheListOnReturn() throws Exception {
        signIn("1001", "31", "501");
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        ParentQueriesActivity queries = openFeature("Parent Queries", ParentQueriesActivity.class);
        RecyclerView list = list(queries);
        queries.findViewById(R.id.fabCompose).performClick();
        // The list screen is paused here and resumed further down by hand, to act out leaving for
        // the compose screen and coming back; the resume is what the row count of 3 waits on.
        instrumentation.callActivityOnPause(queries);
        ComposeParentQueries compose = startNext(ComposeParentQueries.class);
        Spinner staff = (Spinner) compose.findViewById(R.id.spnStaff_subject);
        // The spinner fills from the portal after the screen opens, so the test waits for both
        // staff entries before choosing one.
        await(() -> staff.getCount() == 2);
        assertEquals("Meena Iyer (English)", staff.getItemAtPosition(0).toString());
        assertEquals("Suresh Kumar (Mathematics)", staff.getItemAtPosition(1).toString());
        // Index 1 is the Mathematics teacher, so the toast and the new top row must name that
        // staff member and not the first entry.
        staff.setSelection(1);
        fill(compose, "Sports day", "Does Asha need her house T-shirt on Friday?");
        // A successful send finishes the compose screen, so waiting on that also places the toast
        // check after the portal's reply.
        await(compose::isFinishing);
        assertEquals("Your query has been sent to Suresh Kumar", ShadowToast.getTextOfLatestToast());
        instrumentation.callActivityOnResume(queries);
        // The count reaching 3 shows the reload took in the new query, which the next checks find
        // at row 0.
        await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Suresh Kumar", text(row(list, 0), R.id.tvStaffName));
        assertEquals("Mathematics", text(row(list, 0), R.id.tvSubject));
    }

    @Test
    public void anEmptyMessageOrTitleIsRefusedWithItsErrorAndNothingIsSent() throws Exception {
        signIn("1001", "31", "501");
        openFeature("Parent Queries", ParentQueriesActivity.class).findViewById(R.id.fabCompose).performClick();
        ComposeParentQueries compose = startNext(ComposeParentQueries.class);
        await(() -> ((Spinner) compose.findViewById(R.id.spnStaff_subject)).getCount() == 2);
        // The title is filled on this try, so only the message error is in play; the next try
        // swaps the empty field.
        fill(compose, "Sports day", "");
        assertEquals("Message cannot be empty", ((EditText) compose.findViewById(R.id.etMessage)).getError().toString());
        fill(compose, "", "Does Asha need her house T-shirt on Friday?");
        assertEquals("Title cannot be empty", ((EditText) compose.findViewById(R.id.etTitle)).getError().toString());
        // The loading view staying hidden and the screen staying open show neither refused attempt
        // started a send.
        assertEquals(View.GONE, compose.findViewById(R.id.view_loading).getVisibility());
        assertFalse(compose.isFinishing());
    }

    @Test
    public void whatThePortalRefusesShowsNothingOrItsMessage() throws Exception {
        // The portal does not know student 1999, so each request in this test comes back refused.
        signIn("1999", "31", "599");
        ReminderActivity reminders = openFeature("Reminders", ReminderActivity.class);
        await(() -> reminders.findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);
        ParentQueriesActivity queries = openFeature("Parent Queries", ParentQueriesActivity.class);
        await(() -> queries.findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);
        // After the refusal no adapter is set, so the list's adapter is null rather than an empty
        // one.
        assertNull(((RecyclerView) queries.findViewById(R.id.recyclerView)).getAdapter());
        queries.findViewById(R.id.fabCompose).performClick();
        ComposeParentQueries compose = startNext(ComposeParentQueries.class);
        // The loading view hiding marks the staff request as answered, here with no staff at all.
        await(() -> compose.findViewById(R.id.view_loading).getVisibility() == View.GONE);
        assertEquals(0, ((Spinner) compose.findViewById(R.id.spnStaff_subject)).getCount());
        fill(compose, "Sports day", "Does Asha need her house T-shirt on Friday?");
        // Even with no staff chosen the send goes to the portal, which refuses it with its own
        // message, and the screen stays open.
        await(() -> "No student with id 1999".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(compose.isFinishing());
    }
}
