/*
 * Covers the Knowledge Bank list and detail screens. The list shows two stock entries, and a row
 * click opens KnowledgeBankDetailActivity on that entry with its document link and file name. The
 * pager position must survive recreation. With four extra entries, a failed second-page fetch must
 * leave the list intact until a later scroll loads it. addEntries writes straight into the
 * portal's JSON, so the extra entries are served on the next request.
 */
package com.tt.learnhaus.knowledge_bank_screen;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class KnowledgeBankActivityTest extends PortalTestBase {

    @Test
    public void anEntryOpensWithItsLink() throws Exception {
        signIn("1001", "31", "501");
        final KnowledgeBankActivity list = openFeature("Knowledge Bank", KnowledgeBankActivity.class);
        await(() -> list.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals(2, list.recyclerView.getChildCount());

        list.recyclerView.getChildAt(0).findViewById(R.id.LL_knowledgebank).performClick();
        KnowledgeBankDetailActivity detail = startNext(KnowledgeBankDetailActivity.class);
        View page = ((Fragment) detail.viewPager.getAdapter().instantiateItem(detail.viewPager, 0)).getView();
        assertEquals("Fun with Fractions", ((TextView) page.findViewById(R.id.newshead_TV)).getText().toString());
        // The file name matches the last path segment of the document link.
        assertEquals("http://dev.school-portal.example/docs/fractions.pdf", detail.attachment);
        assertEquals("fractions.pdf", detail.fileName);
    }

    @Test
    public void theDetailShowsTheSameEntryAfterItIsRecreated() throws Exception {
        signIn("1001", "31", "501");
        final KnowledgeBankActivity list = openFeature("Knowledge Bank", KnowledgeBankActivity.class);
        await(() -> list.recyclerView.getVisibility() == View.VISIBLE);
        // Child 1 is the second entry, so the recreated pager must come back on page 1 showing
        // that entry's heading.
        ActivityController<KnowledgeBankDetailActivity> detail = openDetail(list.recyclerView.getChildAt(1).findViewById(R.id.LL_knowledgebank), KnowledgeBankDetailActivity.class);

        detail.recreate();
        KnowledgeBankDetailActivity again = detail.get();
        assertEquals(1, again.viewPager.getCurrentItem());
        View page = ((Fragment) again.viewPager.getAdapter().instantiateItem(again.viewPager, 1)).getView();
        assertEquals("Healthy Lunch Boxes", text(page, R.id.newshead_TV));
    }

    @Test
    public void aFailedNextPageKeepsTheLoadedEntriesAndALaterScrollLoadsIt() throws Exception {
        signIn("1001", "31", "501");
        addEntries();
        final KnowledgeBankActivity list = openFeature("Knowledge Bank", KnowledgeBankActivity.class);
        await(() -> list.recyclerView.getVisibility() == View.VISIBLE);
        // Two stock entries plus four added make six, so the first page shows five and the sixth,
        // Guide 10, is left for page two.
        assertEquals(5, list.knowledgeBankAdapter.getItemCount());
        scrollToEndWithoutPortal(list.recyclerView);

        startPortal();
        // The entries are added again after the restart so page two has Guide 10 to return.
        addEntries();
        // Scrolling up and then down gives a fresh scroll event at the end of the list, which
        // retries the page fetch.
        list.recyclerView.scrollBy(0, -10);
        list.recyclerView.scrollBy(0, 10);
        await(() -> list.knowledgeBankAdapter.getItemCount() == 6);
        assertEquals("Guide 10", list.listOfKnowledgeBankParameters.get(5).getTitle());
    }

    /** Four older entries, so the knowledge bank has a second page. */
    private static void addEntries() {
        // Days 10 to 13 give February dates older than the stock entries, each with an empty
        // document link, so Guide 10 is the oldest.
        for (int day = 10; day < 14; day++) {
            JsonObject entry = new JsonObject();
            entry.addProperty("title", "Guide " + day);
            entry.addProperty("added_at", "2026-02-" + day + " 08:00:00");
            entry.addProperty("document_url", "");
            entry.addProperty("description", "<p>Guide " + day + "</p>");
            portal.data.getAsJsonArray("knowledge_bank").add(entry);
        }
    }
}
