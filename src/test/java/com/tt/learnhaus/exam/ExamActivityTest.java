/*
 * Checks the exam list and the marks screen it opens: the list has a title row at 0 followed by
 * the exams, and a published exam leads to per-subject marks with totals and an overall grade.
 * Further tests show that an absent subject fails the exam, that a fractional mark adds into the
 * total, and that refusals from the portal come back as toasts. openMarks signs in, opens the exam
 * list, clicks the given row and returns the marks screen it starts, so each test picks its
 * student and exam by row.
 */
package com.tt.learnhaus.exam;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tt.learnhaus.ExamDetail.ExamResultViewActivity;
import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ExamActivityTest extends PortalTestBase {

    /**
     * Row 0 is the list's title row, so a row argument of 1 picks the first exam.
     */
    private static ExamResultViewActivity openMarks(String studentId, String classId, int row) throws Exception {
        signIn(studentId, classId, "");
        ExamActivity exams = openFeature("Exams", ExamActivity.class);
        row((RecyclerView) exams.findViewById(R.id.recyclerView), row).findViewById(R.id.card_item).performClick();
        return startNext(ExamResultViewActivity.class);
    }

    @Test
    public void theExamsAreListedAndAPublishedOneShowsItsMarks() throws Exception {
        signIn("1001", "31", "501");
        ExamActivity exams = openFeature("Exams", ExamActivity.class);
        RecyclerView list = (RecyclerView) exams.findViewById(R.id.recyclerView);
        assertEquals("Exam Details", text(row(list, 0), R.id.txt_title));
        // Four items are the title row plus three exams, so rows 1 to 3 are exams.
        assertEquals(4, list.getAdapter().getItemCount());
        View third = row(list, 3);
        assertEquals("Term 2 Examination", text(third, R.id.txt_name));
        assertEquals("2025-12-12", text(third, R.id.txt_date));
        assertEquals("Exam Scheduled", text(third, R.id.txt_status));
        View first = row(list, 1);
        assertEquals("Results Published", text(first, R.id.txt_status));
        // Row 1 is published; clicking its card opens the marks screen.
        first.findViewById(R.id.card_item).performClick();

        ExamResultViewActivity marks = startNext(ExamResultViewActivity.class);
        // The term and date sit outside the subject list, so they are read from the whole window.
        assertEquals("Unit Test 1", text(marks.getWindow().getDecorView(), R.id.txt_term));
        assertEquals("2025-07-18", text(marks.getWindow().getDecorView(), R.id.txt_date));
        RecyclerView subjects = (RecyclerView) marks.findViewById(R.id.recyclerview);
        View maths = row(subjects, 1);
        assertEquals("Mathematics", text(maths, R.id.txt_sub));
        assertEquals("39", text(maths, R.id.txt_mark));
        // The maximum is shown with a decimal point, 50.0, while the mark keeps the form 39.
        assertEquals("50.0", text(maths, R.id.txt_tot));
        assertEquals("A", text(maths, R.id.txt_grade));
        assertEquals("Pass", text(maths, R.id.txt_result));
        assertEquals(3, subjects.getAdapter().getItemCount());
        View screen = marks.getWindow().getDecorView();
        // Three subjects give a maximum of 150.0; the obtained total of 118.0 includes the 39 in
        // Mathematics, and the overall result is Pass.
        assertEquals("150.0", text(screen, R.id.txt_total));
        assertEquals("118.0", text(screen, R.id.txt_total_mark_optained));
        assertEquals("Pass", text(screen.findViewById(R.id.lay_grade), R.id.txt_grade));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lay_grade).getVisibility());
    }

    @Test
    public void anAbsenceFailsTheExam() throws Exception {
        ExamResultViewActivity marks = openMarks("1002", "42", 1);
        View absent = row((RecyclerView) marks.findViewById(R.id.recyclerview), 1);
        assertEquals("Absent", text(absent, R.id.txt_result));
        View screen = marks.getWindow().getDecorView();
        // The absent subject adds nothing to the total, which is 21.0, and the absence makes the
        // overall grade Fail.
        assertEquals("21.0", text(screen, R.id.txt_total_mark_optained));
        assertEquals("Fail", text(screen.findViewById(R.id.lay_grade), R.id.txt_grade));
    }

    @Test
    public void aFractionalMarkCountsInTheTotal() throws Exception {
        // The second exam_marks record is made fractional before the screen loads; 38.5 in place
        // of 39 lowers the total from 118.0 to 117.5, so the mark is added as a decimal and not
        // rounded or truncated.
        portal.data.getAsJsonArray("exam_marks").get(1).getAsJsonObject().addProperty("marks_obtained", "38.5");
        ExamResultViewActivity marks = openMarks("1001", "31", 1);
        View screen = marks.getWindow().getDecorView();
        // The grade panel shows once the totals are worked out, so the test waits for it before
        // reading them.
        await(() -> screen.findViewById(R.id.lay_grade).getVisibility() == View.VISIBLE);
        assertEquals("117.5", text(screen, R.id.txt_total_mark_optained));
        assertEquals("Pass", text(screen.findViewById(R.id.lay_grade), R.id.txt_grade));
    }

    @Test
    public void thePortalsRefusalsAreShown() throws Exception {
        // Row 2 is an exam whose results are not published; the marks screen shows that as a toast
        // and keeps the grade panel hidden.
        ExamResultViewActivity marks = openMarks("1001", "31", 2);
        await(() -> "The results of Term 1 Examination are not published yet".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, marks.findViewById(R.id.lay_grade).getVisibility());

        // Signing in again with a student the portal does not know gets the exam list itself
        // refused.
        signIn("9999", "31", "501");
        openFeature("Exams", ExamActivity.class);
        await(() -> "No student with id 9999".equals(ShadowToast.getTextOfLatestToast()));
    }
}
