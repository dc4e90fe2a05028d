/*
 * Robolectric tests for the news list and news detail screens, run against the test portal held by
 * PortalTestBase. Each test signs in, opens the News feature, waits for the list to become visible
 * and then checks the rows, the refetch when the list is scrolled to its end, badge handling when
 * a row is recycled, or the detail pager. addNews appends records to the portal's shared "news"
 * array. It must run before the request that should return those records, which is why one test
 * calls it again after the first load.
 */
package com.tt.learnhaus.news_screen;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class NewsActivityTest extends PortalTestBase {

    @Test
    public void theNewsOpensOnTheTappedItem() throws Exception {
        signIn("1001", "31", "501");
        final NewsActivity list = openFeature("News", NewsActivity.class);
        // The list is filled from the portal's answer, so rows are read only once it is visible;
        // before that it would have no children.
        await(() -> list.recyclerView.getVisibility() == View.VISIBLE);
        // getChildCount counts laid-out rows, and here that matches the two news items the portal
        // holds for this login.
        assertEquals(2, list.recyclerView.getChildCount());
        assertEquals("Inter-school Football", ((TextView) list.recyclerView.getChildAt(0).findViewById(R.id.newshead_TV)).getText().toString());

        // Tapping the second row (index 1) should open the detail pager at that same index, not at
        // the first page.
        list.recyclerView.getChildAt(1).findViewById(R.id.LL_news).performClick();
        NewsDetailActivity detail = startNext(NewsDetailActivity.class);
        assertEquals(1, detail.viewPager.getCurrentItem());
        // Asks the pager's adapter for the fragment at page 1 so that its inflated view can be
        // inspected directly.
        View page = ((Fragment) detail.viewPager.getAdapter().instantiateItem(detail.viewPager, 1)).getView();
        assertEquals("Science Fair Winners", ((TextView) page.findViewById(R.id.newshead_TV)).getText().toString());
        assertEquals("Principal", ((TextView) page.findViewById(R.id.newsgivenby_TV)).getText().toString());
        // The item belongs to one category, so only that category's badge is visible and the other
        // stays GONE.
        assertEquals(View.VISIBLE, page.findViewById(R.id.educationType_TV).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.sportsType_TV).getVisibility());
    }

    @Test
    public void theDetailShowsTheSameNewsAfterItIsRecreated() throws Exception {
        signIn("1001", "31", "501");
        final NewsActivity list = openFeature("News", NewsActivity.class);
        await(() -> list.recyclerView.getVisibility() == View.VISIBLE);
        ActivityController<NewsDetailActivity> detail = openDetail(list.recyclerView.getChildAt(1).findViewById(R.id.LL_news), NewsDetailActivity.class);

        // recreate destroys the activity and builds it again, so the page and its content must
        // come back from the saved or launching state.
        detail.recreate();
        NewsDetailActivity again = detail.get();
        assertEquals(1, again.viewPager.getCurrentItem());
        View page = ((Fragment) again.viewPager.getAdapter().instantiateItem(again.viewPager, 1)).getView();
        assertEquals("Science Fair Winners", text(page, R.id.newshead_TV));
    }

    @Test
    public void scrollingToTheEndFetchesTheNewsAgainWithoutRepeatingIt() throws Exception {
        signIn("1001", "31", "501");
        // Adds eight items, so together with the portal's two existing items there are exactly
        // ten, the count the first load is expected to show.
        for (int day = 10; day < 18; day++) {
            addNews("School news " + day, "Cultural", "2026-02-" + day + " 09:00:00");
        }
        final NewsActivity list = openFeature("News", NewsActivity.class);
        await(() -> list.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals(10, list.newsAdapter.getItemCount());

        // This item is added after the first load, so only a later fetch can return it; its date
        // is the newest, so it should sort first.
        addNews("Annual Day", "Cultural", "2026-03-05 18:00:00");
        // Scrolls in small steps until the tenth row (position 9) is in view, which reaches the
        // end of the list and starts the fetch.
        while (list.linearLayoutManager.findLastVisibleItemPosition() < 9) {
            list.recyclerView.scrollBy(0, 10);
        }
        await(() -> list.newsAdapter.getItemCount() != 10);
        // Eleven rather than twenty-one shows that the fetch replaced the list instead of
        // appending the ten items again.
        assertEquals(11, list.newsAdapter.getItemCount());
        assertEquals("Annual Day", list.listOfNewsParameters.get(0).getTitle());
        assertEquals("Inter-school Football", list.listOfNewsParameters.get(1).getTitle());
    }

    @Test
    public void aRowShowsOnlyItsOwnCategoryBadgeAndNoneWithoutACategory() throws Exception {
        signIn("1001", "31", "501");
        // Gson's addProperty stores a null value as JsonNull, so this item reaches the screen with
        // no category at all.
        addNews("Library Week", null, "2026-03-04 09:00:00");
        final NewsActivity list = openFeature("News", NewsActivity.class);
        await(() -> list.recyclerView.getVisibility() == View.VISIBLE);
        // The category-less item has the newest date, so it is the first row.
        View noCategory = row(list.recyclerView, 0);
        assertEquals(View.GONE, noCategory.findViewById(R.id.sportsType_TV).getVisibility());
        assertEquals(View.GONE, noCategory.findViewById(R.id.educationType_TV).getVisibility());

        // a recycled row: the Sports row's holder bound again to the Education item
        NewsAdapter.ViewHolder sports = (NewsAdapter.ViewHolder) list.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals(View.VISIBLE, sports.sportsTypeTV.getVisibility());
        // Binding the Sports row's holder to position 2 copies what recycling does; the adapter
        // must reset the Sports badge rather than only turn the Education badge on.
        list.newsAdapter.onBindViewHolder(sports, 2);
        assertEquals(View.GONE, sports.sportsTypeTV.getVisibility());
        assertEquals(View.VISIBLE, sports.educationTypeTV.getVisibility());

        // The detail page for the same category-less item must also hide every badge.
        noCategory.findViewById(R.id.LL_news).performClick();
        NewsDetailActivity detail = startNext(NewsDetailActivity.class);
        View page = ((Fragment) detail.viewPager.getAdapter().instantiateItem(detail.viewPager, 0)).getView();
        assertEquals("Library Week", text(page, R.id.newshead_TV));
        assertEquals(View.GONE, page.findViewById(R.id.educationType_TV).getVisibility());
    }

    /**
     * Builds one news record. created_by is fixed so that every added item shows the same author,
     * and the description is the title wrapped in an HTML paragraph.
     */
    private static void addNews(String title, String category, String date) {
        JsonObject news = new JsonObject();
        news.addProperty("title", title);
        news.addProperty("catergory_name", category);
        news.addProperty("from_date", date);
        news.addProperty("created_by", "Principal");
        news.addProperty("description", "<p>" + title + "</p>");
        // The change goes into the portal's shared data and is seen by the next request made for
        // the "news" array.
        portal.data.getAsJsonArray("news").add(news);
    }
}
