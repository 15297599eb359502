/*
 * Serves TMDB-style v3 JSON from a catalog file over a local HTTP server. handle parses the query
 * and answers 401 when api_key is missing or empty; otherwise route matches the path segments,
 * with null meaning a 404 body. The list builders filter the catalog, sort by a field and then by
 * id, and cut pages of 20. Item and person builders overwrite fields with a translation chosen by
 * the language parameter. Date windows count from the catalog's "today", not from the system
 * clock.
 */
package tmdb;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for TMDB's v3 web API (api.themoviedb.org/3/...), which can't be reached here. It serves
 * every endpoint of rest/service/*.java on 127.0.0.1, computing each answer from the made-up
 * catalog stubs/tmdb/catalog.json (path relative to the working directory; system property
 * "tmdb.catalog" or the constructor picks another). Lists come in pages of 20; dates are judged
 * against the catalog's "today"; the language parameter picks the catalog's translation of that
 * language, if any. A missing api_key gets TMDB's 401 body, an unknown path or id its 404 body.
 * Each request line served is printed to stdout. Tests start it in-process on a free port and set
 * System property "tmdb.base.url" to {@link #baseUrl()}; a person starts it with main(port).
 */
public class TmdbServer {

    private static final int PAGE_SIZE = 20;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final JsonObject catalog;
    private final LocalDate today;

    public TmdbServer(int port) throws IOException {
        this(port, System.getProperty("tmdb.catalog", "stubs/tmdb/catalog.json"));
    }

