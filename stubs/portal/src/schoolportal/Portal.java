/*
 * Stand-in for the school portal server that the app calls (it can't be had here). It answers the
 * POST paths of the app's Apis interface, computing each answer from its data file (the school, its
 * classes, the students with their parents' logins and each feature's records) and the request's
 * fields. Apps reach it as a proxy, so the hosts the app names stay as they are: plain HTTP at port()
 * (http.proxyHost / http.proxyPort), HTTPS at tlsPort() (https.proxyHost / https.proxyPort), where it
 * answers CONNECT and ends TLS with a certificate for those hosts, made by keytool in keyStore() (a
 * PKCS12 file, password KEY_STORE_PASSWORD), which the app's JVM takes as its trust store.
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
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class Portal {

    /** The path every call of the app starts with. */
    static final String PREFIX = "/admin/web/v1/";

    /** The hosts the app names, which the portal's certificate covers. */
    static final String HOSTS = "dns:dev.school-portal.example,dns:dev.portal.example,dns:dev.eduportal.example";

    public static final String KEY_STORE_PASSWORD = "portal";

    /** One POST path: the request's JSON body in, the answer out. */
    interface Route {
        JsonObject answer(JsonObject request);
    }

    private final File dataFile;
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer server;
    private static File keyStore;
    private final SSLContext tls;
    private final ServerSocket tlsProxy;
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
        try {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keyStore())) {
                keys.load(in, KEY_STORE_PASSWORD.toCharArray());
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, KEY_STORE_PASSWORD.toCharArray());
            tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);
        } catch (Exception e) {
            throw new IOException("no certificate for the portal", e);
        }
        tlsProxy = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket client = tlsProxy.accept();
                    Thread connection = new Thread(() -> tunnel(client));
                    connection.setDaemon(true);
                    connection.start();
                } catch (IOException closed) {
                    return;
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public int tlsPort() {
        return tlsProxy.getLocalPort();
    }

    /** The portal's certificate and key, made once a run so that a portal started again keeps them. */
    public static synchronized File keyStore() throws IOException {
        if (keyStore == null) {
            File file = File.createTempFile("portal", ".p12");
            file.delete();
            file.deleteOnExit();
            try {
                new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "portal",
                        "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=dev.school-portal.example",
                        "-ext", "SAN=" + HOSTS, "-storetype", "PKCS12", "-keystore", file.getPath(),
                        "-storepass", KEY_STORE_PASSWORD, "-keypass", KEY_STORE_PASSWORD).inheritIO().start().waitFor();
            } catch (InterruptedException e) {
                throw new IOException("keytool was stopped", e);
            }
            keyStore = file;
        }
        return keyStore;
    }

    /** One HTTPS proxy connection: answers its CONNECT, ends TLS and passes the requests to the server. */
    private void tunnel(Socket client) {
        try (Socket socket = client) {
            InputStream in = socket.getInputStream();
            for (int last = 0, c; last != 0x0d0a0d0a; last = last << 8 | c) {
                if ((c = in.read()) < 0) {
                    return;
                }
            }
            socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(socket, "127.0.0.1", socket.getPort(), true);
            secure.setUseClientMode(false);
            try (Socket plain = new Socket("127.0.0.1", port())) {
                Thread answers = new Thread(() -> pump(plain, secure));
                answers.setDaemon(true);
                answers.start();
                pump(secure, plain);
                answers.join();
            }
        } catch (IOException | InterruptedException ended) {
            // the app or the server closed the connection
        }
    }

    private static void pump(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try (Socket in = from; Socket out = to) {
            for (int n; (n = in.getInputStream().read(buffer)) > 0; ) {
                out.getOutputStream().write(buffer, 0, n);
                out.getOutputStream().flush();
            }
        } catch (IOException ended) {
            // the other side closed the connection
        }
    }

    public void stop() throws IOException {
        server.stop(0);
        tlsProxy.close();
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
        System.out.println("School portal on 127.0.0.1:" + portal.port() + " (HTTPS proxy " + portal.tlsPort()
                + ", certificate " + keyStore() + ") serving " + file);
    }
}
