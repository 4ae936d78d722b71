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
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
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
        /** The body of a request that is not a form (a multipart upload), else null. */
        byte[] body;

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
    /** Feedback, reports, push tokens and tracked events received, oldest first. */
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final Map<String, String> fcmTokens = new HashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    /** Share links made: code -> what it points at (category, bizId). */
    private final Map<String, JsonObject> shares = new LinkedHashMap<>();
    /** Uploaded files by name (kept in memory). */
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** The catalogue: songs (by "songId:songType"), singers, playlists, comments per song key. */
    private final Map<String, JsonObject> songs = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> singers = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> playlists = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> comments = new HashMap<>();
    /** What each logged-in user keeps, by uid. */
    private final Map<String, UserState> states = new HashMap<>();
    private int nextId = 1000;

    /** A user's own data: song keys marked (favourite, like, play log newest first), playlists. */
    static final class UserState {
        final List<String> favorites = new ArrayList<>();
        final List<String> lauds = new ArrayList<>();
        final List<String> playLog = new ArrayList<>();
        final List<Integer> savedPlaylists = new ArrayList<>();
        final List<Integer> subscribedSingers = new ArrayList<>();
        final Map<Integer, JsonObject> playlists = new LinkedHashMap<>();
        /** Entries of the user's playlists: dataId -> {userPlaylistId, song key}. */
        final Map<Integer, String[]> entries = new LinkedHashMap<>();
    }

    private MusicServer(HttpServer http, JsonObject seed) {
        this.http = http;
        this.seed = seed;
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "music-server");
            t.setDaemon(true);
            return t;
        });
        loadCatalogue();
        registerRoutes();
        http.createContext("/", this::dispatch);
        http.setExecutor(executor);
    }

    private void registerRoutes() {
        routes.put("GET /tyjq/index/transition/page", this::guidePages);
        routes.put("POST /tyjq/configdata", this::appConfig);
        routes.put("POST /tyjq/common/login", this::login);
        routes.put("POST /tyjq/common/feedback", this::feedback);
        routes.put("POST /tyjq/common/report", this::report);
        routes.put("POST /tyjq/common/share/url", this::shareUrl);
        routes.put("POST /tyjq/common/upload", this::upload);
        routes.put("POST /tyjq/fcm/register/token", this::fcmToken);
        routes.put("POST /tyjq/buriedpoint/save", this::buriedPoint);
        routes.put("GET /tyjq/index/data", this::homeData);
        routes.put("GET /tyjq/index/banner", this::banners);
        routes.put("GET /tyjq/singer/page", this::singerPage);
        routes.put("GET /tyjq/search/hot/singer", this::hotSingers);
        routes.put("POST /tyjq/search/word", this::hotWords);
        routes.put("POST /tyjq/search/singer", this::searchSingers);
        routes.put("GET /tyjq/song/search", this::searchSongs);
        routes.put("GET /tyjq/recommend/song/page", this::recommendSongs);
        routes.put("GET /tyjq/song/page", this::singerSongs);
        routes.put("GET /tyjq/song/detail", this::songDetail);
        routes.put("GET /tyjq/song/lyrics", this::lyrics);
        routes.put("GET /tyjq/song/comment/list", this::comments);
        routes.put("POST /tyjq/song/comment/save", this::saveComment);
        routes.put("GET /tyjq/playlist/page", this::playlistPage);
        routes.put("GET /tyjq/playlist/detail", this::playlistDetail);
        routes.put("GET /tyjq/playlist/song/page", this::playlistSongs);
        routes.put("POST /tyjq/user/song/favorite/save", r -> songMark(r, user(r).favorites, true));
        routes.put("DELETE /tyjq/user/song/favorite/remove", r -> songMark(r, user(r).favorites, false));
        routes.put("GET /tyjq/user/song/favorite/page", r -> page(r, songs(user(r).favorites, user(r))));
        routes.put("POST /tyjq/user/song/laud/save", r -> songMark(r, user(r).lauds, true));
        routes.put("DELETE /tyjq/user/song/laud/remove", r -> songMark(r, user(r).lauds, false));
        routes.put("POST /tyjq/user/song/log/save", this::saveSongLog);
        routes.put("GET /tyjq/user/song/log/Page", r -> page(r, songs(user(r).playLog, user(r))));
        routes.put("POST /tyjq/user/playlist/favorite/save", r -> playlistMark(r, true));
        routes.put("DELETE /tyjq/user/playlist/favorite/remove", r -> playlistMark(r, false));
        routes.put("GET /tyjq/user/playlist/all", this::userPlaylists);
        routes.put("POST /tyjq/user/playlist/save", this::saveUserPlaylist);
        routes.put("POST /tyjq/user/playlist/edit", this::editUserPlaylist);
        routes.put("DELETE /tyjq/user/playlist/remove", this::removeUserPlaylist);
        routes.put("GET /tyjq/user/playlist/detail", this::userPlaylistDetail);
        routes.put("GET /tyjq/user/playlist/song/page", this::userPlaylistSongs);
        routes.put("POST /tyjq/user/playlist/song/add", this::addPlaylistSong);
        routes.put("POST /tyjq/search/playlist/song/add", this::addSearchSong);
        routes.put("DELETE /tyjq/user/playlist/song/remove", this::removePlaylistSong);
        routes.put("POST /tyjq/user/singer/subscribe/save", r -> singerMark(r, true));
        routes.put("DELETE /tyjq/user/singer/subscribe/remove", r -> singerMark(r, false));
        routes.put("GET /tyjq/user/singer/subscribe/list", this::subscribedSingers);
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
        // Only the payload of the token is read. Its signature, issuer and expiry are never
        // checked, so any well-formed three-part token with a matching aud and a non-blank sub
        // logs in. Google's id-token verifier is unlike this: it rejects a token whose signature
        // or expiry fails.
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

    // ---- catalogue ----

    /** Indexes the seed's singers, songs (with their singer's name), playlists and comments. */
    private void loadCatalogue() {
        for (JsonElement e : seed.getAsJsonArray("singers")) {
            singers.put(e.getAsJsonObject().get("singerId").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("songs")) {
            JsonObject song = e.getAsJsonObject().deepCopy();
            JsonObject singer = singers.get(song.get("singerId").getAsInt());
            song.addProperty("singerName", singer.get("name").getAsString());
            song.addProperty("available", 1);
            songs.put(key(song), song);
        }
        for (JsonElement e : seed.getAsJsonArray("playlists")) {
            playlists.put(e.getAsJsonObject().get("playlistId").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            addComment(e.getAsJsonObject().get("songId").getAsString(), e.getAsJsonObject().get("songType").getAsString(),
                    e.getAsJsonObject().get("nickname").getAsString(), "", e.getAsJsonObject().get("content").getAsString(), 0);
        }
    }

    private static String key(JsonObject song) {
        return song.get("songId").getAsString() + ":" + song.get("songType").getAsString();
    }

    /** The song a request's songId and songType name; status 404 if there is none. */
    private String songKey(Request r) throws ApiError {
        String key = r.required("songId") + ":" + r.required("songType");
        if (!songs.containsKey(key)) throw new ApiError(404, "No such song: " + key);
        return key;
    }

    private static int intParam(Request r, String name) throws ApiError {
        try {
            return Integer.parseInt(r.required(name));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "Not a number: " + name);
        }
    }

    /** A song as the app sees it: with the user's favourite / like marks and the like count. */
    private JsonObject song(String key, UserState user) {
        JsonObject song = songs.get(key).deepCopy();
        song.addProperty("isFavorite", user != null && user.favorites.contains(key) ? 1 : 0);
        song.addProperty("isLaud", user != null && user.lauds.contains(key) ? 1 : 0);
        song.addProperty("laudNum", song.get("laudNum").getAsInt() + (int) states.values().stream().filter(u -> u.lauds.contains(key)).count());
        if (!song.has("dataId")) song.addProperty("dataId", song.get("songId").getAsInt());
        return song;
    }

    private JsonArray songs(List<String> keys, UserState user) {
        JsonArray out = new JsonArray();
        for (String key : keys) out.add(song(key, user));
        return out;
    }

    /** A playlist with its songs, whether the user saved it, and its count. */
    private JsonObject playlist(int id, UserState user) throws ApiError {
        JsonObject seedList = playlists.get(id);
        if (seedList == null) throw new ApiError(404, "No such playlist: " + id);
        JsonObject out = seedList.deepCopy();
        JsonArray songList = new JsonArray();
        for (JsonElement songId : out.remove("songIds").getAsJsonArray()) {
            JsonObject song = song(songId.getAsString() + ":1", user);
            song.addProperty("playlistId", id);
            songList.add(song);
        }
        out.add("songList", songList);
        out.addProperty("available", 1);
        boolean saved = user != null && user.savedPlaylists.contains(id);
        out.addProperty("isFavorite", saved ? 1 : 0);
        out.addProperty("favoriteId", saved ? id : 0);
        out.addProperty("userPlayListId", 0);
        return out;
    }

    /** The user of a request's uid header, or null when logged out. */
    private UserState userOrNull(Request r) {
        return r.uid != null && users.containsKey(r.uid) ? states.computeIfAbsent(r.uid, u -> new UserState()) : null;
    }

    /** The user of a request's uid header; status 401 when logged out. */
    private UserState user(Request r) throws ApiError {
        UserState user = userOrNull(r);
        if (user == null) throw new ApiError(401, "Please log in first");
        return user;
    }

    /**
     * One page of a list (ListData): current counts from 1, size -1 or none means all. A page past
     * the end is empty.
     */
    static JsonObject page(Request r, JsonArray all) throws ApiError {
        int current = r.param("current") == null ? 1 : Math.max(1, intParam(r, "current"));
        int size = r.param("size") == null ? -1 : intParam(r, "size");
        if (size <= 0) size = Math.max(all.size(), 1);
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) records.add(all.get(i));
        JsonObject page = new JsonObject();
        page.add("countId", JsonNull.INSTANCE);
        page.addProperty("current", current);
        page.addProperty("hitCount", false);
        page.addProperty("maxLimit", 0);
        page.addProperty("optimizeCountSql", true);
        page.add("orders", new JsonArray());
        page.addProperty("pages", (all.size() + size - 1) / size);
        page.add("records", records);
        page.addProperty("searchCount", true);
        page.addProperty("size", size);
        page.addProperty("total", all.size());
        return page;
    }

    /** True when one of the fields' texts contains query, ignoring case. */
    private static boolean matches(JsonObject o, String query, String... fields) {
        String q = query.toLowerCase(Locale.ROOT);
        for (String f : fields) {
            String v = text(o, f);
            if (v != null && v.toLowerCase(Locale.ROOT).contains(q)) return true;
        }
        return false;
    }

    private JsonObject singer(JsonObject seedSinger, UserState user) {
        JsonObject singer = seedSinger.deepCopy();
        int id = singer.get("singerId").getAsInt();
        boolean subscribed = user != null && user.subscribedSingers.contains(id);
        singer.addProperty("isSubscribe", subscribed ? 1 : 0);
        singer.addProperty("subscribeNum", singer.get("subscribeNum").getAsInt() + (int) states.values().stream().filter(u -> u.subscribedSingers.contains(id)).count());
        singer.addProperty("songNum", (int) songs.values().stream().filter(s -> s.get("singerId").getAsInt() == id).count());
        return singer;
    }

    // ---- home, singers, search, songs, playlists ----

    /** The home sections (plates) in order, each with its playlists (songs included) by style. */
    private JsonElement homeData(Request r) throws ApiError {
        UserState user = userOrNull(r);
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("plates")) {
            JsonObject plate = e.getAsJsonObject().deepCopy();
            int plateId = plate.get("plateId").getAsInt();
            JsonArray lists = new JsonArray();
            for (JsonObject p : playlists.values()) {
                if (p.get("plateId").getAsInt() == plateId && lists.size() < plate.get("showNum").getAsInt()) {
                    lists.add(playlist(p.get("playlistId").getAsInt(), user));
                }
            }
            plate.add("playList", lists);
            plate.add("singerList", JsonNull.INSTANCE);
            out.add(plate);
        }
        return out;
    }

    /** The banners: params is the JSON of the song (bannerType 1) or playlist (2) it opens. */
    private JsonElement banners(Request r) throws ApiError {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            JsonObject banner = e.getAsJsonObject().deepCopy();
            JsonObject target = banner.has("song")
                    ? song(banner.remove("song").getAsString() + ":1", userOrNull(r))
                    : playlist(banner.remove("playlist").getAsInt(), userOrNull(r));
            banner.addProperty("dataId", target.get(banner.get("bannerType").getAsInt() == 1 ? "songId" : "playlistId").getAsInt());
            banner.addProperty("params", GSON.toJson(target));
            out.add(banner);
        }
        return out;
    }

    /** Singers in order, filtered by name (any of its spellings) when one is given. */
    private JsonElement singerPage(Request r) throws ApiError {
        return page(r, singersMatching(r.param("name"), userOrNull(r)));
    }

    private JsonElement searchSingers(Request r) throws ApiError {
        return page(r, singersMatching(r.required("keyword"), userOrNull(r)));
    }

    private JsonArray singersMatching(String name, UserState user) {
        JsonArray out = new JsonArray();
        for (JsonObject singer : singers.values()) {
            if (name == null || name.isBlank() || matches(singer, name.trim(), "name", "nameZh", "nameCht")) {
                out.add(singer(singer, user));
            }
        }
        return out;
    }

    private JsonElement hotSingers(Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject singer : singers.values()) {
            if (singer.get("isRecommend").getAsInt() == 1) out.add(singer(singer, userOrNull(r)));
        }
        return out;
    }

    private JsonElement hotWords(Request r) {
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonElement word : seed.getAsJsonArray("hotWords")) {
            JsonObject o = new JsonObject();
            o.addProperty("dataId", ++i);
            o.addProperty("keywords", word.getAsString());
            o.addProperty("orderNo", i);
            o.addProperty("available", 1);
            out.add(o);
        }
        return out;
    }

    /** Songs whose title (any spelling) or singer contains the keyword. */
    private JsonElement searchSongs(Request r) throws ApiError {
        String keyword = r.required("keyword");
        List<String> keys = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : songs.entrySet()) {
            if (matches(e.getValue(), keyword, "title", "titleZh", "titleCht", "singerName")) keys.add(e.getKey());
        }
        return songs(keys, userOrNull(r));
    }

    /** Recommended songs: the catalogue's songs, most viewed first. */
    private JsonElement recommendSongs(Request r) throws ApiError {
        List<String> keys = new ArrayList<>(songs.keySet());
        keys.removeIf(k -> !k.endsWith(":1"));
        keys.sort((a, b) -> Long.compare(songs.get(b).get("viewCount").getAsLong(), songs.get(a).get("viewCount").getAsLong()));
        return page(r, songs(keys, userOrNull(r)));
    }

    private JsonElement singerSongs(Request r) throws ApiError {
        int singerId = intParam(r, "singerId");
        if (!singers.containsKey(singerId)) throw new ApiError(404, "No such singer: " + singerId);
        List<String> keys = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : songs.entrySet()) {
            JsonElement id = e.getValue().get("singerId");
            if (id != null && id.getAsInt() == singerId) keys.add(e.getKey());
        }
        return page(r, songs(keys, userOrNull(r)));
    }

    private JsonElement songDetail(Request r) throws ApiError {
        return song(songKey(r), userOrNull(r));
    }

    /** The lyric (LRC text) of the song with this video id; lyric is null when it has none. */
    private JsonElement lyrics(Request r) throws ApiError {
        String videoId = r.required("videoId");
        for (JsonObject song : songs.values()) {
            if (videoId.equals(text(song, "videoId"))) {
                JsonObject o = new JsonObject();
                o.add("lyric", song.has("lyrics") ? song.get("lyrics") : JsonNull.INSTANCE);
                return o;
            }
        }
        throw new ApiError(404, "No such video: " + videoId);
    }

    /** A song's comments, newest first. */
    private JsonElement comments(Request r) throws ApiError {
        String key = songKey(r);
        JsonArray all = new JsonArray();
        List<JsonObject> list = comments.getOrDefault(key, List.of());
        for (int i = list.size() - 1; i >= 0; i--) all.add(list.get(i).deepCopy());
        return page(r, all);
    }

    private JsonElement saveComment(Request r) throws ApiError {
        user(r);
        String key = songKey(r);
        JsonObject u = users.get(r.uid);
        String[] parts = key.split(":");
        addComment(parts[0], parts[1], text(u, "nickname"), text(u, "avatar"), r.required("content"), u.get("userId").getAsInt());
        return JsonNull.INSTANCE;
    }

    private void addComment(String songId, String songType, String nickname, String avatar, String content, int userId) {
        JsonObject c = new JsonObject();
        c.addProperty("commentId", ++nextId);
        c.addProperty("songId", Integer.parseInt(songId));
        c.addProperty("songType", Integer.parseInt(songType));
        c.addProperty("nickname", nickname);
        c.addProperty("avatar", avatar);
        c.addProperty("content", content);
        c.addProperty("userId", userId);
        c.addProperty("available", 1);
        c.addProperty("localTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        comments.computeIfAbsent(songId + ":" + songType, k -> new ArrayList<>()).add(c);
    }

    /** The playlists of a plate (all playlists without plateId). */
    private JsonElement playlistPage(Request r) throws ApiError {
        String plate = r.param("plateId");
        JsonArray all = new JsonArray();
        for (JsonObject p : playlists.values()) {
            if (plate == null || plate.equals(p.get("plateId").getAsString())) {
                all.add(playlist(p.get("playlistId").getAsInt(), userOrNull(r)));
            }
        }
        return page(r, all);
    }

    private JsonElement playlistDetail(Request r) throws ApiError {
        return playlist(intParam(r, "playlistId"), userOrNull(r));
    }

    private JsonElement playlistSongs(Request r) throws ApiError {
        return page(r, playlist(intParam(r, "playlistId"), userOrNull(r)).getAsJsonArray("songList"));
    }

    // ---- a user's marks, log and playlists ----

    /** Adds (newest first) or removes the song in one of the user's song lists. */
    private JsonElement songMark(Request r, List<String> list, boolean add) throws ApiError {
        String key = songKey(r);
        list.remove(key);
        if (add) list.add(0, key);
        return JsonNull.INSTANCE;
    }

    /** The play log: newest first, each song once. */
    private JsonElement saveSongLog(Request r) throws ApiError {
        return songMark(r, user(r).playLog, true);
    }

    private JsonElement playlistMark(Request r, boolean add) throws ApiError {
        UserState user = user(r);
        int id = intParam(r, "playlistId");
        playlist(id, user);
        user.savedPlaylists.remove((Integer) id);
        if (add) user.savedPlaylists.add(0, id);
        return JsonNull.INSTANCE;
    }

    private JsonElement singerMark(Request r, boolean add) throws ApiError {
        UserState user = user(r);
        int id = intParam(r, "singerId");
        if (!singers.containsKey(id)) throw new ApiError(404, "No such singer: " + id);
        user.subscribedSingers.remove((Integer) id);
        if (add) user.subscribedSingers.add(0, id);
        return JsonNull.INSTANCE;
    }

    private JsonElement subscribedSingers(Request r) throws ApiError {
        UserState user = user(r);
        JsonArray all = new JsonArray();
        for (int id : user.subscribedSingers) all.add(singer(singers.get(id), user));
        return page(r, all);
    }

    /** The user's playlists and saved playlists (as rows with their song count) and the counts. */
    private JsonElement userPlaylists(Request r) throws ApiError {
        UserState user = user(r);
        JsonArray own = new JsonArray();
        for (JsonObject p : user.playlists.values()) {
            own.add(row(p.get("userPlaylistId").getAsInt(), text(p, "title"), text(p, "thumbnail"), entries(user, p.get("userPlaylistId").getAsInt()).size()));
        }
        JsonArray saved = new JsonArray();
        for (int id : user.savedPlaylists) {
            JsonObject p = playlists.get(id);
            saved.add(row(id, text(p, "title"), text(p, "thumbnail"), p.getAsJsonArray("songIds").size()));
        }
        JsonObject o = new JsonObject();
        o.add("userPlaylist", own);
        o.add("favoritePlaylist", saved);
        o.addProperty("playlistNum", own.size());
        o.addProperty("favoritePlaylistNum", saved.size());
        o.addProperty("favoriteSongNum", user.favorites.size());
        o.addProperty("historySongNum", user.playLog.size());
        return o;
    }

    private static JsonObject row(int id, String title, String thumbnail, int num) {
        JsonObject o = new JsonObject();
        o.addProperty("playlistId", id);
        o.addProperty("title", title);
        o.addProperty("thumbnail", thumbnail);
        o.addProperty("num", num);
        return o;
    }

    private static List<Integer> entries(UserState user, int playlistId) {
        List<Integer> out = new ArrayList<>();
        for (Map.Entry<Integer, String[]> e : user.entries.entrySet()) {
            if (Integer.parseInt(e.getValue()[0]) == playlistId) out.add(e.getKey());
        }
        return out;
    }

    private JsonElement saveUserPlaylist(Request r) throws ApiError {
        UserState user = user(r);
        JsonObject p = new JsonObject();
        int id = ++nextId;
        p.addProperty("userPlaylistId", id);
        p.addProperty("title", r.required("title"));
        p.addProperty("intro", r.param("intro"));
        p.addProperty("thumbnail", r.param("thumbnail"));
        p.addProperty("file", r.param("file"));
        user.playlists.put(id, p);
        return JsonNull.INSTANCE;
    }

    private JsonObject ownPlaylist(UserState user, int id) throws ApiError {
        JsonObject p = user.playlists.get(id);
        if (p == null) throw new ApiError(404, "No such playlist of yours: " + id);
        return p;
    }

    private JsonElement editUserPlaylist(Request r) throws ApiError {
        JsonObject p = ownPlaylist(user(r), intParam(r, "userPlaylistId"));
        p.addProperty("title", r.required("title"));
        for (String field : new String[]{"intro", "thumbnail", "file"}) {
            if (r.param(field) != null) p.addProperty(field, r.param(field));
        }
        return JsonNull.INSTANCE;
    }

    private JsonElement removeUserPlaylist(Request r) throws ApiError {
        UserState user = user(r);
        int id = intParam(r, "userPlaylistId");
        ownPlaylist(user, id);
        user.playlists.remove(id);
        user.entries.values().removeIf(e -> Integer.parseInt(e[0]) == id);
        return JsonNull.INSTANCE;
    }

    /** A playlist of the user's as a PlaylistInfo: its songs carry the entry id as dataId. */
    private JsonElement userPlaylistDetail(Request r) throws ApiError {
        UserState user = user(r);
        int id = intParam(r, "playlistId");
        JsonObject p = ownPlaylist(user, id).deepCopy();
        p.addProperty("playlistId", id);
        p.addProperty("userPlayListId", id);
        p.add("songList", userPlaylistSongList(user, id));
        return p;
    }

    private JsonArray userPlaylistSongList(UserState user, int id) {
        JsonArray out = new JsonArray();
        for (int dataId : entries(user, id)) {
            JsonObject song = song(user.entries.get(dataId)[1], user);
            song.addProperty("dataId", dataId);
            song.addProperty("playlistId", id);
            out.add(song);
        }
        return out;
    }

    private JsonElement userPlaylistSongs(Request r) throws ApiError {
        UserState user = user(r);
        int id = intParam(r, "userPlaylistId");
        ownPlaylist(user, id);
        return page(r, userPlaylistSongList(user, id));
    }

    /** Adds a song to each of the user's playlists named, once per playlist. */
    private JsonElement addPlaylistSong(Request r) throws ApiError {
        UserState user = user(r);
        addToPlaylists(user, songKey(r), r.params.getOrDefault("userPlaylistId", List.of()));
        return JsonNull.INSTANCE;
    }

    private void addToPlaylists(UserState user, String key, List<String> ids) throws ApiError {
        if (ids.isEmpty()) throw new ApiError(400, "Missing parameter: playlist");
        for (String raw : ids) {
            int id;
            try {
                id = Integer.parseInt(raw);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "Not a number: " + raw);
            }
            ownPlaylist(user, id);
            boolean present = entries(user, id).stream().anyMatch(d -> user.entries.get(d)[1].equals(key));
            if (!present) user.entries.put(++nextId, new String[]{String.valueOf(id), key});
        }
    }

    /** A song found by a video search becomes a catalogue song (songType 9), then is added. */
    private JsonElement addSearchSong(Request r) throws ApiError {
        UserState user = user(r);
        String videoId = r.required("videoId");
        String key = null;
        for (Map.Entry<String, JsonObject> e : songs.entrySet()) {
            if (videoId.equals(text(e.getValue(), "videoId"))) key = e.getKey();
        }
        if (key == null) {
            JsonObject song = new JsonObject();
            song.addProperty("songId", ++nextId);
            song.addProperty("songType", "9");
            song.addProperty("title", r.required("title"));
            song.addProperty("videoId", videoId);
            song.addProperty("thumbnail", r.param("thumbnail"));
            song.addProperty("duration", r.param("duration") == null ? 0 : intParam(r, "duration"));
            song.addProperty("viewCount", r.param("viewCount") == null ? 0 : Long.parseLong(r.param("viewCount")));
            song.addProperty("laudNum", 0);
            song.addProperty("available", 1);
            key = key(song);
            songs.put(key, song);
        }
        addToPlaylists(user, key, r.params.getOrDefault("parentId", List.of()));
        return JsonNull.INSTANCE;
    }

    private JsonElement removePlaylistSong(Request r) throws ApiError {
        UserState user = user(r);
        if (user.entries.remove(intParam(r, "dataId")) == null) throw new ApiError(404, "No such entry: " + r.param("dataId"));
        return JsonNull.INSTANCE;
    }

    // ---- share, report, upload, push token, tracking ----

    /** A share link for a song or playlist: a new code each time, kept with what it points at. */
    private JsonElement shareUrl(Request r) throws ApiError {
        JsonObject target = new JsonObject();
        target.addProperty("bizId", intParam(r, "bizId"));
        target.addProperty("category", r.required("category"));
        target.addProperty("shareTime", r.required("shareTime"));
        String code = Integer.toString(++nextId, 36) + Integer.toString(shares.size() + 1, 36);
        shares.put(code, target);
        return new JsonPrimitive(seed.get("shareBaseUrl").getAsString() + code);
    }

    private JsonElement report(Request r) throws ApiError {
        JsonObject entry = new JsonObject();
        entry.addProperty("content", r.required("content"));
        entry.addProperty("dataId", r.required("dataId"));
        entry.addProperty("dataType", intParam(r, "dataType"));
        entry.addProperty("uid", r.uid);
        reports.add(entry);
        return JsonNull.INSTANCE;
    }

    private JsonElement fcmToken(Request r) throws ApiError {
        fcmTokens.put(r.uid == null ? "" : r.uid, r.required("fcmToken"));
        return JsonNull.INSTANCE;
    }

    private JsonElement buriedPoint(Request r) throws ApiError {
        JsonObject entry = new JsonObject();
        for (String name : r.params.keySet()) entry.addProperty(name, r.param(name));
        r.required("event");
        events.add(entry);
        return JsonNull.INSTANCE;
    }

    /** A multipart upload: the file is kept and its link given as both file and thumbnail. */
    private JsonElement upload(Request r) throws ApiError {
        // The whole request body is kept as the file, multipart boundaries and part headers
        // included, because dispatch never splits it into parts the way a multipart parser would.
        // A client that downloads the returned link gets those raw bytes back.
        if (r.body == null || r.body.length == 0) throw new ApiError(400, "Missing parameter: file");
        String name = (++nextId) + ".bin";
        uploads.put(name, r.body);
        JsonObject o = new JsonObject();
        o.addProperty("file", "http://127.0.0.1:" + port() + "/files/" + name);
        o.addProperty("thumbnail", "http://127.0.0.1:" + port() + "/files/" + name);
        return o;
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
            byte[] file;
            synchronized (lock) {
                file = path.startsWith("/files/") ? uploads.get(path.substring(7)) : null;
            }
            if (file != null) {
                exchange.sendResponseHeaders(200, file.length);
                exchange.getResponseBody().write(file);
                return;
            }
            if (handler == null) {
                send(exchange, 404, "{\"status\":404,\"data\":null,\"msg\":\"Not found: "
                        + method + " " + path.replace("\"", "") + "\"}");
                return;
            }
            Map<String, List<String>> params = new LinkedHashMap<>();
            parseUrlEncoded(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), params);
                body = null;
            }
            Request request = new Request(method, path, params, exchange.getRequestHeaders().getFirst("uid"));
            request.body = body;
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

    /** The tracked events received so far, oldest first. */
    public List<JsonObject> events() {
        synchronized (lock) {
            return new ArrayList<>(events);
        }
    }

    /** The push token registered for a uid ("" without a login), or null. */
    public String fcmToken(String uid) {
        synchronized (lock) {
            return fcmTokens.get(uid);
        }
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
