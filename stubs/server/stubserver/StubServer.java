// Stands in for the app's backend (api/) and the "fMovies" endpoints (fmovies/), plus placeholder
// images (img/), the videos its embed answers name (fmovies/video/) and the Scrapper's playlist proxy
// (playlist.m3u8). Answers are computed from data.json (on the classpath) and the request.
package stubserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Serves a made-up catalogue over HTTP on 127.0.0.1. The constructor builds movies, shows,
 * seasons, episodes and player ids once from data.json. handle then routes each request to a
 * computed JSON answer, a single-colour PNG, a silent WAV or a proxied playlist. The settings map
 * is the only state that callers can change while the server runs. start must come before port or
 * stop, since both read the server that start creates.
 */
public final class StubServer {
    private static final int PAGE_SIZE = 20;
    private static final int VIDEO_SECONDS = 60;
    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    private static final Pattern SEASON = Pattern.compile("data-season=\"(\\d+)\"");

    /** The settings answer; tests may change it, e.g. {@code server.settings.put("latest_version", 101)}. */
    public final Map<String, Object> settings = new ConcurrentHashMap<>();

    private final Map<String, Object> data;
    private final List<Map<String, Object>> movies = new ArrayList<>();
    private final List<Map<String, Object>> shows = new ArrayList<>();
    private final Map<Long, Map<String, Object>> media = new LinkedHashMap<>();
    private final Map<Long, String[]> moviePlayers = new HashMap<>();
    private final Map<Long, List<Map<String, Object>>> seasons = new HashMap<>();
    private final Set<String> players = new HashSet<>();
    private HttpServer server;
    private ExecutorService executor;

    @SuppressWarnings("unchecked")
    private StubServer() throws IOException {
        String text;
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        data = (Map<String, Object>) norm(JSON.fromJson(text));
        settings.putAll(map(data.get("settings")));
        List<Object> genres = new ArrayList<>();
        for (Object c : list(data.get("categories"))) genres.add(map(c).get("genre"));

        Map<String, Object> m = map(data.get("movies"));
        List<Object> blank2 = list(m.get("blank_player_2")), none = list(m.get("no_players"));
        List<Object> titles = list(m.get("titles"));
        for (int i = 0; i < titles.size(); i++) {
            long id = num(m.get("first_id")) + i;
            String title = (String) titles.get(i);
            Map<String, Object> mv = item("movie", id, i, genres);
            mv.put("title", title);
            // Dates, runtimes and ratings come from the item's index, not from data, so the same
            // data.json gives the same values on every run; for example, index 3 gives 1998-04-10
            // and a runtime of 101.
            mv.put("release_date", String.format("%d-%02d-%02d", 1995 + i % 29, 1 + i % 12, 1 + i * 3 % 28));
            mv.put("overview", title + " is a movie of the stub catalogue.");
            mv.put("runtime", 80 + i * 7 % 70);
            // Ids listed under no_players get two empty player ids, and ids under blank_player_2
            // get an empty second one. Empty ids are later removed from players, so embed and
            // video requests for them answer 404.
            String p1 = none.contains(id) ? "" : "m" + id + "a";
            String p2 = none.contains(id) || blank2.contains(id) ? "" : "m" + id + "b";
            moviePlayers.put(id, new String[]{p1, p2});
            players.addAll(Arrays.asList(p1, p2));
            movies.add(mv);
        }

        Map<String, Object> s = map(data.get("shows"));
        List<Object> names = list(s.get("names"));
        for (int i = 0; i < names.size(); i++) {
            long id = num(s.get("first_id")) + i;
            String name = (String) names.get(i);
            int year = 2000 + i % 24;
            Map<String, Object> tv = item("tv", id, i + 1, genres);
            tv.put("name", name);
            tv.put("first_air_date", String.format("%d-%02d-01", year, 1 + i % 12));
            tv.put("overview", name + " is a show of the stub catalogue.");
            List<Map<String, Object>> list = new ArrayList<>();
            for (int sn = 1; sn <= 1 + i % 3; sn++) {
                List<Object> episodes = new ArrayList<>();
                for (int e = 1; e <= num(s.get("episodes_per_season")); e++) {
                    // Episode ids are built as show id * 100 + season * 10 + episode; for example,
                    // show 7, season 2, episode 3 gives 723.
                    long eid = id * 100 + sn * 10 + e;
                    Map<String, Object> ep = new LinkedHashMap<>();
                    ep.put("id", eid);
                    ep.put("name", name + " " + sn + "x" + e);
                    ep.put("episode_number", String.valueOf(e));
                    ep.put("season", sn);
                    ep.put("still_path", "/img/e" + eid);
                    ep.put("overview", "Episode " + e + " of season " + sn + " of " + name + ".");
                    ep.put("air_date", String.format("%d-%02d-%02d", year + sn - 1, 1 + i % 12, e * 7));
                    ep.put("vote_average", 6.0 + e % 4 / 2.0);
                    ep.put("player_1", "e" + eid + "a");
                    ep.put("player_2", "e" + eid + "b");
                    ep.put("premium", false);
                    players.addAll(Arrays.asList("e" + eid + "a", "e" + eid + "b"));
                    episodes.add(ep);
                }
                Map<String, Object> season = new LinkedHashMap<>();
                season.put("season_number", sn);
                season.put("name", "Season " + sn);
                season.put("episodes", episodes);
                list.add(season);
            }
            seasons.put(id, list);
            shows.add(tv);
        }
        players.remove("");
        for (Map<String, Object> x : movies) media.put(num(x.get("id")), x);
        for (Map<String, Object> x : shows) media.put(num(x.get("id")), x);
    }

