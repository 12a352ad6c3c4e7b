/*
 * Answers the app's paths, the WeChat open API paths and the Ezviz open API paths from one
 * in-memory store over plain HTTP on a single local port, whereas WeChat and Ezviz serve their
 * APIs from their own HTTPS hosts. WeChat tokens share the tokens map with the app's own tokens
 * and are told apart only by their kind field. Ezviz calls see only the cameras the app saved as
 * real devices.
 */
package com.ixdavo.stub.cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.zip.GZIPOutputStream;

/**
 * STAND-IN for the vendor cloud, which no machine here has: a small HTTP server on 127.0.0.1 that
 * answers every endpoint of ApiService (accounts, oauth tokens, houses, floors, zones, devices,
 * scenes, linkages, members, invitations, pads, messages, feedback), ExtraApiService (weather),
 * IrApiService (IR code library and its files), WeChatApiService and YSApiService. Everything is
 * kept in memory, so what one call stores the next call returns. A verification code it "sends"
 * is written to its log, as a text message would reach a person.
 * <p>
 * Point the app at it with the system property ihome.cloud.origin=http://127.0.0.1:PORT (see
 * OriginInterceptor); the path of each request tells the services apart.
 * Error codes: oauth failures answer HTTP 400/401 with {code, msg}; app calls answer HTTP 200 with
 * code "21333" for an unknown or expired token and other non-"200" codes for refused requests.
 */
public class CloudServer {
    public static final String INVALID_TOKEN = "21333";
    public static final long TOKEN_SECONDS = 7200;

    private final HttpServer server;
    private final Consumer<String> log;
    private final Random random = new Random();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JSONObject> tokens = new HashMap<>();
    private final Map<String, JSONObject> qrCodes = new HashMap<>();
    private final Map<String, byte[]> pictures = new HashMap<>();
    private long nextId = 10001;

    /** Thrown by a handler: the request is refused with this code and message. */
    static class Fail extends Exception {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** What a handler sees of a request: its merged JSON/form/query fields and the signed-in user. */
    static class Call {
        JSONObject in = new JSONObject();
        Object body;
        JSONObject user;
        byte[] raw;
        String host;
        String contentType;
        String path;
    }

    interface Route {
        Object handle(Call c) throws Fail;
    }

    public CloudServer(int port, Consumer<String> log) throws IOException {
        this.log = log;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        accountRoutes();
        houseRoutes();
        deviceRoutes();
        messageRoutes();
        otherHostRoutes();
    }

