// Stand-in for the app's backend, which cannot be had: serves the feeds in stubs/data/feeds.json
// over the same JSON calls, keeps the saved feeds and registered devices, and streams a few bytes.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class ApiServer {
    /** Ids saved with saveForNotification. */
    public final Set<Integer> saved = new ConcurrentSkipListSet<>();
    /** Bodies of registerDevice calls: androidId, deviceName, versionCode as received. */
    public final List<JsonObject> devices = new CopyOnWriteArrayList<>();

    private static final Comparator<JsonObject> ANY = (first, second) -> 0;
    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer server;

    public ApiServer(int port, String dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(Path.of(dataFile))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on the given port (0 = a free one) with stubs/data/feeds.json. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port, "stubs/data/feeds.json");
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/data/feeds.json");
        System.out.println("Serving on http://127.0.0.1:" + server.port() + "/api");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (exchange.getRequestMethod().equals("GET") && path.startsWith("/stream/")) {
            stream(exchange, path.substring("/stream/".length()));
            return;
        }
        JsonObject answer = new JsonObject();
        try {
            JsonObject body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            String host = exchange.getRequestHeaders().getFirst("Host");
            answer.add("result", serve(body, host));
            answer.addProperty("hatali", false);
        } catch (RuntimeException e) {
            JsonObject message = new JsonObject();
            message.addProperty("mesaj", e.getMessage());
            answer.addProperty("hatali", true);
            answer.add("hataMesaji", message);
        }
        send(exchange, 200, "application/json; charset=utf-8",
                gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private JsonElement serve(JsonObject body, String host) {
        String service = body.get("serviceName").getAsString();
        switch (service) {
            case "topFeeds":
                return stations(s -> true, host, Comparator.comparingInt(
                        (JsonObject s) -> s.has("listeners") ? s.get("listeners").getAsInt() : -1).reversed(), 10);
            case "newFeeds":
                return stations(s -> true, host,
                        Comparator.comparingInt((JsonObject s) -> s.get("value").getAsInt()).reversed(), 10);
            case "alertFeeds":
                return stations(s -> s.has("event"), host, ANY, 99);
            case "favoriteFeeds":
                return stations(s -> saved.contains(s.get("value").getAsInt()), host, ANY, 99);
            case "countries":
                return places("countries", null, 0);
            case "states":
                return places("states", "country", value(body));
            case "counties":
                return places("counties", "state", value(body));
            case "stations":
                int county = value(body);
                return stations(s -> s.get("county").getAsInt() == county, host, ANY, 99);
            case "saveForNotification":
                if (body.get("save").getAsBoolean()) {
                    saved.add(value(body));
                } else {
                    saved.remove(value(body));
                }
                return gson.toJsonTree(new ArrayList<>(saved));
            case "registerDevice":
                JsonObject device = new JsonObject();
                device.add("androidId", body.get("androidId"));
                device.add("deviceName", body.get("deviceName"));
                device.add("versionCode", body.get("versionCode"));
                devices.add(device);
                return gson.toJsonTree(new ArrayList<>(saved));
            default:
                throw new IllegalArgumentException("Unknown service: " + service);
        }
    }

    private static int value(JsonObject body) {
        return body.get("value").getAsInt();
    }

    private Stream<JsonObject> each(String level) {
        return data.getAsJsonArray(level).asList().stream().map(JsonElement::getAsJsonObject);
    }

    /** Stations matching the filter, sorted and cut to limit, with the user's fields added. */
    private JsonArray stations(Predicate<JsonObject> filter, String host, Comparator<JsonObject> order, int limit) {
        JsonArray result = new JsonArray();
        each("stations").filter(filter).sorted(order).limit(limit).forEach(station -> {
            JsonObject out = station.deepCopy();
            boolean isSaved = saved.contains(out.get("value").getAsInt());
            out.addProperty("favorimi", isSaved);
            out.addProperty("notifiMi", isSaved);
            out.addProperty("link", "http://" + host + "/stream/" + out.get("value"));
            result.add(out);
        });
        return result;
    }

    /** Entries of a level (of the given parent when parentKey is set) with their station counts. */
    private JsonArray places(String level, String parentKey, int parent) {
        JsonArray result = new JsonArray();
        each(level).filter(place -> parentKey == null || place.get(parentKey).getAsInt() == parent).forEach(place -> {
            JsonObject out = place.deepCopy();
            out.addProperty("stationSayisi", count(level, place.get("value").getAsInt()));
            result.add(out);
        });
        return result;
    }

    /** Stations of a county, or the sum over the counties of a state or the states of a country. */
    private int count(String level, int value) {
        if (level.equals("counties")) {
            return (int) each("stations").filter(s -> s.get("county").getAsInt() == value).count();
        }
        String children = level.equals("countries") ? "states" : "counties";
        String key = level.equals("countries") ? "country" : "state";
        return each(children).filter(c -> c.get(key).getAsInt() == value)
                .mapToInt(c -> count(children, c.get("value").getAsInt())).sum();
    }

    /** A few bytes of audio for an online station, 404 for an offline or unknown one. */
    private void stream(HttpExchange exchange, String id) throws IOException {
        for (JsonElement element : data.getAsJsonArray("stations")) {
            JsonObject station = element.getAsJsonObject();
            if (station.get("value").getAsString().equals(id) && station.get("status").getAsBoolean()) {
                byte[] audio = new byte[16];
                audio[0] = (byte) 0xFF;
                audio[1] = (byte) 0xFB;
                send(exchange, 200, "audio/mpeg", audio);
                return;
            }
        }
        send(exchange, 404, "text/plain", "Offline".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
