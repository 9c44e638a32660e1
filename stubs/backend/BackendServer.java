/*
 * Stand-in for CashNow's backend server, which can't be had here. It listens on 127.0.0.1 and
 * answers the three form-encoded POSTs the app sends (signup, isUser, getDeals) with JSON in the
 * shapes of the app's model classes. Registrations live in memory; the deals come from deals.json
 * beside this file. Any other path gets 404.
 *
 * Run: java stubs/backend/BackendServer.java [port]   (from the project's root; port 8080 by default)
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class BackendServer {

    private static final String API = "/secureapi/public/index.php/";

    /** A registered user: the key the server gave, and the firebase key and referral id sent. */
    public static final class User {
        public final String key, firebaseKey, referralId;

        User(String key, String firebaseKey, String referralId) {
            this.key = key;
            this.firebaseKey = firebaseKey;
            this.referralId = referralId;
        }
    }

    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final AtomicInteger signUps = new AtomicInteger();
    private final String deals;
    private final HttpServer server;

    public BackendServer(int port) throws IOException {
        deals = new String(Files.readAllBytes(Paths.get("stubs/backend/deals.json")), StandardCharsets.UTF_8).trim();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("CashNow backend stand-in on http://127.0.0.1:" + backend.port());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** How many sign-up requests arrived. */
    public int signUps() {
        return signUps.get();
    }

    /** The registration held for this email, or null. */
    public User user(String email) {
        return users.get(email);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String body;
        switch (path.startsWith(API) ? path.substring(API.length()) : "") {
            case "signup":
                body = signUp(form.getOrDefault("email", ""), form.getOrDefault("firebase_key", ""),
                        form.getOrDefault("referral_id", ""));
                break;
            case "isUser":
                body = "{\"status\":200,\"error\":false,\"msg\":\"ok\",\"is_verified\":\""
                        + users.containsKey(form.getOrDefault("email", "")) + "\"}";
                break;
            case "getDeals":
                body = "{\"error\":false,\"msg\":\"deals for " + quote(form.getOrDefault("email", ""))
                        + "\",\"results\":" + deals + "}";
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String signUp(String email, String firebaseKey, String referralId) {
        signUps.incrementAndGet();
        if (email.isEmpty()) {
            return "{\"status\":400,\"error\":true,\"msg\":\"An email is needed to sign up.\"}";
        }
        User known = users.get(email);
        String key = known != null ? known.key : UUID.randomUUID().toString().replace("-", "");
        users.put(email, new User(key, firebaseKey, referralId));
        return "{\"status\":200,\"error\":false,\"msg\":\"" + (known != null ? "Welcome back" : "Registered")
                + "\",\"key\":\"" + key + "\",\"is_verified\":\"true\"}";
    }

    private static Map<String, String> parseForm(String body) throws UnsupportedEncodingException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static String quote(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
