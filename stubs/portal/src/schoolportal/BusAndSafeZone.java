/*
 * The school portal stand-in's bus tracker and safe-zone tagging paths: the latest recorded position
 * of the bus a parent's login rides, with the time and distance to that login's stop, and the pages
 * of a student's check-in and check-out taggings at the school gate.
 */
package schoolportal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BusAndSafeZone {

    static final int PAGE_SIZE = 5;
    /** Average speed of a school bus in town, for the time to the stop. */
    static final double KM_PER_HOUR = 20;

    static void register(final Portal portal) {
        portal.route("bus-location-details/get-latest-bus-location-by-user", request -> {
            JsonObject rider = portal.find("bus_riders", "login_id", Portal.text(request, "user_login_id"));
            if (rider == null) {
                return Portal.fail("No bus is assigned to this user");
            }
            String busId = Portal.text(rider, "bus_id");
            JsonObject latest = null;
            for (JsonElement element : portal.list("bus_positions")) {
                JsonObject position = element.getAsJsonObject();
                if (busId.equals(Portal.text(position, "bus_id")) && (latest == null
                        || Portal.text(position, "added_at").compareTo(Portal.text(latest, "added_at")) > 0)) {
                    latest = position;
                }
            }
            if (latest == null) {
                return Portal.fail("No location has been recorded for this bus yet");
            }
            JsonObject bus = portal.find("buses", "bus_id", busId);
            double km = kilometres(latest.get("bus_latitude").getAsDouble(), latest.get("bus_longitude").getAsDouble(),
                    rider.get("stop_latitude").getAsDouble(), rider.get("stop_longitude").getAsDouble());
            JsonObject answer = new JsonObject();
            for (String key : new String[]{"bus_id", "bus_name", "route_name", "driver_name", "driver_phone"}) {
                answer.add(key, bus.get(key));
            }
            answer.add("bus_latitude", latest.get("bus_latitude"));
            answer.add("bus_longitude", latest.get("bus_longitude"));
            answer.add("added_at", latest.get("added_at"));
            answer.add("bus_stop_name", rider.get("bus_stop_name"));
            answer.addProperty("time", Math.round(km / KM_PER_HOUR * 60) + " mins");
            answer.addProperty("distance", String.format(Locale.US, "%.1f km", km));
            JsonArray parameters = new JsonArray();
            parameters.add(answer);
            return Portal.ok("Bus location", parameters);
        });
        // newest first, PAGE_SIZE a page
        portal.route("safe-zone-tagging-details", request -> {
            String studentId = Portal.text(request, "student_id");
            List<JsonObject> taggings = new ArrayList<>();
            for (JsonElement element : portal.list("safe_zone_taggings")) {
                if (studentId != null && studentId.equals(Portal.text(element.getAsJsonObject(), "student_id"))) {
                    taggings.add(element.getAsJsonObject());
                }
            }
            taggings.sort((a, b) -> Portal.text(b, "tagged_at").compareTo(Portal.text(a, "tagged_at")));
            int from = (Integer.parseInt(Portal.text(request, "page_number")) - 1) * PAGE_SIZE;
            JsonArray data = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(from + PAGE_SIZE, taggings.size()); i++) {
                JsonObject row = new JsonObject();
                row.add("is_checked_in", taggings.get(i).get("is_checked_in"));
                row.add("tagged_at", taggings.get(i).get("tagged_at"));
                data.add(row);
            }
            if (data.size() == 0) {
                return Portal.fail("No safe zone records found");
            }
            JsonObject parameters = new JsonObject();
            parameters.add("data", data);
            return Portal.ok("Safe zone records", parameters);
        });
    }

    /** Records a bus's position as its tracker reports it, with the UTC time of the fix. */
    public static void recordPosition(Portal portal, String busId, double latitude, double longitude, String addedAt) {
        JsonObject position = new JsonObject();
        position.addProperty("bus_id", busId);
        position.addProperty("bus_latitude", latitude);
        position.addProperty("bus_longitude", longitude);
        position.addProperty("added_at", addedAt);
        synchronized (portal) {
            portal.list("bus_positions").add(position);
        }
    }

    /** Great-circle distance between two points, in kilometres. */
    static double kilometres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
