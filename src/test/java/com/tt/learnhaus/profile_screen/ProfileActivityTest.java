/*
 * Robolectric tests of the two profile screens: ProfileActivity, opened from its feature tile, and
 * NewProfileActivity, opened from the dashboard's student card. They check the student fields the
 * portal returns, the attendance and class-info hand-offs, that an answer arriving after a screen
 * is destroyed causes no toast, and that the portal's error message appears on each profile
 * screen.
 */
package com.tt.learnhaus.profile_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;


import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;
import com.tt.learnhaus.attendance_student.AttendanceActivity;
import com.tt.learnhaus.dash_board_screen.DashBoardActivity;
import com.tt.learnhaus.reach_us.ReachUsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ProfileActivityTest extends PortalTestBase {

    /** Opens NewProfileActivity as the dashboard's student card does. */
    static NewProfileActivity openFromStudentCard() throws Exception {
        // setup() runs the dashboard through create, start and resume so the student card exists,
        // and clicking it queues the intent that startNext then launches.
        Robolectric.buildActivity(DashBoardActivity.class).setup().get().findViewById(R.id.student_CV).performClick();
        return startNext(NewProfileActivity.class);
    }

    @Test
    public void bothProfileScreensShowTheStudentAsThePortalHoldsIt() throws Exception {
        signIn("1001", "31", "501");
        ProfileActivity profile = openFeature("Profile", ProfileActivity.class);
        await(() -> text(profile, R.id.tv_student_name).length() > 0);
        assertEquals("Asha Raman", text(profile, R.id.tv_student_name));
        assertEquals("V - A", text(profile, R.id.tv_student_class));
        assertEquals("ADM-2019-014", text(profile, R.id.tv_admission_no));
        assertEquals("Karthik Raman", text(profile, R.id.tv_parent_name));
        assertEquals("+91 98400 11223", text(profile, R.id.tv_parent_ph_no));
        profile.findViewById(R.id.ll_attendance).performClick();
        // getNextStartedActivity takes the intent queued by the click, so only the target class is
        // checked and the attendance screen is never launched.
        assertEquals(AttendanceActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());

        NewProfileActivity card = openFromStudentCard();
        await(() -> text(card, R.id.studentname_TV).length() > 0);
        assertEquals("Asha Raman", text(card, R.id.studentname_TV));
        // The roll number appears only on the student card screen, not on ProfileActivity.
        assertEquals("14", text(card, R.id.rollno_TV));
        assertEquals("V - A", text(card, R.id.tvClassSection));
        assertEquals("ADM-2019-014", text(card, R.id.tvAdmissionNo));
        assertEquals("Female", text(card, R.id.tvGender));
        assertEquals("B+", text(card, R.id.tvBloodGroup));
        assertEquals("Karthik Raman", text(card, R.id.tvFatherName));
        assertEquals("Tamil", text(card, R.id.tvMotherName));
        assertEquals("+91 98400 11223", text(card, R.id.tvMobileNo));
    }

    @Test
    public void leavingTheStudentCardsProfileBeforeItsAnswerShowsNothingAfterwards() throws Exception {
        signIn("1001", "31", "501");
        // the portal answers under its lock, so the answer comes only after the screen is gone
        synchronized (portal) {
            Robolectric.buildActivity(NewProfileActivity.class).setup().pause().stop().destroy();
        }
        // the portal answers one request at a time: the left screen's answer comes before this one's
        NewProfileActivity card = Robolectric.buildActivity(NewProfileActivity.class).setup().get();
        await(() -> text(card, R.id.studentname_TV).length() > 0);
        // A toast raised by the destroyed screen when its late answer arrived would make this
        // non-null.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theClassInfoRowHandsTheSchoolToSchoolDetails() throws Exception {
        // A different login is used, with its own class and its school's contact details.
        signIn("1002", "42", "502");
        ProfileActivity profile = openFeature("Profile", ProfileActivity.class);
        await(() -> text(profile, R.id.tv_student_name).length() > 0);
        // The class-info row passes the school's details to SchoolDetailActivity, and the fields
        // checked below come from what it was given.
        profile.findViewById(R.id.ll_class_info).performClick();
        SchoolDetailActivity school = startNext(SchoolDetailActivity.class);
        assertEquals("II - B", text(school, R.id.tvClass));
        assertEquals("+91 44 2345 6789", text(school, R.id.tvPhone));
        assertEquals("office@learnhaus-school.example", text(school, R.id.tvEmail));
        assertEquals("http://www.learnhaus-school.example", text(school, R.id.tvWebsite));
    }

    @Test
    public void anUnknownStudentGetsThePortalsMessageOnEveryProfileScreen() throws Exception {
        // The first sign-in value is the student id, and it appears in the portal's message for a
        // student it does not know.
        signIn("1999", "31", "599");
        openFeature("Profile", ProfileActivity.class);
        await(() -> "No student with id 1999".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the last toast makes each following await wait for a new message rather than
        // match the previous screen's.
        ShadowToast.reset();
        openFromStudentCard();
        await(() -> "No student with id 1999".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        openFeature("Reach Us", ReachUsActivity.class);
        await(() -> "No student with id 1999".equals(ShadowToast.getTextOfLatestToast()));
    }
}
