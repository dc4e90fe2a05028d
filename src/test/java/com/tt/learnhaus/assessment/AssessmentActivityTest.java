/*
 * Opens the Assessment feature for student 1001 and checks what the portal's latest assessment
 * produces on screen: the rows of ratings, the average and the comment block. Two tests first edit
 * the portal's data in memory, removing the ratings or the comment. startPortal resets that data
 * before the next test, so these edits do not carry over.
 */
package com.tt.learnhaus.assessment;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;

import org.junit.Test;

public class AssessmentActivityTest extends PortalTestBase {

    /** The latest assessment of student 1001 in the portal's data, to change what it answers. */
    private static JsonObject assessment() {
        // Edits to this object change what the portal answers for the rest of this test.
        return portal.data.getAsJsonArray("assessments").get(0).getAsJsonObject();
    }

    @Test
    public void theAssessmentIsListedWithItsAverageAndComment() throws Exception {
        // Student 1001 in class 31, signed in under login 501.
        signIn("1001", "31", "501");
        AssessmentActivity assessment = openFeature("Assessment", AssessmentActivity.class);
        RecyclerView ratings = (RecyclerView) assessment.findViewById(R.id.recyclerView);
        await(() -> ratings.getAdapter() != null);
        // The list is measured and laid out at a fixed 480 by 2000 pixels; without a layout pass
        // it has no view holders, and findViewHolderForAdapterPosition would return null.
        ratings.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        ratings.layout(0, 0, 480, 2000);
        assertEquals(3, ratings.getAdapter().getItemCount());
        // Position 1 is the second of the three rows.
        View teamwork = ratings.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Teamwork", text(teamwork, R.id.tvAssessmentType));
        assertEquals("5", text(teamwork, R.id.tvRating));
        View screen = assessment.getWindow().getDecorView();
        // The average is shown with two decimals when ratings exist.
        assertEquals("4.00", text(screen, R.id.tvAverage));
        assertEquals("Asha reads fluently and helps her classmates.", text(screen, R.id.tvComment));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutComments).getVisibility());
    }

    @Test
    public void anAssessmentNotRatedYetListsItsParametersWithAZeroAverage() throws Exception {
        // With no ratings, each parameter is still listed, rated "0", and the average shows "0"
        // with no decimals.
        assessment().remove("ratings");
        signIn("1001", "31", "501");
        AssessmentActivity assessment = openFeature("Assessment", AssessmentActivity.class);
        View reading = row(list(assessment), 0);
        assertEquals("Reading", text(reading, R.id.tvAssessmentType));
        assertEquals("0", text(reading, R.id.tvRating));
        assertEquals("0", text(assessment, R.id.tvAverage));
    }

    @Test
    public void anAssessmentWithoutACommentHidesTheComments() throws Exception {
        // Without a comment the average is unchanged, but the comment block is GONE rather than
        // empty.
        assessment().remove("comment");
        signIn("1001", "31", "501");
        AssessmentActivity assessment = openFeature("Assessment", AssessmentActivity.class);
        list(assessment);
        assertEquals("4.00", text(assessment, R.id.tvAverage));
        assertEquals(View.GONE, assessment.findViewById(R.id.layoutComments).getVisibility());
    }
}
