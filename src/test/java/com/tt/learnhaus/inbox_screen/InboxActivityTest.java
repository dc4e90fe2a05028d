package com.tt.learnhaus.inbox_screen;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;

import org.junit.Test;

public class InboxActivityTest extends PortalTestBase {

    @Test
    public void theParentsMessagesListAndOneOpens() throws Exception {
        signIn("1001", "31", "501");
        final InboxActivity list = openFeature("Inbox", InboxActivity.class);
        await(() -> list.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals("( 2 )", list.inboxNosTv.getText().toString());
        assertEquals("Asha won the quiz", ((TextView) list.recyclerView.getChildAt(0).findViewById(R.id.tv_subject)).getText().toString());

        list.recyclerView.getChildAt(1).findViewById(R.id.ll_inbox).performClick();
        InboxDetailActivity detail = startNext(InboxDetailActivity.class);
        assertEquals("School closed on Friday", detail.tvSubjects.getText().toString());
        assertEquals("Intimations", detail.tvToolbarTitle.getText().toString());
        assertEquals("04 Mar 2026, 05:00 PM", detail.tvDate.getText().toString());
        View page = ((Fragment) detail.viewPager.getAdapter().instantiateItem(detail.viewPager, 1)).getView();
        assertEquals("The school stays closed on Friday for elections.", ((TextView) page.findViewById(R.id.tv_content)).getText().toString().trim());
    }
}