    private static Map<String, Object> item(String type, long id, int i, List<Object> genres) {
        Map<String, Object> x = new LinkedHashMap<>();
        x.put("media_type", type);
        x.put("id", id);
        x.put("backdrop_path", "/img/b" + id);
        x.put("poster_path", "/img/p" + id);
        x.put("vote_average", (50 + i * 7 % 45) / 10.0);
        x.put("genre_ids", Arrays.asList(genres.get(i % genres.size()), genres.get((i + 1) % genres.size())));
        x.put("hash", "h" + id);
        x.put("encrypted_hash", "v" + id);
        x.put("premium", false);
        x.put("quality", i % 6 == 5 ? "CAM" : "HD");
        return x;
    }

    public static StubServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        StubServer s = new StubServer();
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        s.server.setExecutor(s.executor);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stub server on http://127.0.0.1:" + s.port() + "/");
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String hostHeader = ex.getRequestHeaders().getFirst("Host");
            String host = "http://" + (hostHeader != null ? hostHeader : "127.0.0.1:" + port());
            if (path.startsWith("/img/")) {
                // Every /img/ path gets a 40x60 PNG of one colour, with the hue taken from the
                // path's hash code. The same path always gives the same colour, and no image files
                // are read.
                send(ex, 200, "image/png", png(path));
                return;
            }
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/fmovies/video/") && path.endsWith(".mp4")
                    && players.contains(path.substring("/fmovies/video/".length(), path.length() - 4))) {
                // The video endpoint answers with 60 seconds of silent 8 kHz WAV audio, typed
                // audio/wav, for any known player id.
                send(ex, 200, "audio/wav", wav(VIDEO_SECONDS));
                return;
            }
            if (path.equals("/playlist.m3u8") && !q.getOrDefault("url", "").isBlank()) {
                playlist(ex, q);
                return;
            }
            if ("POST".equals(ex.getRequestMethod())) {
                q.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            Object answer;
            try {
                answer = route(path.substring(1).split("/"), q, host);
            } catch (NumberFormatException e) {
                answer = null;
            }
            if (answer == null) {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json", JSON.toJson(absolute(answer, host)).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object route(String[] p, Map<String, String> q, String host) {
        int page = q.containsKey("page") ? Integer.parseInt(q.get("page")) : 1;
        String b = p.length > 2 ? p[2] : null;
        if (p[0].equals("fmovies") && p.length == 3) {
            if (p[1].equals("seasons")) return htmlSeasons(b, q.get("vrf"));
            if (p[1].equals("embed")) return players.contains(b) ? obj("url", host + "/fmovies/video/" + b + ".mp4") : null;
            return null;
        }
        if (!p[0].equals("api") || p.length < 2) return null;
        switch (p[1]) {
            case "settings":
                return new LinkedHashMap<>(settings);
            case "feed":
                return feed();
            case "movies":
                return page(movies, page);
            case "top_searches":
                return page(byIds(list(data.get("top_searches"))), page);
            case "search": {
                String query = q.getOrDefault("query", "").toLowerCase(Locale.ROOT);
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> x : media.values()) {
                    Object title = x.containsKey("title") ? x.get("title") : x.get("name");
                    if (title.toString().toLowerCase(Locale.ROOT).contains(query)) found.add(x);
                }
                return page(found, page);
            }
            case "media":
                return page(byIds(Arrays.asList((Object[]) q.getOrDefault("ids", "").split(","))), page);
            case "categories":
                if (b == null) {
                    List<Object> cats = new ArrayList<>();
                    for (Object c : list(data.get("categories"))) {
                        Map<String, Object> cat = new LinkedHashMap<>(map(c));
                        cat.put("total", ofGenre(cat.remove("genre")).size());
                        cats.add(cat);
                    }
                    return obj("categories", cats);
                }
                for (Object c : list(data.get("categories"))) {
                    if (num(map(c).get("id")) == Long.parseLong(b)) return page(ofGenre(map(c).get("genre")), page);
                }
                return null;
            case "movie": {
                Map<String, Object> mv = b == null ? null : media.get(Long.parseLong(b));
                if (mv == null || !"movie".equals(mv.get("media_type"))) return null;
                Map<String, Object> d = new LinkedHashMap<>(mv);
                d.put("player_1", moviePlayers.get(num(mv.get("id")))[0]);
                d.put("player_2", moviePlayers.get(num(mv.get("id")))[1]);
                d.put("similar", similar(movies, mv));
                return d;
            }
            case "tv": {
                if (b == null) return page(shows, page);
                Map<String, Object> tv = media.get(Long.parseLong(b));
                if (tv == null || !"tv".equals(tv.get("media_type"))) return null;
                List<Map<String, Object>> list = seasons.get(num(tv.get("id")));
                if (p.length == 3) {
                    List<Object> brief = new ArrayList<>();
                    for (Map<String, Object> sn : list) {
                        Map<String, Object> x = new LinkedHashMap<>(sn);
                        x.remove("episodes");
                        brief.add(x);
                    }
                    Map<String, Object> d = new LinkedHashMap<>(tv);
                    d.put("seasons", brief);
                    d.put("similar", similar(shows, tv));
                    return d;
                }
                if (p.length == 5 && p[3].equals("season")) {
                    for (Map<String, Object> sn : list) {
                        if (num(sn.get("season_number")) == Integer.parseInt(p[4])) return sn;
                    }
                }
                return null;
            }
            case "parse_seasons": {
                // parse_seasons only counts the distinct data-season values in the html parameter.
                // Success is true when at least one is found, for any id in the catalogue.
                if (!media.containsKey(Long.parseLong(q.getOrDefault("id", "0")))) return null;
                Set<String> found = new HashSet<>();
                Matcher matcher = SEASON.matcher(q.getOrDefault("html", ""));
                while (matcher.find()) found.add(matcher.group(1));
                Map<String, Object> r = obj("success", !found.isEmpty());
                r.put("seasons", found.size());
                return r;
            }
            case "full_embed":
                return fullEmbed(q);
            default:
                return null;
        }
    }

    private Object htmlSeasons(String hash, String vrf) {
        for (Map<String, Object> x : media.values()) {
            if (!x.get("hash").equals(hash) || !x.get("encrypted_hash").equals(vrf)) continue;
            long id = num(x.get("id"));
            StringBuilder html = new StringBuilder("<div class=\"seasons\" data-id=\"" + hash + "\">\n");
            if ("movie".equals(x.get("media_type"))) {
                String[] pl = moviePlayers.get(id);
                html.append("<ul data-season=\"1\"><li><a data-ep=\"1\" data-player1=\"").append(pl[0])
                        .append("\" data-player2=\"").append(pl[1]).append("\">").append(x.get("title")).append("</a></li></ul>\n");
            } else {
                for (Map<String, Object> sn : seasons.get(id)) {
                    html.append("<ul data-season=\"").append(sn.get("season_number")).append("\">");
                    for (Object o : list(sn.get("episodes"))) {
                        Map<String, Object> ep = map(o);
                        html.append("<li><a data-ep=\"").append(ep.get("episode_number")).append("\" data-player1=\"")
                                .append(ep.get("player_1")).append("\" data-player2=\"").append(ep.get("player_2"))
                                .append("\">").append(ep.get("name")).append("</a></li>");
                    }
                    html.append("</ul>\n");
                }
            }
            return obj("html", html.append("</div>").toString());
        }
        return null;
    }

    private Object fullEmbed(Map<String, String> q) {
        String link1 = q.getOrDefault("player1", ""), link2 = q.getOrDefault("player2", "");
        Map<String, Object> pl = map(data.get("player"));
        // The player details are copied from data.json as they stand. Success only needs one
        // non-blank link, and the links themselves are not checked.
        Map<String, Object> r = obj("success", !(link1.isBlank() && link2.isBlank()));
        r.put("player1", playerLink(q, link1));
        r.put("player2", playerLink(q, link2));
        r.put("player_name", pl.get("name"));
        r.put("player_package_name", pl.get("package_name"));
        r.put("player_package_version", pl.get("package_version"));
        r.put("player_icon", pl.get("icon"));
        return r;
    }

    // The query string the player app reads (its "link" extra).
    private static String playerLink(Map<String, String> q, String link) {
        if (link.isBlank()) return "";
        String vid = link.substring(link.lastIndexOf('/') + 1).replace(".mp4", "");
        return "type=exo&is_scrapper=0&title=" + enc(q.getOrDefault("post_title", "")) + "&pID=" + enc(q.getOrDefault("id", ""))
                + "&vID=" + enc(vid) + "&url=" + enc(link) + "&referer=&video_referer=&appPrefix=stub";
    }

    /** 8 kHz mono 8-bit PCM of silence: a playable file whose duration the player learns. */
    public static byte[] wav(int seconds) {
        int n = 8000 * seconds;
        return ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN)
                .put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n).array();
    }

    // The Scrapper's playlist proxy: url and referer come Base64-encoded;
    // the playlist at url is fetched with that Referer and returned as it is.
    private static void playlist(HttpExchange ex, Map<String, String> q) throws IOException {
        String referer = unbase64(q.getOrDefault("referer", ""));
        HttpURLConnection conn = (HttpURLConnection) new URL(unbase64(q.get("url"))).openConnection();
        if (!referer.isEmpty()) conn.setRequestProperty("Referer", referer);
        int code = conn.getResponseCode();
        try (InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream()) {
            send(ex, code, "application/vnd.apple.mpegurl", in == null ? new byte[0] : in.readAllBytes());
        }
    }

    private static String unbase64(String s) {
        return new String(Base64.getDecoder().decode(s), StandardCharsets.UTF_8);
    }

    private List<Object> feed() {
        List<Object> out = new ArrayList<>();
        for (Object o : list(data.get("feed"))) {
            Map<String, Object> f = new LinkedHashMap<>(map(o));
            if (f.containsKey("id")) f.put("data", media.get(num(f.remove("id"))));
            if (f.containsKey("ids")) f.put("data", byIds(list(f.remove("ids"))));
            out.add(f);
        }
        return out;
    }

    private List<Map<String, Object>> byIds(List<Object> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object id : ids) {
            String s = id.toString().trim();
            Map<String, Object> x = s.matches("\\d+") ? media.get(Long.parseLong(s)) : null;
            if (x != null) out.add(x);
        }
        return out;
    }

    private List<Map<String, Object>> ofGenre(Object genre) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : media.values()) {
            if (list(x.get("genre_ids")).contains(genre)) out.add(x);
        }
        return out;
    }

    private static Map<String, Object> similar(List<Map<String, Object>> all, Map<String, Object> of) {
        Object genre = list(of.get("genre_ids")).get(0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : all) {
            if (x != of && list(x.get("genre_ids")).contains(genre) && out.size() < 10) out.add(x);
        }
        return page(out, 1);
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, int page) {
        int from = Math.min(all.size(), Math.max(0, (page - 1) * PAGE_SIZE));
        Map<String, Object> r = obj("page", page);
        r.put("results", new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE))));
        return r;
    }

    private static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB);
        int h = path.hashCode();
        Color c = Color.getHSBColor((h & 0xffff) / 65535f, 0.5f + (h >>> 16 & 0xff) / 1020f, 0.7f);
        for (int x = 0; x < 40; x++) for (int y = 0; y < 60; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // Image paths in the data are relative; answers carry them with this server's own address.
    private static Object absolute(Object o, String host) {
        if (o instanceof String && ((String) o).startsWith("/img/")) return host + o;
        if (o instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object x : (List<?>) o) out.add(absolute(x, host));
            return out;
        }
        if (o instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) out.put((String) e.getKey(), absolute(e.getValue(), host));
            return out;
        }
        return o;
    }

    // Moshi reads every number as a Double; whole ones become Longs so they are written without ".0".
    private static Object norm(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return ((Double) o).longValue();
        if (o instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object x : (List<?>) o) out.add(norm(x));
            return out;
        }
        if (o instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) out.put((String) e.getKey(), norm(e.getValue()));
            return out;
        }
        return o;
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, Object> obj(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    private static long num(Object o) {
        return ((Number) o).longValue();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return (List<Object>) o;
    }
}
