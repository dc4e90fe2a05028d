package com.tt.learnhaus.news_screen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class NewsActivityTest extends PortalTestBase {

    @Test
    public void theNewsOpensOnTheTappedItem() throws Exception {
        signIn("1001", "31", "501");
        final NewsActivity list = openFeature("News", NewsActivity.class);
        await(() -> list.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals(2, list.recyclerView.getChildCount());
        assertEquals("Inter-school Football", ((TextView) list.recyclerView.getChildAt(0).findViewById(R.id.newshead_TV)).getText().toString());

        list.recyclerView.getChildAt(1).findViewById(R.id.LL_news).performClick();
        NewsDetailActivity detail = startNext(NewsDetailActivity.class);
        assertEquals(1, detail.viewPager.getCurrentItem());
        View page = ((Fragment) detail.viewPager.getAdapter().instantiateItem(detail.viewPager, 1)).getView();
        assertEquals("Science Fair Winners", ((TextView) page.findViewById(R.id.newshead_TV)).getText().toString());
        assertEquals("Principal", ((TextView) page.findViewById(R.id.newsgivenby_TV)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.educationType_TV).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.sportsType_TV).getVisibility());
    }

    @Test
    public void theDetailShowsTheSameNewsAfterItIsRecreated() throws Exception {
        signIn("1001", "31", "501");
        final NewsActivity list = openFeature("News", NewsActivity.class);
        await(() -> list.recyclerView.getVisibility() == View.VISIBLE);
        list.recyclerView.getChildAt(1).findViewById(R.id.LL_news).performClick();
        ActivityController<NewsDetailActivity> detail = Robolectric.buildActivity(NewsDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();

        detail.recreate();
        NewsDetailActivity again = detail.get();
        assertEquals(1, again.viewPager.getCurrentItem());
        View page = ((Fragment) again.viewPager.getAdapter().instantiateItem(again.viewPager, 1)).getView();
        assertEquals("Science Fair Winners", text(page, R.id.newshead_TV));
    }
}
