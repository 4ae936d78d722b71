/*
 * Replacement of the music server (/tyjq API) for tests and the start command: a small HTTP
 * server on 127.0.0.1 that answers the app's Retrofit calls (unnamed.MusicApi) from in-memory
 * state seeded from music-data.json. Every answer is a NetResource JSON object
 * {"status": Int, "data": ..., "msg": String}; success is status 200 / msg "success", a request
 * that can't be served answers HTTP 200 with a non-200 status, data null and an English msg, and
 * an unknown path answers HTTP 404.
 *
 * Seed data: system property music.server.data, else stubs/server/music-data.json relative to
 * the working directory. Start: java -cp gson.jar:classes musicserver.MusicServer [port]
 */
package musicserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MusicServer {

    public static final String DATA_PROPERTY = "music.server.data";
    public static final String DEFAULT_DATA_FILE = "stubs/server/music-data.json";
    public static final int DEFAULT_PORT = 18080;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One endpoint: turns a request into the NetResource data, or throws ApiError. */
    interface Handler {
        JsonElement handle(Request request) throws ApiError;
    }

    /** A request that can't be served: answered as HTTP 200 with this status and msg. */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /**
     * Method, path, parameters (query string and form body merged, form values last) and the
     * logged-in user's uid from the "uid" header (null without one).
     */
    static final class Request {
        final String method;
        final String path;
        final Map<String, List<String>> params;
        final String uid;

        Request(String method, String path, Map<String, List<String>> params, String uid) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.uid = uid;
        }

        /** First value of a parameter, or null. */
        String param(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** A parameter that must be present and non-blank; otherwise status 400. */
        String required(String name) throws ApiError {
            String value = param(name);
            if (value == null || value.isBlank()) {
                throw new ApiError(400, "Missing parameter: " + name);
            }
            return value.trim();
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Handler> routes = new HashMap<>();
    /** Guards all in-memory state below; handlers run while holding it. */
    private final Object lock = new Object();
    private final JsonObject seed;
    /** Users by uid, and their uids by Google subject. */
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> uidsBySubject = new HashMap<>();
    /** Feedback received, oldest first: content, uid (null when logged out), time. */
    private final List<JsonObject> feedback = new ArrayList<>();

    private MusicServer(HttpServer http, JsonObject seed) {
        this.http = http;
        this.seed = seed;
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "music-server");
            t.setDaemon(true);
            return t;
        });
        registerRoutes();
        http.createContext("/", this::dispatch);
        http.setExecutor(executor);
    }

    private void registerRoutes() {
        routes.put("GET /tyjq/index/transition/page", this::guidePages);
        routes.put("POST /tyjq/configdata", this::appConfig);
        routes.put("POST /tyjq/common/login", this::login);
        routes.put("POST /tyjq/common/feedback", this::feedback);
    }

    // ---- endpoints ----

    /** The guide pages shown on first start (the app shows exactly two). */
    private JsonElement guidePages(Request request) {
        return seed.getAsJsonArray("guidePages").deepCopy();
    }

    /** App config: the default merged with the override for the request's regionCode, if any. */
    private JsonElement appConfig(Request request) throws ApiError {
        String region = request.required("regionCode").toUpperCase(Locale.ROOT);
        JsonObject config = seed.getAsJsonObject("appConfig");
        JsonObject merged = config.getAsJsonObject("default").deepCopy();
        JsonObject regions = config.getAsJsonObject("regions");
        if (regions != null && regions.get(region) instanceof JsonObject override) {
            mergeInto(merged, override);
        }
        return merged;
    }

    /**
     * Google login (loginType 1): the token is a Google id token (a JWT) for the seed's
     * googleClientId. Its subject finds the user, or makes one on the first login; the answer is
     * the user (UserInfo), whose uid the app sends back in the "uid" header.
     */
    private JsonElement login(Request request) throws ApiError {
        if (!"1".equals(request.required("loginType"))) {
            throw new ApiError(400, "Unsupported loginType: " + request.param("loginType"));
        }
        JsonObject claims = idTokenClaims(request.required("token"));
        if (!seed.get("googleClientId").getAsString().equals(text(claims, "aud"))) {
            throw new ApiError(401, "Login refused: the token is not for this app");
        }
        String subject = text(claims, "sub");
        if (subject == null || subject.isBlank()) {
            throw new ApiError(401, "Login refused: the token names no account");
        }
        String uid = uidsBySubject.get(subject);
        JsonObject user;
        if (uid == null) {
            uid = "u" + (100000 + users.size() + 1);
            user = new JsonObject();
            user.addProperty("uid", uid);
            user.addProperty("userId", users.size() + 1);
            user.addProperty("loginType", 1);
            user.addProperty("nickname", text(claims, "name"));
            user.addProperty("email", text(claims, "email"));
            user.addProperty("avatar", "");
            users.put(uid, user);
            uidsBySubject.put(subject, uid);
        } else {
            user = users.get(uid);
        }
        user.addProperty("language", request.required("language"));
        user.addProperty("region", request.required("timeZone"));
        return user.deepCopy();
    }

    /** The claims (payload) of a JWT; a token that is no JWT is refused with status 401. */
    static JsonObject idTokenClaims(String token) throws ApiError {
        String[] parts = token.split("\\.", -1);
        try {
            if (parts.length == 3) {
                String json = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
                if (JsonParser.parseString(json) instanceof JsonObject claims) {
                    return claims;
                }
            }
        } catch (IllegalArgumentException | JsonParseException e) {
            // refused below
        }
        throw new ApiError(401, "Login refused: the token can't be read");
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Feedback: the text is kept with the sender's uid (if logged in) and the time it came. */
    private JsonElement feedback(Request request) throws ApiError {
        JsonObject entry = new JsonObject();
        entry.addProperty("content", request.required("content"));
        entry.addProperty("uid", request.uid);
        entry.addProperty("time", System.currentTimeMillis());
        feedback.add(entry);
        return JsonNull.INSTANCE;
    }

    /** Deep merge: objects merge key by key, anything else in the override replaces the base. */
    static void mergeInto(JsonObject base, JsonObject override) {
        for (Map.Entry<String, JsonElement> e : override.entrySet()) {
            if (base.get(e.getKey()) instanceof JsonObject b && e.getValue() instanceof JsonObject o) {
                mergeInto(b, o);
            } else {
                base.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    // ---- HTTP plumbing ----

    private void dispatch(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = exchange.getRequestURI().getPath();
            Handler handler = routes.get(method + " " + path);
            if (handler == null) {
                send(exchange, 404, "{\"status\":404,\"data\":null,\"msg\":\"Not found: "
                        + method + " " + path.replace("\"", "") + "\"}");
                return;
            }
            Map<String, List<String>> params = new LinkedHashMap<>();
            parseUrlEncoded(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
                byte[] body = exchange.getRequestBody().readAllBytes();
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), params);
            }
            Request request = new Request(method, path, params, exchange.getRequestHeaders().getFirst("uid"));
            String json;
            try {
                JsonElement data;
                synchronized (lock) {
                    data = handler.handle(request);
                }
                json = resource(200, data, "success");
            } catch (ApiError e) {
                json = resource(e.status, JsonNull.INSTANCE, e.getMessage());
            } catch (RuntimeException e) {
                json = resource(500, JsonNull.INSTANCE, "Internal error: " + e);
            }
            send(exchange, 200, json);
        }
    }

    /** The NetResource wrapper: {"status": ..., "data": ..., "msg": ...}. */
    static String resource(int status, JsonElement data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        o.addProperty("msg", msg);
        return GSON.toJson(o);
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Parses a=1&b=2&b=3 (UTF-8, '+' as space); repeated keys keep every value in order. */
    static void parseUrlEncoded(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    // ---- lifecycle ----

    /** Seed file: system property music.server.data, else stubs/server/music-data.json. */
    static JsonObject loadSeed() throws IOException {
        String file = System.getProperty(DATA_PROPERTY);
        Path path = Path.of(file != null && !file.isBlank() ? file : DEFAULT_DATA_FILE);
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IOException("Cannot read music server data " + path.toAbsolutePath() + ": " + e, e);
        }
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static MusicServer start(int port) throws IOException {
        JsonObject seed = loadSeed();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        MusicServer server = new MusicServer(http, seed);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        MusicServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Music server listening on http://127.0.0.1:" + server.port());
        Thread.currentThread().join();
    }
}
