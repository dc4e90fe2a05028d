/*
 * Drives the fee screens against the test portal. A signed-in student opens the Fees feature, and
 * the term list is checked row by row. A term's Details button then opens FeesViewActivity, whose
 * totals, status colour and split-up list are checked. The details helper links the two screens:
 * it clicks a row, takes the next started activity and waits until its loading view is gone, so no
 * assertion reads a half-loaded screen. A second test checks that the portal's refusals reach the
 * user as toasts.
 */
package com.tt.learnhaus.fees;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tt.learnhaus.FeesDetail.FeesViewActivity;
import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class FeesActivityTest extends PortalTestBase {

    /**
     * Returns the detail screen for the row at this adapter position. Position 0 holds the title
     * header, so the first term is at 1 and the second term is at 2.
     */
    private static FeesViewActivity details(RecyclerView terms, int position) throws Exception {
        row(terms, position).findViewById(R.id.btn_details).performClick();
        FeesViewActivity details = startNext(FeesViewActivity.class);
        // Waiting on the loading view rather than a fixed delay lets the portal answer at its own
        // pace before the fetched values are read.
        await(() -> details.findViewById(R.id.view_loading).getVisibility() == View.GONE);
        return details;
    }

    @Test
    public void theTermsAreListedAndATermShowsItsDetails() throws Exception {
        signIn("1001", "31", "501");
        FeesActivity fees = openFeature("Fees", FeesActivity.class);
        RecyclerView terms = (RecyclerView) fees.findViewById(R.id.recyclerView);
        assertEquals("Fee Payment Details", text(row(terms, 0), R.id.txt_title));
        // The three items are the header at 0 and two terms, so row 2 is the second term.
        assertEquals(3, terms.getAdapter().getItemCount());
        View second = row(terms, 2);
        assertEquals("Term 2", text(second, R.id.txt_term));
        assertEquals("Rs. 1,12,500", text(second, R.id.txt_amt));
        assertEquals("Rs. 60,000", text(second, R.id.tvAmountPaid));
        assertEquals("PARTIALLY PAID", text(second, R.id.txt_paid_status));
        assertEquals("15 Oct 2025", text(second, R.id.txt_date2));

        // The detail screen writes amounts with no space after Rs. The asserted due is total minus
        // paid minus concession: 1,12,500 - 60,000 - 2,500 = 50,000.
        View term2 = details(terms, 2).getWindow().getDecorView();
        assertEquals("Term 2", text(term2, R.id.txt_term));
        assertEquals("Rs.1,12,500", text(term2, R.id.txt_total));
        assertEquals("Rs.60,000", text(term2, R.id.txt_paid));
        assertEquals("-Rs.2,500", text(term2, R.id.tvTotalConcession));
        assertEquals("Rs.50,000", text(term2, R.id.txt_due));
        assertEquals("15 Oct 2025", text(term2, R.id.tvDueDate));
        assertEquals("PARTIALLY PAID", text(term2, R.id.tvStatus));
        // The colour is compared as a resolved colour int. A partly paid term shows red, while the
        // paid term below shows dark green with Rs.0 due.
        assertEquals(color(R.color.red_700), ((TextView) term2.findViewById(R.id.tvStatus)).getCurrentTextColor());
        RecyclerView splitups = (RecyclerView) term2.findViewById(R.id.recyclerView);
        assertEquals(3, splitups.getAdapter().getItemCount());
        assertEquals("Transport Fee", text(row(splitups, 1), R.id.tvFeesComponentName));
        assertEquals("\u20B9 15,000", text(row(splitups, 1), R.id.tvFeesAmount));

        View term1 = details(terms, 1).getWindow().getDecorView();
        assertEquals("PAID", text(term1, R.id.tvStatus));
        assertEquals(color(R.color.green_dark), ((TextView) term1.findViewById(R.id.tvStatus)).getCurrentTextColor());
        assertEquals("Rs.0", text(term1, R.id.txt_due));
    }

    /**
     * Resolves a colour resource to the ARGB int that getCurrentTextColor returns, using the test
     * application's context.
     */
    private static int color(int id) {
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), id);
    }

    @Test
    public void thePortalsRefusalsAreShown() throws Exception {
        // The portal knows no student with id 9999, so the Fees screen must show the portal's
        // message as a toast.
        signIn("9999", "31", "501");
        openFeature("Fees", FeesActivity.class);
        await(() -> "No student with id 9999".equals(ShadowToast.getTextOfLatestToast()));

        signIn("1002", "42", "502");
        // Opens the detail screen directly with term 601 while signed in as another student, which
        // the portal refuses. The status view must then stay empty.
        Intent otherTerm = new Intent(RuntimeEnvironment.getApplication(), FeesViewActivity.class)
                .putExtra("term_id", "601").putExtra("term", "Term 1");
        FeesViewActivity details = Robolectric.buildActivity(FeesViewActivity.class, otherTerm).setup().get();
        await(() -> "No fee term 601 for this student".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(details.getWindow().getDecorView(), R.id.tvStatus));
    }
}
