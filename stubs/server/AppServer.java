// Replacement for the app's PHP server: a small HTTP server on this machine that keeps what it is sent and
// answers from it. start() points http.proxyHost/http.proxyPort at it, so every plain-http request of the app
// reaches it whatever the host name.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppServer {

    private final HttpServer http;

    /** Ids whose ads are removed: the ads-removal check answers OK for them, NOK for any other. */
    public final Set<String> adsRemovedIds = ConcurrentHashMap.newKeySet();

    /** The files served under /update/, by name (the update APKs). */
    public final Map<String, byte[]> updates = new ConcurrentHashMap<>();

    /** The support mails kept, each as its form fields. */
    public final List<Map<String, String>> mails = new CopyOnWriteArrayList<>();

    public AppServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        routePurchases();
        route("/deprem/idwriterbver.php", exchange -> {
            String[] f = fields(exchange);
            String answer = f.length > 3 && adsRemovedIds.contains(f[3]) ? "OK" : "NOK";
            reply(exchange, "{\"response\":\"" + answer + "\",\"b\":\"" + answer + "\"}");
        });
        route("/update/", exchange -> {
            byte[] file = updates.get(exchange.getRequestURI().getPath().substring("/update/".length()));
            exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (file != null) out.write(file);
            }
        });
        route("/support/sm.php", exchange -> {
            Map<String, String> mail = form(exchange);
            boolean kept = mail.getOrDefault("z", "").contains("@") && mails.add(mail);
            reply(exchange, kept ? "{\"r\":\"OK\",\"m\":\"sent\"}" : "{\"r\":\"NOK\",\"m\":\"no address\"}");
        });
        routeComments();
    }

    /**
     * Comment rows per app and user ("app|uid"), as the selector answers them: i id, r parent (-1 for a subject),
     * c text, s 1 while live, t 1 when written by support, z time, p the app's package. Replies stay under the
     * subject's owner.
     */
    public final Map<String, List<Map<String, Object>>> comments = new HashMap<>();
    private int lastCommentId;

    private void routeComments() {
        // data = app|uid
        route("/comment/comment_selector.php", exchange -> {
            String[] f = fields(exchange);
            reply(exchange, new Gson().toJson(comments.getOrDefault(f[0] + "|" + f[1], new ArrayList<>())));
        });
        // data = app|uid|name|text|subject flag|parent (-1 for a subject)|package|photo
        route("/comment/comment_writer.php", exchange -> {
            String[] f = fields(exchange);
            List<Map<String, Object>> rows = comments.computeIfAbsent(f[0] + "|" + f[1], k -> new ArrayList<>());
            int parent = Integer.parseInt(f[5]);
            Map<String, Object> head = row(rows, parent);
            if (parent != -1 && (head == null || (int) head.get("r") != -1 || (int) head.get("s") != 1)) {
                reply(exchange, "{\"response\":\"NOK\"}");
                return;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("i", ++lastCommentId);
            row.put("r", parent);
            row.put("c", f[3]);
            row.put("s", 1);
            row.put("t", 0);
            row.put("z", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            row.put("p", f[6]);
            rows.add(row);
            reply(exchange, "{\"response\":\"OK|" + lastCommentId + "\"}");
        });
        // data = app|comment id|uid
        route("/comment/comment_deleter.php", exchange -> {
            String[] f = fields(exchange);
            Map<String, Object> row = row(comments.get(f[0] + "|" + f[2]), Integer.parseInt(f[1]));
            boolean live = row != null && (int) row.get("s") == 1;
            if (live) {
                row.put("s", 0);
            }
            reply(exchange, live ? "{\"response\":\"OK\"}" : "{\"response\":\"NOK\"}");
        });
        // data = app|id of a comment in the thread|uid: the subject and all its replies
        route("/comment/comment_group_deleter.php", exchange -> {
            String[] f = fields(exchange);
            List<Map<String, Object>> rows = comments.get(f[0] + "|" + f[2]);
            Map<String, Object> row = row(rows, Integer.parseInt(f[1]));
            boolean live = row != null && (int) row.get("s") == 1;
            if (live) {
                int head = (int) row.get("r") == -1 ? (int) row.get("i") : (int) row.get("r");
                for (Map<String, Object> r : rows) {
                    if ((int) r.get("i") == head || (int) r.get("r") == head) {
                        r.put("s", 0);
                    }
                }
            }
            reply(exchange, live ? "{\"response\":\"OK\"}" : "{\"response\":\"NOK\"}");
        });
    }

    private static Map<String, Object> row(List<Map<String, Object>> rows, int id) {
        for (Map<String, Object> row : rows == null ? List.<Map<String, Object>>of() : rows) {
            if ((int) row.get("i") == id) {
                return row;
            }
        }
        return null;
    }

    /** The proxy setting before start(), put back by stop(). */
    private String previousHost, previousPort;

    /** Starts the server and routes the app's plain-http requests to it; returns its port. */
    public int start() {
        http.start();
        int port = http.getAddress().getPort();
        previousHost = System.getProperty("http.proxyHost");
        previousPort = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        return port;
    }

    public void stop() {
        http.stop(0);
        restore("http.proxyHost", previousHost);
        restore("http.proxyPort", previousPort);
    }

    private static void restore(String key, String value) {
        if (value == null) System.clearProperty(key);
        else System.setProperty(key, value);
    }

    void route(String path, HttpHandler handler) {
        http.createContext(path, handler);
    }

    /** The "|"-joined fields of the form field "data", which the app sends URL-safe Base64 encoded. */
    static String[] fields(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (pair.startsWith("data=")) {
                String data = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
                return new String(Base64.getUrlDecoder().decode(data), StandardCharsets.UTF_8).split("\\|", -1);
            }
        }
        return new String[0];
    }

    /** The plain form fields of a request. */
    static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    static void reply(HttpExchange exchange, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The purchases written, by token (each as the item the app sent, with the package it came from), and the users
     * (uuid) that wrote each.
     */
    public final Map<String, JsonObject> purchases = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> purchaseOwners = new ConcurrentHashMap<>();

    private void routePurchases() {
        route("/purchase/purchase_writer.php", exchange -> {
            JsonObject data = JsonParser.parseString(String.join("|", fields(exchange))).getAsJsonObject();
            for (JsonElement item : data.getAsJsonArray("items")) {
                String token = item.getAsJsonObject().get("token").getAsString();
                item.getAsJsonObject().add("package", data.get("package"));
                purchases.put(token, item.getAsJsonObject());
                purchaseOwners.computeIfAbsent(token, t -> ConcurrentHashMap.newKeySet()).add(data.get("uuid").getAsString());
            }
            reply(exchange, "OK");
        });
        // One record per written token: t token, e expiry (epoch ms), c copies held by other users, r 0 = found.
        route("/purchase/purchase_expire_selector.php", exchange -> {
            JsonObject data = JsonParser.parseString(String.join("|", fields(exchange))).getAsJsonObject();
            JsonArray records = new JsonArray();
            for (JsonElement item : data.getAsJsonArray("items")) {
                String token = item.getAsJsonObject().get("token").getAsString();
                JsonObject written = purchases.get(token);
                if (written != null) {
                    JsonObject record = new JsonObject();
                    record.addProperty("t", token);
                    try {
                        record.addProperty("e", new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").parse(written.get("expiretime").getAsString()).getTime());
                    } catch (ParseException e) {
                        throw new IOException(e);
                    }
                    record.addProperty("c", purchaseOwners.get(token).size() - 1);
                    record.addProperty("r", 0);
                    records.add(record);
                }
            }
            reply(exchange, records.toString());
        });
    }
}
