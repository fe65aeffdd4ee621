/*
 * Stand-in for the app's API server, which can't be had: a small HTTP server on 127.0.0.1 that
 * answers the status check (GET /) and every endpoint of services/APIInterface.kt under any path
 * ending in /api/v4/. Each answer is computed from apistub/catalogue.json and the state kept while
 * running (users, favourites, likes, subscriptions, comments, orders, watch history); the media the
 * answers link to are served under /media/.
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

import apistub.Catalogue.Actor;
import apistub.Catalogue.Category;
import apistub.Catalogue.Collection;
import apistub.Catalogue.Episode;
import apistub.Catalogue.HomeSection;
import apistub.Catalogue.Season;
import apistub.Catalogue.Show;

public final class ApiServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int NONE = 0, OPTIONAL = 1, REQUIRED = 2; // authentication a route takes
    private static final int ROW = 10; // cards in a row before its show-more card

    private HttpServer http;
    private ExecutorService pool;
    private int port;
    private final Catalogue cat = Catalogue.load();
    private final byte[] secret = new byte[32];
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, byte[]> media = new ConcurrentHashMap<>();
    private volatile boolean status = cat.status;
    private final List<Object> updates = new CopyOnWriteArrayList<>(Catalogue.nn(cat.updates));

    // State, guarded by this.
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final List<CommentRec> comments = new ArrayList<>();
    private final List<OrderRec> orders = new ArrayList<>();
    private final Map<Integer, Long> anonymousViews = new HashMap<>();
    private int nextUserId = 1, nextCommentId = 1, nextOrderId = 1;
    private long seq;

    private static final class User {
        int id; String username, name, email, password, googleToken;
        final LinkedHashSet<Integer> favorites = new LinkedHashSet<>(), subscriptions = new LinkedHashSet<>();
        final Map<Integer, String> likes = new HashMap<>(); // show id -> LIKE / DISLIKE
        final Map<Integer, Watch> watch = new HashMap<>(); // episode id -> progress
    }
    private static final class Watch { int episodeId; long progress; long seq; boolean hidden; }
    private static final class CommentRec { int id, showId, userId; String text; long created; }
    private static final class OrderRec {
        int id, userId; String title, note, status, adminMessage, category; long created; List<Show> shows;
    }

    private interface Handler { Object run(Req r); }
    private record Route(String method, Pattern pattern, int auth, Handler handler) { }

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status; final String type; final List<Map<String, Object>> errors = new ArrayList<>();
        ApiError(int status, String type) { super(type, null, false, false); this.status = status; this.type = type; }
        ApiError add(String code, String message, String field) {
            errors.add(obj("code", code, "title", type, "message", message, "field", field));
            return this;
        }
        Object body() { return obj("type", type, "errors", errors); }
    }

    private static ApiError error(int status, String type, String code, String message, String field) {
        return new ApiError(status, type).add(code, message, field);
    }

    private static ApiError notFound(String what) {
        return error(404, "NOT_FOUND", "NOT_FOUND", what + " was not found.", null);
    }

    /** One request: its query, body, user and the base of the links it answers with. */
    private final class Req {
        final String method, base, body, contentType, token;
        final List<String[]> query;
        int[] ids = new int[0];
        User user;
        private JsonObject json;

        Req(HttpExchange ex, String body) {
            method = ex.getRequestMethod();
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
            this.body = body;
            contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            token = ex.getRequestHeaders().getFirst("Authorization");
            query = parseQuery(ex.getRequestURI().getRawQuery());
        }

        String q(String key) {
            for (String[] kv : query) if (kv[0].equals(key)) return kv[1];
            return null;
        }

        int intQ(String key, int fallback) {
            try { return Integer.parseInt(q(key)); } catch (NumberFormatException e) { return fallback; }
        }

        JsonObject json() {
            if (json == null) {
                try {
                    JsonElement e = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
                    if (!e.isJsonObject()) throw new IllegalStateException();
                    json = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw error(400, "BAD_REQUEST", "INVALID_JSON", "The request body is not a JSON object.", null);
                }
            }
            return json;
        }

        /** A string member of the JSON body, trimmed; "" when absent or null. */
        String str(String key) {
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
        }

        String form(String key) {
            if (contentType.startsWith("application/json")) return str(key);
            for (String[] kv : parseQuery(body)) if (kv[0].equals(key)) return kv[1];
            return "";
        }

        /** The placeholder image every card points at. */
        String img() { return base + "media/placeholder.png"; }
    }

    // ---------------------------------------------------------------- lifecycle and test hooks

    private ApiServer(int port) throws IOException {
        new SecureRandom().nextBytes(secret);
        seed();
        routes();
        listen(port);
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "apistub-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
        this.port = http.getAddress().getPort();
    }

    /** Starts a stand-in on 127.0.0.1 (port 0 = any free port), with a fresh state and JWT secret. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public int port() { return port; }

    /** "http://127.0.0.1:<port>/": the status host; API roots are this plus any prefix ending in "api/v4/". */
    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    /** Stops answering: a stopped stand-in is the failing server. */
    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** After stop(): listens again on the same port, keeping the state (users, tokens, history...). */
    public void restart() throws IOException {
        listen(port);
    }

    /** What GET / answers in "status" (the catalogue's "status" until then). */
    public void setStatus(boolean status) { this.status = status; }

    /** Replaces the catalogue's check_for_updates entries, keyed as UpdateInfo's JSON (version_code, type, ...). */
    public void setUpdates(List<? extends Map<String, ?>> entries) {
        updates.clear();
        for (Map<String, ?> entry : entries) updates.add(new LinkedHashMap<>(entry));
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("API stand-in at " + server.url() + " (API root: " + server.url() + "api/v4/)");
    }

    private void seed() {
        for (Catalogue.SeedUser s : Catalogue.nn(cat.users)) {
            User u = newUser();
            u.username = s.username; u.name = s.name; u.email = s.email; u.password = s.password;
        }
        for (Catalogue.SeedComment s : Catalogue.nn(cat.comments)) {
            CommentRec c = new CommentRec();
            c.id = nextCommentId++; c.showId = s.show; c.text = s.comment; c.created = Catalogue.dayMs(s.created);
            c.userId = users.values().stream().filter(u -> u.username.equals(s.username)).findFirst().orElseThrow().id;
            comments.add(c);
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void exchange(HttpExchange ex) {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/media/")) {
                media(ex, path.substring("/media/".length()));
                return;
            }
            Object body;
            int code = 200;
            try {
                body = answer(ex, path);
            } catch (ApiError e) {
                code = e.status;
                body = e.body();
            } catch (RuntimeException e) {
                code = 500;
                body = error(500, "SERVER_ERROR", "SERVER_ERROR", String.valueOf(e), null).body();
            }
            byte[] bytes = GSON.toJson(body).getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(code, bytes.length);
            ex.getResponseBody().write(bytes);
        } catch (IOException e) {
            // the client went away
        }
    }

    private Object answer(HttpExchange ex, String path) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        Req r = new Req(ex, body);
        if (path.equals("/")) {
            if (!r.method.equals("GET")) throw error(405, "BAD_REQUEST", "METHOD_NOT_ALLOWED", "Only GET is allowed here.", null);
            return obj("status", status);
        }
        int root = path.indexOf("/api/v4/");
        if (root < 0) throw notFound("The path " + path);
        String endpoint = path.substring(root + "/api/v4/".length()).replaceAll("/+$", "");
        synchronized (this) {
            boolean known = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(endpoint);
                if (!m.matches()) continue;
                known = true;
                if (!route.method.equals(r.method)) continue;
                r.ids = new int[m.groupCount()];
                for (int i = 0; i < r.ids.length; i++) r.ids[i] = Integer.parseInt(m.group(i + 1));
                authenticate(r, route.auth);
                return route.handler.run(r);
            }
            if (known) throw error(405, "BAD_REQUEST", "METHOD_NOT_ALLOWED", r.method + " is not allowed on " + endpoint + ".", null);
            throw notFound("The endpoint " + endpoint);
        }
    }

    /** Query or form pairs in order, keys and values decoded ("year[max]" stays one key). */
    static List<String[]> parseQuery(String raw) {
        List<String[]> out = new ArrayList<>();
        if (raw == null) return out;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            out.add(new String[]{decode(eq < 0 ? part : part.substring(0, eq)), decode(eq < 0 ? "" : part.substring(eq + 1))});
        }
        return out;
    }

    private static String decode(String s) {
        try { return URLDecoder.decode(s, UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    private void media(HttpExchange ex, String name) throws IOException {
        String type = switch (name) {
            case "placeholder.png" -> "image/png";
            case "sample.mp4" -> "video/mp4";
            case "sample.srt" -> "application/x-subrip; charset=utf-8";
            case "sample.vtt" -> "text/vtt; charset=utf-8";
            default -> null;
        };
        if (type == null) {
            byte[] b = GSON.toJson(notFound("The file " + name).body()).getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(404, b.length);
            ex.getResponseBody().write(b);
            return;
        }
        byte[] data = media.computeIfAbsent(name, n -> n.equals("sample.vtt")
                ? ("WEBVTT\n\n" + new String(resource("sample.srt"), UTF_8)
                        .replaceAll("(\\d\\d:\\d\\d:\\d\\d),(\\d\\d\\d)", "$1.$2")).getBytes(UTF_8)
                : resource(n));
        int from = 0, to = data.length - 1, code = 200;
        Matcher range = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        if (range.matches() && !(range.group(1) + range.group(2)).isEmpty()) {
            if (range.group(1).isEmpty()) from = Math.max(0, data.length - Integer.parseInt(range.group(2)));
            else {
                from = Integer.parseInt(range.group(1));
                if (!range.group(2).isEmpty()) to = Math.min(to, Integer.parseInt(range.group(2)));
            }
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            code = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, to - from + 1);
        ex.getResponseBody().write(data, from, to - from + 1);
    }

    private static byte[] resource(String name) {
        try (InputStream in = ApiServer.class.getResourceAsStream("/apistub/media/" + name)) {
            if (in == null) throw new IllegalStateException("apistub/media/" + name + " is not on the class path");
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    /** page_number from 1 and page_size (default 1 and 20); a page past the end is empty. */
    private static <T> List<T> page(List<T> all, Req r) {
        int size = Math.max(1, r.intQ("page_size", 20)), number = Math.max(1, r.intQ("page_number", 1));
        long from = (long) (number - 1) * size;
        return from >= all.size() ? List.of() : all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    private static <T> List<T> first(List<T> list, int n) { return list.subList(0, Math.min(n, list.size())); }

    private static <T, R> List<R> map(List<T> list, Function<T, R> f) {
        List<R> out = new ArrayList<>();
        for (T t : list) out.add(f.apply(t));
        return out;
    }

    // ---------------------------------------------------------------- users and JWT

    private User newUser() {
        User u = new User();
        u.id = nextUserId++;
        users.put(u.id, u);
        return u;
    }

    private void authenticate(Req r, int level) {
        if (level == NONE) return;
        if (r.token != null && !r.token.isBlank()) {
            r.user = userOf(r.token.trim());
            if (r.user == null)
                throw error(401, "AUTHENTICATION_ERROR", "AUTH_58", "Your session is no longer valid. Please log in again.", null);
        } else if (level == REQUIRED) {
            throw error(401, "AUTHENTICATION_ERROR", "AUTH_REQUIRED", "Please log in first.", null);
        }
    }

    private String jwt(User u) {
        String head = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(UTF_8));
        String payload = b64(GSON.toJson(obj("id", u.id, "iat", System.currentTimeMillis() / 1000)).getBytes(UTF_8));
        return head + "." + payload + "." + b64(hmac(head + "." + payload));
    }

    private User userOf(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) return null;
        if (!MessageDigest.isEqual(b64(hmac(parts[0] + "." + parts[1])).getBytes(UTF_8), parts[2].getBytes(UTF_8))) return null;
        try {
            JsonObject payload = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), UTF_8)).getAsJsonObject();
            return users.get(payload.get("id").getAsInt());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private byte[] hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return mac.doFinal(data.getBytes(UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] bytes) { return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes); }

    private User byLogin(String login) {
        for (User u : users.values())
            if (login.equalsIgnoreCase(u.username) || login.equalsIgnoreCase(u.email)) return u;
        return null;
    }

    private Map<String, Object> profile(User u, Req r) {
        return obj("id", u.id, "username", u.username, "email", u.email, "name", u.name, "role", "user", "profile_picture", r.img());
    }

    private Object signUp(Req r) {
        String username = r.str("username"), name = r.str("name"), email = r.str("email"), password = r.str("password");
        ApiError v = new ApiError(400, "VALIDATION_ERROR");
        if (username.isEmpty()) v.add("FIELD_REQUIRED", "Username is required.", "username");
        else if (!username.matches("[A-Za-z0-9_.]{3,30}"))
            v.add("USERNAME_INVALID", "Use 3 to 30 letters, digits, '_' or '.'.", "username");
        else if (byLogin(username) != null) v.add("USERNAME_TAKEN", "This username is already taken.", "username");
        if (name.length() > 50) v.add("NAME_TOO_LONG", "Use at most 50 characters.", "name");
        if (email.isEmpty()) v.add("FIELD_REQUIRED", "Email is required.", "email");
        else if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) v.add("EMAIL_INVALID", "This is not an email address.", "email");
        else if (byLogin(email) != null) v.add("EMAIL_TAKEN", "An account with this email already exists.", "email");
        if (password.isEmpty()) v.add("FIELD_REQUIRED", "Password is required.", "password");
        else if (password.length() < 6) v.add("PASSWORD_TOO_SHORT", "The password needs at least 6 characters.", "password");
        if (!v.errors.isEmpty()) throw v;
        User u = newUser();
        u.username = username; u.name = name; u.email = email; u.password = password;
        return obj("jwt", jwt(u));
    }

    private Object login(Req r) {
        String login = r.str("email").isEmpty() ? r.str("email_or_username") : r.str("email"), password = r.str("password");
        ApiError v = new ApiError(400, "VALIDATION_ERROR");
        if (login.isEmpty()) v.add("FIELD_REQUIRED", "Email or username is required.", "email");
        if (password.isEmpty()) v.add("FIELD_REQUIRED", "Password is required.", "password");
        if (!v.errors.isEmpty()) throw v;
        User u = byLogin(login);
        if (u == null) throw error(401, "AUTHENTICATION_ERROR", "USER_NOT_FOUND", "No account has this email or username.", "email");
        if (!password.equals(u.password))
            throw error(401, "AUTHENTICATION_ERROR", "WRONG_PASSWORD", "The password is wrong.", "password");
        return obj("jwt", jwt(u));
    }

    private Object google(Req r) {
        String token = r.str("id_token");
        if (token.isEmpty()) throw error(400, "VALIDATION_ERROR", "FIELD_REQUIRED", "The Google ID token is missing.", null);
        User u = users.values().stream().filter(x -> token.equals(x.googleToken)).findFirst().orElse(null);
        if (u == null) {
            u = newUser();
            u.googleToken = token; u.username = "google" + u.id; u.name = "Google User";
        }
        return obj("jwt", jwt(u));
    }

    private Object editProfile(Req r) {
        User u = r.user;
        String name = r.str("name"), oldPassword = r.str("old_password"), newPassword = r.str("new_password");
        ApiError v = new ApiError(400, "VALIDATION_ERROR");
        if (name.isEmpty()) v.add("FIELD_REQUIRED", "Name is required.", "name");
        if (!oldPassword.isEmpty() || !newPassword.isEmpty()) {
            if (u.password != null && !oldPassword.equals(u.password))
                v.add(oldPassword.isEmpty() ? "FIELD_REQUIRED" : "WRONG_PASSWORD",
                        oldPassword.isEmpty() ? "Enter your current password." : "The current password is wrong.", "oldPassword");
            if (newPassword.isEmpty()) v.add("FIELD_REQUIRED", "Enter a new password.", "newPassword");
            else if (newPassword.length() < 6) v.add("PASSWORD_TOO_SHORT", "The password needs at least 6 characters.", "newPassword");
        }
        if (!v.errors.isEmpty()) throw v;
        u.name = name;
        if (!newPassword.isEmpty()) u.password = newPassword;
        return profile(u, r);
    }

    // ---------------------------------------------------------------- live counts

    private long views(Show s) {
        long n = s.views + anonymousViews.getOrDefault(s.id, 0L);
        for (User u : users.values())
            if (u.watch.keySet().stream().anyMatch(e -> cat.episodeById.get(e).show == s)) n++;
        return n;
    }

    private long count(Show s, String like) {
        return users.values().stream().filter(u -> like.equals(u.likes.get(s.id))).count();
    }

    private long likes(Show s) { return s.likes + count(s, "LIKE"); }

    private long dislikes(Show s) { return s.dislikes + count(s, "DISLIKE"); }

    private static double rating(Show s) {
        return s.rating == null || s.rating.isEmpty() ? 0 : Double.parseDouble(s.rating);
    }

    private Long progress(User u, Episode e) {
        Watch w = u == null || e == null ? null : u.watch.get(e.id);
        return w == null ? null : w.progress;
    }

    private Show show(int id) {
        Show s = cat.showById.get(id);
        if (s == null) throw notFound("The show " + id);
        return s;
    }

    // ---------------------------------------------------------------- cards (Data) and sections

    private Map<String, Object> style(Req r, String color) { return obj("image", r.img(), "background_color", color); }

    private Map<String, Object> mini(Show s, Req r) { return obj("id", s.id, "title", s.title, "image", r.img()); }

    private Map<String, Object> showCard(Show s, String cardType, Req r) {
        return obj("id", s.id, "title", s.title, "description", s.description, "type", s.type, "card_type", cardType,
                "style", style(r, s.color), "rating", s.rating == null || s.rating.isEmpty() ? null : s.rating,
                "genres", cat.genreTitles(s), "length", s.length);
    }

    private List<Map<String, Object>> showCards(List<Show> shows, String cardType, Req r) {
        return map(shows, s -> showCard(s, cardType, r));
    }

    private Map<String, Object> actorCard(Actor a, String cardType, String description, Req r) {
        List<Show> known = cat.actorShows(a.id);
        boolean artWork = cardType.equals("actorArtWork");
        return obj("id", a.id, "title", a.name, "type", "ACTOR", "card_type", cardType, "style", style(r, null),
                "description", description != null ? description
                        : artWork && !known.isEmpty() ? "Known for " + known.get(0).title : String.join(", ", a.roles),
                "items", artWork ? map(first(known, 3), s -> mini(s, r)) : null);
    }

    private Map<String, Object> collectionCard(Collection c, Req r) {
        return obj("id", c.id, "title", c.title, "description", c.description, "type", "COLLECTION", "card_type", "collection",
                "style", style(r, c.color), "items", map(first(cat.byIds(c.shows), 6), s -> mini(s, r)));
    }

    private List<Map<String, Object>> trailerCards(List<Show> shows, Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Show s : shows) {
            List<String> ids = Catalogue.nn(s.trailers);
            for (int i = 0; i < ids.size(); i++)
                out.add(obj("id", s.id, "title", s.title + (ids.size() > 1 ? " - Trailer " + (i + 1) : " - Trailer"),
                        "type", "TRAILER", "card_type", "trailer", "url", "https://www.youtube.com/watch?v=" + ids.get(i),
                        "style", style(r, s.color)));
        }
        return out;
    }

    private Map<String, Object> episodeCard(Episode e, Req r) {
        return obj("id", e.id, "title", e.title, "description", "E" + e.number, "type", "EPISODE", "card_type", "episode",
                "length", e.length, "continue_watching_progress", progress(r.user, e), "style", style(r, e.show.color));
    }

    private static Map<String, Object> section(int id, String title, String type, List<?> data, Map<String, Object> linker) {
        return obj("id", id, "title", title, "section_type", type, "data", data, "linker", linker);
    }

    private List<Show> sorted(List<Show> shows, Comparator<Show> order) {
        List<Show> out = new ArrayList<>(shows);
        out.sort(order);
        return out;
    }

    /** Every card a home section's source yields, in order; the section shows the first few. */
    private List<Map<String, Object>> sourceItems(HomeSection hs, Req r) {
        String card = hs.type.equals("genres") ? "genre" : hs.type;
        List<Show> released = cat.released();
        return switch (hs.source) {
            case "shows" -> showCards(cat.byIds(hs.shows), card, r);
            case "newest" -> showCards(sorted(released, Comparator.comparing((Show s) -> s.released).reversed()), card, r);
            case "popular" -> showCards(sorted(released, Comparator.comparingLong((Show s) -> -views(s))), card, r);
            case "trending" -> showCards(sorted(released, Comparator.comparingLong((Show s) -> dislikes(s) - likes(s))), card, r);
            case "top_rated" -> showCards(sorted(released, Comparator.comparingDouble((Show s) -> -rating(s))), card, r);
            case "coming_soon" -> showCards(cat.shows.stream().filter(s -> s.comingSoon).toList(), card, r);
            case "category" -> showCards(cat.categoryShows(cat.categoryById.get(hs.sourceId)), card, r);
            case "genre" -> showCards(cat.genreShows(hs.sourceId), card, r);
            case "actors" -> map(cat.actors, a -> actorCard(a, card, null, r));
            case "collections" -> map(cat.collections, c -> collectionCard(c, r));
            case "trailers" -> trailerCards(sorted(cat.shows, Comparator.comparing((Show s) -> s.released).reversed()), r);
            case "genres" -> map(cat.genres, g -> obj("id", g.id, "title", g.title, "type", "GENRE", "card_type", card,
                    "style", style(r, g.color)));
            case "ads" -> map(Catalogue.nn(cat.ads), a -> obj("id", a.id, "title", a.title, "description", a.description,
                    "card_type", card, "url", a.url, "style", obj("image", r.img(), "logo", r.img(), "background_color", a.color)));
            case "continue_watching" -> r.user == null ? List.of() : continueWatching(r);
            default -> throw new IllegalStateException("catalogue: unknown home source " + hs.source);
        };
    }

    /** The user's shows in progress, one card per show (its last watched episode), newest first. */
    private List<Map<String, Object>> continueWatching(Req r) {
        List<Watch> watched = new ArrayList<>(r.user.watch.values());
        watched.sort(Comparator.comparingLong((Watch w) -> -w.seq));
        List<Show> seen = new ArrayList<>();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Watch w : watched) {
            Episode e = cat.episodeById.get(w.episodeId);
            if (seen.contains(e.show)) continue;
            seen.add(e.show);
            if (w.hidden || w.progress <= 0 || w.progress >= e.length) continue;
            String description = e.season == null ? (e.length - w.progress + 59) / 60 + " min left"
                    : "S" + e.season.number + " E" + e.number + " - " + e.title;
            out.add(obj("id", e.id, "title", e.show.title, "description", description, "type", "EPISODE",
                    "card_type", "continueWatching", "continue_watching_progress", w.progress, "length", e.length,
                    "style", style(r, e.show.color), "items", List.of(mini(e.show, r))));
        }
        return out;
    }

    private Map<String, Object> homeSection(HomeSection hs, Req r) {
        List<Map<String, Object>> items = sourceItems(hs, r);
        if (hs.source.equals("continue_watching") && items.isEmpty()) return null;
        Map<String, Object> linker = hs.linker == null ? null
                : obj("id", hs.linker.id == null ? hs.id : hs.linker.id, "type", hs.linker.type);
        return section(hs.id, hs.title, hs.type, first(items, hs.limit == null ? ROW : hs.limit), linker);
    }

    // ---------------------------------------------------------------- details and player

    private Object details(Req r) {
        Show s = show(r.ids[0]);
        User u = r.user;
        List<Map<String, Object>> sections = new ArrayList<>();
        Season season = null;
        Episode resume = s.episodeId == null ? null : cat.episodeById.get(s.episodeId);
        if (s.isSeries()) {
            int wanted = r.intQ("season_id", 0);
            season = s.seasons.stream().filter(x -> x.id == wanted).findFirst().orElse(s.seasons.get(0));
            resume = season.episodes.get(0);
            if (u != null) { // the show's last watched episode
                long last = -1;
                for (Watch w : u.watch.values()) {
                    Episode e = cat.episodeById.get(w.episodeId);
                    if (e.show == s && !w.hidden && w.seq > last) { last = w.seq; resume = e; }
                }
            }
            sections.add(section(1, "Seasons", "normalPoster", map(s.seasons, x -> obj("id", x.id, "title", "Season " + x.number,
                    "type", "SEASON", "card_type", "seasonPoster", "style", style(r, s.color))), null));
            sections.add(section(2, "Season " + season.number, "episodes", map(season.episodes, e -> episodeCard(e, r)), null));
        }
        sections.add(section(3, "Cast", "cast",
                map(Catalogue.nn(s.cast), c -> actorCard(cat.actor(c.actor), "cast", c.role, r)), null));
        sections.add(section(4, "Trailers", "trailer", trailerCards(List.of(s), r), null));
        long commentCount = comments.stream().filter(c -> c.showId == s.id).count();
        sections.add(section(5, "Comments (" + commentCount + ")", "comments", List.of(), null));
        List<Show> similar = new ArrayList<>();
        for (Show o : cat.released()) if (o != s && o.genres.stream().anyMatch(s.genres::contains)) similar.add(o);
        similar.sort(Comparator.comparingLong((Show o) -> -o.genres.stream().filter(s.genres::contains).count())
                .thenComparingLong(o -> -views(o)));
        sections.add(section(6, "More Like This", "normalPoster", showCards(first(similar, ROW), "normalPoster", r), null));

        Map<String, Object> info = obj("id", s.id, "type", s.type, "title", s.title, "description", s.description,
                "image", r.img(), "background_image", r.img(), "background_color", s.color, "content_control", s.contentControl,
                "genres", cat.genreTitles(s), "rating", obj("value", s.rating, "age", s.age),
                "length", s.isSeries() ? null : s.length, "continue_watching_progress", progress(u, resume),
                "episode_id", resume == null ? null : resume.id,
                "is_favorite", u != null && u.favorites.contains(s.id), "is_subscribed", u != null && u.subscriptions.contains(s.id),
                "like_status", u == null ? "NONE" : u.likes.getOrDefault(s.id, "NONE"), "views", views(s),
                "released", String.valueOf(Catalogue.dayMs(s.released)), "likes", likes(s), "dislikes", dislikes(s),
                "season", season == null ? null : season.number);
        return obj("post_info", info, "sections", sections);
    }

    private Object actor(Req r) {
        Actor a = cat.actor(r.ids[0]);
        if (a == null) throw notFound("The actor " + r.ids[0]);
        Map<String, Object> info = obj("id", a.id, "type", "ACTOR", "title", a.name, "description", a.bio,
                "image", r.img(), "background_image", r.img(), "genres", a.roles);
        return obj("post_info", info, "sections", List.of(section(1, "Known For", "normalPoster",
                showCards(first(cat.actorShows(a.id), ROW), "normalPoster", r), obj("id", a.id, "type", "ACTOR_SHOWS"))));
    }

    private Map<String, Object> episode(Episode e, Req r) {
        List<Map<String, Object>> cuts = map(Catalogue.nn(e.familyCuts), c -> obj("start", c[0], "end", c[1]));
        Show s = e.show;
        Map<String, Object> parental = obj("levels", List.of(obj("type", "FAMILY", "title", "Family", "cuts", cuts)),
                "intro", s.intro == null ? null : obj("start", s.intro[0], "end", s.intro[1]),
                "outro", s.outroLength == null ? null : obj("start", (e.length - s.outroLength) * 1000, "end", e.length * 1000));
        String video = r.base + "media/sample.mp4";
        return obj("id", e.id, "episode_number", e.number, "title", e.title, "image", r.img(),
                "continue_watching_progress", progress(r.user, e), "length", e.length,
                "videos", List.of(obj("link", video + "?q=720", "resolution", "720p"),
                        obj("link", video + "?q=360", "resolution", "360p")),
                "subtitles", List.of(obj("srt", r.base + "media/sample.srt", "vtt", r.base + "media/sample.vtt",
                        "language", "English")),
                "parental_access", parental);
    }

    private Object player(Req r) {
        Episode e = cat.episodeById.get(r.ids[0]);
        if (e == null) throw notFound("The episode " + r.ids[0]);
        Map<String, Object> links = episode(e, r);
        links.putAll(obj("show_title", e.show.title, "show_type", e.show.type, "show_id", e.show.id,
                "season_id", e.season == null ? null : e.season.id, "season_number", e.season == null ? null : e.season.number));
        return links;
    }

    private Object seasonPlayer(Req r) {
        Season season = cat.seasonById.get(r.ids[0]);
        if (season == null) throw notFound("The season " + r.ids[0]);
        return obj("episodes", map(season.episodes, e -> episode(e, r)));
    }

    private Object watch(Req r) {
        JsonElement list = r.json().get("episodes");
        if (list == null || !list.isJsonArray())
            throw error(400, "VALIDATION_ERROR", "FIELD_REQUIRED", "The episodes list is missing.", "episodes");
        for (JsonElement item : list.getAsJsonArray()) {
            JsonObject o = item.getAsJsonObject();
            Episode e = o.has("episode_id") ? cat.episodeById.get(o.get("episode_id").getAsInt()) : null;
            if (e == null || !o.has("progress")) continue; // unknown episodes are skipped
            long progress = o.get("progress").getAsLong();
            if (r.user == null) {
                if (progress >= 0) anonymousViews.merge(e.show.id, 1L, Long::sum);
                continue;
            }
            Watch w = r.user.watch.get(e.id);
            if (progress < 0) { // -1: remove from continue watching, keep the history
                if (w != null) w.hidden = true;
                continue;
            }
            if (w == null) {
                w = new Watch();
                w.episodeId = e.id;
                r.user.watch.put(e.id, w);
            }
            w.progress = Math.min(progress, e.length);
            w.hidden = false;
            w.seq = ++seq;
        }
        return obj();
    }

    private List<Show> history(User u) {
        Map<Show, Long> last = new HashMap<>();
        for (Watch w : u.watch.values()) last.merge(cat.episodeById.get(w.episodeId).show, w.seq, Math::max);
        return sorted(new ArrayList<>(last.keySet()), Comparator.comparingLong((Show s) -> -last.get(s)));
    }

    /** Favourites or subscriptions, the latest added first. */
    private List<Show> latestFirst(Set<Integer> ids) {
        List<Show> out = cat.byIds(new ArrayList<>(ids));
        Collections.reverse(out);
        return out;
    }

    /** A SearchResponse: one page of the cards. */
    private static Object results(String title, List<?> cards, Req r) {
        return obj("title", title, "results", page(cards, r));
    }

    // ---------------------------------------------------------------- search

    private Object filters() {
        List<Integer> years = map(cat.released(), Catalogue::year);
        return obj("filters", List.of(
                obj("title", "Genre", "type", "multi_select", "param", "genre",
                        "data", map(cat.genres, g -> obj("title", g.title, "value", String.valueOf(g.id)))),
                obj("title", "Type", "type", "single_select", "param", "type",
                        "data", List.of(obj("title", "Films", "value", "MOVIE"), obj("title", "Series", "value", "SERIES"))),
                obj("title", "Year", "type", "range", "param", "year",
                        "min", String.valueOf(years.stream().min(Integer::compare).orElse(0)),
                        "max", String.valueOf(years.stream().max(Integer::compare).orElse(0)), "data", List.of())));
    }

    /** term (title contains), genre (any of them), type, year[min]/year[max] (inclusive, paired in order). */
    private Object search(Req r) {
        String term = null;
        List<Integer> genres = new ArrayList<>(), mins = new ArrayList<>(), maxs = new ArrayList<>();
        List<String> types = new ArrayList<>();
        for (String[] kv : r.query) {
            try {
                switch (kv[0]) {
                    case "term" -> term = kv[1].trim().isEmpty() ? null : kv[1].trim().toLowerCase(Locale.ROOT);
                    case "genre" -> genres.add(Integer.parseInt(kv[1]));
                    case "type" -> types.add(kv[1]);
                    case "year[min]" -> mins.add(Integer.parseInt(kv[1]));
                    case "year[max]" -> maxs.add(Integer.parseInt(kv[1]));
                    default -> { }
                }
            } catch (NumberFormatException e) {
                throw error(400, "VALIDATION_ERROR", "INVALID_FILTER", "Filter " + kv[0] + " needs a number.", kv[0]);
            }
        }
        List<Show> released = cat.released();
        if (term == null && genres.isEmpty() && types.isEmpty() && mins.isEmpty() && maxs.isEmpty()) {
            List<Show> trending = sorted(released, Comparator.comparingLong((Show s) -> dislikes(s) - likes(s)));
            return results("Trending", showCards(trending, "normalPoster", r), r);
        }
        List<Show> found = new ArrayList<>();
        for (Show s : released) {
            if (term != null && !s.title.toLowerCase(Locale.ROOT).contains(term)) continue;
            if (!genres.isEmpty() && s.genres.stream().noneMatch(genres::contains)) continue;
            if (!types.isEmpty() && !types.contains(s.type)) continue;
            int year = Catalogue.year(s);
            boolean inYears = mins.isEmpty() && maxs.isEmpty();
            for (int i = 0; i < Math.max(mins.size(), maxs.size()); i++) {
                int min = i < mins.size() ? mins.get(i) : Integer.MIN_VALUE, max = i < maxs.size() ? maxs.get(i) : Integer.MAX_VALUE;
                inYears |= year >= min && year <= max;
            }
            if (inYears) found.add(s);
        }
        found.sort(Comparator.comparingLong((Show s) -> -views(s)));
        return results("Search Results", showCards(found, "normalPoster", r), r);
    }

    // ---------------------------------------------------------------- comments and orders

    private Map<String, Object> comment(CommentRec c, Req r) {
        return obj("id", c.id, "user_id", c.userId, "name", users.get(c.userId).name, "avatar", r.img(), "comment", c.text,
                "created_at", String.valueOf(c.created), "is_spoiled", c.text.toLowerCase(Locale.ROOT).startsWith("spoiler"));
    }

    private Object comments(Req r) {
        Show s = show(r.ids[0]);
        List<CommentRec> list = new ArrayList<>();
        for (CommentRec c : comments) if (c.showId == s.id) list.add(0, c);
        return obj("comments", map(page(list, r), c -> comment(c, r)));
    }

    private Object addComment(Req r) {
        Show s = show(r.ids[0]);
        String text = r.form("comment").trim();
        if (text.isEmpty()) throw error(400, "VALIDATION_ERROR", "FIELD_REQUIRED", "Write a comment first.", "comment");
        if (text.length() > 1000)
            throw error(400, "VALIDATION_ERROR", "COMMENT_TOO_LONG", "A comment has at most 1000 characters.", "comment");
        CommentRec c = new CommentRec();
        c.id = nextCommentId++; c.showId = s.id; c.userId = r.user.id; c.text = text; c.created = System.currentTimeMillis();
        comments.add(c);
        return comment(c, r);
    }

    private Object deleteComment(Req r) {
        CommentRec c = comments.stream().filter(x -> x.id == r.ids[1] && x.showId == r.ids[0]).findFirst()
                .orElseThrow(() -> notFound("The comment " + r.ids[1]));
        if (c.userId != r.user.id) throw error(403, "FORBIDDEN", "NOT_YOUR_COMMENT", "You can only delete your own comments.", null);
        comments.remove(c);
        return obj();
    }

    private Map<String, Object> order(OrderRec o) {
        return obj("id", o.id, "title", o.title, "user_id", o.userId, "note", o.note, "status", o.status,
                "admin_message", o.adminMessage, "category_id", o.category, "updated_at", String.valueOf(o.created),
                "created_at", String.valueOf(o.created));
    }

    /** An order is finished when the catalogue has a released show of that title, pending otherwise. */
    private Object makeOrder(Req r) {
        String title = r.str("title"), note = r.str("note");
        if (title.isEmpty()) throw error(400, "VALIDATION_ERROR", "FIELD_REQUIRED", "Title is required.", "title");
        String category = r.str("category_id");
        if (!category.isEmpty() && cat.categories.stream().noneMatch(c -> String.valueOf(c.id).equals(category)))
            throw error(400, "VALIDATION_ERROR", "INVALID_CATEGORY", "Pick one of the categories.", "category_id");
        String wanted = title.toLowerCase(Locale.ROOT);
        OrderRec o = new OrderRec();
        o.id = nextOrderId++; o.userId = r.user.id; o.title = title; o.note = note; o.category = category;
        o.created = System.currentTimeMillis();
        o.shows = new ArrayList<>();
        Show upcoming = null;
        for (Show s : cat.shows) {
            String t = s.title.toLowerCase(Locale.ROOT);
            if (!t.equals(wanted) && (wanted.length() < 3 || !(t.contains(wanted) || wanted.contains(t)))) continue;
            if (s.comingSoon) upcoming = s;
            else o.shows.add(s);
        }
        o.status = o.shows.isEmpty() ? "pending" : "finished";
        o.adminMessage = !o.shows.isEmpty() ? "Available now: " + String.join(", ", map(o.shows, s -> s.title))
                : upcoming != null ? upcoming.title + " is coming soon." : null;
        orders.add(o);
        return order(o);
    }

    private OrderRec ownOrder(Req r) {
        return orders.stream().filter(o -> o.id == r.ids[0] && o.userId == r.user.id).findFirst()
                .orElseThrow(() -> notFound("The order " + r.ids[0]));
    }

    // ---------------------------------------------------------------- routes

    private void on(String method, String path, int auth, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replace("{n}", "(-?\\d+)")), auth, handler));
    }

    private void routes() {
        on("POST", "auth/signup", NONE, this::signUp);
        on("POST", "auth/login", NONE, this::login);
        on("POST", "auth/oauth/google_signup", NONE, this::google);
        on("GET", "auth/profile", REQUIRED, r -> profile(r.user, r));
        on("PUT", "auth/profile", REQUIRED, this::editProfile);

        on("GET", "home", OPTIONAL, r ->
                obj("sections", cat.home.stream().map(hs -> homeSection(hs, r)).filter(s -> s != null).toList()));
        on("GET", "home/section/{n}/more", OPTIONAL, r -> {
            HomeSection hs = cat.homeSection(r.ids[0]);
            if (hs == null) throw notFound("The section " + r.ids[0]);
            return results(hs.title, sourceItems(hs, r), r);
        });
        on("GET", "check_for_updates", OPTIONAL, r -> obj("android_tv", new ArrayList<>(updates)));

        on("GET", "shows/shows/dynamic/{n}", OPTIONAL, this::details);
        on("GET", "actors/actors/{n}/profile", OPTIONAL, this::actor);
        on("GET", "actors/actors/{n}/shows", OPTIONAL, r -> {
            Actor a = cat.actor(r.ids[0]);
            if (a == null) throw notFound("The actor " + r.ids[0]);
            return results(a.name, showCards(cat.actorShows(a.id), "normalPoster", r), r);
        });
        on("GET", "shows/genres/{n}/shows/more", OPTIONAL, r -> {
            Catalogue.Genre g = cat.genre(r.ids[0]);
            if (g == null) throw notFound("The genre " + r.ids[0]);
            return results(g.title, showCards(cat.genreShows(g.id), "normalPoster", r), r);
        });
        on("GET", "shows/collections/more", OPTIONAL, r ->
                results("Collections", map(cat.collections, c -> collectionCard(c, r)), r));
        on("GET", "shows/collections/{n}/more", OPTIONAL, r -> {
            Collection c = cat.collection(r.ids[0]);
            if (c == null) throw notFound("The collection " + r.ids[0]);
            return results(c.title, showCards(cat.byIds(c.shows), "normalPoster", r), r);
        });
        on("GET", "categories/more", OPTIONAL, r ->
                obj("categories", map(cat.categories, c -> obj("id", c.id, "title", c.title, "image", r.img()))));
        on("GET", "categories/{n}/subcategories", OPTIONAL, r -> {
            Category c = cat.categoryById.get(r.ids[0]);
            if (c == null) throw notFound("The category " + r.ids[0]);
            List<Category> subs = Catalogue.nn(c.subcategories).isEmpty() ? List.of(c) : c.subcategories;
            return obj("sections", map(subs, sub -> section(sub.id, sub.title, "normalPoster",
                    showCards(first(cat.categoryShows(sub), ROW), "normalPoster", r), obj("id", sub.id, "type", "CATEGORY_SHOWS"))));
        });
        on("GET", "categories/{n}/shows/more", OPTIONAL, r -> {
            Category c = cat.categoryById.get(r.ids[0]);
            if (c == null) throw notFound("The category " + r.ids[0]);
            return results(c.title, showCards(cat.categoryShows(c), "normalPoster", r), r);
        });
        on("GET", "search/settings", OPTIONAL, r -> filters());
        on("GET", "search", OPTIONAL, this::search);

        on("GET", "shows/episodes/player/{n}", OPTIONAL, this::player);
        on("GET", "shows/seasons/player/{n}", OPTIONAL, this::seasonPlayer);
        on("POST", "shows/episodes/watch", OPTIONAL, this::watch);
        on("GET", "shows/episodes/continue_watch_section", REQUIRED, r -> {
            HomeSection hs = cat.home.stream().filter(h -> h.source.equals("continue_watching")).findFirst().orElseThrow();
            return section(hs.id, hs.title, "continueWatching", continueWatching(r), null);
        });

        on("POST", "shows/shows/{n}/favorite", REQUIRED, r -> { r.user.favorites.add(show(r.ids[0]).id); return obj(); });
        on("DELETE", "shows/shows/{n}/favorite", REQUIRED, r -> { r.user.favorites.remove(show(r.ids[0]).id); return obj(); });
        on("POST", "shows/shows/{n}/like", REQUIRED, r -> { r.user.likes.put(show(r.ids[0]).id, "LIKE"); return obj(); });
        on("POST", "shows/shows/{n}/dislike", REQUIRED, r -> { r.user.likes.put(show(r.ids[0]).id, "DISLIKE"); return obj(); });
        on("DELETE", "shows/shows/{n}/like", REQUIRED, r -> { r.user.likes.remove(show(r.ids[0]).id); return obj(); });
        on("POST", "shows/shows/{n}/subscribe", REQUIRED, r -> {
            Show s = show(r.ids[0]);
            if (!s.isSeries()) throw error(400, "BAD_REQUEST", "NOT_A_SERIES", "Only series can be subscribed to.", null);
            r.user.subscriptions.add(s.id);
            return obj();
        });
        on("DELETE", "shows/shows/{n}/subscribe", REQUIRED, r -> { r.user.subscriptions.remove(show(r.ids[0]).id); return obj(); });
        on("GET", "shows/shows/{n}/comments", OPTIONAL, this::comments);
        on("POST", "shows/shows/{n}/comments", REQUIRED, this::addComment);
        on("DELETE", "shows/shows/{n}/comments/{n}", REQUIRED, this::deleteComment);
        on("GET", "shows/shows/favorites", REQUIRED, r ->
                results("Favorites", showCards(latestFirst(r.user.favorites), "normalPoster", r), r));
        on("GET", "shows/shows/subscriptions", REQUIRED, r ->
                results("Subscriptions", showCards(latestFirst(r.user.subscriptions), "normalPoster", r), r));
        on("GET", "shows/shows/history", REQUIRED, r ->
                results("History", showCards(history(r.user), "normalPoster", r), r));

        on("GET", "users", REQUIRED, r -> {
            List<Object> sections = new ArrayList<>();
            Object[][] rows = {
                    {"Favorites", latestFirst(r.user.favorites), "FAVORITES"},
                    {"History", history(r.user), "HISTORY"},
                    {"Subscriptions", latestFirst(r.user.subscriptions), "SUBSCRIPTIONS"}};
            for (int i = 0; i < rows.length; i++) {
                @SuppressWarnings("unchecked") List<Show> shows = (List<Show>) rows[i][1];
                if (!shows.isEmpty())
                    sections.add(section(i + 1, (String) rows[i][0], "normalPoster", showCards(first(shows, ROW), "normalPoster", r),
                            obj("id", 0, "type", rows[i][2])));
            }
            sections.add(section(4, "Content Control", "contentControl", List.of(), null));
            return obj("sections", sections);
        });

        on("POST", "orders", REQUIRED, this::makeOrder);
        on("GET", "orders", REQUIRED, r -> {
            List<OrderRec> own = new ArrayList<>();
            for (OrderRec o : orders) if (o.userId == r.user.id) own.add(0, o);
            return obj("orders", map(page(own, r), this::order));
        });
        on("GET", "orders/{n}/shows", REQUIRED, r -> {
            OrderRec o = ownOrder(r);
            return obj("data", o.status.equals("finished") ? showCards(o.shows, "normalPoster", r) : List.of());
        });
    }
}
