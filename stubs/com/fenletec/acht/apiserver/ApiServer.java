/*
 * Stand-in for the app's HTTP API server, which is not to be had: a small server on the JDK's
 * com.sun.net.httpserver that answers every endpoint of the client's ApiService from seed.json
 * beside this file and the decoded request ("req": URL-safe Base64 of the parameters' JSON, in a
 * header or the query). Answers are the envelope {code, msg, data}, data holding the payload's
 * JSON. Lists are paged (page from 1, size 10 unless given); users, circles and the video list
 * wrap around past the end. What it is sent (behaviour, feedback, greetings, log-offs, user
 * updates) is kept in memory. Run alone: see README.
 */
package com.fenletec.acht.apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

public class ApiServer {
    /**
     * The running server is kept in the system properties, which all class loaders of one JVM
     * share (each Robolectric sandbox loads its own copy of this class and its static fields).
     */
    private static final String RUNNING = ApiServer.class.getName();
    private static final Gson GSON = new Gson();

    private final JsonObject seed;
    private final Map<String, List<Map<String, String>>> received = new HashMap<>();

    private ApiServer() {
        seed = new JsonParser().parse(new InputStreamReader(
                ApiServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** java ... ApiServer [port]: serves on 127.0.0.1, port 18090 unless given. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18090;
        start(port);
        System.out.println("API server stand-in on http://127.0.0.1:" + port + "/ (Ctrl-C stops it)");
    }

    /** Starts serving on the port unless a server of this JVM, or another process, already does. */
    public static void start(int port) throws IOException {
        synchronized (System.getProperties()) {
            if (System.getProperties().get(RUNNING) != null) return;
            HttpServer server;
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            } catch (BindException e) {
                return;
            }
            ApiServer api = new ApiServer();
            server.createContext("/", api::handle);
            server.start();
            System.getProperties().put(RUNNING, server);
        }
    }

    /** Stops the server this JVM runs, if any. */
    public static void stop() {
        synchronized (System.getProperties()) {
            Object server = System.getProperties().remove(RUNNING);
            if (server != null) ((HttpServer) server).stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/upload/")) {
            // the static files (faces, photos) all get one placeholder picture
            byte[] png = ApiServer.class.getResourceAsStream("upload.png").readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
            return;
        }
        JsonObject envelope = new JsonObject();
        try {
            String req = exchange.getRequestHeaders().getFirst("req");
            String query = exchange.getRequestURI().getRawQuery();
            if (req == null && query != null && query.startsWith("req=")) {
                req = URLDecoder.decode(query.substring(4), "UTF-8");
            }
            Map<String, String> params = req == null ? new HashMap<>() : GSON.fromJson(
                    new String(Base64.getUrlDecoder().decode(req), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() {}.getType());
            String host = exchange.getRequestHeaders().getFirst("Host");
            JsonElement data = answer(exchange.getRequestURI().getPath(), params,
                    exchange.getRequestHeaders().getFirst("userId"), "http://" + host + "/");
            envelope.addProperty("code", 0);
            envelope.addProperty("msg", "ok");
            envelope.addProperty("data", GSON.toJson(data));
        } catch (RuntimeException e) {
            envelope.addProperty("code", 1);
            envelope.addProperty("msg", e.getMessage());
        }
        byte[] body = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement answer(String path, Map<String, String> p, String userId, String base) {
        switch (path) {
            case "/config": {
                JsonObject initData = new JsonObject();
                initData.addProperty("staticUrl", base);
                JsonObject config = new JsonObject();
                config.add("initDataVo", initData);
                return config;
            }
            case "/protocol":
                return seed.get("protocol");
            case "/user/random":
            case "/user/list": {
                JsonArray users = new JsonArray();
                for (JsonElement u : filter("users", o -> sexIs(o, p.get("sex"))
                        && !o.get("userId").getAsString().equals(p.get("relationId")))) {
                    users.add(user(u.getAsJsonObject(), base));
                }
                return page(users, p, true);
            }
            case "/user/info": {
                List<JsonElement> found = filter("users", o -> o.get("userId").getAsString().equals(p.get("toUserId")));
                if (found.isEmpty()) throw new IllegalArgumentException("用户不存在");
                return user(found.get(0).getAsJsonObject(), base);
            }
            case "/circle/list":
            case "/circle/users": {
                JsonArray circles = new JsonArray();
                for (JsonElement c : filter("circles", o -> sexIs(userOf(o), p.get("sex"))
                        && (p.get("resourceType") == null || p.get("resourceType").equals("-1")
                        || o.get("resourceType").getAsString().equals(p.get("resourceType"))))) {
                    circles.add(circle(c.getAsJsonObject(), base));
                }
                return page(circles, p, true);
            }
            case "/comment/list": {
                JsonArray comments = new JsonArray();
                for (JsonElement c : filter("comments", o -> o.get("circleId").getAsString().equals(p.get("relationId")))) {
                    JsonObject comment = new JsonObject();
                    comment.add("userVo", user(userOf(c.getAsJsonObject()), base));
                    comment.add("content", c.getAsJsonObject().get("content"));
                    comment.addProperty("createTimeStr", time(c.getAsJsonObject()));
                    comments.add(comment);
                }
                return page(comments, p, false);
            }
            case "/video/list":
                return page(seed.getAsJsonArray("videos"), p, true);
            case "/video/sport": {
                JsonArray videos = new JsonArray();
                filter("videos", o -> o.get("type").getAsString().equals(p.get("type"))
                        && o.get("userId").getAsString().equals(p.get("relationId"))).forEach(videos::add);
                return page(videos, p, false);
            }
            case "/behavior/add":
            case "/feedback":
            case "/hello":
            case "/user/cancellation":
            case "/user/update": {
                Map<String, String> record = new TreeMap<>(p);
                if (userId != null) record.put("sender", userId);
                received.computeIfAbsent(path, k -> new ArrayList<>()).add(record);
                return GSON.toJsonTree(record);
            }
            default:
                throw new IllegalArgumentException("no endpoint " + path);
        }
    }

    private List<JsonElement> filter(String table, Predicate<JsonObject> keep) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : seed.getAsJsonArray(table)) {
            if (keep.test(row.getAsJsonObject())) rows.add(row);
        }
        return rows;
    }

    /** sex 0 or none is anyone. */
    private static boolean sexIs(JsonObject user, String sex) {
        return sex == null || sex.equals("0") || user.get("sex").getAsString().equals(sex);
    }

    private JsonObject userOf(JsonObject row) {
        return filter("users", u -> u.get("userId").equals(row.get("userId"))).get(0).getAsJsonObject();
    }

    /** The user with the face's path made an address on this server. */
    private static JsonObject user(JsonObject seedUser, String base) {
        JsonObject user = seedUser.deepCopy();
        user.addProperty("face", base + seedUser.get("face").getAsString());
        return user;
    }

    /** A circle with its user and resources, as the feed (and the circle list) show it. */
    private JsonObject circle(JsonObject seedCircle, String base) {
        JsonObject circle = seedCircle.deepCopy();
        circle.remove("resources");
        circle.addProperty("timeStr", time(seedCircle));
        circle.addProperty("commentsStr", filter("comments", o -> o.get("circleId").equals(seedCircle.get("id"))).size() + "");
        JsonArray resources = new JsonArray();
        for (JsonElement url : seedCircle.getAsJsonArray("resources")) {
            JsonObject resource = new JsonObject();
            resource.addProperty("url", base + url.getAsString());
            resources.add(resource);
        }
        JsonObject total = new JsonObject();
        total.add("circleVo", circle);
        total.add("userVo", user(userOf(seedCircle), base));
        total.add("circleResourceVos", resources);
        return total;
    }

    private static String time(JsonObject row) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(row.get("createTime").getAsLong()));
    }

    /** Page p (from 1) of the given size; with wrap the rows repeat past the end. */
    private static JsonArray page(JsonArray rows, Map<String, String> p, boolean wrap) {
        int size = p.get("size") == null ? 10 : Integer.parseInt(p.get("size"));
        int first = (p.get("page") == null ? 0 : Integer.parseInt(p.get("page")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = first; i < first + size && rows.size() > 0; i++) {
            if (wrap) {
                page.add(rows.get(Math.floorMod(i, rows.size())));
            } else if (i >= 0 && i < rows.size()) {
                page.add(rows.get(i));
            }
        }
        return page;
    }
}
