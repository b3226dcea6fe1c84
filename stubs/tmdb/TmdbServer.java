package tmdb;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * A stand-in for The Movie Database's web API v3 (https://api.themoviedb.org/3/), which can't be
 * reached here: a local HTTP server answering the app's calls from a small data file,
 * the class path resource /tmdb/movies.json.
 */
public final class TmdbServer {
    private static final int PAGE_SIZE = 20;
    private static final String NOT_FOUND = "{\"status_code\":34,\"status_message\":"
            + "\"The resource you requested could not be found.\",\"success\":false}";
    private static final List<String> LIST_FIELDS = Arrays.asList("id", "title", "original_title",
            "overview", "poster_path", "backdrop_path", "release_date", "vote_average", "vote_count",
            "popularity");
    private static final List<String> DETAIL_FIELDS = Arrays.asList("genres", "runtime", "budget",
            "revenue", "status", "tagline");

    private final HttpServer server;
    private final List<JsonObject> movies = new ArrayList<>();

    private TmdbServer(HttpServer server) throws IOException {
        this.server = server;
        try (Reader reader = new InputStreamReader(
                TmdbServer.class.getResourceAsStream("/tmdb/movies.json"), StandardCharsets.UTF_8)) {
            for (JsonElement movie : new JsonParser().parse(reader).getAsJsonArray()) {
                movies.add(movie.getAsJsonObject());
            }
        }
    }

    /** Binds 127.0.0.1:port (0 = any free port) and starts serving. */
    public static TmdbServer start(int port) throws IOException {
        TmdbServer tmdb = new TmdbServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        tmdb.server.createContext("/", tmdb::handle);
        tmdb.server.start();
        return tmdb;
    }

    /** The API's base address, ending in "/3/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/3/";
    }

    /**
     * Query parameters other than page, query and append_to_response are ignored, so a request
     * with no api_key is answered. The real TMDB API refuses such a request with 401.
     */
    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject body = path.startsWith("/3/")
                ? answer(path.substring(3).split("/"), query(exchange.getRequestURI().getRawQuery()))
                : null;
        byte[] bytes = (body == null ? NOT_FOUND : body.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Computes the reply to a path under /3/, or null when there is no such resource. */
    private JsonObject answer(String[] path, Map<String, String> query) {
        int page = page(query.get("page"));
        if (path.length == 2 && path[0].equals("search") && path[1].equals("movie")) {
            String text = query.getOrDefault("query", "").toLowerCase(Locale.ROOT);
            return paged(new JsonObject(), movies.stream().filter(m -> !text.isEmpty()
                    && m.get("title").getAsString().toLowerCase(Locale.ROOT).contains(text))
                    .map(TmdbServer::listItem).collect(Collectors.toList()), page);
        }
        if (path.length < 2 || path.length > 3 || !path[0].equals("movie")) {
            return null;
        }
        if (path.length == 2 && (path[1].equals("popular") || path[1].equals("top_rated"))) {
            String key = path[1].equals("popular") ? "popularity" : "vote_average";
            return paged(new JsonObject(), movies.stream()
                    .sorted(Comparator.comparingDouble((JsonObject m) -> -m.get(key).getAsDouble()))
                    .map(TmdbServer::listItem).collect(Collectors.toList()), page);
        }
        JsonObject movie = movies.stream().filter(m -> m.get("id").getAsString().equals(path[1]))
                .findFirst().orElse(null);
        if (movie == null) {
            return null;
        }
        if (path.length == 3) {
            JsonObject reply = copy(movie, "id", new JsonObject());
            if (path[2].equals("videos")) {
                reply.add("results", movie.get("videos"));
                return reply;
            }
            List<JsonElement> reviews = new ArrayList<>();
            movie.getAsJsonArray("reviews").forEach(reviews::add);
            return path[2].equals("reviews") ? paged(reply, reviews, page) : null;
        }
        JsonObject details = new JsonObject();
        LIST_FIELDS.forEach(field -> copy(movie, field, details));
        DETAIL_FIELDS.forEach(field -> copy(movie, field, details));
        if (Arrays.asList(query.getOrDefault("append_to_response", "").split(",")).contains("credits")) {
            JsonObject credits = copy(movie, "id", new JsonObject());
            movie.getAsJsonObject("credits").entrySet().forEach(e -> credits.add(e.getKey(), e.getValue()));
            details.add("credits", credits);
        }
        return details;
    }

    /** A film as list replies carry it: its list fields and the ids of its genres. */
    private static JsonObject listItem(JsonObject movie) {
        JsonObject item = new JsonObject();
        LIST_FIELDS.forEach(field -> copy(movie, field, item));
        JsonArray genreIds = new JsonArray();
        movie.getAsJsonArray("genres").forEach(g -> genreIds.add(g.getAsJsonObject().get("id")));
        item.add("genre_ids", genreIds);
        return item;
    }

    /** Puts the film's field into the target and returns the target. */
    private static JsonObject copy(JsonObject movie, String field, JsonObject target) {
        target.add(field, movie.get(field));
        return target;
    }

    /** Adds the given page of the items to the reply, with the page count and item count. */
    private static JsonObject paged(JsonObject reply, List<? extends JsonElement> items, int page) {
        JsonArray results = new JsonArray();
        items.subList(Math.min(items.size(), (page - 1) * PAGE_SIZE), Math.min(items.size(), page * PAGE_SIZE))
                .forEach(results::add);
        reply.addProperty("page", page);
        reply.add("results", results);
        reply.addProperty("total_pages", (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        reply.addProperty("total_results", items.size());
        return reply;
    }

    /**
     * A page below 1 or a non-numeric page falls back to 1 here, and there is no upper limit. TMDB
     * instead answers an invalid page with an error reply (status code 22) and caps pages at 500.
     */
    private static int page(String value) {
        try {
            return value == null ? 1 : Math.max(1, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
