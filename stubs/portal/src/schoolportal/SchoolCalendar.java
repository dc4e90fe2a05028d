/*
 * The school portal stand-in's calendar paths: a student's attendance (the days not fully present, and
 * the full days present in an asked month), the school's events and its holidays grouped by month.
 */
package schoolportal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

class SchoolCalendar {

    static void register(final Portal portal) {
        portal.route("attendence-details/get-attendance-details", request -> {
            String studentId = Portal.text(request, "student_id");
            if (portal.find("students", "student_id", studentId) == null) {
                return Portal.fail("No student with id " + studentId);
            }
            return Portal.ok("Attendance details", attendance(portal, studentId, day -> !fullDay(day)));
        });
        // month counts from 1 for January
        portal.route("attendence-details/show-present-days-month", request -> {
            String studentId = Portal.text(request, "student_id");
            if (portal.find("students", "student_id", studentId) == null) {
                return Portal.fail("No student with id " + studentId);
            }
            String month = String.format("%s-%02d-", Portal.text(request, "year"),
                    Integer.parseInt(Portal.text(request, "month")));
            return Portal.ok("Present days", attendance(portal, studentId,
                    day -> fullDay(day) && Portal.text(day, "attendence_date").startsWith(month)));
        });
        portal.route("calendar-event", request -> {
            if (!isSchool(portal, request)) {
                return Portal.fail("Unknown school");
            }
            JsonArray events = new JsonArray();
            sorted(portal.list("events"), "event_date").forEach(events::add);
            return Portal.ok("Events", events);
        });
        portal.route("holiday-details/get-holiday-details", request -> {
            if (!isSchool(portal, request)) {
                return Portal.fail("Unknown school");
            }
            JsonArray months = new JsonArray();
            JsonObject month = null;
            for (JsonObject holiday : sorted(portal.list("holidays"), "holiday_date")) {
                String yearMonth = Portal.text(holiday, "holiday_date").substring(0, 7);
                if (month == null || !yearMonth.equals(Portal.text(month, "month"))) {
                    month = new JsonObject();
                    month.addProperty("month", yearMonth);
                    month.add("holidays", new JsonArray());
                    months.add(month);
                }
                month.getAsJsonArray("holidays").add(holiday);
            }
            return Portal.ok("Holidays", months);
        });
    }

    private static boolean isSchool(Portal portal, JsonObject request) {
        return Portal.text(portal.data.getAsJsonObject("school"), "school_id").equals(Portal.text(request, "school_id"));
    }

    private static boolean fullDay(JsonObject day) {
        return "Present".equals(Portal.text(day, "fn_description")) && "Present".equals(Portal.text(day, "an_description"));
    }

    /** The student's attendance days that pass the test, by date, without the student's id. */
    private static JsonArray attendance(Portal portal, String studentId, Predicate<JsonObject> test) {
        JsonArray days = new JsonArray();
        for (JsonObject record : sorted(portal.list("attendance"), "attendence_date")) {
            if (studentId.equals(Portal.text(record, "student_id")) && test.test(record)) {
                JsonObject day = new JsonObject();
                for (String key : new String[]{"attendence_date", "fn_description", "an_description"}) {
                    day.add(key, record.get(key));
                }
                days.add(day);
            }
        }
        return days;
    }

    private static List<JsonObject> sorted(JsonArray records, String dateKey) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement record : records) {
            list.add(record.getAsJsonObject());
        }
        list.sort(Comparator.comparing(record -> Portal.text(record, dateKey)));
        return list;
    }
}
