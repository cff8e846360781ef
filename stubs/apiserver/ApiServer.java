// Stand-in for the app's API server (the REST API under /api/ and the EPG's /player_api.php), serving data.json.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Serves the app's config, categories and channels from data.json, counts channel views in
 * memory, answers the EPG's short-EPG request, draws a solid placeholder for every image path
 * and makes silent media for the streams under /live/.
 * Requests to /api/ need the data file's api_key. Start: java -cp target/classes:gson.jar
 * apiserver.ApiServer [port] [data file].
 */
public final class ApiServer {
    public static final int PORT = 8091;
    public static final Path DATA = Paths.get("stubs/apiserver/data.json");

    private final JsonObject data;
    private final HttpServer server;

    private ApiServer(int port, Path dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ApiServer start(int port, Path dataFile) throws IOException {
        return new ApiServer(port, dataFile);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : PORT, args.length > 1 ? Paths.get(args[1]) : DATA);
        System.out.println("API server on http://localhost:" + (args.length > 0 ? args[0] : PORT) + "/");
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        try {
            if (path.equals("/player_api.php")) {
                epg(exchange, query);
            } else if (path.equals("/privacy-policy")) {
                send(exchange, 200, "text/html; charset=utf-8", data.get("privacy_policy").getAsString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/images/")) {
                image(exchange, path);
            } else if (path.startsWith("/live/")) {
                media(exchange, path);
            } else if (path.startsWith("/api/")) {
                if (!data.get("api_key").getAsString().equals(query.get("api_key"))) {
                    json(exchange, 401, error("invalid api_key"));
                } else {
                    api(exchange, path.substring(5), query, base);
                }
            } else {
                json(exchange, 404, error("not found"));
            }
        } catch (NumberFormatException e) {
            json(exchange, 400, error("bad number: " + e.getMessage()));
        }
    }

    private void api(HttpExchange exchange, String method, Map<String, String> query, String base) throws IOException {
        int limit = intParam(query, "limit");
        switch (method) {
            case "config": {
                JsonObject config = data.getAsJsonObject("config").deepCopy();
                // The EPG is served here too, and relative links are made absolute.
                config.addProperty("link_epg", base.substring(0, base.length() - 1));
                config.addProperty("url_dialog_publicidade", absolute(base, config.get("url_dialog_publicidade").getAsString()));
                JsonArray list = new JsonArray();
                list.add(config);
                json(exchange, 200, list);
                break;
            }
            case "category": {
                List<JsonObject> categories = new ArrayList<>();
                for (JsonElement category : data.getAsJsonArray("categories")) {
                    JsonObject copy = category.getAsJsonObject().deepCopy();
                    copy.addProperty("category_image", absolute(base, copy.get("category_image").getAsString()));
                    categories.add(copy);
                }
                // A limit asks for the newest categories.
                if (limit > 0) categories.sort(Comparator.comparingInt((JsonObject c) -> c.get("cid").getAsInt()).reversed());
                json(exchange, 200, toArray(categories, limit));
                break;
            }
            case "channels": {
                int id = intParam(query, "id");
                int cid = intParam(query, "cid");
                List<JsonObject> channels = channels(base);
                channels.removeIf(c -> (cid > 0 && c.get("cid").getAsInt() != cid) || c.get("id").getAsInt() == id);
                json(exchange, 200, toArray(channels, limit));
                break;
            }
            case "slider": {
                List<JsonObject> channels = channels(base);
                channels.removeIf(c -> c.get("slider_status").getAsInt() != 1);
                json(exchange, 200, toArray(channels, limit));
                break;
            }
            case "mostViewed": {
                List<JsonObject> channels = channels(base);
                channels.sort(Comparator.comparingInt((JsonObject c) -> c.get("views").getAsInt()).reversed());
                json(exchange, 200, toArray(channels, limit));
                break;
            }
            case "updateViews": {
                int id = intParam(query, "id");
                for (JsonElement channel : data.getAsJsonArray("channels")) {
                    JsonObject stored = channel.getAsJsonObject();
                    if (stored.get("id").getAsInt() == id) {
                        stored.addProperty("views", stored.get("views").getAsInt() + 1);
                        JsonObject result = new JsonObject();
                        result.addProperty("success", true);
                        result.add("views", stored.get("views"));
                        json(exchange, 200, result);
                        return;
                    }
                }
                json(exchange, 404, error("no channel " + id));
                break;
            }
            default:
                json(exchange, 404, error("unknown method " + method));
        }
    }

    /**
     * Active channels, newest first, with their category's name and absolute links.
     */
    private List<JsonObject> channels(String base) {
        Map<Integer, String> categoryNames = new HashMap<>();
        for (JsonElement category : data.getAsJsonArray("categories")) {
            categoryNames.put(category.getAsJsonObject().get("cid").getAsInt(), category.getAsJsonObject().get("category_name").getAsString());
        }
        List<JsonObject> channels = new ArrayList<>();
        for (JsonElement channel : data.getAsJsonArray("channels")) {
            JsonObject copy = channel.getAsJsonObject().deepCopy();
            if (copy.get("channel_status").getAsInt() != 1) continue;
            copy.addProperty("category_name", categoryNames.get(copy.get("cid").getAsInt()));
            for (String key : new String[]{"channel_icon", "channel_banner"}) {
                copy.addProperty(key, absolute(base, copy.get(key).getAsString()));
            }
            copy.addProperty("source_url", absolute(base, copy.get("source_url").getAsString()));
            channels.add(copy);
        }
        channels.sort(Comparator.comparingInt((JsonObject c) -> c.get("id").getAsInt()).reversed());
        return channels;
    }

    /**
     * The short EPG of one stream: the programme on air now and the ones after it, their titles
     * and descriptions in Base64 as the EPG protocol sends them. Each stream's programmes repeat
     * from midnight.
     */
    private void epg(HttpExchange exchange, Map<String, String> query) throws IOException {
        JsonObject epg = data.getAsJsonObject("epg");
        if (!epg.get("username").getAsString().equals(query.get("username"))
                || !epg.get("password").getAsString().equals(query.get("password"))) {
            json(exchange, 401, error("invalid username or password"));
            return;
        }
        if (!"get_short_epg".equals(query.get("action"))) {
            json(exchange, 400, error("unknown action"));
            return;
        }
        JsonArray listings = new JsonArray();
        JsonArray programmes = query.get("stream_id") == null ? null : epg.getAsJsonObject("streams").getAsJsonArray(query.get("stream_id"));
        if (programmes != null) {
            int limit = query.containsKey("limit") ? intParam(query, "limit") : 4;
            Calendar start = Calendar.getInstance();
            start.set(Calendar.HOUR_OF_DAY, 0);
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long now = System.currentTimeMillis();
            Base64.Encoder base64 = Base64.getEncoder();
            for (int i = 0; listings.size() < limit; i++) {
                JsonObject programme = programmes.get(i % programmes.size()).getAsJsonObject();
                Date begin = start.getTime();
                start.add(Calendar.MINUTE, programme.get("minutes").getAsInt());
                if (start.getTimeInMillis() <= now) continue;
                JsonObject listing = new JsonObject();
                listing.addProperty("title", base64.encodeToString(programme.get("title").getAsString().getBytes(StandardCharsets.UTF_8)));
                listing.addProperty("description", base64.encodeToString(programme.get("description").getAsString().getBytes(StandardCharsets.UTF_8)));
                listing.addProperty("start", format.format(begin));
                listing.addProperty("end", format.format(start.getTime()));
                listings.add(listing);
            }
        }
        JsonObject result = new JsonObject();
        result.add("epg_listings", listings);
        json(exchange, 200, result);
    }

    private void image(HttpExchange exchange, String path) throws IOException {
        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.7f);
        for (int x = 0; x < 160; x++) {
            for (int y = 0; y < 90; y++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    /**
     * Silent media made here for the players: under /live/ a .m3u8 path is an HLS playlist of ten
     * one-second packed-audio segments, and any other path is one such second of MP3 (38 MPEG-1
     * Layer III frames at 128 kbit/s and 44.1 kHz whose payload is all zero), played progressively.
     */
    private static void media(HttpExchange exchange, String path) throws IOException {
        if (path.endsWith(".m3u8")) {
            StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:1\n");
            for (int i = 0; i < 10; i++) playlist.append("#EXTINF:1.0,\nsegment.mp3\n");
            playlist.append("#EXT-X-ENDLIST\n");
            send(exchange, 200, "application/vnd.apple.mpegurl", playlist.toString().getBytes(StandardCharsets.UTF_8));
        } else {
            byte[] frames = new byte[417 * 38];
            for (int i = 0; i < frames.length; i += 417) {
                frames[i] = (byte) 0xFF;
                frames[i + 1] = (byte) 0xFB;
                frames[i + 2] = (byte) 0x90;
                frames[i + 3] = (byte) 0x44;
            }
            send(exchange, 200, "audio/mpeg", frames);
        }
    }

    private static String absolute(String base, String link) {
        return link.contains("://") ? link : base + link;
    }

    private static JsonArray toArray(List<JsonObject> items, int limit) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            if (limit > 0 && array.size() == limit) break;
            array.add(item);
        }
        return array;
    }

    private static int intParam(Map<String, String> query, String name) {
        String value = query.get(name);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void json(HttpExchange exchange, int status, JsonElement body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
