package com.tt.learnhaus.assessment;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;

import org.junit.Test;

public class AssessmentActivityTest extends PortalTestBase {

    @Test
    public void theAssessmentIsListedWithItsAverageAndComment() throws Exception {
        signIn("1001", "31", "501");
        AssessmentActivity assessment = openFeature("Assessment", AssessmentActivity.class);
        RecyclerView ratings = (RecyclerView) assessment.findViewById(R.id.recyclerView);
        await(() -> ratings.getAdapter() != null);
        ratings.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        ratings.layout(0, 0, 480, 2000);
        assertEquals(3, ratings.getAdapter().getItemCount());
        View teamwork = ratings.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Teamwork", text(teamwork, R.id.tvAssessmentType));
        assertEquals("5", text(teamwork, R.id.tvRating));
        View screen = assessment.getWindow().getDecorView();
        assertEquals("4.00", text(screen, R.id.tvAverage));
        assertEquals("Asha reads fluently and helps her classmates.", text(screen, R.id.tvComment));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutComments).getVisibility());
    }
}
