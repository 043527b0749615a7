/*
 * Serves JSON arrays from a data file over HTTP on a system-chosen loopback port: a path
 * get_<name>.json returns the array under <name>, filtered by the nid and orderby query parameters
 * and sorted descending by sold or nid, and other paths get 404. The constructor starts serving,
 * and getPort gives the port.
 */
package library;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the library's server, which cannot be had here: serves get_banners, get_news,
 * get_ebooks and get_videos.json on 127.0.0.1 from a data file such as data.json. The app reaches
 * it through the JVM's http.proxyHost and http.proxyPort.
 */
public class LibraryServer {

    private static final Pattern FEED = Pattern.compile("/silovelibrarydotnet//?get_(\\w+)\\.json");

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer server;

    public LibraryServer(Path dataFile) throws IOException {
        data = gson.fromJson(Files.readString(dataFile), JsonObject.class);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Matcher feed = FEED.matcher(exchange.getRequestURI().getPath());
        JsonArray items = feed.matches() ? data.getAsJsonArray(feed.group(1)) : null;
        if (items == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String query = "&" + exchange.getRequestURI().getRawQuery();
        String nid = parameter(query, "nid");
        String orderby = parameter(query, "orderby");
        List<JsonObject> output = new ArrayList<>();
        for (JsonElement item : items) {
            JsonObject object = item.getAsJsonObject();
            if ((nid.isEmpty() || nid.equals(object.get("nid").getAsString()))
                    && (!orderby.equals("recommend") || object.get("recommend").getAsBoolean())) {
                output.add(object);
            }
        }
        // Most sold first, or else newest (highest nid) first.
        String key = orderby.equals("ib.field_bestsellers_value") ? "sold" : "nid";
        output.sort(Comparator.comparing((JsonObject object) -> object.get(key).getAsInt()).reversed());

        JsonObject body = new JsonObject();
        body.addProperty("result", !output.isEmpty());
        body.add("output", gson.toJsonTree(output));
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(bytes);
        }
    }

    private static String parameter(String query, String name) {
        Matcher value = Pattern.compile("&" + name + "=([^&]*)").matcher(query);
        return value.find() ? value.group(1) : "";
    }
}
