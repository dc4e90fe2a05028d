package com.tt.learnhaus.news_screen;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;

import org.junit.Test;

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
}
