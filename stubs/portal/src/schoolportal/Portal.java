/*
 * Stand-in for the school portal server that the app calls (it can't be had here). It answers the
 * POST paths of the app's Apis interface, computing each answer from its data file (the school, its
 * classes, the students with their parents' logins and each feature's records) and the request's
 * fields. Apps reach it as an HTTP proxy (http.proxyHost / http.proxyPort), so the hosts the app
 * names stay as they are.
 *
 * Run: java schoolportal.Portal [data file, default stubs/portal/school.json] [port, default 8080]
 */
package schoolportal;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class Portal {

    /** The path every call of the app starts with. */
    static final String PREFIX = "/admin/web/v1/";

    /** One POST path: the request's JSON body in, the answer out. */
    interface Route {
        JsonObject answer(JsonObject request);
    }

    private final File dataFile;
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer server;
    public JsonObject data;

    public Portal(File dataFile, int port) throws IOException {
        this.dataFile = dataFile;
        reset();
        Accounts.register(this);
        Galleries.register(this);
        ExamsAndFees.register(this);
        BusAndSafeZone.register(this);
        StudentProfile.register(this);
        ParentQueries.register(this);
        PushNotifications.register(this);
        SchoolCalendar.register(this);
        Bulletins.register(this);
        Dashboard.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Reads the data file again, dropping what requests have changed. */
    public void reset() throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Route route = path.startsWith(PREFIX) ? routes.get(path.substring(PREFIX.length())) : null;
        int status = 404;
        String body = "{\"success\":false,\"message\":\"Not found\"}";
        if (route != null && exchange.getRequestMethod().equals("POST")) {
            JsonObject request;
            try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                JsonElement parsed = new JsonParser().parse(reader);
                request = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            }
            synchronized (this) {
                body = new Gson().toJson(route.answer(request));
            }
            status = 200;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject ok(String message, JsonElement parameters) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("message", message);
        if (parameters != null) {
            answer.add("parameters", parameters);
        }
        return answer;
    }

    static JsonObject fail(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("message", message);
        return answer;
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The records of a top-level list of the data file. */
    JsonArray list(String name) {
        JsonArray list = data.getAsJsonArray(name);
        return list == null ? new JsonArray() : list;
    }

    /** The first record of a top-level list whose key holds the value, or null. */
    JsonObject find(String name, String key, String value) {
        for (JsonElement element : list(name)) {
            if (value != null && value.equals(text(element.getAsJsonObject(), key))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        File file = new File(args.length > 0 ? args[0] : "stubs/portal/school.json");
        Portal portal = new Portal(file, args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("School portal on 127.0.0.1:" + portal.port() + " serving " + file);
    }
}