    public TmdbServer(int port, String catalogPath) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(catalogPath), StandardCharsets.UTF_8)) {
            catalog = gson.fromJson(reader, JsonObject.class);
        }
        today = LocalDate.parse(catalog.get("today").getAsString());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public void start() { server.start(); }

    public void stop() { server.stop(0); }

    public int port() { return server.getAddress().getPort(); }

    /** The value for "tmdb.base.url", e.g. "http://127.0.0.1:8000/". */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public static void main(String[] args) throws IOException {
        TmdbServer tmdbServer = new TmdbServer(args.length > 0 ? Integer.parseInt(args[0]) : 8000);
        tmdbServer.start();
        System.out.println("TMDB stand-in on " + tmdbServer.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        System.out.println(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query));
        Map<String, String> q = new HashMap<>();
        if (query != null) for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        int status = 200;
        JsonObject body;
        if (q.getOrDefault("api_key", "").isEmpty()) {
            status = 401;
            body = error(7, "Invalid API key: You must be granted a valid key.");
        } else {
            body = route(path.split("/"), q);
            if (body == null) {
                status = 404;
                body = error(34, "The resource you requested could not be found.");
            }
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) { out.write(bytes); }
    }

    /** p is the path split at "/": "", "3", then 2 to 4 segments. Null means not found. */
    private JsonObject route(String[] p, Map<String, String> q) {
        if (p.length < 4 || p.length > 5 || !p[1].equals("3")) return null;
        String lang = q.get("language");
        String sub = p.length == 5 ? p[4] : null;
        boolean tv = p[3].equals("tv");
        switch (p[2]) {
            case "genre":
                if (!"list".equals(sub) || !(tv || p[3].equals("movie"))) return null;
                JsonObject genres = new JsonObject();
                genres.add("genres", catalog.get(p[3] + "_genres"));
                return genres;
            case "discover":
                if (sub != null || !(tv || p[3].equals("movie"))) return null;
                String[] sortBy = q.getOrDefault("sort_by", "popularity.desc").split("\\.");
                return list(tv, q, lang, item -> hasGenres(item, q.get("with_genres")), sortBy[0], !"asc".equals(sortBy[sortBy.length - 1]));
            case "movie":
            case "tv":
                tv = p[2].equals("tv");
                if (sub == null) {
                    String date = tv ? "next_air_date" : "release_date";
                    switch (p[3]) {
                        case "popular": return list(tv, q, lang, item -> true, "popularity", true);
                        case "top_rated": return list(tv, q, lang, item -> true, "vote_average", true);
                        case "now_playing": return tv ? null : dated(list(tv, q, lang, item -> within(item, date, -42, 0), "popularity", true), -42, 0);
                        case "upcoming": return tv ? null : dated(list(tv, q, lang, item -> within(item, date, 1, 366), "popularity", true), 1, 366);
                        case "airing_today": return tv ? list(tv, q, lang, item -> within(item, date, 0, 0), "popularity", true) : null;
                        case "on_the_air": return tv ? list(tv, q, lang, item -> within(item, date, 0, 7), "popularity", true) : null;
                    }
                }
                JsonObject item = find(tv ? "tv" : "movies", p[3]);
                if (item == null) return null;
                if (sub == null) return item(item, tv, lang, true);
                JsonObject r = new JsonObject();
                r.add("id", item.get("id"));
                switch (sub) {
                    case "credits": return credits(r, item, tv);
                    case "videos": return videos(r, item);
                    // In this stub a review request for a TV show gets the 404 body, while TMDB
                    // also serves reviews for TV shows.
                    case "reviews": return tv ? null : reviews(r, item, q);
                }
                return null;
            case "person":
                if (p[3].equals("popular") && sub == null) return popularPeople(q, lang);
                JsonObject person = find("people", p[3]);
                if (person == null) return null;
                if (sub == null) return person(person, lang);
                JsonObject pr = new JsonObject();
                pr.add("id", person.get("id"));
                switch (sub) {
                    case "tagged_images": return taggedImages(pr, person, q, lang);
                    case "movie_credits": return personCredits(pr, person, false);
                    case "tv_credits": return personCredits(pr, person, true);
                }
                return null;
        }
        return null;
    }

    private JsonObject list(boolean tv, Map<String, String> q, String lang, Predicate<JsonObject> filter, String sortField, boolean desc) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : catalog.getAsJsonArray(tv ? "tv" : "movies"))
            if (filter.test(e.getAsJsonObject())) items.add(e.getAsJsonObject());
        items.sort(by(sortField, desc));
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject item : items) results.add(item(item, tv, lang, false));
        return page(new JsonObject(), results, q);
    }

    /** Adds TMDB's "dates" window of now_playing and upcoming. */
    private JsonObject dated(JsonObject list, int fromDays, int toDays) {
        JsonObject dates = new JsonObject();
        dates.addProperty("maximum", today.plusDays(toDays).toString());
        dates.addProperty("minimum", today.plusDays(fromDays).toString());
        list.add("dates", dates);
        return list;
    }

    /** Sorts by a number or text field, then by id, so equal values keep one order. */
    private static Comparator<JsonObject> by(String field, boolean desc) {
        Comparator<JsonObject> c = (x, y) -> {
            JsonElement a = x.get(field), b = y.get(field);
            if (a == null || b == null || a.isJsonNull() || b.isJsonNull()) return 0;
            return a.getAsJsonPrimitive().isNumber() ? Double.compare(a.getAsDouble(), b.getAsDouble()) : a.getAsString().compareTo(b.getAsString());
        };
        return (desc ? c.reversed() : c).thenComparing(o -> o.get("id").getAsInt());
    }

    /** Cuts one page of 20 from results, by the "page" parameter (default 1). */
    private static JsonObject page(JsonObject r, List<JsonObject> results, Map<String, String> q) {
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        JsonArray array = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, results.size()); i++) array.add(results.get(i));
        r.addProperty("page", page);
        r.add("results", array);
        r.addProperty("total_pages", (results.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        r.addProperty("total_results", results.size());
        return r;
    }

    /** with_genres as TMDB reads it: "," means all of, "|" means any of. */
    private static boolean hasGenres(JsonObject item, String withGenres) {
        if (withGenres == null || withGenres.isEmpty()) return true;
        for (String all : withGenres.split(",")) {
            boolean any = false;
            for (String id : all.split("\\|"))
                for (JsonElement g : item.getAsJsonArray("genre_ids")) any |= g.getAsString().equals(id.trim());
            if (!any) return false;
        }
        return true;
    }

    /** Whether the item's date field lies from today+fromDays to today+toDays. */
    private boolean within(JsonObject item, String field, int fromDays, int toDays) {
        JsonElement d = item.get(field);
        if (d == null || d.isJsonNull()) return false;
        LocalDate date = LocalDate.parse(d.getAsString());
        return !date.isBefore(today.plusDays(fromDays)) && !date.isAfter(today.plusDays(toDays));
    }

    private JsonObject find(String array, String id) {
        for (JsonElement e : catalog.getAsJsonArray(array))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** A film or show as list item, or with detail its detail page, in the asked language. */
    private JsonObject item(JsonObject o, boolean tv, String lang, boolean detail) {
        JsonObject r = new JsonObject();
        String title = tv ? "name" : "title";
        for (String key : new String[]{"id", title, tv ? "first_air_date" : "release_date", "vote_average", "popularity", "overview"})
            r.add(key, o.get(key));
        r.add("original_" + title, o.get(title));
        // The poster and backdrop paths are built from the type letter and the id (movie 42 gets
        // "/m42p.jpg"). TMDB returns each title's own image paths.
        r.addProperty("poster_path", "/" + (tv ? "t" : "m") + o.get("id").getAsString() + "p.jpg");
        r.addProperty("backdrop_path", "/" + (tv ? "t" : "m") + o.get("id").getAsString() + "b.jpg");
        // vote_count is derived here as popularity times ten, rounded, so popularity 12.34 gives
        // 123. TMDB reports the actual number of votes.
        r.addProperty("vote_count", Math.round(o.get("popularity").getAsDouble() * 10));
        r.addProperty("original_language", "en");
        if (tv) {
            JsonArray country = new JsonArray();
            country.add("US");
            r.add("origin_country", country);
        } else {
            r.addProperty("adult", false);
            r.addProperty("video", false);
        }
        if (!detail) r.add("genre_ids", o.get("genre_ids"));
        else {
            JsonArray genres = new JsonArray();
            for (JsonElement id : o.getAsJsonArray("genre_ids"))
                for (JsonElement g : catalog.getAsJsonArray(tv ? "tv_genres" : "movie_genres"))
                    if (g.getAsJsonObject().get("id").equals(id)) genres.add(g);
            r.add("genres", genres);
            if (tv) for (String key : new String[]{"number_of_episodes", "number_of_seasons", "networks", "status"}) r.add(key, o.get(key));
            else {
                r.add("runtime", o.get("runtime"));
                r.add("tagline", o.get("tagline"));
                // Only two statuses come from this stub: "Released" for a release date from 36500
                // days before today up to today, and "Post Production" otherwise. TMDB also uses
                // values such as Rumored, Planned, In Production and Canceled.
                r.addProperty("status", within(o, "release_date", -36500, 0) ? "Released" : "Post Production");
            }
        }
        return translate(r, o, lang);
    }

    /** Overwrites r's fields with the translation whose language (before "-") matches lang's. */
    private static JsonObject translate(JsonObject r, JsonObject o, String lang) {
        if (lang == null || !o.has("translations")) return r;
        for (Map.Entry<String, JsonElement> t : o.getAsJsonObject("translations").entrySet())
            if (t.getKey().split("-")[0].equalsIgnoreCase(lang.split("-")[0]))
                for (Map.Entry<String, JsonElement> field : t.getValue().getAsJsonObject().entrySet())
                    if (r.has(field.getKey())) r.add(field.getKey(), field.getValue());
        return r;
    }

    /** A film's or show's credits, gathered from the people's movie_/tv_cast and _crew entries. */
    private JsonObject credits(JsonObject r, JsonObject item, boolean tv) {
        JsonArray cast = new JsonArray(), crew = new JsonArray();
        String media = tv ? "tv" : "movie";
        for (JsonElement pe : catalog.getAsJsonArray("people")) {
            JsonObject person = pe.getAsJsonObject();
            for (String part : new String[]{"_cast", "_crew"})
                for (JsonElement ce : person.getAsJsonArray(media + part)) {
                    JsonArray c = ce.getAsJsonArray();
                    if (!c.get(0).equals(item.get("id"))) continue;
                    JsonObject credit = new JsonObject();
                    credit.add("id", person.get("id"));
                    credit.addProperty("credit_id", creditId(person, c, part));
                    credit.add("name", person.get("name"));
                    credit.addProperty("profile_path", "/p" + person.get("id").getAsString() + ".jpg");
                    credit.add("known_for_department", person.get("known_for_department"));
                    if (part.equals("_cast")) {
                        credit.addProperty("cast_id", cast.size() + 1);
                        credit.add("character", c.get(1));
                        credit.addProperty("order", cast.size());
                        cast.add(credit);
                    } else {
                        credit.add("job", c.get(1));
                        credit.add("department", c.get(2));
                        crew.add(credit);
                    }
                }
        }
        r.add("cast", cast);
        r.add("crew", crew);
        return r;
    }

    private static String creditId(JsonObject person, JsonArray c, String part) {
        return "cr" + person.get("id").getAsString() + part.charAt(2) + c.get(0).getAsString() + Integer.toHexString(c.toString().hashCode());
    }

    private JsonObject videos(JsonObject r, JsonObject item) {
        JsonArray results = new JsonArray();
        if (item.has("videos")) for (JsonElement ve : item.getAsJsonArray("videos")) {
            JsonArray v = ve.getAsJsonArray();
            JsonObject video = new JsonObject();
            video.addProperty("id", "vd" + item.get("id").getAsString() + results.size());
            video.addProperty("iso_639_1", "en");
            video.addProperty("iso_3166_1", "US");
            video.add("key", v.get(0));
            video.add("name", v.get(1));
            // Every video is reported with site "YouTube" and size 1080 whatever the catalog entry
            // holds, where TMDB gives each video's own site and size.
            video.addProperty("site", "YouTube");
            video.addProperty("size", 1080);
            video.add("type", v.get(2));
            results.add(video);
        }
        r.add("results", results);
        return r;
    }

    private JsonObject reviews(JsonObject r, JsonObject item, Map<String, String> q) {
        List<JsonObject> results = new ArrayList<>();
        if (item.has("reviews")) for (JsonElement re : item.getAsJsonArray("reviews")) {
            JsonObject review = new JsonObject();
            review.addProperty("id", "rv" + item.get("id").getAsString() + results.size());
            review.add("author", re.getAsJsonArray().get(0));
            review.add("content", re.getAsJsonArray().get(1));
            review.addProperty("url", "https://www.themoviedb.org/review/" + review.get("id").getAsString());
            results.add(review);
        }
        return page(r, results, q);
    }

    private JsonObject person(JsonObject person, String lang) {
        JsonObject r = new JsonObject();
        for (String key : new String[]{"id", "name", "birthday", "place_of_birth", "also_known_as", "biography", "known_for_department", "popularity"})
            r.add(key, person.get(key));
        r.addProperty("profile_path", "/p" + person.get("id").getAsString() + ".jpg");
        r.addProperty("adult", false);
        return translate(r, person, lang);
    }

    /** The person's images; each entry [file_path, aspect_ratio, film id] shows that film. */
    private JsonObject taggedImages(JsonObject r, JsonObject person, Map<String, String> q, String lang) {
        List<JsonObject> results = new ArrayList<>();
        for (JsonElement ie : person.getAsJsonArray("images")) {
            JsonArray i = ie.getAsJsonArray();
            JsonObject image = new JsonObject();
            image.add("file_path", i.get(0));
            image.add("aspect_ratio", i.get(1));
            image.addProperty("height", 1080);
            image.addProperty("width", Math.round(1080 * i.get(1).getAsDouble()));
            image.addProperty("image_type", i.get(1).getAsDouble() > 1 ? "backdrop" : "poster");
            // These images get a fixed vote_average of 5.3, a vote_count of 1 and a height of
            // 1080, where TMDB reports each image's own values.
            image.addProperty("vote_average", 5.3);
            image.addProperty("vote_count", 1);
            image.addProperty("media_type", "movie");
            image.add("media", item(find("movies", i.get(2).getAsString()), false, lang, false));
            results.add(image);
        }
        return page(r, results, q);
    }

    private JsonObject personCredits(JsonObject r, JsonObject person, boolean tv) {
        String media = tv ? "tv" : "movie";
        for (String part : new String[]{"_cast", "_crew"}) {
            JsonArray credits = new JsonArray();
            for (JsonElement ce : person.getAsJsonArray(media + part)) {
                JsonArray c = ce.getAsJsonArray();
                JsonObject item = find(tv ? "tv" : "movies", c.get(0).getAsString());
                JsonObject credit = item(item, tv, null, false);
                credit.addProperty("credit_id", creditId(person, c, part));
                if (part.equals("_cast")) credit.add("character", c.get(1));
                else {
                    credit.add("job", c.get(1));
                    credit.add("department", c.get(2));
                }
                // episode_count here is the show's total number_of_episodes. TMDB gives the number
                // of episodes that person worked on for that show.
                if (tv) credit.add("episode_count", item.get("number_of_episodes"));
                credits.add(credit);
            }
            r.add(part.substring(1), credits);
        }
        return r;
    }

    /** People by popularity; each known for up to three of their titles, most popular first. */
    private JsonObject popularPeople(Map<String, String> q, String lang) {
        List<JsonObject> people = new ArrayList<>();
        for (JsonElement pe : catalog.getAsJsonArray("people")) people.add(pe.getAsJsonObject());
        people.sort(by("popularity", true));
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject person : people) {
            List<JsonObject> known = new ArrayList<>();
            for (String media : new String[]{"movie", "tv"})
                for (String part : new String[]{"_cast", "_crew"})
                    for (JsonElement ce : person.getAsJsonArray(media + part)) {
                        JsonObject item = item(find(media.equals("tv") ? "tv" : "movies", ce.getAsJsonArray().get(0).getAsString()), media.equals("tv"), lang, false);
                        item.addProperty("media_type", media);
                        if (known.stream().noneMatch(k -> k.get("id").equals(item.get("id")))) known.add(item);
                    }
            known.sort(by("popularity", true));
            JsonArray knownFor = new JsonArray();
            for (JsonObject k : known.subList(0, Math.min(3, known.size()))) knownFor.add(k);
            JsonObject r = new JsonObject();
            for (String key : new String[]{"id", "name", "known_for_department", "popularity"}) r.add(key, person.get(key));
            r.addProperty("profile_path", "/p" + person.get("id").getAsString() + ".jpg");
            r.addProperty("adult", false);
            r.add("known_for", knownFor);
            results.add(r);
        }
        return page(new JsonObject(), results, q);
    }

    private static JsonObject error(int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("status_code", code);
        r.addProperty("status_message", message);
        r.addProperty("success", false);
        return r;
    }
}
