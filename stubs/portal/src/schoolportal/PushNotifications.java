/*
 * The school portal stand-in's push-message path: a parent's device registers its push token for the
 * login, and logout sends the empty token, which drops the device.
 */
package schoolportal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Objects;

public class PushNotifications {

    static void register(final Portal portal) {
        // keeps one token per login and device (its unique_id); an empty token drops that device
        portal.route("push-notification-details/register-unregister", request -> {
            String loginId = Portal.text(request, "login_id");
            if (portal.find("students", "login_id", loginId) == null) {
                return Portal.fail("Unknown login " + loginId);
            }
            JsonArray devices = portal.list("devices");
            JsonObject device = null;
            for (JsonElement element : devices) {
                JsonObject kept = element.getAsJsonObject();
                if (loginId.equals(Portal.text(kept, "login_id"))
                        && Objects.equals(Portal.text(request, "unique_id"), Portal.text(kept, "unique_id"))) {
                    device = kept;
                }
            }
            String token = Portal.text(request, "device_token");
            if (token == null || token.isEmpty()) {
                devices.remove(device);
                return Portal.ok("Device unregistered", null);
            }
            if (device == null) {
                device = new JsonObject();
                device.addProperty("login_id", loginId);
                device.addProperty("unique_id", Portal.text(request, "unique_id"));
                device.addProperty("os_type_id", Portal.text(request, "os_type_id"));
                devices.add(device);
            }
            device.addProperty("device_token", token);
            return Portal.ok("Device registered", null);
        });
    }

    /** The push token the portal keeps for a login's device, or null. */
    public static String token(Portal portal, String loginId) {
        JsonObject device = portal.find("devices", "login_id", loginId);
        return device == null ? null : Portal.text(device, "device_token");
    }
}
