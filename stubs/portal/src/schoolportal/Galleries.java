/*
 * The school portal stand-in's gallery and food-menu paths: the school's photo albums and an album's
 * pictures, the video and rhyme lists, and a class's food menu. Lists are paged by start_count, 20 a page;
 * a page with nothing in it answers success false, which the screens show as their empty view.
 */
package schoolportal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class Galleries {

    static final int PAGE = 20;

    static void register(final Portal portal) {
        // the school's albums, each with its id, title and cover image (its first picture)
        portal.route("albums-list", request -> {
            if (!ofSchool(portal, request)) {
                return Portal.fail("Unknown school");
            }
            JsonArray albums = new JsonArray();
            for (JsonElement element : portal.list("albums")) {
                JsonObject album = element.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("album_id", album.get("album_id"));
                row.add("title", album.get("title"));
                JsonArray pictures = album.getAsJsonArray("pictures");
                row.add("image_url", pictures.size() > 0 ? pictures.get(0) : null);
                albums.add(row);
            }
            return page(albums, request, "No albums found");
        });
        portal.route("albums-list/get-pictures", request -> {
            JsonObject album = portal.find("albums", "album_id", Portal.text(request, "album_id"));
            if (!ofSchool(portal, request) || album == null) {
                return Portal.fail("Unknown album");
            }
            JsonArray pictures = new JsonArray();
            for (JsonElement url : album.getAsJsonArray("pictures")) {
                JsonObject picture = new JsonObject();
                picture.add("image_url", url);
                pictures.add(picture);
            }
            return pictures.size() == 0 ? Portal.fail("No pictures in this album") : Portal.ok("Pictures", pictures);
        });
        portal.route("video-gallery/videos", request -> newestFirst(portal, "videos", request, "No videos found"));
        portal.route("rhymes-gallery/rhymes", request -> newestFirst(portal, "rhymes", request, "No rhymes found"));
        // the class's menu, day by day
        portal.route("food-menu/menu", request -> {
            String classId = Portal.text(request, "class_id");
            if (!ofSchool(portal, request) || portal.find("classes", "class_id", classId) == null) {
                return Portal.fail("Unknown class");
            }
            List<JsonObject> menu = new ArrayList<>();
            for (JsonElement element : portal.list("food_menus")) {
                if (classId.equals(Portal.text(element.getAsJsonObject(), "class_id"))) {
                    menu.add(element.getAsJsonObject());
                }
            }
            menu.sort(Comparator.comparing(day -> Portal.text(day, "food_date")));
            JsonArray days = new JsonArray();
            for (JsonObject day : menu) {
                JsonObject row = new JsonObject();
                row.add("food_menu", day.get("food_menu"));
                row.add("food_date", day.get("food_date"));
                days.add(row);
            }
            return days.size() == 0 ? Portal.fail("No food menu for this class") : Portal.ok("Food menu", days);
        });
    }

    private static boolean ofSchool(Portal portal, JsonObject request) {
        return Portal.text(portal.data.getAsJsonObject("school"), "school_id").equals(Portal.text(request, "school_id"));
    }

    /** A list of videos or rhymes, the latest first, each with title, description, date, thumbnail and YouTube id. */
    private static JsonObject newestFirst(Portal portal, String name, JsonObject request, String none) {
        if (!ofSchool(portal, request)) {
            return Portal.fail("Unknown school");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : portal.list(name)) {
            items.add(element.getAsJsonObject());
        }
        items.sort(Comparator.comparing((JsonObject item) -> Portal.text(item, "created_at")).reversed());
        JsonArray sorted = new JsonArray();
        items.forEach(sorted::add);
        return page(sorted, request, none);
    }

    /** The PAGE records from start_count on. */
    private static JsonObject page(JsonArray all, JsonObject request, String none) {
        int start = Integer.parseInt(Portal.text(request, "start_count"));
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(all.size(), start + PAGE); i++) {
            page.add(all.get(i));
        }
        return page.size() == 0 ? Portal.fail(none) : Portal.ok("Found " + page.size(), page);
    }
}
