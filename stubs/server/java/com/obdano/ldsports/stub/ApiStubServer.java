/*
 * Serves a JSON HTTP API on the loopback address from one in-memory JsonObject database, which is
 * loaded from a class-path JSON resource at start and again on every reset. Each request goes
 * through serve, which calls the synchronized dispatch. Dispatch parses the query, the token and
 * the cookie, and recomputes every unpinned match's status from its times. It then tries the
 * routes in the order routes() added them, so the first matching pattern wins and the final
 * catch-all only sees paths nothing else took. Handlers read and change the shared tables through
 * find, rows, set and nextId, and throw ApiError to answer with a nonzero code inside the
 * envelope. start has to run before reset, because the seed text gets base substituted in.
 */
package com.obdano.ldsports.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stand-in for the app's HTTP API server (the host behind AppNetworkManager.BASE_URL that ClientApi
 * and CommonApi call) and for Qiniu's form-upload host, for tests and the local start. It listens on
 * 127.0.0.1 only and keeps its state in memory, seeded from stub-data.json on the class path.
 * Answers use the envelope {"code":0,"message":"","data":...}; code 10002 means "not logged in".
 * Payment pages answer unpaid: only {@link #markPaid} (called by a test) pays an order.
 */
public final class ApiStubServer {
    public static final int NOT_LOGIN = 10002;
    private static final long SMS_TTL_MS = 5 * 60_000L, PAY_SECONDS = 15 * 60;

    private interface Handler { Object handle(Req r) throws Exception; }
    private record Route(String method, Pattern path, boolean login, Handler handler) { }
    private record Raw(int status, String type, byte[] body) { }
    private static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }
    private static final class Req {
        String method, token; Integer uid; List<String> p = new ArrayList<>();
        Map<String, String> q = new HashMap<>(); byte[] raw; String type; HttpExchange ex;
        int pi(int i) { return Integer.parseInt(p.get(i)); }
        int qi(String k, int def) { String v = q.get(k); return v == null || v.isEmpty() ? def : Integer.parseInt(v); }
        JsonElement json() { return raw.length == 0 ? new JsonObject() : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)); }
        JsonObject b() { return json().getAsJsonObject(); }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Set<String> uploadTokens = new HashSet<>();
    private JsonObject db;
    private HttpServer server;
    private String base;

    public ApiStubServer() { routes(); }

    /** Binds 127.0.0.1 on a free port, loads the seed data and starts serving; returns the port. */
    public synchronized int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        reset();
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() { server.stop(0); }

    /** Base URL for the ldsports.api setting, e.g. http://127.0.0.1:PORT/ (also the upload host). */
    public String baseUrl() { return base; }

    /** Drops every session, code, upload and change, and reloads stub-data.json. */
    public synchronized void reset() throws IOException {
        try (InputStream in = ApiStubServer.class.getResourceAsStream("/stub-data.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base);
            // "@N" stands for now + N seconds, so seeded stage windows and deadlines stay current.
            Matcher m = Pattern.compile("\"@([+-]?\\d+)\"").matcher(text);
            long now = now();
            db = JsonParser.parseString(m.replaceAll(r -> String.valueOf(now + Long.parseLong(r.group(1))))).getAsJsonObject();
        }
        sessions.clear(); smsCodes.clear(); files.clear(); uploadTokens.clear();
        rows("signs").filter(s -> !s.has("options")).forEach(this::fillOptions);
    }

    /** The last SMS code "sent" to this phone number, or null. */
    public synchronized String lastSmsCode(String phone) { String[] c = smsCodes.get(phone); return c == null ? null : c[0]; }

    /** The uid a login token (the Authorization value, equal to the hf_esports cookie) belongs to, or null. */
    public synchronized String uidForToken(String token) { Integer u = sessions.get(token); return u == null ? null : String.valueOf(u); }

    /** What a payment provider's callback would do: marks an unpaid order paid. */
    public synchronized void markPaid(String orderNo) {
        String cdk = Long.toString(random.nextLong() & Long.MAX_VALUE, 36).toUpperCase();   // the code the goods is redeemed with
        set(find("orders", "order_no", orderNo), "status", 2, "pay_at", date(now()), "cdk", cdk);
    }

    /** Pins a match to another match_status; unpinned matches follow their times (see {@link #lifecycle}). */
    public synchronized void setMatchStatus(int matchId, String status) { set(match(matchId), "match_status", status, "pinned", 1); }

    /** Copies a seeded match count times under new ids, as if more matches had been published (list paging). */
    public synchronized void addMatches(int fromId, int count) {
        addRows("matches", fromId, count);
    }

    /** Copies a seeded row of a table (e.g. "teams") count times under new ids (list paging). */
    public synchronized void addRows(String table, int fromId, int count) {
        for (int i = 0; i < count; i++) arr(table).add(set(find(table, "id", fromId).deepCopy(), "id", nextId(table)));
    }

    /** Repeats the first entry of a row's list count times, e.g. a team's "members" or a match's "rank_bonus". */
    public synchronized void addEntries(String table, int id, String field, int count) {
        JsonArray list = find(table, "id", id).getAsJsonArray(field);
        for (int i = 0; i < count; i++) list.add(list.get(0).deepCopy());
    }

    // ------------------------------------------------------------------ routes

    private void on(String method, String path, boolean login, Handler h) {
        routes.add(new Route(method, Pattern.compile(path.replace("*", "([^/]+)")), login, h));
    }

    private void routes() {
        on("GET", "v1/open/options", false, r -> db.get("options"));
        on("POST", "v1/sms/send", false, this::sendSms);
        on("POST", "v1/account/login", false, this::login);
        on("POST", "v1/account/third-party-login", false, this::thirdLogin);
        on("POST", "v1/account/logout", false, r -> { sessions.remove(r.token); r.ex.getResponseHeaders().add("Set-Cookie", "hf_esports=; Path=/; Max-Age=0"); return new JsonObject(); });
        on("POST", "v1/user/bind/phone-number", true, this::bindPhone);
        on("GET", "v1/user", true, r -> userView(user(r.uid), true));
        on("GET", "v1/msg/unread", true, r -> obj("sys", num(user(r.uid), "sys_unread"), "notice", 0));
        on("POST", "v1/user/update", true, this::updateUser);
        on("POST", "v1/user/nickname", true, r -> {
            String n = str(r.b(), "nickname").trim();
            if (n.isEmpty() || n.length() > 16) throw new ApiError(400, "昵称需为1-16个字");
            user(r.uid).addProperty("nickname", n);
            return new JsonObject();
        });
        on("POST", "v1/user/cert", true, r -> {
            String name = str(r.b(), "card_name"), no = str(r.b(), "card_no");
            if (name.isEmpty() || !no.matches("\\d{17}[\\dXx]")) throw new ApiError(400, "身份信息有误");
            set(user(r.uid).getAsJsonObject("entry_info"), "full_name", name, "id_card", no);
            return new JsonObject();
        });
        on("POST", "esports/v1/upload/avatar", true, r -> {
            String url = store("avatar/" + r.uid + "-" + UUID.randomUUID() + ".jpg", multipart(r).get("file"));
            user(r.uid).addProperty("avatar", url);
            return obj("avatar", url);
        });
        on("POST", "v1/report/record", true, r -> { JsonObject f = r.b(); f.addProperty("uid", r.uid); arr("feedback").add(f); return new JsonObject(); });
        on("GET", "v1/recommend/collection/4/*", false, r -> obj("list", db.getAsJsonObject("recommend").get(r.p.get(0))));
        on("GET", "v1/match/games", false, r -> page(r, rows("games").filter(g -> (r.qi("is_asia", 0) == 0 || num(g, "is_asia") == 1)
                && (r.qi("is_match", 0) == 0 || num(g, "is_match") == 1))));
        on("GET", "v1/match/collection", false, this::matchList);
        on("GET", "v1/match/search", false, r -> page(r, publicMatches().filter(m -> str(m, "title").contains(r.q.getOrDefault("keyword", ""))).map(m -> matchView(m, r.uid))));
        on("GET", "v1/match/join", true, r -> page(r, rows("matches").filter(m -> { JsonObject s = sign(num(m, "id"), r.uid); return s != null && signStatus(s) == 1; }).map(m -> matchView(m, r.uid))));
        on("GET", "v1/match/issue", true, r -> page(r, rows("matches").filter(m -> num(m, "uid") == r.uid && !m.has("closed")).map(m -> matchView(m, r.uid))));
        on("GET", "v1/match/favorites", true, r -> page(r, ints(favorites(r.uid)).stream().map(id -> matchView(match(id), r.uid))));
        on("POST", "v1/user/favorite/*", true, r -> {
            JsonArray f = favorites(r.uid); int id = num(match(r.pi(0)), "id");
            boolean had = f.remove(new com.google.gson.JsonPrimitive(id));
            if (!had) f.add(id);
            return obj("favorite", !had);
        });
        on("GET", "v1/match/team", false, r -> page(r, rows("teams").filter(t -> num(t, "game_id") == r.qi("game_id", 0)).map(t -> pick(t, "id", "logo", "name", "region"))));
        on("GET", "v1/match/team/members", false, r -> {
            JsonObject t = find("teams", "id", r.qi("team_id", 0));
            return obj("asia_team", set(pick(t, "name", "logo", "region"), "game_name", str(find("games", "id", num(t, "game_id")), "name")), "members", t.get("members"));
        });
        on("GET", "v1/match/schedule/calendar", false, r -> days(r.q.get("month"), null));
        on("GET", "v1/match/schedule/calendar/day", false, r -> dayList(r, null));
        on("GET", "v1/match/schedule/my/calendar", true, r -> days(r.q.get("month"), r.uid).stream().map(d -> obj("day", d)).collect(Collectors.toList()));
        on("GET", "v1/match/schedule/my/calendar/day", true, r -> dayList(r, r.uid));
        on("GET", "v1/match/card/*", false, this::card);
        on("GET", "v1/match/*", false, r -> matchView(match(r.pi(0)), r.uid));
        on("POST", "v1/match/*/destroy", true, r -> {
            JsonObject m = owned(r);
            if (!"ready".equals(str(m, "match_status"))) throw new ApiError(400, "仅筹备中的赛事可关闭");
            m.addProperty("closed", 1);
            return new JsonObject();
        });
        on("GET", "v1/match/*/players", false, r -> {
            JsonObject m = match(r.pi(0));
            return obj("master", pick(user(num(m, "uid")), "uid", "avatar", "nickname"), "players", list(sides(m).stream().map(s -> side(m, s))));
        });
        on("GET", "v1/match/*/manage/players", true, r -> {
            JsonObject m = owned(r); boolean single = num(m, "type") == 1;
            Stream<JsonObject> regs = single ? rows("signs").filter(s -> num(s, "match_id") == num(m, "id"))
                    : rows("sign_teams").filter(t -> num(t, "match_id") == num(m, "id"));
            return obj("players", list(regs.map(x -> set(side(m, num(x, single ? "uid" : "id")), "status", num(x, "status")))));
        });
        on("GET", "v1/match/*/stage", false, r -> list(stages(r.pi(0)).stream().map(this::stageView)));
        on("GET", "v1/match/*/schedule/*/stage/*/match-type", false, r -> list(battles(r.pi(0)).filter(b -> num(b, "stage_id") == r.pi(1)).map(this::battleView)));
        on("POST", "v1/match/*/schedule/build", true, this::buildSchedule);
        on("POST", "v1/match/*/stage/*", true, r -> {
            owned(r, "scheduling");
            JsonObject st = find("stages", "id", r.pi(1)), in = r.b();
            for (String k : new String[]{"name", "bo_num", "start_time", "end_time"}) if (in.has(k)) st.add(k, in.get(k));
            return new JsonObject();
        });
        on("POST", "v1/match/*/delete/battle", true, r -> {
            owned(r, "scheduling");
            arr("stages").asList().removeIf(s -> num(s.getAsJsonObject(), "match_id") == r.pi(0));
            arr("battles").asList().removeIf(b -> num(b.getAsJsonObject(), "match_id") == r.pi(0));
            return new JsonObject();
        });
        on("POST", "v1/match/*/battle/*", true, r -> {
            owned(r, "scheduling");
            JsonObject in = r.b();
            set(battle(r), "home", num(in, "home"), "guest", num(in, "guest"));
            return new JsonObject();
        });
        on("POST", "v1/match/*/entry/*/stage/result", true, r -> {
            JsonObject m = owned(r, "playing"), st = find("stages", "id", r.pi(1));
            List<JsonObject> all = stages(r.pi(0));   // a round's window closes when the next one starts
            int i = all.indexOf(st);
            long end = i >= 0 && i + 1 < all.size() ? num(all.get(i + 1), "start_time") : num(st, "end_time");
            if (num(m, "judge_type") == 1 || now() < num(st, "start_time") || now() > end) throw new ApiError(400, "不在本轮成绩录入时间内");
            for (JsonElement e : r.json().getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject(), b = find("battles", "id", num(in, "id"));
                if (num(b, "stage_id") != r.pi(1)) throw new ApiError(400, "对阵不属于该阶段");
                decide(b, num(in, "home"), num(in, "guest"), 0);
            }
            return new JsonObject();
        });
        on("GET", "v1/match/*/my/schedule", true, r -> {
            int me = mySide(match(r.pi(0)), r.uid);
            return list(battles(r.pi(0)).filter(b -> me != 0 && (num(b, "home") == me || num(b, "guest") == me)).map(this::battleView));
        });
        on("GET", "v1/match/*/battle/*", true, this::battleDetail);
        on("POST", "v1/match/*/entry/*/player/result", true, this::playerResult);
        on("POST", "v1/match/*/arbitrate/*/battle", true, r -> {
            owned(r, "playing");
            JsonObject in = r.b(), b = battle(r);
            if (num(b, "status") != 1) throw new ApiError(400, "该对阵无需仲裁");
            decide(b, num(in, "home"), num(in, "guest"), 2);
            return new JsonObject();
        });
        on("GET", "v1/match/*/arbitration", true, r -> { owned(r); return list(battles(r.pi(0)).filter(b -> num(b, "status") > 0).map(this::battleView)); });
        on("GET", "v1/match/*/score/ranking", false, r -> ranking(match(r.pi(0))));
        on("GET", "v1/sign/option", true, r -> {
            JsonObject m = match(r.qi("match_id", 0));
            return obj("match", matchView(m, r.uid), "option", db.getAsJsonObject("forms").get(String.valueOf(num(m, "type"))).deepCopy(),
                    "match_addon", obj("match_final_award", str(m, "match_final_award")));
        });
        on("POST", "v1/sign/record", true, this::signUp);
        on("GET", "v1/sign/single/info", true, r -> {
            JsonObject m = match(r.qi("match_id", 0)); int target = r.qi("target", r.uid);
            JsonObject s = sign(num(m, "id"), target);
            if (s == null) throw new ApiError(404, "未找到报名信息");
            if (target != r.uid && num(m, "uid") != r.uid) throw new ApiError(403, "无权查看");
            return obj("match", matchView(m, r.uid), "status", signStatus(s), "tips", str(s, "tips"), "options", s.get("options"),
                    "member", pick(user(target), "uid", "nickname", "avatar", "mobile"));
        });
        on("GET", "v1/sign/team/info", true, r -> teamInfo(find("sign_teams", "id", r.qi("team_id", 0)), r.uid));
        on("GET", "v1/sign/team/info/tcode", true, r -> {
            JsonObject t = find("sign_teams", "tcode", r.q.getOrDefault("tcode", "").trim().toUpperCase());
            return obj("team_id", num(t, "id"), "match_id", num(t, "match_id"));
        });
        on("POST", "v1/sign/record/edit", true, r -> {
            JsonObject in = r.b(), s = mySign(in, r.uid);
            JsonArray opts = s.getAsJsonArray("options");
            for (JsonElement g : in.getAsJsonArray("sign_record_options")) {
                String id = str(g.getAsJsonObject(), "identity");
                opts.asList().removeIf(o -> id.equals(str(o.getAsJsonObject(), "identity")));
                opts.add(g);
            }
            return new JsonObject();
        });
        on("POST", "v1/sign/audit", true, r -> {
            JsonObject in = r.b(), m = match(num(in, "match_id"));
            if (num(m, "uid") != r.uid) throw new ApiError(403, "无权操作");
            if (!Set.of("signing", "wait_schedule").contains(str(m, "match_status"))) throw new ApiError(400, "当前不在报名审核时间内");
            int status = num(in, "status");
            if (status == 0 && str(in, "remark").isEmpty()) throw new ApiError(400, "请填写驳回原因");
            JsonObject s = sign(num(m, "id"), num(in, "target"));
            if (s == null) throw new ApiError(404, "未找到报名信息");
            JsonObject holder = num(s, "team_id") != 0 ? find("sign_teams", "id", num(s, "team_id")) : s;
            set(holder, "status", status == 1 ? 1 : 0, "tips", status == 1 ? "" : str(in, "remark"));
            return new JsonObject();
        });
        on("POST", "v1/sign/retry", true, r -> {
            JsonObject s = mySign(r.b(), r.uid);
            JsonObject holder = num(s, "team_id") != 0 ? find("sign_teams", "id", num(s, "team_id")) : s;
            if (num(holder, "status") != 0) throw new ApiError(400, "当前状态无需重新提交");
            set(holder, "status", 2, "tips", "");
            return new JsonObject();
        });
        on("GET", "v1/sign/out", true, r -> {
            JsonObject s = mySign(obj("match_id", r.qi("match_id", 0)), r.uid);
            if (num(s, "is_leader") == 1) {
                arr("signs").asList().removeIf(x -> num(x.getAsJsonObject(), "team_id") == num(s, "team_id"));
                arr("sign_teams").remove(find("sign_teams", "id", num(s, "team_id")));
            } else arr("signs").remove(s);
            return new JsonObject();
        });
        on("GET", "v1/sign/team/out", true, r -> {
            JsonObject s = mySign(obj("match_id", r.qi("match_id", 0)), r.uid), kicked = sign(r.qi("match_id", 0), r.qi("uid", 0));
            if (num(s, "is_leader") != 1 || kicked == null || num(kicked, "team_id") != num(s, "team_id") || kicked == s)
                throw new ApiError(403, "无权操作");
            arr("signs").remove(kicked);
            return new JsonObject();
        });
        on("GET", "v1/sign/matches", true, r -> list(rows("signs").filter(s -> num(s, "uid") == r.uid).map(s -> {
            JsonObject m = match(num(s, "match_id"));
            return set(pick(matchView(m, r.uid), "type", "game_logo", "title"), "match_id", num(m, "id"), "team_id", num(s, "team_id"),
                    "member", rows("signs").filter(x -> num(s, "team_id") != 0 && num(x, "team_id") == num(s, "team_id")).count(),
                    "limit", num(m, "team_size"), "status", signStatus(s));
        })));
        on("GET", "v1/mall/goods/list", false, r -> page(r, rows("goods").map(g -> pick(g, "id", "title", "cover_img", "price", "price_ago", "discount", "sale_cnt", "is_time_limit"))));
        on("GET", "v1/mall/goods/*", false, r -> find("goods", "id", r.pi(0)));
        on("POST", "v1/mall/goods/buy", true, this::buy);
        on("GET", "v1/mall/order/list", true, r -> {
            int st = r.qi("status", 0);
            return page(r, rows("orders").filter(o -> num(o, "uid") == r.uid).map(this::orderView)   // closes lapsed orders first
                    .filter(o -> st == 0 || st == -2 || num(o, "status") == st).sorted(Comparator.comparing(o -> -num(o, "id"))));
        });
        on("GET", "v1/mall/order/detail/*", true, r -> orderView(myOrder(r, "order_no", r.p.get(0))));
        on("GET", "v1/mall/order/repay/*", true, r -> {
            JsonObject o = orderView(myOrder(r, "order_no", r.p.get(0)));
            if (num(o, "status") != 1) throw new ApiError(400, "订单不可支付");
            return obj("redirect_url", payUrl(o));
        });
        on("POST", "v1/mall/order/cancel/*", true, r -> {
            JsonObject o = orderView(myOrder(r, "id", r.pi(0)));
            if (num(o, "status") != 1) throw new ApiError(400, "订单不可取消");
            myOrder(r, "id", r.pi(0)).addProperty("status", -1);
            JsonObject g = find("goods", "id", num(o, "goods_id"));
            set(g, "stock", num(g, "stock") + num(o, "buy_cnt"));
            return new JsonObject();
        });
        on("POST", "v1/open/upload/token", false, r -> {
            JsonObject in = r.b(); JsonArray tokens = new JsonArray();
            String kind = in.has("token") ? "image" : in.has("video") ? "video" : in.has("audio") ? "audio" : "file";
            JsonArray asked = in.has("token") ? in.getAsJsonArray("token") : new JsonArray();
            if (asked.isEmpty()) asked.add(new JsonObject());
            for (JsonElement e : asked) {
                String name = str(e.getAsJsonObject(), "filename").replaceAll("[^\\w.-]", "_");
                tokens.add(obj("filename", kind + "/" + UUID.randomUUID() + (name.isEmpty() ? "" : "-" + name), "token", uploadToken()));
            }
            return obj("tokens", tokens);
        });
        // Qiniu form upload (the upload host is this server's root) and the stored files.
        on("POST", "", false, r -> {
            Map<String, byte[]> parts = multipart(r);
            String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : "";
            // Qiniu checks a token's signature and its policy deadline; here the only check is
            // that the exact string was handed out by uploadToken since the last reset, and the
            // deadline written into the policy is never compared with the clock.
            if (!uploadTokens.contains(token) || !parts.containsKey("file"))
                return new Raw(401, "application/json", "{\"error\":\"invalid upload token\"}".getBytes(StandardCharsets.UTF_8));
            // Qiniu, when no key is given and the policy sets none, names the file after its
            // content hash; here the file gets a random UUID under "file/", so uploading the same
            // bytes twice gives two keys.
            String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : "file/" + UUID.randomUUID();
            String url = store(key, parts.get("file"));
            // Qiniu's default reply to a form upload is an object holding the file's hash and key;
            // this reply adds a code, a url and a data object, and sends no hash.
            JsonObject o = obj("code", 0, "url", url, "key", key, "data", obj("url", url, "id", key));
            return new Raw(200, "application/json", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        });
        on("GET", "file/(.+)", false, r -> {
            byte[] f = files.get(r.p.get(0));
            // The seeded pictures (avatars, banners, posters) are all one 1x1 PNG.
            if (f == null && r.p.get(0).startsWith("img/")) f = Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
            if (f == null) return new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            String type = URLConnection.guessContentTypeFromName(r.p.get(0));
            return new Raw(200, type == null ? "application/octet-stream" : type, f);
        });
        on("GET", "pay/*", false, r -> {
            JsonObject o = find("orders", "order_no", r.p.get(0));
            return html("订单支付", "订单 " + str(o, "order_no") + "：" + (num(orderView(o), "status") == 2 ? "已支付" : "未支付") + "（支付为替身页面，不会收款）");
        });
        // Any other page (H5 match pages, agreements): a plain stand-in page.
        on("GET", "(?!v1/|esports/).{0,}", false, r -> html("LDSports", "/" + r.ex.getRequestURI().getPath().substring(1)));
    }

    // ------------------------------------------------------------------ dispatch

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        try {
            try {
                out = dispatch(ex);
            } catch (ApiError e) {
                out = envelope(e.code, e.getMessage(), JsonNull.INSTANCE);
            } catch (Exception e) {
                e.printStackTrace();
                out = envelope(500, "server error: " + e, JsonNull.INSTANCE);
            }
            Raw raw = out instanceof Raw ? (Raw) out : new Raw(200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            System.out.println("[api-stub] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> "
                    + (out instanceof JsonObject ? "code " + ((JsonObject) out).get("code") : "http " + raw.status()));
            ex.getResponseHeaders().set("Content-Type", raw.type());
            ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
            ex.sendResponseHeaders(raw.status(), raw.body().length == 0 ? -1 : raw.body().length);
            ex.getResponseBody().write(raw.body());
        } finally {
            ex.close();
        }
    }

    private synchronized Object dispatch(HttpExchange ex) throws Exception {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod();
        r.raw = ex.getRequestBody().readAllBytes();
        r.type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) for (String kv : query.split("&")) {
            String[] p = kv.split("=", 2);
            r.q.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        r.token = ex.getRequestHeaders().getFirst("Authorization");
        if (r.token == null || !sessions.containsKey(r.token)) r.token = cookie(ex, "hf_esports");
        r.uid = r.token == null ? null : sessions.get(r.token);
        rows("matches").filter(m -> !m.has("pinned")).forEach(m -> m.addProperty("match_status", lifecycle(m)));
        String path = ex.getRequestURI().getPath().substring(1);
        for (Route route : routes) {
            Matcher m = route.path().matcher(path);
            if (!route.method().equals(r.method) || !m.matches()) continue;
            for (int i = 1; i <= m.groupCount(); i++) r.p.add(m.group(i));
            if (route.login() && r.uid == null) throw new ApiError(NOT_LOGIN, "请先登录");
            Object data = route.handler().handle(r);
            return data instanceof Raw ? data : envelope(0, "", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return new Raw(404, "application/json", GSON.toJson(envelope(404, "no such endpoint: " + r.method + " /" + path, JsonNull.INSTANCE)).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject envelope(int code, String message, JsonElement data) { return obj("code", code, "message", message, "data", data); }

    // ------------------------------------------------------------------ accounts

    private Object sendSms(Req r) {
        JsonObject in = r.b();
        String phone = str(in, in.has("phone") ? "phone" : "mobile");
        if (!phone.matches("\\d{5,15}")) throw new ApiError(400, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + SMS_TTL_MS)});
        System.out.println("[api-stub] SMS code for " + phone + ": " + code);
        return new JsonObject();
    }

    private void useCode(String phone, String code) {
        String[] c = smsCodes.get(phone);
        if (c == null || !c[0].equals(code) || System.currentTimeMillis() > Long.parseLong(c[1])) throw new ApiError(1001, "验证码错误或已过期");
        smsCodes.remove(phone);
    }

    private Object login(Req r) {
        JsonObject in = r.b();
        String mobile = str(in, "mobile");
        JsonObject u = rows("users").filter(x -> mobile.equals(str(x, "mobile"))).findFirst().orElse(null);
        if (in.has("code")) {
            useCode(mobile, str(in, "code"));
            if (u == null) {   // an SMS login with a new number opens an account
                u = newUser(str(in, "countryCode"), mobile, "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            }
        } else if (u == null || str(in, "password").isEmpty() || !str(in, "password").equals(str(u, "password"))) {
            throw new ApiError(1002, "手机号或密码错误");
        }
        return session(r, u);
    }

    private Object thirdLogin(Req r) {
        JsonObject in = r.b();
        String openid = str(in, "identity");
        if (openid.isEmpty() || str(in, "access_token").isEmpty()) throw new ApiError(1003, "授权失败");
        JsonObject u = rows("users").filter(x -> openid.equals(str(x, "wx_openid"))).findFirst().orElse(null);
        if (u == null) {
            u = newUser("", "", "微信用户");
            u.addProperty("wx_openid", openid);
        }
        return session(r, u);
    }

    private Object bindPhone(Req r) {
        JsonObject in = r.b(), me = user(r.uid);
        String mobile = str(in, "mobile");
        useCode(mobile, str(in, "code"));
        JsonObject other = rows("users").filter(x -> mobile.equals(str(x, "mobile")) && x != me).findFirst().orElse(null);
        if (other != null && num(in, "force") != 1) {
            return obj("bind_data", set(pick(other, "avatar", "nickname"), "mobile", "+" + str(other, "area") + "-" + mobile,
                    "wechat_avatar", str(me, "avatar"), "wechat_name", str(me, "nickname")));
        }
        if (other != null) other.addProperty("mobile", "");
        set(me, "mobile", mobile, "area", str(in, "countryCode"));
        return new JsonObject();
    }

    private Object updateUser(Req r) {
        JsonObject in = r.b(), u = user(r.uid);
        if (in.has("entry_info")) for (Map.Entry<String, JsonElement> e : in.getAsJsonObject("entry_info").entrySet())
            if (Set.of("school", "qq", "wx").contains(e.getKey())) u.getAsJsonObject("entry_info").add(e.getKey(), e.getValue());
        for (String k : new String[]{"nickname", "avatar", "gender"}) if (in.has(k)) u.add(k, in.get(k));
        return new JsonObject();
    }

    private JsonObject newUser(String area, String mobile, String nickname) {
        JsonObject u = obj("uid", rows("users").mapToInt(x -> num(x, "uid")).max().orElse(10000) + 1, "area", area.isEmpty() ? "86" : area,
                "mobile", mobile, "password", "", "nickname", nickname, "avatar", base + "file/img/avatar-default.png", "gender", "0",
                "entry_info", obj("full_name", "", "id_card", "", "school", "", "qq", "", "wx", ""));
        arr("users").add(u);
        return u;
    }

    private JsonObject session(Req r, JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, num(u, "uid"));
        r.ex.getResponseHeaders().add("Set-Cookie", "hf_esports=" + token + "; Path=/");
        return set(userView(u, false), "token", token);
    }

    private JsonObject userView(JsonObject u, boolean full) {
        JsonObject v = pick(u, "uid", "nickname", "avatar", "mobile", "gender", "area");
        if (full) v.add("entry_info", u.get("entry_info"));
        return v;
    }

    private Object card(Req r) {
        int uid = r.pi(0);
        List<JsonObject> joined = rows("signs").filter(s -> num(s, "uid") == uid).map(s -> match(num(s, "match_id"))).collect(Collectors.toList());
        int win = 0, lose = 0;
        for (JsonObject m : joined) for (JsonObject rank : ranking(m)) if (num(rank.getAsJsonObject("team"), "uid") == mySide(m, uid)) {
            win += num(rank, "win"); lose += num(rank, "lose");
        }
        List<String> games = joined.stream().map(m -> str(find("games", "id", num(m, "game_id")), "name")).distinct().collect(Collectors.toList());
        return set(pick(user(uid), "uid", "avatar", "nickname"), "created", rows("matches").filter(m -> num(m, "uid") == uid).count(),
                "joined", joined.size(), "win", win, "lose", lose, "good_at", games.isEmpty() ? "" : games.get(0), "games", games);
    }

    // ------------------------------------------------------------------ matches

    private Stream<JsonObject> publicMatches() { return rows("matches").filter(m -> num(m, "status") == 1 && !m.has("closed")); }

    private Object matchList(Req r) {
        Map<Integer, List<String>> codes = Map.of(1, List.of("ready"), 2, List.of("signing"),
                4, List.of("wait_schedule", "scheduling", "scheduled"), 6, List.of("playing"), 0, List.of("over"));
        int st = r.qi("matchStatus", -1), game = r.qi("gameId", -1);
        return page(r, publicMatches().filter(m -> (st == -1 || codes.getOrDefault(st, List.of()).contains(str(m, "match_status")))
                && (game == -1 || num(m, "game_id") == game)).map(m -> matchView(m, r.uid)));
    }

    private JsonObject matchView(JsonObject m, Integer uid) {
        JsonObject g = find("games", "id", num(m, "game_id")), s = uid == null ? null : sign(num(m, "id"), uid);
        return set(m.deepCopy(), "game_name", str(g, "name"), "game_logo", str(g, "logo"), "sign_num", sides(m).size(),
                "sign_target_cnt", num(m, "team_size"), "is_signed", s == null ? 0 : 1, "team_id", s == null ? 0 : num(s, "team_id"));
    }

    /** The match of the path, if the caller organises it and it is in one of the given states (any, if none given). */
    private JsonObject owned(Req r, String... states) {
        JsonObject m = match(r.pi(0));
        if (num(m, "uid") != r.uid) throw new ApiError(403, "无权操作");
        if (states.length > 0 && !List.of(states).contains(str(m, "match_status"))) throw new ApiError(400, "赛事当前状态不可进行此操作");
        return m;
    }

    /** The match lifecycle by its times: ready → signing → scheduling → playing → over (finished). */
    private static String lifecycle(JsonObject m) {
        long now = now();
        return now < num(m, "start_time") ? "ready" : now < num(m, "sign_end_time") ? "signing"
                : now < num(m, "battle_start_time") ? "scheduling" : now < num(m, "end_time") ? "playing" : "over";
    }

    /** The approved sides of a match: user uids for individual matches, sign team ids for team matches. */
    private List<Integer> sides(JsonObject m) {
        int id = num(m, "id");
        return (num(m, "type") == 1 ? rows("signs").filter(s -> num(s, "match_id") == id && num(s, "status") == 1).map(s -> num(s, "uid"))
                : rows("sign_teams").filter(t -> num(t, "match_id") == id && num(t, "status") == 1).map(t -> num(t, "id"))).collect(Collectors.toList());
    }

    private int mySide(JsonObject m, Integer uid) {
        JsonObject s = uid == null ? null : sign(num(m, "id"), uid);
        return s == null ? 0 : num(m, "type") == 1 ? uid : num(s, "team_id");
    }

    private JsonObject side(JsonObject m, int id) {
        if (id == 0) return obj("uid", 0);
        if (num(m, "type") == 1) return pick(user(id), "uid", "avatar", "nickname");
        JsonObject leader = sign(num(m, "id"), num(find("sign_teams", "id", id), "leader_uid"));
        return obj("uid", id, "avatar", formValue(leader, "team_detail", "team_logo"), "nickname", formValue(leader, "team_detail", "team_name"));
    }

    private List<JsonObject> stages(int matchId) {
        return rows("stages").filter(s -> num(s, "match_id") == matchId).sorted(Comparator.comparing(s -> num(s, "id"))).collect(Collectors.toList());
    }

    private Stream<JsonObject> battles(int matchId) {
        match(matchId);
        return rows("battles").filter(b -> num(b, "match_id") == matchId).sorted(Comparator.comparing(b -> num(b, "stage_id") * 10000 + num(b, "group_id")));
    }

    private JsonObject battle(Req r) {
        JsonObject b = find("battles", "id", r.pi(1));
        if (num(b, "match_id") != r.pi(0)) throw new ApiError(404, "对阵不存在");
        return b;
    }

    private JsonObject stageView(JsonObject s) {
        return set(s.deepCopy(), "stage_start_time", s.get("start_time"), "stage_end_time", s.get("end_time"));
    }

    private JsonObject battleView(JsonObject b) {
        JsonObject m = match(num(b, "match_id")), s = find("stages", "id", num(b, "stage_id"));
        List<JsonObject> st = stages(num(m, "id"));
        int i = st.indexOf(s);
        return set(pick(b, "id", "match_id", "stage_id", "group_id", "home_score", "guest_score", "status"), "stage_name", str(s, "name"),
                "bo_num", num(s, "bo_num"), "stage_start_time", num(s, "start_time"), "stage_end_time", num(s, "end_time"),
                "next_stage_start_time", i + 1 < st.size() ? num(st.get(i + 1), "start_time") : 0,
                "home", side(m, num(b, "home")), "guest", side(m, num(b, "guest")));
    }

    private Object battleDetail(Req r) {
        JsonObject m = match(r.pi(0)), b = battle(r), v = battleView(b);
        int me = mySide(m, r.uid);
        String angle = me != 0 && me == num(b, "home") ? "home" : me != 0 && me == num(b, "guest") ? "guest" : num(m, "uid") == r.uid ? "judge" : "";
        boolean player = angle.equals("home") || angle.equals("guest"), judge = angle.equals("judge") && num(b, "status") == 1;
        set(v, "view_angle", angle, "submittable", judge || player && num(b, "status") == -1 && num(m, "judge_type") == 1 && num(b, "guest") != 0,
                "need_submit", judge || player && !b.getAsJsonObject(angle + "_snapshot").has("shot"));
        for (String k : new String[]{"home", "guest"}) {
            int id = num(b, k);
            JsonObject u = id == 0 ? null : user(num(m, "type") == 1 ? id : num(find("sign_teams", "id", id), "leader_uid"));
            JsonObject c = u == null ? obj("uid", 0) : set(pick(u, "uid", "avatar", "nickname", "mobile"), "wx", u.getAsJsonObject("entry_info").get("wx"),
                    "qq", u.getAsJsonObject("entry_info").get("qq"));
            set(v, k + "_contact", c, k + "_snapshot", b.get(k + "_snapshot"));
        }
        return v;
    }

    private Object playerResult(Req r) {
        JsonObject m = match(r.pi(0)), b = battle(r), in = r.b();
        int me = mySide(m, r.uid);
        String mine = me != 0 && me == num(b, "home") ? "home" : me != 0 && me == num(b, "guest") ? "guest" : null;
        if (mine == null) throw new ApiError(403, "你不是本场比赛的选手");
        if (num(b, "status") != -1 || num(m, "judge_type") != 1 || !"playing".equals(str(m, "match_status"))) throw new ApiError(400, "当前不可提交成绩");
        if (str(in, "shot").isEmpty()) throw new ApiError(400, "请上传比赛截图");
        b.add(mine + "_snapshot", obj("shot", str(in, "shot"), "home_score", num(in, "home"), "guest_score", num(in, "guest")));
        JsonObject other = b.getAsJsonObject((mine.equals("home") ? "guest" : "home") + "_snapshot");
        if (other.has("shot")) {
            if (num(other, "home_score") == num(in, "home") && num(other, "guest_score") == num(in, "guest")) decide(b, num(in, "home"), num(in, "guest"), 0);
            else b.addProperty("status", 1);   // the two sides disagree: the organiser arbitrates
        }
        return new JsonObject();
    }

    /** Sets a battle's result and, in an elimination match, moves the winner into the next stage. */
    private void decide(JsonObject b, int home, int guest, int status) {
        set(b, "home_score", home, "guest_score", guest, "status", status);
        JsonObject m = match(num(b, "match_id"));
        if (num(m, "match_rule") != 0) return;
        List<JsonObject> st = stages(num(m, "id"));
        int i = st.indexOf(find("stages", "id", num(b, "stage_id"))), g = num(b, "group_id");
        if (i + 1 >= st.size()) return;
        int winner = num(b, "guest") == 0 || home >= guest ? num(b, "home") : num(b, "guest");
        battles(num(m, "id")).filter(x -> num(x, "stage_id") == num(st.get(i + 1), "id") && num(x, "group_id") == (g + 1) / 2)
                .forEach(x -> x.addProperty(g % 2 == 1 ? "home" : "guest", winner));
    }

    private Object buildSchedule(Req r) {
        JsonObject m = owned(r);
        int id = num(m, "id");
        if (!"scheduling".equals(str(m, "match_status"))) throw new ApiError(400, "当前不可编排对阵");
        List<Integer> p = sides(m);
        if (p.size() < 2) throw new ApiError(400, "报名人数不足");
        arr("stages").asList().removeIf(s -> num(s.getAsJsonObject(), "match_id") == id);
        arr("battles").asList().removeIf(b -> num(b.getAsJsonObject(), "match_id") == id);
        List<JsonObject> st = new ArrayList<>();
        for (JsonElement e : r.json().getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject(), s = obj("id", nextId("stages"), "match_id", id, "name", str(in, "name"), "bo_num", num(in, "bo_num"),
                    "start_time", num(in, "start_time"), "end_time", num(in, "end_time"));
            arr("stages").add(s);
            st.add(s);
        }
        if (num(m, "match_rule") == 0) {
            int count = (p.size() + 1) / 2;
            for (int i = 0; i < st.size(); i++, count = (count + 1) / 2)
                for (int g = 1; g <= count; g++)
                    addBattle(m, st.get(i), g, i == 0 ? p.get(2 * g - 2) : 0, i == 0 && 2 * g - 1 < p.size() ? p.get(2 * g - 1) : 0);
            battles(id).filter(b -> num(b, "guest") == 0 && num(b, "home") != 0).collect(Collectors.toList()).forEach(b -> decide(b, 0, 0, 0));
        } else {   // round robin (circle method); a side paired with the filler slot sits the round out
            List<Integer> q = new ArrayList<>(p);
            if (q.size() % 2 == 1) q.add(0);
            int n = q.size();
            for (int i = 0; i < st.size(); i++) {
                int round = i % (n - 1), group = 1;
                for (int k = 0; k < n / 2; k++) {
                    int a = k == 0 ? q.get(0) : q.get(1 + (k - 1 + round) % (n - 1)), c = q.get(1 + (n - 2 - k + round) % (n - 1));
                    if (a != 0 && c != 0) addBattle(m, st.get(i), group++, a, c);
                }
            }
        }
        return new JsonObject();
    }

    private void addBattle(JsonObject m, JsonObject stage, int group, int home, int guest) {
        arr("battles").add(obj("id", nextId("battles"), "match_id", num(m, "id"), "stage_id", num(stage, "id"), "group_id", group, "home", home,
                "guest", guest, "home_score", 0, "guest_score", 0, "status", -1, "home_snapshot", new JsonObject(), "guest_snapshot", new JsonObject()));
    }

    /** League table from the decided battles: 3 points a win, 1 a draw. */
    private List<JsonObject> ranking(JsonObject m) {
        List<JsonObject> rows = new ArrayList<>();
        for (int s : sides(m)) {
            int[] wdl = new int[3];
            battles(num(m, "id")).filter(b -> num(b, "status") != -1 && num(b, "status") != 1 && num(b, "home") != 0 && num(b, "guest") != 0 && (num(b, "home") == s || num(b, "guest") == s)).forEach(b -> {
                int mine = num(b, num(b, "home") == s ? "home_score" : "guest_score"), theirs = num(b, num(b, "home") == s ? "guest_score" : "home_score");
                wdl[mine > theirs ? 0 : mine == theirs ? 1 : 2]++;
            });
            int played = wdl[0] + wdl[1] + wdl[2];
            rows.add(obj("team", side(m, s), "win", wdl[0], "draw", wdl[1], "lose", wdl[2],
                    "victory", (played == 0 ? 0 : Math.round(wdl[0] * 100f / played)) + "%", "score", wdl[0] * 3 + wdl[1]));
        }
        rows.sort(Comparator.comparing((JsonObject x) -> -num(x, "score")).thenComparing(x -> -num(x, "win")));
        for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("rank", i + 1);
        return rows;
    }

    /** Day starts (ms, local time) of the given month that have battles, of all public matches or of my own. */
    private List<Long> days(String month, Integer uid) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(Long.parseLong(month));
        int mm = c.get(Calendar.MONTH), yy = c.get(Calendar.YEAR);
        return new ArrayList<>(scheduled(uid).map(b -> dayStart(num(b, "stage_start_time") * 1000L)).filter(d -> {
            c.setTimeInMillis(d);
            return c.get(Calendar.MONTH) == mm && c.get(Calendar.YEAR) == yy;
        }).collect(Collectors.toCollection(TreeSet::new)));
    }

    private Object dayList(Req r, Integer uid) {
        long day = Long.parseLong(r.q.get("day"));
        Map<Integer, JsonArray> byMatch = new HashMap<>();
        scheduled(uid).filter(b -> dayStart(num(b, "stage_start_time") * 1000L) == dayStart(day))
                .forEach(b -> byMatch.computeIfAbsent(num(b, "match_id"), k -> new JsonArray()).add(b));
        return page(r, byMatch.keySet().stream().sorted().map(id -> set(matchView(match(id), r.uid), "battles", byMatch.get(id))));
    }

    private Stream<JsonObject> scheduled(Integer uid) {
        return (uid == null ? publicMatches() : rows("matches").filter(m -> sign(num(m, "id"), uid) != null)).flatMap(m -> {
            int me = mySide(m, uid);
            return battles(num(m, "id")).filter(b -> uid == null || num(b, "home") == me || num(b, "guest") == me).map(this::battleView);
        }).filter(b -> num(b, "stage_start_time") > 0);
    }

    private static long dayStart(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    // ------------------------------------------------------------------ registration

    /** Registration states: 2 under review, 1 approved, 0 rejected (tips holds the reason), 3 full. */
    private Object signUp(Req r) {
        JsonObject in = r.b(), m = match(num(in, "match_id"));
        int id = num(m, "id");
        if (!"signing".equals(str(m, "match_status"))) throw new ApiError(400, "当前不在报名时间内");
        if (sign(id, r.uid) != null) throw new ApiError(400, "你已报名该赛事");
        JsonObject s = obj("match_id", id, "uid", r.uid, "options", in.getAsJsonArray("sign_record_options"), "tips", ""), out = obj("tcode", "");
        if (!str(in, "tcode").isEmpty()) {
            JsonObject t = find("sign_teams", "tcode", str(in, "tcode").toUpperCase());
            if (num(t, "match_id") != id) throw new ApiError(400, "T码与赛事不符");
            if (rows("signs").filter(x -> num(x, "team_id") == num(t, "id")).count() >= num(m, "team_size")) throw new ApiError(400, "战队已满员");
            set(s, "team_id", num(t, "id"), "is_leader", 0);
            set(out, "tcode", str(t, "tcode"));
        } else {
            int full = num(m, "scale") > 0 && sides(m).size() >= num(m, "scale") ? 3 : 2;
            if (num(m, "type") == 1) {
                set(s, "team_id", 0, "status", full);
            } else {
                JsonObject t = obj("id", nextId("sign_teams"), "match_id", id, "leader_uid", r.uid, "tcode", newTcode(), "status", full, "tips", "");
                arr("sign_teams").add(t);
                set(s, "team_id", num(t, "id"), "is_leader", 1);
                set(out, "tcode", str(t, "tcode"), "team_id", num(t, "id"));
            }
        }
        arr("signs").add(s);
        return out;
    }

    private String newTcode() {
        String code = Long.toString(random.nextInt(2_000_000_000) + 100_000_000L, 36).toUpperCase();
        return rows("sign_teams").anyMatch(x -> str(x, "tcode").equals(code)) ? newTcode() : code;
    }

    private JsonObject teamInfo(JsonObject t, Integer uid) {
        JsonObject m = match(num(t, "match_id"));
        return obj("match", matchView(m, uid), "team_id", num(t, "id"), "leader_uid", num(t, "leader_uid"), "status", num(t, "status"),
                "tips", str(t, "tips"), "tcode", str(t, "tcode"), "sign_target_cnt", num(m, "team_size"),
                "member_list", list(rows("signs").filter(s -> num(s, "team_id") == num(t, "id")).sorted(Comparator.comparing(s -> -num(s, "is_leader")))
                        .map(s -> set(pick(user(num(s, "uid")), "uid", "avatar", "nickname", "mobile"), "is_leader", num(s, "is_leader"), "options", s.get("options")))));
    }

    private JsonObject sign(int matchId, int uid) {
        return rows("signs").filter(s -> num(s, "match_id") == matchId && num(s, "uid") == uid).findFirst().orElse(null);
    }

    private JsonObject mySign(JsonObject in, int uid) {
        JsonObject s = sign(num(match(num(in, "match_id")), "id"), uid);
        if (s == null) throw new ApiError(404, "未找到报名信息");
        return s;
    }

    private int signStatus(JsonObject s) {
        return num(s, "team_id") != 0 ? num(find("sign_teams", "id", num(s, "team_id")), "status") : num(s, "status");
    }

    private static String formValue(JsonObject sign, String group, String item) {
        for (JsonElement g : sign.getAsJsonArray("options")) if (group.equals(str(g.getAsJsonObject(), "identity")))
            for (JsonElement i : g.getAsJsonObject().getAsJsonArray("list")) if (item.equals(str(i.getAsJsonObject(), "identity")))
                return str(i.getAsJsonObject(), "input_data");
        return "";
    }

    /** Seeded registrations give only "values": the form of the match's type is filled with them. */
    private void fillOptions(JsonObject s) {
        JsonObject m = match(num(s, "match_id")), values = s.has("values") ? s.getAsJsonObject("values") : new JsonObject();
        Set<String> groups = num(m, "type") == 1 ? Set.of("player_detail")
                : num(s, "is_leader") == 1 ? Set.of("team_detail", "team_leader_contact") : Set.of("team_member_contact");
        JsonArray opts = new JsonArray();
        for (JsonElement e : db.getAsJsonObject("forms").getAsJsonArray(String.valueOf(num(m, "type")))) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            if (!groups.contains(str(g, "identity"))) continue;
            for (JsonElement i : g.getAsJsonArray("list")) {
                String id = str(i.getAsJsonObject(), "identity");
                JsonObject u = user(num(s, "uid"));
                String entry = str(u.getAsJsonObject("entry_info"), id);
                String fallback = "image".equals(str(i.getAsJsonObject(), "type")) ? str(u, "avatar") : entry.isEmpty() ? str(u, "nickname") : entry;
                i.getAsJsonObject().addProperty("input_data", values.has(id) ? str(values, id) : fallback);
            }
            opts.add(g);
        }
        s.add("options", opts);
        s.remove("values");
    }

    // ------------------------------------------------------------------ mall

    private Object buy(Req r) {
        JsonObject in = r.b(), g = find("goods", "id", num(in, "goods_id"));
        int cnt = num(in, "buy_cnt");
        String pay = str(in, "pay_from");
        if (cnt < 1 || (num(g, "limit_cnt") > 0 && cnt > num(g, "limit_cnt"))) throw new ApiError(400, "购买数量有误");
        if (cnt > num(g, "stock")) throw new ApiError(400, "库存不足");
        if (!pay.equals("alipay") && !pay.equals("wx")) throw new ApiError(400, "不支持的支付方式");
        g.addProperty("stock", num(g, "stock") - cnt);
        int id = nextId("orders");
        JsonObject o = obj("id", id, "order_no", "LD" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id, "uid", r.uid,
                "goods_id", num(g, "id"), "buy_cnt", cnt, "total_price", String.valueOf(num(g, "price") * cnt), "pay_from", pay, "status", 1,
                "created", now(), "created_date", date(now()), "pay_at", "", "game_zone", in.get("game_zone"));
        arr("orders").add(o);
        return obj("order_no", str(o, "order_no"), "redirect_url", payUrl(o));
    }

    private JsonObject myOrder(Req r, String key, Object value) {
        JsonObject o = find("orders", key, value);
        if (num(o, "uid") != r.uid) throw new ApiError(404, "订单不存在");
        return o;
    }

    /** Order states: 1 awaiting payment (closes after 15 minutes), 2 paid, -1 closed. */
    private JsonObject orderView(JsonObject o) {
        long left = num(o, "created") + PAY_SECONDS - now();
        if (num(o, "status") == 1 && left <= 0) o.addProperty("status", -1);
        return set(o.deepCopy(), "countdown", num(o, "status") == 1 ? left : 0, "goods", pick(find("goods", "id", num(o, "goods_id")), "cover_img", "title", "price"));
    }

    private String payUrl(JsonObject o) { return base + "pay/" + str(o, "order_no") + "?pay_from=" + str(o, "pay_from"); }

    // ------------------------------------------------------------------ uploads

    /** A token shaped like Qiniu's (access key, sign, url-safe base64 policy with scope and deadline). */
    private String uploadToken() {
        String policy = "{\"scope\":\"ldsports\",\"deadline\":" + (now() + 3600) + "}";
        // In Qiniu the middle part of a token is an HMAC-SHA1 of the encoded policy made with the
        // account's secret key; here it is a random UUID, so the token cannot be verified against
        // any key.
        String token = "stub-ak:" + UUID.randomUUID().toString().replace("-", "") + ":"
                + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        uploadTokens.add(token);
        return token;
    }

    private String store(String key, byte[] body) {
        if (body == null || body.length == 0) throw new ApiError(400, "文件为空");
        files.put(key, body);
        return base + "file/" + key;
    }

    private static Map<String, byte[]> multipart(Req r) {
        Map<String, byte[]> parts = new HashMap<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.type);
        if (!bm.find()) return parts;
        byte[] boundary = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1), gap = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        for (int at = indexOf(r.raw, boundary, 0), next; at >= 0; at = next) {
            int start = at + boundary.length + 2;
            next = indexOf(r.raw, boundary, start);
            int body = indexOf(r.raw, gap, start);
            if (next < 0 || body < 0) break;
            String head = new String(r.raw, start, body - start, StandardCharsets.UTF_8);
            Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (nm.find()) parts.put(nm.group(1), Arrays.copyOfRange(r.raw, body + 4, next - 2));
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (data[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ data helpers

    private JsonArray arr(String table) {
        if (!db.has(table)) db.add(table, new JsonArray());
        return db.getAsJsonArray(table);
    }

    /** The seeded and registered users (uid, nickname, avatar ...), for the other stand-ins. */
    public synchronized List<JsonObject> users() { return rows("users").collect(Collectors.toList()); }

    /** The feedback posted to v1/report/record (content, phone, qq, pic, uid), oldest first. */
    public synchronized List<JsonObject> feedback() { return rows("feedback").collect(Collectors.toList()); }

    private Stream<JsonObject> rows(String table) { return arr(table).asList().stream().map(JsonElement::getAsJsonObject); }

    private JsonObject find(String table, String key, Object value) {
        return rows(table).filter(o -> o.has(key) && o.get(key).getAsString().equals(String.valueOf(value))).findFirst()
                .orElseThrow(() -> new ApiError(404, "未找到 " + table + " " + key + "=" + value));
    }

    private JsonObject match(int id) { return find("matches", "id", id); }

    private JsonObject user(int uid) { return find("users", "uid", uid); }

    private JsonArray favorites(int uid) {
        JsonObject f = db.getAsJsonObject("favorites");
        if (!f.has(String.valueOf(uid))) f.add(String.valueOf(uid), new JsonArray());
        return f.getAsJsonArray(String.valueOf(uid));
    }

    private int nextId(String table) { return rows(table).mapToInt(o -> num(o, "id")).max().orElse(0) + 1; }

    private static List<Integer> ints(JsonArray a) { return a.asList().stream().map(JsonElement::getAsInt).collect(Collectors.toList()); }

    private static JsonArray list(Stream<?> s) {
        JsonArray a = new JsonArray();
        s.forEach(x -> a.add(x instanceof JsonElement ? (JsonElement) x : GSON.toJsonTree(x)));
        return a;
    }

    /** {list:[...]} with page (from 1) and size applied when the request sends them. */
    private static JsonObject page(Req r, Stream<JsonObject> s) {
        int size = r.qi("size", 0), page = r.qi("page", 1);
        return obj("list", list(size > 0 ? s.skip((long) (page - 1) * size).limit(size) : s));
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject v = new JsonObject();
        for (String k : keys) if (o.has(k)) v.add(k, o.get(k));
        return v;
    }

    /** Puts the key/value pairs into o (values turned into JSON) and returns it. */
    private static JsonObject set(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject obj(Object... kv) { return set(new JsonObject(), kv); }

    private static int num(JsonObject o, String k) { return o == null || !o.has(k) || o.get(k).isJsonNull() ? 0 : o.get(k).getAsInt(); }

    private static String str(JsonObject o, String k) { return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString(); }

    private static long now() { return System.currentTimeMillis() / 1000; }

    private static String date(long sec) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(sec * 1000)); }

    private static String cookie(HttpExchange ex, String name) {
        for (String h : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String c : h.split(";\\s*")) if (c.startsWith(name + "=")) return c.substring(name.length() + 1);
        return null;
    }

    private static Raw html(String title, String text) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + text.replace("<", "&lt;") + "</p></body></html>";
        return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
