/*
 * The school portal stand-in's parent-queries and reminders paths: the staff and subjects of the
 * student's class a parent may write to, the student's queries (newest first), sending a query
 * (stored, so the next list shows it) and a login's reminders.
 */
package schoolportal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

class ParentQueries {

    static void register(final Portal portal) {
        portal.route("staff-allocation-details", request -> {
            String loginId = Portal.text(request, "login_id");
            JsonObject student = portal.find("students", "login_id", loginId);
            if (student == null) {
                return Portal.fail("No login with id " + loginId);
            }
            return Portal.ok("Staff allocation details", select(portal, "staff_allocations", "class_id",
                    Portal.text(student, "class_id")));
        });
        portal.route("parent-queries-details", request -> {
            String studentId = Portal.text(request, "student_id");
            if (portal.find("students", "student_id", studentId) == null) {
                return Portal.fail("No student with id " + studentId);
            }
            List<JsonObject> queries = new ArrayList<>();
            for (JsonElement query : select(portal, "parent_queries", "student_id", studentId)) {
                JsonObject row = new JsonObject();
                query.getAsJsonObject().entrySet().forEach(entry -> row.add(entry.getKey(), entry.getValue()));
                JsonObject allocation = portal.find("staff_allocations", "allocation_id", Portal.text(row, "allocation_id"));
                for (String key : new String[]{"staff_id", "staff_name", "subject_id", "subject_name"}) {
                    row.add(key, allocation.get(key));
                }
                queries.add(row);
            }
            queries.sort(Comparator.comparing((JsonObject query) -> Portal.text(query, "added_at")).reversed());
            JsonArray answer = new JsonArray();
            queries.forEach(answer::add);
            return Portal.ok("Parent queries", answer);
        });
        portal.route("parent-queries-details/send", request -> {
            String studentId = Portal.text(request, "student_id");
            JsonObject student = portal.find("students", "student_id", studentId);
            if (student == null) {
                return Portal.fail("No student with id " + studentId);
            }
            JsonObject allocation = portal.find("staff_allocations", "allocation_id", Portal.text(request, "allocation_id"));
            if (allocation == null || !Portal.text(allocation, "class_id").equals(Portal.text(student, "class_id"))) {
                return Portal.fail("Choose the staff and subject to write to");
            }
            JsonObject query = new JsonObject();
            query.addProperty("query_id", String.valueOf(9001 + portal.list("parent_queries").size()));
            query.addProperty("student_id", studentId);
            query.add("allocation_id", allocation.get("allocation_id"));
            query.add("subject", request.get("subject"));
            query.add("message", request.get("message"));
            query.addProperty("added_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            portal.list("parent_queries").add(query);
            return Portal.ok("Your query has been sent to " + Portal.text(allocation, "staff_name"), null);
        });
        portal.route("remainders-details", request -> {
            String loginId = Portal.text(request, "login_id");
            if (portal.find("students", "login_id", loginId) == null) {
                return Portal.fail("No login with id " + loginId);
            }
            return Portal.ok("Reminders", select(portal, "reminders", "login_id", loginId));
        });
    }

    /** The records of a top-level list whose key holds the value. */
    private static JsonArray select(Portal portal, String name, String key, String value) {
        JsonArray records = new JsonArray();
        for (JsonElement element : portal.list(name)) {
            if (value.equals(Portal.text(element.getAsJsonObject(), key))) {
                records.add(element);
            }
        }
        return records;
    }
}
