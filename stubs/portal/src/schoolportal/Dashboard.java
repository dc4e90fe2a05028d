/*
 * The school portal stand-in's dashboard paths: a student's dashboard for a date (that day's
 * attendance, the modules the school has switched off) and the school's banners.
 */
package schoolportal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Dashboard {

    static void register(final Portal portal) {
        // student_id, school_id, current_date (yyyy-MM-dd)
        portal.route("knowledge-bank-details/dashboard-details", request -> {
            String studentId = Portal.text(request, "student_id");
            if (portal.find("students", "student_id", studentId) == null) {
                return Portal.fail("No student with id " + studentId);
            }
            // that day's forenoon and afternoon marks: one word when both agree, else both halves
            String status = null;
            for (JsonElement element : portal.list("attendance")) {
                JsonObject day = element.getAsJsonObject();
                if (studentId.equals(Portal.text(day, "student_id"))
                        && Portal.text(day, "attendence_date").equals(Portal.text(request, "current_date"))) {
                    String fn = Portal.text(day, "fn_description");
                    String an = Portal.text(day, "an_description");
                    status = fn.equals(an) ? fn : "Forenoon " + fn + ", Afternoon " + an;
                }
            }
            JsonObject attendance = new JsonObject();
            attendance.addProperty("attendance_status", status);
            JsonArray modules = new JsonArray();
            for (JsonElement element : portal.list("switched_off_modules")) {
                JsonObject module = element.getAsJsonObject();
                if (Portal.text(module, "school_id").equals(Portal.text(request, "school_id"))) {
                    JsonObject name = new JsonObject();
                    name.add("module_name", module.get("module_name"));
                    modules.add(name);
                }
            }
            JsonObject parameters = new JsonObject();
            parameters.add("attendance_status", attendance);
            parameters.add("modules", modules);
            return Portal.ok("Dashboard details", parameters);
        });
        // school_id; the school's banners in their order
        portal.route("banner-details", request -> {
            String schoolId = Portal.text(request, "school_id");
            if (!Portal.text(portal.data.getAsJsonObject("school"), "school_id").equals(schoolId)) {
                return Portal.fail("No school with id " + schoolId);
            }
            JsonArray banners = new JsonArray();
            for (JsonElement element : portal.list("banners")) {
                JsonObject banner = element.getAsJsonObject();
                if (schoolId.equals(Portal.text(banner, "school_id"))) {
                    JsonObject shown = new JsonObject();
                    shown.add("image_url", banner.get("image_url"));
                    shown.add("title", banner.get("title"));
                    banners.add(shown);
                }
            }
            return Portal.ok("Banners", banners);
        });
    }
}
