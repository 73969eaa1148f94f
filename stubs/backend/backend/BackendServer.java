/*
 * Stand-in for the app's backend (its server can't be had here): a small HTTP server on
 * 127.0.0.1 that answers every call of app.api.ApiService from a JSON data file, each reply
 * computed from the request: the config of the app id asked ("apps"), the categories
 * ("categories"), and a category's videos by page and page size ("videos").
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {
    private final JsonObject data;
    private final HttpServer server;

    public BackendServer(String dataFile, int port) throws IOException {
        try (Reader reader = new FileReader(dataFile)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/config", exchange -> reply(exchange, config(query(exchange))));
        server.createContext("/categories", exchange -> reply(exchange, result(data.getAsJsonArray("categories"))));
        server.createContext("/videos", exchange -> reply(exchange, videos(query(exchange))));
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private JsonObject config(Map<String, String> query) {
        JsonElement app = data.getAsJsonObject("apps").get(query.get("app_id"));
        if (app == null) {
            JsonObject unknown = new JsonObject();
            unknown.addProperty("status", "0");
            return unknown;
        }
        JsonObject reply = app.getAsJsonObject().deepCopy();
        reply.addProperty("status", "1");
        return reply;
    }

    private JsonObject videos(Map<String, String> query) {
        int page = Integer.parseInt(query.get("page"));
        int perPage = Integer.parseInt(query.get("per_page"));
        JsonArray pageVideos = new JsonArray();
        int index = 0;
        for (JsonElement video : data.getAsJsonArray("videos")) {
            if (video.getAsJsonObject().get("cat_id").getAsString().equals(query.get("cat_id"))
                    && index++ / perPage == page - 1) {
                pageVideos.add(video);
            }
        }
        return result(pageVideos);
    }

    private static JsonObject result(JsonArray result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "1");
        reply.add("result", result);
        return reply;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static void reply(HttpExchange exchange, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
