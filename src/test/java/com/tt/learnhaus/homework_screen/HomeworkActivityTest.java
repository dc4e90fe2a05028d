/*
 * Drives the homework list and detail screens against the test portal. The list loads a first page
 * of five entries and fetches the next page when scrolled to its end. A row click opens
 * HomeworkDetailActivity, whose view pager moves through the entries and updates its header fields
 * to match the current page. Other tests cover keeping the pager position across recreation, the
 * empty and error views, and a later page that fails while the portal is down and loads on the
 * next scroll once it is back.
 */
package com.tt.learnhaus.homework_screen;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;

import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class HomeworkActivityTest extends PortalTestBase {

    @Test
    public void theClassHomeworkOpensOnItsDetailPageAndSwipesToTheNext() throws Exception {
        signIn("1001", "31", "501");
        final HomeworkActivity list = openFeature("Homework", HomeworkActivity.class);
        // Waiting for the list to turn visible gives the first page time to arrive before its rows
        // are read.
        await(() -> list.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals("English", text(list.recyclerView.getChildAt(0), R.id.tv_homework_sub_title));
        assertEquals("Mathematics", text(list.recyclerView.getChildAt(1), R.id.tv_homework_sub_title));

        list.recyclerView.getChildAt(0).findViewById(R.id.ll_homework).performClick();
        HomeworkDetailActivity detail = startNext(HomeworkDetailActivity.class);
        assertEquals("English", detail.subjectnameTV.getText().toString());
        assertEquals("09 Mar 2026", detail.submissionDateTV.getText().toString());
        assertEquals("06 Mar 2026, 03:10 PM", detail.homeWorkDateTV.getText().toString());
        // instantiateItem returns the pager's fragment for page 0, whose view holds that entry's
        // homework text.
        View page = ((Fragment) detail.viewPager.getAdapter().instantiateItem(detail.viewPager, 0)).getView();
        assertEquals("Write ten lines about your garden.", text(page, R.id.tv_content).trim());

        // Moving to page 1 without animation must switch the header to the second entry and show
        // the previous button on this page.
        detail.viewPager.setCurrentItem(1, false);
        assertEquals("Mathematics", detail.subjectnameTV.getText().toString());
        assertEquals("Suresh Kumar", detail.staffNameTV.getText().toString());
        assertEquals(View.VISIBLE, detail.btPrevious.getVisibility());
    }

    @Test
    public void theDetailPageStaysWhenTheScreenIsRecreated() throws Exception {
        signIn("1001", "31", "501");
        final HomeworkActivity list = openFeature("Homework", HomeworkActivity.class);
        await(() -> list.recyclerView.getVisibility() == View.VISIBLE);
        ActivityController<HomeworkDetailActivity> detail = openDetail(list.recyclerView.getChildAt(0).findViewById(R.id.ll_homework), HomeworkDetailActivity.class);
        detail.get().viewPager.setCurrentItem(1, false);

        // Recreation destroys and rebuilds the activity, so the asserted page index and header
        // must survive that round trip.
        detail.recreate();
        assertEquals(1, detail.get().viewPager.getCurrentItem());
        assertEquals("Mathematics", detail.get().subjectnameTV.getText().toString());
    }

    @Test
    public void scrollingToTheEndAppendsTheNextPageAnEmptyAnswerAndAFailedCallShowTheirViews() throws Exception {
        signIn("1001", "31", "501");
        final HomeworkActivity list = openFeature("Homework", HomeworkActivity.class);
        await(() -> list.recyclerView.getVisibility() == View.VISIBLE);
        // The first page holds five entries. Scrolling 10 pixels at a time until position 4 is the
        // last visible row triggers the next page, which adds one entry for six in all.
        assertEquals(5, list.homeworkAdapter.getItemCount());
        while (list.linearLayoutManager.findLastVisibleItemPosition() < 4) {
            list.recyclerView.scrollBy(0, 10);
        }
        await(() -> list.homeworkAdapter.getItemCount() == 6);
        assertEquals("Hindi", list.listOfHomeworkParameters.get(5).getSubjectName());
        assertEquals(View.VISIBLE, list.recyclerView.getVisibility());

        // Student 1002 has no homework, so the screen must show its empty view and hide the
        // loading view.
        signIn("1002", "42", "502");
        final HomeworkActivity empty = openFeature("Homework", HomeworkActivity.class);
        await(() -> empty.viewEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.viewLoading.getVisibility());

        // With the portal stopped, the next fetch fails, which must show the error view, hide the
        // list and toast the connection message.
        portal.stop();
        portal = null;
        final HomeworkActivity failed = openFeature("Homework", HomeworkActivity.class);
        await(() -> failed.viewError.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, failed.recyclerView.getVisibility());
        assertEquals("Could not reach the server. Please try again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLaterPageThatCannotBeFetchedKeepsTheListAndTheNextScrollFetchesIt() throws Exception {
        signIn("1001", "31", "501");
        final HomeworkActivity list = openFeature("Homework", HomeworkActivity.class);
        await(() -> list.recyclerView.getVisibility() == View.VISIBLE);
        // The next-page fetch fails while the portal is down, yet the error view stays hidden, so
        // the loaded entries remain on screen.
        scrollToEndWithoutPortal(list.recyclerView);
        assertEquals(View.GONE, list.viewError.getVisibility());

        // After the portal restarts, one more small scroll retries the page and appends the sixth
        // entry.
        startPortal();
        list.recyclerView.scrollBy(0, 10);
        await(() -> list.homeworkAdapter.getItemCount() == 6);
        assertEquals("Hindi", list.listOfHomeworkParameters.get(5).getSubjectName());
    }
}
