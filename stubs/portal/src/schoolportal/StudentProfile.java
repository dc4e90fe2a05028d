/*
 * The school portal stand-in's student-profile path: the student's own details with the school's
 * contact details, read by the profile, school-detail and reach-us screens.
 */
package schoolportal;

import com.google.gson.JsonObject;

class StudentProfile {

    static void register(final Portal portal) {
        portal.route("student-details/student-profile", request -> {
            String studentId = Portal.text(request, "student_id");
            JsonObject student = portal.find("students", "student_id", studentId);
            if (student == null) {
                return Portal.fail("No student with id " + studentId);
            }
            JsonObject profile = new JsonObject();
            for (String key : new String[]{"first_name", "last_name", "image_url", "admission_number", "roll_number",
                    "gender_id", "dob", "blood_group", "father_name", "mother_tounge", "father_mobile_number", "address"}) {
                profile.add(key, student.get(key));
            }
            profile.add("class_name", portal.find("classes", "class_id", Portal.text(student, "class_id")).get("class_name"));
            JsonObject school = portal.data.getAsJsonObject("school");
            for (String key : new String[]{"phone", "email", "website", "photo"}) {
                profile.add("school_" + key, school.get(key));
            }
            return Portal.ok("Student profile", profile);
        });
    }
}
