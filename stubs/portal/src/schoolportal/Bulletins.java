/*
 * The school portal stand-in's bulletin paths: a class's homework, the notice board (and which
 * notices each login has seen), the school's news, the knowledge bank and a parent login's inbox,
 * whose messages the parent may remove.
 * Every list comes newest first; the paged ones give PAGE records from the request's start_count.
 */
package schoolportal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

class Bulletins {

    /** Records in one page of a paged list. */
    static final int PAGE = 5;

    static void register(final Portal portal) {
        portal.route("homework-details/homework-details", request -> {
            String classId = Portal.text(request, "class_id");
            if (portal.find("classes", "class_id", classId) == null) {
                return Portal.fail("Unknown class");
            }
            return Portal.ok("Homework", page(newestFirst(portal, "homework", "class_id", classId, "hwdate"), request));
        });
        portal.route("notice-board-details/notice-board-details", request -> {
            String loginId = Portal.text(request, "login_id");
            if (portal.find("students", "login_id", loginId) == null) {
                return Portal.fail("Unknown login");
            }
            JsonArray notices = new JsonArray();
            for (JsonElement element : page(newestFirst(portal, "notices", null, null, "added_at"), request)) {
                JsonObject notice = new JsonObject();
                for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                    notice.add(entry.getKey(), entry.getValue());
                }
                notice.addProperty("is_opened", seen(portal, Portal.text(notice, "id"), loginId) ? "1" : "0");
                notices.add(notice);
            }
            return Portal.ok("Notices", notices);
        });
        // the news is not paged: the request carries no start count
        portal.route("notice-board-details/get-all-news", request -> {
            if (portal.find("students", "login_id", Portal.text(request, "login_id")) == null) {
                return Portal.fail("Unknown login");
            }
            return Portal.ok("News", newestFirst(portal, "news", null, null, "from_date"));
        });
        portal.route("knowledge-bank-details/knowledge-bank-details", request -> {
            if (portal.find("students", "login_id", Portal.text(request, "login_id")) == null) {
                return Portal.fail("Unknown login");
            }
            return Portal.ok("Knowledge bank", page(newestFirst(portal, "knowledge_bank", null, null, "added_at"), request));
        });
        portal.route("inbox-details", request -> {
            String loginId = Portal.text(request, "login_id");
            if (portal.find("students", "login_id", loginId) == null) {
                return Portal.fail("Unknown login");
            }
            return Portal.ok("Inbox", page(newestFirst(portal, "inbox", "login_id", loginId, "sent_at"), request));
        });
        portal.route("inbox-details/remove-push-notification", request -> {
            String loginId = Portal.text(request, "login_id");
            String inboxId = Portal.text(request, "inbox_id");
            for (JsonElement element : portal.list("inbox")) {
                JsonObject message = element.getAsJsonObject();
                if (loginId != null && loginId.equals(Portal.text(message, "login_id")) && Objects.equals(inboxId, Portal.text(message, "inbox_id"))) {
                    portal.list("inbox").remove(message);
                    return Portal.ok("Notification removed", null);
                }
            }
            return Portal.fail("Unknown login or message");
        });
        portal.route("notice-board-seen-details/open", request -> {
            String noticeId = Portal.text(request, "notice_id");
            String loginId = Portal.text(request, "user_login_id");
            if (portal.find("notices", "id", noticeId) == null || portal.find("students", "login_id", loginId) == null) {
                return Portal.fail("Unknown notice or login");
            }
            if (!seen(portal, noticeId, loginId)) {
                JsonObject record = new JsonObject();
                record.addProperty("notice_id", noticeId);
                record.addProperty("login_id", loginId);
                if (!portal.data.has("notices_seen")) {
                    portal.data.add("notices_seen", new JsonArray());
                }
                portal.data.getAsJsonArray("notices_seen").add(record);
            }
            return Portal.ok("Notice seen", null);
        });
    }

    /** The records of a list (those whose key holds the value, when a key is given), latest date first. */
    private static JsonArray newestFirst(Portal portal, String name, String key, String value, String dateKey) {
        List<JsonElement> records = new ArrayList<>();
        for (JsonElement record : portal.list(name)) {
            if (key == null || value.equals(Portal.text(record.getAsJsonObject(), key))) {
                records.add(record);
            }
        }
        records.sort(Comparator.comparing((JsonElement record) -> Portal.text(record.getAsJsonObject(), dateKey)).reversed());
        JsonArray sorted = new JsonArray();
        records.forEach(sorted::add);
        return sorted;
    }

    /** The PAGE records from the request's start_count on. */
    private static JsonArray page(JsonArray records, JsonObject request) {
        int start = Integer.parseInt(Portal.text(request, "start_count"));
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(start + PAGE, records.size()); i++) {
            page.add(records.get(i));
        }
        return page;
    }

    private static boolean seen(Portal portal, String noticeId, String loginId) {
        for (JsonElement record : portal.list("notices_seen")) {
            JsonObject seen = record.getAsJsonObject();
            if (noticeId.equals(Portal.text(seen, "notice_id")) && loginId.equals(Portal.text(seen, "login_id"))) {
                return true;
            }
        }
        return false;
    }
}