    public void start() {
        server.start();
        log.accept("cloud stand-in on http://127.0.0.1:" + port());
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * Records an alarm of a house, unread for every member; the gateway stand-in reports alarms
     * here as a gateway reports them to the cloud.
     */
    public synchronized JSONObject addAlarm(long houseId, JSONObject alarm) {
        return message("alarm", houseId, alarm);
    }

    /**
     * Records what a device produced ("unlock", "humanSensor", or "history:" + a report key, with
     * its time in ms), as the gateway reports it to the cloud.
     */
    public synchronized void addRecord(String table, String devUid, JSONObject record) {
        record.put("devUid", devUid);
        t(table).add(record);
    }

    /**
     * Registers a gateway that was made, as its maker does: its udid, IoT identity and model (the
     * limit the app reads as its type, Wi-Fi support, modes). Only gateways made can be bound.
     */
    public synchronized void addGateway(String udid, String iotDeviceName, String iotProductKey, int limit, boolean wifi, String... modes) {
        t("gateway").add(obj("gatewayUid", udid, "houseId", 0, "iotDeviceName", iotDeviceName, "iotProductKey", iotProductKey,
                "iotDeviceSecret", uid(), "isSupportWiFi", wifi ? 1 : 0, "limit", String.valueOf(limit), "mode", JSON.toJSONString(modes),
                "roleType", 0, "hasDevice", false));
    }

    public static void main(String[] args) throws IOException {
        new CloudServer(args.length > 0 ? Integer.parseInt(args[0]) : 18080, System.out::println).start();
    }

    // ---------------------------------------------------------------- plumbing

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Call c = new Call();
        c.path = path;
        c.host = ex.getRequestHeaders().getFirst("Host");
        c.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        c.raw = readAll(ex.getRequestBody());
        parseForm(ex.getRequestURI().getRawQuery(), c.in);
        String text = new String(c.raw, StandardCharsets.UTF_8);
        if (c.contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text, c.in);
        } else if (c.contentType.startsWith("application/json") && !text.trim().isEmpty()) {
            c.body = JSON.parse(text);
            if (c.body instanceof JSONObject) {
                c.in.putAll((JSONObject) c.body);
            }
        }
        int status = 200;
        Object answer;
        synchronized (this) {
            Route route = routes.get(path);
            if (route == null && path.endsWith(".bin.tar.gz")) {
                route = this::irFile;
            } else if (route == null && path.startsWith("/smarthome/avatar/")) {
                route = x -> pictures.get(path.substring(path.lastIndexOf('/') + 1));
            }
            if (route == null) {
                status = 404;
                answer = error("404", "no such endpoint: " + path);
            } else {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                c.user = auth == null ? null : user(auth.substring(auth.indexOf(' ') + 1));
                try {
                    answer = route.handle(c);
                } catch (Fail f) {
                    status = path.startsWith("/smarthome/oauth/token") ? (INVALID_TOKEN.equals(f.code) ? 401 : 400) : 200;
                    answer = error(f.code, f.getMessage());
                }
            }
        }
        byte[] out = answer instanceof byte[] ? (byte[]) answer : JSON.toJSONBytes(answer, SerializerFeature.DisableCircularReferenceDetect);
        if (answer == null) {
            status = 404;
            out = new byte[0];
        }
        ex.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "application/octet-stream" : "application/json");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String text, JSONObject into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            try {
                into.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static JSONObject error(String code, String msg) {
        JSONObject o = new JSONObject();
        o.put("code", code);
        o.put("msg", msg);
        return o;
    }

    /** An app endpoint: needs a valid token and answers {code "200", msg, data}. */
    private void app(String path, Route route) {
        routes.put("/smarthome/" + path, c -> {
            if (c.user == null) throw new Fail(INVALID_TOKEN, "invalid token");
            JSONObject o = error("200", "success");
            o.put("data", route.handle(c));
            return o;
        });
    }

    /** An app endpoint that needs no token (registration, codes). */
    private void open(String path, Route route) {
        routes.put("/smarthome/" + path, c -> {
            JSONObject o = error("200", "success");
            o.put("data", route.handle(c));
            return o;
        });
    }

    private List<JSONObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    private List<JSONObject> where(String table, String key, Object value) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : t(table)) {
            if (String.valueOf(value).equals(o.getString(key))) list.add(o);
        }
        return list;
    }

    private static final String[] HISTORY_KEYS = {"", "temp", "relativeHumid", "concnCO2", "concnHCHO", "concnPM2Dot5",
            "concnTVOC", "airQuality", "concnPM10", "concnPM1Dot0", "currentSum", "activePower", "illum"};

    /** The records between the call's startTime and endTime. */
    private static List<JSONObject> during(List<JSONObject> list, Call c) {
        list.removeIf(o -> o.getLongValue("time") < c.in.getLongValue("startTime") || o.getLongValue("time") > c.in.getLongValue("endTime"));
        return list;
    }

    private JSONObject find(String table, String key, Object value) {
        List<JSONObject> list = where(table, key, value);
        return list.isEmpty() ? null : list.get(0);
    }

    private JSONObject need(String table, String key, Object value) throws Fail {
        JSONObject o = find(table, key, value);
        if (o == null) throw new Fail("21404", table + " not found: " + value);
        return o;
    }

    private String uid() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** Copies the fields of from that are set (not null, not empty) onto to. */
    private static JSONObject merge(JSONObject to, JSONObject from, String... keys) {
        for (String k : keys) {
            Object v = from.get(k);
            if (v != null && !"".equals(v)) to.put(k, v);
        }
        return to;
    }

    // ---------------------------------------------------------------- accounts and tokens

    private JSONObject account(String account) {
        for (JSONObject u : t("user")) {
            if (account != null && (account.equals(u.getString("mobile")) || account.equals(u.getString("email")))) return u;
        }
        return null;
    }

    private JSONObject user(String accessToken) {
        JSONObject token = tokens.get(accessToken);
        if (token == null || !"access".equals(token.getString("kind"))
                || token.getLongValue("expires") < System.currentTimeMillis()) return null;
        return find("user", "appUserId", token.getString("appUserId"));
    }

    private void sendCode(Call c) {
        String account = c.in.getString("account");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(account, code);
        log.accept("verification code for " + account + ": " + code);
    }

    private void checkCode(String account, String code) throws Fail {
        if (code == null || !code.equals(codes.get(account))) throw new Fail("21310", "wrong verification code");
        codes.remove(account);
    }

    private JSONObject newUser(String account, String password) {
        String id = String.valueOf(nextId++);
        JSONObject u = obj("appUserId", id, "username", account, "nickName", account,
                "iotDeviceName", "u_" + id, "iotProductKey", "app", "iotDeviceSecret", uid(),
                "switchPushMessage", true, "switchPushSysMessage", true, "switchVoice", true);
        u.put(account.contains("@") ? "email" : "mobile", account);
        t("user").add(u);
        passwords.put(id, password);
        return u;
    }

    private JSONObject grant(JSONObject user) {
        String access = uid() + uid();
        String refresh = uid() + uid();
        String id = user.getString("appUserId");
        tokens.put(access, obj("kind", "access", "appUserId", id, "expires", System.currentTimeMillis() + TOKEN_SECONDS * 1000));
        tokens.put(refresh, obj("kind", "refresh", "appUserId", id));
        return obj("access_token", access, "refresh_token", refresh, "token_type", "bearer",
                "expires_in", TOKEN_SECONDS, "scope", "all");
    }

    private void accountRoutes() {
        routes.put("/smarthome/oauth/token", c -> {
            String grant = c.in.getString("grant_type");
            String account = c.in.getString("username");
            if ("refresh_token".equals(grant)) {
                JSONObject token = tokens.get(c.in.getString("refresh_token"));
                if (token == null || !"refresh".equals(token.getString("kind"))) throw new Fail(INVALID_TOKEN, "invalid refresh token");
                return grant(need("user", "appUserId", token.getString("appUserId")));
            }
            JSONObject u = account(account);
            if ("verify_code".equals(grant)) {
                checkCode(account, c.in.getString("code"));
                if (u == null) throw new Fail("21302", "account not registered");
            } else if (u == null || !passwords.get(u.getString("appUserId")).equals(c.in.getString("password"))) {
                throw new Fail("21301", "wrong account or password");
            }
            return grant(u);
        });
        routes.put("/smarthome/oauth/check_token", c -> {
            JSONObject u = user(c.in.getString("token"));
            if (u == null) return error(INVALID_TOKEN, "invalid token");
            JSONObject o = error("200", "success");
            o.put("data", obj("active", true, "user_name", u.getString("username")));
            return o;
        });
        app("logout", c -> tokens.remove(c.in.getString("token")) == null ? null : true);
        for (String p : new String[]{"sendRegisterCode", "sendLoginCode", "sendForgetPasswordCode", "sendThirdRegisterCode"}) {
            open("app/account/v1/" + p, c -> {
                boolean known = account(c.in.getString("account")) != null;
                if (known && p.equals("sendRegisterCode")) throw new Fail("21311", "account already registered");
                if (!known && (p.equals("sendLoginCode") || p.equals("sendForgetPasswordCode"))) throw new Fail("21302", "account not registered");
                sendCode(c);
                return null;
            });
        }
        for (String p : new String[]{"sendChangeMobileCode", "sendEmailBindCode"}) {
            app("app/user/v1/" + p, c -> {
                sendCode(c);
                return null;
            });
        }
        open("app/account/v1/register", c -> {
            String account = c.in.getString("account");
            if (account(account) != null) throw new Fail("21311", "account already registered");
            checkCode(account, c.in.getString("code"));
            newUser(account, c.in.getString("password"));
            return null;
        });
        open("app/account/v1/forgetPassword", c -> {
            JSONObject u = account(c.in.getString("account"));
            if (u == null) throw new Fail("21302", "account not registered");
            checkCode(c.in.getString("account"), c.in.getString("code"));
            passwords.put(u.getString("appUserId"), c.in.getString("password"));
            return null;
        });
        open("app/account/v1/isRegisterByThird", c -> {
            JSONObject third = find("third", "openid", c.in.getString("openid"));
            // a registered third-party user is signed in: the answer carries its token, as oauth/token gives it
            return third == null ? obj("isRegister", false)
                    : grant(need("user", "appUserId", third.getString("appUserId"))).fluentPut("isRegister", true);
        });
        open("app/account/v1/registerByThird", c -> {
            String account = c.in.getString("account");
            checkCode(account, c.in.getString("code"));
            JSONObject u = account(account);
            if (u == null) u = newUser(account, uid());
            t("third").removeIf(o -> o.getString("appUserId").equals(c.in.getString("userId")));
            t("third").add(third(u, c.in.getIntValue("registerType"), c.in));
            return null;
        });
        app("app/user/v1/getAppUserInfo", c -> c.user);
        app("app/user/v1/modifyAppUserInfo", c -> merge(c.user, c.in, "nickName", "profilePicture", "phoneModel", "pushId",
                "pushType", "switchPushMessage", "switchPushSysMessage", "switchPushWechat", "switchShock", "switchVoice"));
        app("app/user/v1/modifyProfilePicture", c -> {
            String id = c.user.getString("appUserId") + "-" + uid();
            pictures.put(id, filePart(c));
            c.user.put("profilePicture", "http://" + c.host + "/smarthome/avatar/" + id);
            return c.user.getString("profilePicture");
        });
        app("app/user/v1/checkPassword", c -> {
            if (!passwords.get(c.user.getString("appUserId")).equals(c.in.getString("password"))) throw new Fail("21301", "wrong password");
            return null;
        });
        app("app/user/v1/modifyPassword", c -> {
            String id = c.user.getString("appUserId");
            if (!passwords.get(id).equals(c.in.getString("oldPassword"))) throw new Fail("21301", "wrong password");
            passwords.put(id, c.in.getString("newPassword"));
            return null;
        });
        Route changeAccount = c -> {
            String account = c.in.getString("account");
            if (account(account) != null) throw new Fail("21311", "account already registered");
            checkCode(account, c.in.getString("code"));
            c.user.put(account.contains("@") ? "email" : "mobile", account);
            return null;
        };
        app("app/user/v1/changeMobile", changeAccount);
        app("app/user/v1/bindEmail", changeAccount);
        app("app/user/v1/deleteAppUser", c -> {
            String id = c.user.getString("appUserId");
            t("user").remove(c.user);
            t("member").removeIf(m -> id.equals(m.getString("appUserId")));
            tokens.values().removeIf(tk -> id.equals(tk.getString("appUserId")));
            return null;
        });
        app("app/user/v1/thirdBind", c -> {
            if (find("third", "openid", c.in.getString("openid")) != null) throw new Fail("21313", "already bound to an account");
            return t("third").add(third(c.user, c.in.getIntValue("thirdType"), c.in));
        });
        app("app/user/v1/thirdUnBind", c -> t("third").removeIf(o -> o.getString("appUserId").equals(c.user.getString("appUserId"))
                && o.getIntValue("thirdType") == c.in.getIntValue("thirdType")));
        // an account bound to no third party gets an empty record (no unionid)
        app("app/user/v1/getAppThirdBindInfoVo", c -> {
            JSONObject third = find("third", "appUserId", c.user.getString("appUserId"));
            return third == null ? new JSONObject() : third;
        });
    }

    /** A third-party sign-in of a user: its type (1 WeChat), openid, unionid and name there. */
    private static JSONObject third(JSONObject user, int type, JSONObject in) {
        return obj("appUserId", user.getString("appUserId"), "thirdType", type, "openid", in.getString("openid"),
                "unionid", in.getString("unionid"), "nickname", wechatName(in.getString("openid")));
    }

    private static String wechatName(String openid) {
        return "WeChat " + openid.substring(openid.indexOf('_') + 1);
    }

    /** The bytes of the first file part of a multipart body. */
    private static byte[] filePart(Call c) {
        String boundary = "--" + c.contentType.substring(c.contentType.indexOf("boundary=") + 9);
        String text = new String(c.raw, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n") + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        return text.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- houses, members, floors, zones

    private JSONObject member(long houseId, String appUserId) {
        for (JSONObject m : where("member", "houseId", houseId)) {
            if (appUserId.equals(m.getString("appUserId"))) return m;
        }
        return null;
    }

    private JSONObject houseOf(Call c, long houseId) throws Fail {
        JSONObject house = need("house", "houseId", houseId);
        JSONObject m = member(houseId, c.user.getString("appUserId"));
        if (m == null) throw new Fail("21340", "not a member of this house");
        JSONObject o = new JSONObject(true);
        o.putAll(house);
        o.put("roleType", m.getIntValue("roleType"));
        o.put("defaultFlag", String.valueOf(houseId).equals(c.user.getString("defaultHouseId")) ? 1 : 0);
        return o;
    }

    private JSONObject houseInfo(Call c, long houseId) throws Fail {
        JSONObject gateway = find("gateway", "houseId", houseId);
        List<JSONObject> floors = new ArrayList<>();
        for (JSONObject f : where("floor", "houseId", houseId)) floors.add(floor(f));
        return obj("appUserHouse", houseOf(c, houseId), "floorList", floors, "zoneList", where("zone", "houseId", houseId),
                "gatewayIotInfo", gateway);
    }

    private JSONObject floor(JSONObject f) {
        JSONObject o = new JSONObject(true);
        o.putAll(f);
        o.put("zoneList", where("zone", "floorUid", f.getString("floorUid")));
        return o;
    }

    private JSONObject addFloor(long houseId, String name, List<String> zones) {
        JSONObject f = obj("floorUid", uid(), "floorName", name, "houseId", houseId);
        t("floor").add(f);
        if (zones != null) for (String z : zones) addZone(houseId, f.getString("floorUid"), z);
        return floor(f);
    }

    private JSONObject addZone(long houseId, String floorUid, String name) {
        JSONObject z = obj("zoneUid", uid(), "zoneName", name, "floorUid", floorUid, "houseId", houseId);
        t("zone").add(z);
        return z;
    }

    private JSONObject houseUser(JSONObject m) {
        JSONObject u = find("user", "appUserId", m.getString("appUserId"));
        String mark = m.getString("markName");
        return obj("appUserId", m.getString("appUserId"), "houseId", m.getLongValue("houseId"), "roleType", m.getIntValue("roleType"),
                "markName", mark, "memberName", mark != null && !mark.isEmpty() ? mark : u.getString("nickName"),
                "nickName", u.getString("nickName"), "mobile", u.getString("mobile"), "email", u.getString("email"),
                "profilePicture", u.getString("profilePicture"));
    }

    private void join(long houseId, JSONObject user, int roleType, String markName) {
        t("member").add(obj("appUserId", user.getString("appUserId"), "houseId", houseId, "roleType", roleType, "markName", markName));
        if (user.getString("defaultHouseId") == null) user.put("defaultHouseId", String.valueOf(houseId));
        if (roleType != 1) {
            message("notice", houseId, obj("content", user.getString("nickName") + " joined "
                    + find("house", "houseId", houseId).getString("houseName")));
        }
    }

    private void leave(long houseId, String appUserId) {
        t("member").removeIf(m -> m.getLongValue("houseId") == houseId && appUserId.equals(m.getString("appUserId")));
        JSONObject u = find("user", "appUserId", appUserId);
        if (u != null && String.valueOf(houseId).equals(u.getString("defaultHouseId"))) {
            JSONObject other = find("member", "appUserId", appUserId);
            u.put("defaultHouseId", other == null ? null : other.getString("houseId"));
        }
    }

    /** The member named by the call's houseId and appUserId, in a house of the caller. */
    private JSONObject other(Call c) throws Fail {
        houseOf(c, c.in.getLongValue("houseId"));
        JSONObject m = member(c.in.getLongValue("houseId"), c.in.getString("appUserId"));
        if (m == null) throw new Fail("21404", "member not found");
        return m;
    }

    /** Roles: 0 engineer, 1 owner, 2 manager, 3 member; a lower number ranks higher, and the owner also ranks over an engineer. */
    private static boolean outranks(JSONObject mine, JSONObject other) {
        int me = mine.getIntValue("roleType");
        int them = other.getIntValue("roleType");
        return me < them || (me == 1 && them == 0);
    }

    private void deleteHouse(long houseId) {
        for (String table : new String[]{"house", "floor", "zone", "device", "real", "scene", "linkage", "gateway", "alarm", "notice"}) {
            t(table).removeIf(o -> o.getLongValue("houseId") == houseId);
        }
        for (JSONObject m : where("member", "houseId", houseId)) leave(houseId, m.getString("appUserId"));
    }

    /** The invitations the caller sent (fromId) or got (toId), each with its house's name now (none once deleted). */
    private List<JSONObject> invites(String key, Call c) {
        List<JSONObject> list = where("invite", key, c.user.getString("appUserId"));
        for (JSONObject inv : list) {
            JSONObject house = find("house", "houseId", inv.getLongValue("houseId"));
            inv.put("houseName", house == null ? null : house.getString("houseName"));
        }
        return list;
    }

    private void houseRoutes() {
        app("app/house/v1/listUserHouse", c -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject m : where("member", "appUserId", c.user.getString("appUserId"))) list.add(houseOf(c, m.getLongValue("houseId")));
            return list;
        });
        Route info = c -> {
            long houseId = c.in.containsKey("houseId") ? c.in.getLongValue("houseId") : c.user.getLongValue("defaultHouseId");
            return houseId == 0 ? null : houseInfo(c, houseId);
        };
        app("app/house/v1/houseInfo", info);
        app("engineer/v1/houseInfo", info);
        Route addHouse = c -> {
            long houseId = nextId++;
            t("house").add(merge(obj("houseId", houseId), c.in, "houseName", "housePosition", "sunWork", "seasonMonth"));
            join(houseId, c.user, 1, null);
            addFloor(houseId, "1F", c.in.getJSONArray("zoneNameList") == null ? null : c.in.getJSONArray("zoneNameList").toJavaList(String.class));
            return houseInfo(c, houseId);
        };
        app("app/house/v1/addHouse", addHouse);
        app("engineer/v1/addHouse", addHouse);
        app("engineer/v1/saveHouseInfo", c -> {
            t("houseSync").removeIf(o -> o.getLongValue("houseId") == c.in.getLongValue("houseId"));
            t("houseSync").add(c.in);
            return c.in;
        });
        app("app/house/v1/modifyHouse", c -> {
            houseOf(c, c.in.getLongValue("houseId"));
            return merge(need("house", "houseId", c.in.getLongValue("houseId")), c.in, "houseName", "housePosition", "sunWork", "seasonMonth");
        });
        app("app/house/v1/deleteHouse", c -> {
            houseOf(c, c.in.getLongValue("houseId"));
            deleteHouse(c.in.getLongValue("houseId"));
            return null;
        });
        app("app/house/v1/switchDefault", c -> {
            houseOf(c, c.in.getLongValue("houseId"));
            c.user.put("defaultHouseId", c.in.getString("houseId"));
            return obj("houseId", c.in.getLongValue("houseId"));
        });
        app("app/house/v1/listHouseUser", c -> {
            houseOf(c, c.in.getLongValue("houseId"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject m : where("member", "houseId", c.in.getLongValue("houseId"))) list.add(houseUser(m));
            return list;
        });
        app("app/house/v1/addRelation", c -> {
            long houseId = c.in.getLongValue("houseId");
            JSONObject house = houseOf(c, houseId);
            JSONObject to = account(c.in.getString("account"));
            if (to == null) throw new Fail("21302", "account not registered");
            if (member(houseId, to.getString("appUserId")) != null) throw new Fail("21312", "already a member");
            if (!c.in.getBooleanValue("isInvite")) {
                join(houseId, to, c.in.getIntValue("roleType"), c.in.getString("markName"));
                return houseUser(member(houseId, to.getString("appUserId")));
            }
            t("invite").add(obj("invitationId", (int) nextId++, "houseId", houseId, "houseName", house.getString("houseName"),
                    "roleType", c.in.getIntValue("roleType"), "markName", c.in.getString("markName"), "dataStatus", 3,
                    "fromId", c.user.getString("appUserId"), "toId", to.getString("appUserId"),
                    "mobile", to.getString("mobile"), "email", to.getString("email"),
                    "inviteAppUserMobile", c.user.getString("mobile"), "inviteAppUserEmail", c.user.getString("email"),
                    "inviteAppUserNickName", c.user.getString("nickName")));
            return obj("appUserId", to.getString("appUserId"), "houseId", houseId, "roleType", c.in.getIntValue("roleType"),
                    "markName", c.in.getString("markName"), "nickName", to.getString("nickName"));
        });
        // roleType 0 keeps the member's role; only a higher role changes or removes another member
        app("app/house/v1/modifyUserHouse", c -> {
            JSONObject m = other(c);
            if (c.in.getIntValue("roleType") == 0) c.in.remove("roleType");
            else if (!outranks(member(m.getLongValue("houseId"), c.user.getString("appUserId")), m)) throw new Fail("21340", "no right to change this member");
            return merge(m, c.in, "roleType", "markName");
        });
        // a member leaves, or is removed by a higher role; the owner leaving deletes the house
        app("app/house/v1/deleteUserHouse", c -> {
            JSONObject m = other(c);
            JSONObject mine = member(m.getLongValue("houseId"), c.user.getString("appUserId"));
            if (m != mine && !outranks(mine, m)) throw new Fail("21340", "no right to remove this member");
            if (m.getIntValue("roleType") == 1) deleteHouse(m.getLongValue("houseId"));
            else leave(m.getLongValue("houseId"), m.getString("appUserId"));
            return null;
        });
        app("app/house/v1/transfer", c -> {
            long houseId = c.in.getLongValue("houseId");
            JSONObject mine = member(houseId, c.user.getString("appUserId"));
            JSONObject to = member(houseId, c.in.getString("appUserId"));
            if (mine == null || to == null || mine.getIntValue("roleType") != 1) throw new Fail("21340", "only the owner can transfer");
            mine.put("roleType", to.getIntValue("roleType"));
            to.put("roleType", 1);
            return null;
        });
        app("app/floor/v1/addFloor", c -> {
            houseOf(c, c.in.getLongValue("houseId"));
            JSONArray zones = c.in.getJSONArray("zoneNameList");
            return addFloor(c.in.getLongValue("houseId"), c.in.getString("floorName"), zones == null ? null : zones.toJavaList(String.class));
        });
        app("app/floor/v1/modifyFloor", c -> merge(need("floor", "floorUid", c.in.getString("floorUid")), c.in, "floorName"));
        app("app/floor/v1/deleteFloor", c -> {
            String floorUid = c.in.getString("floorUid");
            t("floor").remove(need("floor", "floorUid", floorUid));
            t("zone").removeIf(z -> floorUid.equals(z.getString("floorUid")));
            return null;
        });
        app("app/zone/v1/addZone", c -> addZone(c.in.getLongValue("houseId"), c.in.getString("floorUid"), c.in.getString("zoneName")));
        app("app/zone/v1/addZoneBatch", c -> {
            need("floor", "floorUid", c.in.getString("floorUid"));
            List<JSONObject> list = new ArrayList<>();
            for (String name : c.in.getJSONArray("zoneNameList").toJavaList(String.class)) {
                list.add(addZone(c.in.getLongValue("houseId"), c.in.getString("floorUid"), name));
            }
            return list;
        });
        app("app/zone/v1/modifyZone", c -> merge(need("zone", "zoneUid", c.in.getString("zoneUid")), c.in, "zoneName", "floorUid"));
        app("app/zone/v1/deleteZone", c -> t("zone").remove(need("zone", "zoneUid", c.in.getString("zoneUid"))));
        app("app/device/v1/countZoneDevice", c -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject z : where("zone", "houseId", c.in.getLongValue("houseId"))) {
                list.add(obj("zoneUid", z.getString("zoneUid"), "number", where("device", "zoneUid", z.getString("zoneUid")).size()));
            }
            return list;
        });
        // invitations: dataStatus 3 waits for an answer, 1 accepted, 2 refused
        app("app/invite/v1/inviteList", c -> invites("fromId", c));
        app("app/invite/v1/beInvitedList", c -> invites("toId", c));
        app("app/invite/v1/dealRecord", c -> {
            JSONObject inv = need("invite", "invitationId", c.in.getIntValue("invitationId"));
            if (!inv.getString("toId").equals(c.user.getString("appUserId")) || inv.getIntValue("dataStatus") != 3) {
                throw new Fail("21340", "invitation cannot be answered");
            }
            inv.put("dataStatus", c.in.getIntValue("dataStatus"));
            if (inv.getIntValue("dataStatus") == 1 && find("house", "houseId", inv.getLongValue("houseId")) != null) {
                join(inv.getLongValue("houseId"), c.user, inv.getIntValue("roleType"), inv.getString("markName"));
            }
            return inv;
        });
        app("app/invite/v1/deleteRecord", c -> {
            JSONObject inv = need("invite", "invitationId", c.in.getIntValue("invitationId"));
            String me = c.user.getString("appUserId");
            if (!me.equals(inv.getString("fromId")) && !me.equals(inv.getString("toId"))) throw new Fail("21340", "not your invitation");
            return t("invite").remove(inv);
        });
        app("app/invite/v1/createInviteQrCode", c -> {
            houseOf(c, c.in.getLongValue("houseId"));
            String code = "ihome-invite:" + uid();
            int seconds = 300;
            qrCodes.put(code, obj("houseId", c.in.getLongValue("houseId"), "roleType", c.in.getIntValue("roleType"),
                    "expires", System.currentTimeMillis() + seconds * 1000L));
            return obj("qrCode", code, "expireTime", seconds);
        });
        app("app/invite/v1/dealQrCode", c -> {
            JSONObject qr = qrCodes.get(c.in.getString("qrCode"));
            if (qr == null || qr.getLongValue("expires") < System.currentTimeMillis()) throw new Fail("21320", "invalid or expired code");
            long houseId = qr.getLongValue("houseId");
            if (member(houseId, c.user.getString("appUserId")) != null) throw new Fail("21312", "already a member");
            join(houseId, c.user, qr.getIntValue("roleType"), null);
            return null;
        });
        app("app/invite/v1/getYsParam", c -> {
            houseOf(c, c.in.getLongValue("houseId"));
            JSONObject ys = find("ys", "houseId", c.in.getLongValue("houseId"));
            if (ys == null) t("ys").add(ys = obj("houseId", c.in.getLongValue("houseId"), "accessToken", "ys." + uid(), "subAccountId", uid()));
            return ys;
        });
        // the app shows the answer's own message when the camera is bound
        routes.put("/smarthome/app/invite/v1/isBound", c -> {
            if (c.user == null) throw new Fail(INVALID_TOKEN, "invalid token");
            boolean bound = find("real", "ieeeAddr", c.in.getString("ieeeAddr")) != null;
            JSONObject o = error("200", bound ? "the camera is bound to a house already" : "not bound");
            o.put("data", obj("bound", bound));
            return o;
        });
    }

    // ---------------------------------------------------------------- devices, gateways, pads, scenes, linkages

    private JSONObject saveDevice(JSONObject d, long houseId, String ieeeAddr) {
        if (d.getString("devUid") == null || d.getString("devUid").isEmpty()) d.put("devUid", uid());
        d.put("houseId", houseId);
        if (ieeeAddr != null) d.put("ieeeAddr", ieeeAddr);
        d.remove("id");
        t("device").removeIf(o -> d.getString("devUid").equals(o.getString("devUid")));
        t("device").add(d);
        return d;
    }

    /** Stores a real device and its channel devices; answers {realDevice, deviceList}. */
    private JSONObject saveReal(JSONObject real) {
        String ieee = real.getString("ieeeAddr");
        long houseId = real.getLongValue("houseId");
        JSONArray devices = real.getJSONArray("deviceList");
        real.remove("deviceList");
        real.remove("id");
        t("real").removeIf(o -> ieee.equals(o.getString("ieeeAddr")));
        t("real").add(real);
        if (devices != null) for (int i = 0; i < devices.size(); i++) saveDevice(devices.getJSONObject(i), houseId, ieee);
        return deviceResponse(real);
    }

    private JSONObject deviceResponse(JSONObject real) {
        JSONObject r = new JSONObject(true);
        r.putAll(real);
        List<JSONObject> devices = where("device", "ieeeAddr", real.getString("ieeeAddr"));
        r.put("deviceList", devices);
        return obj("realDevice", r, "deviceList", devices);
    }

    private void deviceRoutes() {
        app("app/device/v1/listDevice", c -> where("device", "houseId", c.in.getLongValue("houseId")));
        app("app/device/v1/listRealDevice", c -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject r : where("real", "houseId", c.in.getLongValue("houseId"))) list.add(deviceResponse(r).getJSONObject("realDevice"));
            return list;
        });
        app("app/device/v1/addDevice", c -> saveReal((JSONObject) c.body));
        app("app/device/v1/batchModifyDevice", c -> saveReal((JSONObject) c.body));
        app("app/device/v1/batchAddDevice", c -> {
            List<JSONObject> list = new ArrayList<>();
            for (Object r : (JSONArray) c.body) list.add(saveReal((JSONObject) r));
            return list;
        });
        app("app/device/v1/addChildDevice", c -> saveDevice((JSONObject) c.body, c.in.getLongValue("houseId"), null));
        app("app/device/v1/modifyDevice", c -> {
            JSONObject d = saveDevice((JSONObject) c.body, c.in.getLongValue("houseId"), null);
            JSONObject real = find("real", "ieeeAddr", d.getString("ieeeAddr"));
            return real == null ? obj("deviceList", new JSONObject[]{d}) : deviceResponse(real);
        });
        app("app/device/v1/deleteDevice", c -> {
            String ieee = c.in.getString("ieeeAddr");
            t("real").remove(need("real", "ieeeAddr", ieee));
            t("device").removeIf(d -> ieee.equals(d.getString("ieeeAddr")));
            return null;
        });
        app("app/device/v1/deleteChildDevice", c -> t("device").remove(need("device", "devUid", c.in.getString("devUid"))));
        app("app/device/v1/deviceLogin", c -> {
            houseOf(c, c.in.getLongValue("houseId"));
            t("deviceLogin").add(obj("sn", c.in.getString("sn"), "houseId", c.in.getLongValue("houseId"), "appUserId", c.user.getString("appUserId")));
            return null;
        });
        app("app/deviceTypeMenu/v1/deviceTypeList", c -> DeviceTypes.list());
        app("engineer/v1/deviceTypeList", c -> DeviceTypes.list());
        app("app/deviceStatus/v1/getAvgHistoryList", c -> {
            JSONObject o = new JSONObject();
            JSONArray keys = c.in.getJSONArray("keys");
            // keys are report codes (1 temp ... 12 illum); timeType 0-3: the last day, week, month, year
            long since = System.currentTimeMillis() - new long[]{1, 7, 30, 365}[c.in.getIntValue("timeType")] * 86400000L;
            if (keys != null) for (Object k : keys) {
                int code = Integer.parseInt(String.valueOf(k));
                if (code < 1 || code >= HISTORY_KEYS.length) continue;
                List<JSONObject> list = where("history:" + HISTORY_KEYS[code], "devUid", c.in.getString("devUid"));
                list.removeIf(r -> r.getLongValue("time") < since);
                o.put(HISTORY_KEYS[code], list);
            }
            return o;
        });
        app("app/deviceStatus/v1/getUnlockHistory", c -> during(where("unlock", "devUid", c.in.getString("devUid")), c));
        app("app/deviceStatus/v1/getHumanSensorHistory", c -> during(where("humanSensor", "devUid", c.in.getString("devUid")), c));
        app("app/ota/v1/latestVersion", c -> where("version", "type", c.in.getString("type")));
        // gateways
        // a udid of no gateway made gets no data
        app("app/gateway/v1/gatewayBoundInfo", c -> find("gateway", "gatewayUid", c.in.getString("udid")));
        app("app/gateway/v1/bindGateway", c -> {
            long houseId = c.in.getLongValue("houseId");
            JSONObject house = houseOf(c, houseId);
            JSONObject g = need("gateway", "gatewayUid", c.in.getString("udid"));
            if (g.getLongValue("houseId") != 0 && g.getLongValue("houseId") != houseId) throw new Fail("21350", "gateway bound to another house");
            g.put("houseId", houseId);
            g.put("hasDevice", true);
            g.put("roleType", house.getIntValue("roleType"));
            saveReal(obj("houseId", houseId, "ieeeAddr", c.in.getString("udid"), "devName", c.in.getString("devName"),
                    "devType", "DNK_GATEWAY", "zoneUid", c.in.getString("zoneUid"), "main", 1, "extraJson", c.in.getString("extraJson"),
                    "deviceList", c.in.getJSONArray("deviceList")));
            return g;
        });
        app("app/gateway/v1/unbindGateway", c -> {
            JSONObject g = need("gateway", "gatewayUid", c.in.getString("ieeeAddr"));
            g.put("houseId", 0);
            g.put("hasDevice", false);
            t("real").removeIf(r -> g.getString("gatewayUid").equals(r.getString("ieeeAddr")));
            t("device").removeIf(r -> g.getString("gatewayUid").equals(r.getString("ieeeAddr")));
            return null;
        });
        app("app/gateway/v1/findUserGateway", c -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject m : where("member", "appUserId", c.user.getString("appUserId"))) list.addAll(where("gateway", "houseId", m.getLongValue("houseId")));
            return list;
        });
        // pads: phones bound to a gateway for "find my phone"
        app("app/pad/v1/bind", c -> {
            need("gateway", "gatewayUid", c.in.getString("gatewayUid"));
            t("pad").removeIf(p -> p.getString("appUserId").equals(c.user.getString("appUserId")) && p.getString("gatewayUid").equals(c.in.getString("gatewayUid")));
            t("pad").add(obj("gatewayUid", c.in.getString("gatewayUid"), "appUserId", c.user.getString("appUserId"),
                    "devName", c.user.getString("nickName"), "phoneModel", c.user.getString("phoneModel")));
            return null;
        });
        app("app/pad/v1/unBind", c -> t("pad").removeIf(p -> p.getString("appUserId").equals(c.user.getString("appUserId"))
                && p.getString("gatewayUid").equals(c.in.getString("gatewayUid"))));
        app("app/pad/v1/list", c -> where("pad", "appUserId", c.user.getString("appUserId")));
        // scenes and linkages: a new one gets its uid and the next free number of the house
        app("app/scene/v1/list", c -> where("scene", "houseId", c.in.getLongValue("houseId")));
        app("app/scene/v1/addScene", c -> save("scene", "sceneUid", "sceneNo", (JSONObject) c.body, "devList"));
        app("app/scene/v1/deleteScene", c -> t("scene").remove(need("scene", "sceneUid", c.in.getString("sceneUid"))));
        app("app/linkage/v1/list", c -> where("linkage", "houseId", c.in.getLongValue("houseId")));
        app("app/linkage/v1/addLinkage", c -> save("linkage", "linkageUid", "linkageNo", (JSONObject) c.body, "conditionList", "taskList"));
        app("app/linkage/v1/deleteLinkage", c -> t("linkage").remove(need("linkage", "linkageUid", c.in.getString("linkageUid"))));
    }

    /** Stores o (a scene or linkage); its rows (a scene's devices, a linkage's conditions and tasks) carry its uid, in the list as well. */
    private JSONObject save(String table, String uidKey, String noKey, JSONObject o, String... rows) {
        o.remove("id");
        String uid = o.getString(uidKey);
        if (uid == null || uid.isEmpty()) {
            o.put(uidKey, uid());
            int no = 1;
            for (JSONObject other : where(table, "houseId", o.getLongValue("houseId"))) no = Math.max(no, other.getIntValue(noKey) + 1);
            if (o.getIntValue(noKey) <= 0) o.put(noKey, no);
        }
        for (String list : rows) {
            if (o.getJSONArray(list) != null) o.getJSONArray(list).forEach(r -> ((JSONObject) r).put(uidKey, o.getString(uidKey)));
        }
        t(table).removeIf(x -> o.getString(uidKey).equals(x.getString(uidKey)));
        t(table).add(o);
        return o;
    }

    // ---------------------------------------------------------------- messages and feedback

    private JSONObject message(String table, long houseId, JSONObject m) {
        JSONArray unread = new JSONArray();
        for (JSONObject member : where("member", "houseId", houseId)) unread.add(member.getIntValue("appUserId"));
        m.put("id", String.valueOf(nextId++));
        m.put("houseId", houseId);
        m.put("createTime", System.currentTimeMillis());
        if (!m.containsKey("alarmTime")) m.put("alarmTime", m.getLongValue("createTime"));
        m.put("unReadAppUserIdList", unread);
        t(table).add(0, m);
        return m;
    }

    private void messageRoutes() {
        for (String[] kind : new String[][]{{"alarm", "app/alarm/v1/", "listAlarmRecord"}, {"notice", "app/notice/v1/", "listSysNoticeRecord"}}) {
            String table = kind[0];
            app(kind[1] + kind[2], c -> {
                List<JSONObject> all = where(table, "houseId", c.in.getLongValue("houseId"));
                int size = Math.max(1, c.in.getIntValue("pageSize"));
                int from = Math.max(0, c.in.getIntValue("pageNum") - 1) * size;
                return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
            });
            app(kind[1] + "countUnread", c -> obj("count", unread(table, c.in.getLongValue("houseId"), c.user)));
            app(kind[1] + "readOne", c -> need(table, "id", c.in.getString("id")).getJSONArray("unReadAppUserIdList")
                    .remove((Object) c.user.getInteger("appUserId")));
            app(kind[1] + "readAll", c -> {
                for (JSONObject m : where(table, "houseId", c.in.getLongValue("houseId"))) {
                    m.getJSONArray("unReadAppUserIdList").remove((Object) c.user.getInteger("appUserId"));
                }
                return null;
            });
            app(kind[1] + "deleteOne", c -> t(table).remove(need(table, "id", c.in.getString("id"))));
            app(kind[1] + "deleteAll", c -> t(table).removeIf(m -> m.getLongValue("houseId") == c.in.getLongValue("houseId")));
        }
        app("app/alarm/v1/closeDeviceAlarm", c -> {
            for (JSONObject m : where("alarm", "deviceUid", c.in.getString("devUid"))) m.put("closed", true);
            return null;
        });
        app("app/house/v1/countUnread", c -> obj("count", unread("alarm", c.in.getLongValue("houseId"), c.user)
                + unread("notice", c.in.getLongValue("houseId"), c.user)));
        app("app/feedback/v1/saveFeedBack", c -> {
            t("feedback").add(obj("appUserId", c.user.getString("appUserId"), "content", c.in.getString("content"),
                    "remark", c.in.getString("remark"), "createTime", System.currentTimeMillis()));
            log.accept("feedback from " + c.user.getString("username") + ": " + c.in.getString("content") + ": " + c.in.getString("remark"));
            return null;
        });
    }

    private int unread(String table, long houseId, JSONObject user) {
        int n = 0;
        for (JSONObject m : where(table, "houseId", houseId)) {
            if (m.getJSONArray("unReadAppUserIdList").contains(user.getInteger("appUserId"))) n++;
        }
        return n;
    }

    // ---------------------------------------------------------------- weather, IR library, WeChat, Ezviz

    private void otherHostRoutes() {
        routes.put("/weather/getAreaWeather", c -> {
            double[] place = Places.find(c.in.getString("area"), c.in.getString("city"));
            if (place == null) return null;
            return obj("c7", c.in.getString("province"), "c5", c.in.getString("city"), "c3", c.in.getString("area"),
                    "sunBeginEnd", Places.sunBeginEnd(place[0], place[1], Calendar.getInstance()));
        });
        routes.put("/ir/hl/getbrandlist.php", c -> irOk(IrLibrary.brands(c.in.getIntValue("device_id"))));
        routes.put("/ir/hl/getmodellist.php", c -> irOk(IrLibrary.remotes(c.in.getIntValue("device_id"), c.in.getIntValue("brand_id"))));
        routes.put("/ir/hl/getkeylist.php", c -> irOk(IrLibrary.keys(c.in.getString("kfid"))));
        routes.put("/ir/hl/findmodel.php", c -> irOk(IrLibrary.find(c.in.getIntValue("device_id"), c.in.getString("modelname"))));
        routes.put("/ir/hl/getrid.php", c -> irOk(IrLibrary.match(c.in.getIntValue("device_id"), c.in.getString("vcode"))));
        routes.put("/ir/hl/keyevent.php", c -> irOk(IrLibrary.key(c.in.getString("kfid"),
                c.in.containsKey("par") ? c.in.getString("par") : c.in.getString("keyid"))));
        // WeChat open API: a code is the user's consent on the phone; it stands for one WeChat user
        routes.put("/sns/oauth2/access_token", c -> {
            // Any code is accepted, and the same code always maps to the same openid, a hash of
            // the code, so it can be used again and again; appid, secret and grant_type are
            // ignored. WeChat instead accepts each code only once and only for a few minutes, and
            // it answers an invalid code with an errcode.
            String openid = "wx_" + Integer.toHexString(c.in.getString("code").hashCode());
            return wechatToken(openid);
        });
        routes.put("/sns/oauth2/refresh_token", c -> {
            JSONObject token = tokens.get(c.in.getString("refresh_token"));
            return token == null || !"wechatRefresh".equals(token.getString("kind")) ? obj("errcode", 40030, "errmsg", "invalid refresh_token") : wechatToken(token.getString("openid"));
        });
        routes.put("/sns/auth", c -> {
            JSONObject token = tokens.get(c.in.getString("access_token"));
            return token != null && "wechat".equals(token.getString("kind")) && token.getString("openid").equals(c.in.getString("openid"))
                    ? obj("errcode", 0, "errmsg", "ok") : obj("errcode", 40001, "errmsg", "invalid credential");
        });
        routes.put("/sns/userinfo", c -> {
            String openid = c.in.getString("openid");
            JSONObject token = tokens.get(c.in.getString("access_token"));
            if (token == null || !"wechat".equals(token.getString("kind")) || !openid.equals(token.getString("openid"))) return obj("errcode", 40001, "errmsg", "invalid credential");
            // WeChat's user info also carries fields such as province, city, country and
            // privilege, which this answer leaves out. Here sex is always 0 and headimgurl is
            // always empty.
            return obj("openid", openid, "nickname", wechatName(openid), "sex", 0, "unionid", "un" + openid, "headimgurl", "");
        });
        // Ezviz open API: devices are the cameras the app added as real devices
        routes.put("/api/lapp/device/status/get", c -> ys(c, d -> obj("battryStatus", d.containsKey("battryStatus") ? d.getIntValue("battryStatus") : -1)));
        // the camera account of the SDK stand-in holds the armed state, which the app reads through the SDK
        routes.put("/api/lapp/device/defence/set", c -> ys(c, d -> {
            com.videogo.openapi.EZOpenSDK.getInstance().onDefenceSet(d.getString("ieeeAddr"), c.in.getIntValue("isDefence"));
            return null;
        }));
        // Any mirror command sent with the request is ignored: each call flips the camera's single
        // mirror flag and answers with the previous value that put returns.
        routes.put("/api/lapp/device/ptz/mirror", c -> ys(c, d -> d.put("mirror", !d.getBooleanValue("mirror"))));
        routes.put("/api/lapp/ram/statement/add", c -> ys(c, null));
        for (String p : new String[]{"/api/userdevice/v3/devices/op/permission", "/api/userdevice/v3/devices/realtimestatus",
                "/api/userdevice/v3/devices/permission"}) {
            routes.put(p, c -> ys(c, d -> null));
        }
    }

    private JSONObject wechatToken(String openid) {
        String access = uid();
        String refresh = uid();
        // These WeChat tokens carry no expiry, so /sns/auth and /sns/userinfo accept them for as
        // long as the server runs, although the answer gives expires_in as TOKEN_SECONDS. WeChat's
        // own access tokens stop working once that time has passed.
        tokens.put(access, obj("kind", "wechat", "openid", openid));
        tokens.put(refresh, obj("kind", "wechatRefresh", "openid", openid));
        return obj("access_token", access, "expires_in", TOKEN_SECONDS, "refresh_token", refresh, "openid", openid,
                "scope", "snsapi_userinfo", "unionid", "un" + openid);
    }

    /** A camera as the Ezviz cloud holds it (the real device the app added, its serial as address), or null. */
    public synchronized JSONObject ysCamera(String serial) {
        return find("real", "ieeeAddr", serial);
    }

    interface YsAction {
        Object apply(JSONObject device);
    }

    /** Checks the Ezviz access token, finds the camera by serial and applies the action. */
    private Object ys(Call c, YsAction action) {
        // The Ezviz access token made by getYsParam is kept once per house and never expires here,
        // unlike Ezviz access tokens, which do expire. A request therefore fails with 10002 only
        // when it carries a token that was never issued.
        if (find("ys", "accessToken", c.in.getString("accessToken")) == null) return error("10002", "accessToken expired or invalid");
        if (action == null) return error("200", "Operation succeeded!");
        JSONObject cam = ysCamera(c.in.getString("deviceSerial"));
        if (cam == null) return error("20002", "device not found");
        JSONObject o = error("200", "Operation succeeded!");
        o.put("data", action.apply(cam));
        return o;
    }

    private static JSONObject irOk(Object data) throws Fail {
        if (data == null) throw new Fail("404", "not in the IR library");
        JSONObject o = error("200", "success");
        o.put("data", data);
        return o;
    }

    /** GET /&lt;remoteId&gt;.bin.tar.gz: the remote's key codes as a gzipped tar with one file. */
    private Object irFile(Call c) throws Fail {
        try {
            String path = c.path.substring(c.path.lastIndexOf('/') + 1);
            String kfid = path.substring(0, path.indexOf(".bin.tar.gz"));
            byte[] data = IrLibrary.file(kfid);
            return data == null ? null : tarGz(kfid + ".bin", data);
        } catch (IOException e) {
            throw new Fail("500", e.getMessage());
        }
    }

    static byte[] tarGz(String name, byte[] data) throws IOException {
        byte[] header = new byte[512];
        byte[] n = name.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(n, 0, header, 0, Math.min(n.length, 100));
        String[][] fields = {{"0000644", "100"}, {"0000000", "108"}, {"0000000", "116"},
                {String.format("%011o", data.length), "124"}, {String.format("%011o", System.currentTimeMillis() / 1000), "136"}};
        for (String[] f : fields) {
            byte[] b = f[0].getBytes(StandardCharsets.US_ASCII);
            System.arraycopy(b, 0, header, Integer.parseInt(f[1]), b.length);
        }
        header[156] = '0';
        System.arraycopy("ustar\00000".getBytes(StandardCharsets.US_ASCII), 0, header, 257, 8);
        java.util.Arrays.fill(header, 148, 156, (byte) ' ');
        int sum = 0;
        for (byte b : header) sum += b & 0xff;
        byte[] chk = String.format("%06o\0 ", sum).getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(chk, 0, header, 148, 8);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(bytes)) {
            gz.write(header);
            gz.write(data);
            gz.write(new byte[(512 - data.length % 512) % 512 + 1024]);
        }
        return bytes.toByteArray();
    }
}
