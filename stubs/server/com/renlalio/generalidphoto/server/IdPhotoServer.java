/*
 * Every exchange goes through handle, which reads the body, builds a Req and calls dispatch while
 * holding the server's own lock, so handlers and the synchronized test hooks run one at a time
 * over the plain maps and counters. dispatch counts the lower-cased path, answers 500 for any path
 * ending with a failPath suffix, and sends /home/photourl to gateway, which dispatches the inner
 * GET once with outer false so it cannot nest. Otherwise it looks up a Route, whose registered
 * method must match or 405 follows. Unrouted GETs under /material/ and /files/ serve material
 * images and uploads, and other multipart POSTs are taken as uploads. A BadRequest becomes 400 and
 * any other exception 500.
 */
package com.renlalio.generalidphoto.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for every backend the app calls (accounts, statistics, ads, feedback, the ID-photo
 * catalogue and prices, postage, addresses, orders, clothing materials, the Google goods/purchase
 * API and the Qiniu token and form upload). It is test-side code, no part of the app: one HTTP
 * server on 127.0.0.1 that routes by path, since the app sends every request here with its path
 * and query kept. The gateway {@code /home/photourl?pram=<url>} answers for the endpoint named in
 * pram. State (accounts, statistics, feedback, addresses, orders, uploads) is kept in memory; the
 * catalogue, prices, postage, materials, ad switch and Play goods are read from the data folder
 * (see {@link ServerData}). Public methods besides start/stop are hooks for tests.
 */
public class IdPhotoServer {
    /** The signing key of the Google API; must equal the key in the app's MapToResponseUtils. */
    public static final String SIGN_KEY = "YOUR_SIGN_KEY";
    /** Where the picture of an order is served (path /files/<key>). */
    public static final String FILES_BASE = "http://storage.example/files/";
    /** Where the clothing-material images are served (path /material/<file>). */
    public static final String MATERIAL_BASE = "http://assets.example/material/";
    /** Accounts that may skip payment in the app; nobody knows their password. */
    public static final String[] RESERVED_ACCOUNTS = {"testaccount", "qa_account"};

    private static final String WECHAT = "微信支付";
    private static final String ALIPAY = "支付宝支付";
    private static final String ACCESS_KEY = "stub-access-key";
    private static final String BUCKET = "idphoto";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final ServerData data;
    private final Map<String, Route> routes = new HashMap<>();
    private final byte[] tokenSecret = new byte[20];

    private final Map<String, Records.Account> accounts = new LinkedHashMap<>();
    private final List<Records.StatRecord> statistics = new ArrayList<>();
    private final List<Records.Feedback> feedback = new ArrayList<>();
    private final Map<Integer, Records.Address> addresses = new LinkedHashMap<>();
    private final Map<Integer, Records.Order> orders = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Set<String> tokens = new HashSet<>();
    private final Map<String, Integer> requestCounts = new LinkedHashMap<>();
    private final Set<String> failAlways = new LinkedHashSet<>();
    private int nextAddressId = 1;
    private int nextOrderId = 1;

    private HttpServer http;
    private ExecutorService executor;

    /** Reads the data from "stubs/server/data" under the working directory (the Maven project). */
    public IdPhotoServer() throws IOException {
        this(new File(System.getProperty("idphoto.server.data", "stubs/server/data")));
    }

    public IdPhotoServer(File dataDir) throws IOException {
        data = new ServerData(dataDir);
        random.nextBytes(tokenSecret);
        byte[] pwd = new byte[16];
        random.nextBytes(pwd);
        String reservedPassword = hex(pwd).toUpperCase(Locale.ROOT);
        for (String phone : RESERVED_ACCOUNTS) {
            accounts.put(phone, new Records.Account(phone, phone, reservedPassword, ""));
        }
        defineRoutes();
    }

    private void defineRoutes() {
        // start-up reports and ads
        on("GET", "/UserLogin/lasttime.aspx", this::activation);
        on("GET", "/API/GetAPPCount.aspx", r -> statistic(r, "GetAPPCount", "appname"));
        on("GET", "/API/DownLoad_Open.aspx", r -> statistic(r, "DownLoad_Open", "AppName"));
        on("GET", "/API/Insert_Activation.aspx", r -> statistic(r, "Insert_Activation", "AppName"));
        on("GET", "/api/adv/GetAdvControll.aspx", this::advertisement);
        // accounts and feedback
        on("POST", "/UserCreate/Create.aspx", this::register);
        on("POST", "/LogOffUser/LogOff.aspx", this::loginOut);
        on("POST", "/Feedback.aspx", this::feedback);
        // catalogue, prices, postage, materials
        on("GET", "/IDPhoto/GetPhotoList", this::photoList);
        on("GET", "/IDPhoto/GetPhotoDetail", this::photoDetail);
        on("GET", "/IDPhoto/GetphotoBykeyword", this::photoByKeyword);
        on("GET", "/IDPhoto/GetStandardPrice", this::standardPrice);
        on("GET", "/API/Other/GetPostPrice", this::postPrice);
        on("GET", "/material/GetMaterialList", this::materialList);
        // addresses
        on("POST", "/API/Other/GetAddressList", this::addressList);
        on("POST", "/API/Other/AddAddress", this::addAddress);
        on("POST", "/API/Other/EditAddress", this::editAddress);
        on("POST", "/API/Other/DeleteAddress", this::deleteAddress);
        on("POST", "/API/Other/GetAddress", this::oneAddress);
        // orders
        on("POST", "/GeneralPhoto_UploadWeChat/CreateOrder", r -> electronicOrder(r, WECHAT));
        on("POST", "/GeneralPhoto_UploadAliPay/CreateOrder", r -> electronicOrder(r, ALIPAY));
        on("POST", "/GeneralPhoto_WeChat/CreateOrder", r -> printOrder(r, WECHAT));
        on("POST", "/GeneralPhoto_AliPay/CreateOrder", r -> printOrder(r, ALIPAY));
        on("POST", "/API/Order/OrderList", this::orderList);
        on("GET", "/API/Order/OrderDetail", this::orderDetail);
        // Google goods and purchases
        on("POST", "/app/google.goods", this::googleGoods);
        on("POST", "/app/google.products", this::googleProducts);
        // the user agreement and privacy policy pages
        on("GET", "/agreement", r -> page("agreement.html", r.q("app")));
        on("GET", "/privacy", r -> page("privacy.html", r.q("app")));
        // Qiniu
        on("POST", "/upload/ServiceToken", r -> json(200, obj("token", issueToken())));
        on("POST", "/", this::upload);
    }

    // ---------------------------------------------------------------- lifecycle

    /** Starts listening on 127.0.0.1:port (0 picks a free port, see {@link #getPort()}). */
    public synchronized IdPhotoServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread t = new Thread(runnable, "IdPhotoServer");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public synchronized int getPort() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:port/" */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Runs the server on the port in args[0] (default 8080); args[1] may name the data folder. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        IdPhotoServer server = args.length > 1 ? new IdPhotoServer(new File(args[1])) : new IdPhotoServer();
        server.start(port);
        System.out.println("IdPhotoServer listening on " + server.getBaseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- test hooks

    /** While fail is true, every request whose path ends with pathSuffix answers HTTP 500. */
    public synchronized void failPath(String pathSuffix, boolean fail) {
        if (fail) {
            failAlways.add(pathSuffix.toLowerCase(Locale.ROOT));
        } else {
            failAlways.remove(pathSuffix.toLowerCase(Locale.ROOT));
        }
    }

    /**
     * How many requests went to paths ending with pathSuffix (case-insensitive). A gateway call
     * counts for "/home/photourl" and for the inner endpoint's path.
     */
    public synchronized int requestsTo(String pathSuffix) {
        String suffix = pathSuffix.toLowerCase(Locale.ROOT);
        int n = 0;
        for (Map.Entry<String, Integer> e : requestCounts.entrySet()) {
            if (e.getKey().endsWith(suffix)) {
                n += e.getValue();
            }
        }
        return n;
    }

    /** Takes the clothing materials of one tab (status) off the list. */
    public synchronized void withdrawMaterials(int status) {
        data.materials.removeIf(m -> m.get("status").getAsInt() == status);
    }

    /** Removes an uploaded picture from the storage, as an expiry would. */
    public synchronized void expireUpload(String key) {
        files.remove(key);
    }

    public synchronized Records.Account account(String phone) {
        return accounts.get(phone);
    }

    /** Start-up reports of one kind: "activation", "GetAPPCount", "DownLoad_Open", "Insert_Activation". */
    public synchronized List<Records.StatRecord> statistics(String kind) {
        List<Records.StatRecord> list = new ArrayList<>();
        for (Records.StatRecord s : statistics) {
            if (s.kind.equals(kind)) {
                list.add(s);
            }
        }
        return list;
    }

    public synchronized List<Records.Feedback> feedback() {
        return new ArrayList<>(feedback);
    }

    public synchronized List<Records.Address> addressesOf(String userName) {
        List<Records.Address> list = new ArrayList<>();
        for (Records.Address a : addresses.values()) {
            if (a.userName.equals(userName)) {
                list.add(a);
            }
        }
        return list;
    }

    /** Adds an address for a user directly (as AddAddress would) and returns its id. */
    public synchronized int addAddressFor(String userName, String consignee, String phone, String addressCity, String address) {
        Records.Address a = new Records.Address(nextAddressId++, userName);
        a.appName = "";
        a.consignee = consignee;
        a.phone = phone;
        a.addressCity = addressCity;
        a.address = address;
        addresses.put(a.id, a);
        return a.id;
    }

    /** The user's orders, oldest first. */
    public synchronized List<Records.Order> ordersOf(String userName) {
        List<Records.Order> list = new ArrayList<>();
        for (Records.Order o : orders.values()) {
            if (o.userName.equals(userName)) {
                list.add(o);
            }
        }
        return list;
    }

    /** Marks an order paid, as the payment provider's notification would. */
    public synchronized void markPaid(int orderId) {
        Records.Order o = orders.get(orderId);
        o.state = 1;
        o.successDate = formatDate(System.currentTimeMillis());
    }

    /** Marks a print order shipped (logistics_state 1) with a carrier and tracking number. */
    public synchronized void markShipped(int orderId, String logisticsName, String logisticsNo) {
        Records.Order o = orders.get(orderId);
        o.logisticsState = 1;
        o.logisticsName = logisticsName;
        o.logisticsNo = logisticsNo;
    }

    public synchronized Set<String> uploadedKeys() {
        return new LinkedHashSet<>(files.keySet());
    }

    /** The address under which an uploaded picture is served (what MyOrder.commodity_img holds). */
    public static String pictureAddress(String key) {
        return FILES_BASE + key;
    }

    /** Issues a Qiniu upload token (accessKey:signature:policy) and remembers it. */
    public synchronized String issueToken() {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", BUCKET);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        String encoded = base64Url(policy.toString().getBytes(StandardCharsets.UTF_8));
        String token = ACCESS_KEY + ":" + base64Url(hmacSha1(encoded)) + ":" + encoded;
        tokens.add(token);
        return token;
    }

    /**
     * The sign of a Google API form, computed like the app's MapToResponseUtils: fields sorted by
     * key, "k=" + Base64(v) for each non-null value except "sign", joined with "&", then
     * "&key=" + SIGN_KEY, SHA-1 as lower-case hex.
     */
    public static String sign(Map<String, String> fields) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
            if (e.getKey().equals("sign") || e.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=')
                    .append(Base64.getEncoder().encodeToString(e.getValue().getBytes(StandardCharsets.UTF_8)));
        }
        sb.append("&key=").append(SIGN_KEY);
        return hex(digest("SHA-1", sb.toString().getBytes(StandardCharsets.UTF_8)));
    }

    // ---------------------------------------------------------------- plumbing

    /** A request as the handlers see it; for the gateway, the inner endpoint's path and query. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final String contentType;
        final byte[] body;

        Req(String method, String path, Map<String, String> query, String contentType, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.contentType = contentType;
            this.body = body;
        }

        /** The first of these query parameters that is present, else "". */
        String q(String... names) {
            for (String n : names) {
                String v = query.get(n);
                if (v != null) {
                    return v;
                }
            }
            return "";
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    static final class Res {
        final int status;
        final String contentType;
        final byte[] body;

        Res(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    interface Handler {
        Res handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Handler handler;

        Route(String method, Handler handler) {
            this.method = method;
            this.handler = handler;
        }
    }

    /** Thrown by handlers for a request they cannot read; answered with HTTP 400. */
    private static final class BadRequest extends Exception {
        BadRequest(String message) {
            super(message);
        }
    }

    private void on(String method, String path, Handler handler) {
        routes.put(path.toLowerCase(Locale.ROOT), new Route(method, handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            byte[] body = readAll(ex.getRequestBody());
            Req req = new Req(ex.getRequestMethod().toUpperCase(Locale.ROOT), ex.getRequestURI().getPath(),
                    parseQuery(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders().getFirst("Content-Type"), body);
            synchronized (this) {
                res = dispatch(req, true);
            }
        } catch (BadRequest e) {
            res = error(400, e.getMessage());
        } catch (Exception e) {
            res = error(500, e.toString());
        }
        ex.getResponseHeaders().set("Content-Type", res.contentType);
        ex.getResponseHeaders().set("X-Reqid", Long.toHexString(random.nextLong()));
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(res.body);
        }
    }

    private Res dispatch(Req req, boolean outer) throws Exception {
        String path = req.path.toLowerCase(Locale.ROOT);
        requestCounts.merge(path, 1, Integer::sum);
        if (shouldFail(path)) {
            return error(500, "failure injected for " + req.path);
        }
        if (outer && path.equals("/home/photourl")) {
            return gateway(req);
        }
        Route route = routes.get(path);
        if (route != null) {
            if (!route.method.equals(req.method)) {
                return error(405, req.method + " not allowed on " + req.path);
            }
            return route.handler.handle(req);
        }
        if (req.method.equals("GET") && path.startsWith("/material/")) {
            return materialImage(req.path.substring("/material/".length()));
        }
        if (req.method.equals("GET") && path.startsWith("/files/")) {
            return storedFile(req.path.substring("/files/".length()));
        }
        if (req.method.equals("POST") && Multipart.isMultipart(req.contentType)) {
            return upload(req); // Qiniu form upload to an unexpected path
        }
        return error(404, "no endpoint " + req.path);
    }

    private boolean shouldFail(String path) {
        for (String s : failAlways) {
            if (path.endsWith(s)) {
                return true;
            }
        }
        return false;
    }

    /** GET /home/photourl?pram=<full url>: answers as the GET endpoint at the url's path and query. */
    private Res gateway(Req req) throws Exception {
        if (!req.method.equals("GET")) {
            return error(405, req.method + " not allowed on the gateway");
        }
        String url = req.q("pram");
        if (url.isEmpty()) {
            throw new BadRequest("pram is required");
        }
        int scheme = url.indexOf("://");
        int slash = url.indexOf('/', scheme < 0 ? 0 : scheme + 3);
        String pathAndQuery = slash < 0 ? "/" : url.substring(slash);
        int mark = pathAndQuery.indexOf('?');
        String path = mark < 0 ? pathAndQuery : pathAndQuery.substring(0, mark);
        String query = mark < 0 ? null : pathAndQuery.substring(mark + 1);
        return dispatch(new Req("GET", decode(path), parseQuery(query), null, new byte[0]), false);
    }

    // ---------------------------------------------------------------- start-up reports and ads

    private Res activation(Req r) {
        String account = r.q("acount");
        String app = r.q("appname");
        if (account.isEmpty() || app.isEmpty()) {
            return baseBean("0", "400", "acount and appname are required", 0);
        }
        if (!accounts.containsKey(account)) {
            return baseBean("0", "404", "unknown account", 0);
        }
        return baseBean("1", "200", "", record("activation", r.query, "acount"));
    }

    /** Records a statistics report; count = reports of this kind with the same value of groupKey. */
    private Res statistic(Req r, String kind, String groupKey) {
        if (r.q(groupKey).isEmpty()) {
            return baseBean("0", "400", groupKey + " is required", 0);
        }
        return baseBean("1", "200", "", record(kind, r.query, groupKey));
    }

    private int record(String kind, Map<String, String> params, String groupKey) {
        statistics.add(new Records.StatRecord(kind, params));
        int n = 0;
        for (Records.StatRecord s : statistics) {
            if (s.kind.equals(kind) && params.get(groupKey).equals(s.params.get(groupKey))) {
                n++;
            }
        }
        return n;
    }

    private Res baseBean(String status, String code, String message, int count) {
        JsonObject o = obj("status", status, "errocode", code, "erromsg", message);
        o.addProperty("count", String.valueOf(count));
        return json(200, o);
    }

    private Res advertisement(Req r) {
        String app = r.q("appname");
        String status = data.advertisement.containsKey(app) ? data.advertisement.get(app) : "0";
        return json(200, obj("status", status, "msg", "1".equals(status) ? "ads on" : "ads off"));
    }

    // ---------------------------------------------------------------- accounts and feedback

    private Res register(Req r) throws BadRequest {
        JsonObject b = body(r);
        String phone = str(b, "User_Phone");
        String password = str(b, "User_Pwd");
        String state;
        if (phone.isEmpty() || password.isEmpty()) {
            state = "Missing Parameter";
        } else if (!accounts.containsKey(phone)) {
            accounts.put(phone, new Records.Account(phone, str(b, "User_Name"), password, r.q("APP_Name")));
            state = "SUCCESS";
        } else if (accounts.get(phone).hasPassword(password)) {
            state = "Account Exist";
        } else {
            state = "Password Error";
        }
        return json(200, obj("CreateState", state));
    }

    private Res loginOut(Req r) throws BadRequest {
        String phone = str(body(r), "User_Phone");
        boolean deleted = !isReserved(phone) && accounts.remove(phone) != null;
        return json(200, obj("resultState", deleted ? "SUCCESS" : "FAIL"));
    }

    private static boolean isReserved(String phone) {
        for (String p : RESERVED_ACCOUNTS) {
            if (p.equals(phone)) {
                return true;
            }
        }
        return false;
    }

    private Res feedback(Req r) throws BadRequest {
        JsonObject b = body(r);
        String text = str(b, "FeedbackText");
        if (text.trim().isEmpty() || str(b, "UserID").isEmpty()) {
            return json(200, obj("status", "0", "msg", "FeedbackText and UserID are required"));
        }
        feedback.add(new Records.Feedback(text, str(b, "UserID"), str(b, "Client_Type"), str(b, "APPName")));
        return json(200, obj("status", "1", "msg", "feedback " + feedback.size() + " received"));
    }

    // ---------------------------------------------------------------- catalogue, prices, materials

    private Res photoList(Req r) {
        Integer type = parseInt(r.q("typeid"));
        JsonArray list = new JsonArray();
        for (JsonObject s : data.sizes) {
            if (type != null && s.get("typeid").getAsInt() == type) {
                list.add(listEntry(s));
            }
        }
        return photoResp(type == null ? 0 : 1, type == null ? "typeid must be a number" : "", list);
    }

    private Res photoDetail(Req r) {
        Integer id = parseInt(r.q("id"));
        JsonObject size = id == null ? null : data.size(id);
        JsonArray list = new JsonArray();
        if (size != null) {
            list.add(size.deepCopy());
        }
        return photoResp(size == null ? 0 : 1, size == null ? "no size " + r.q("id") : "", list);
    }

    private Res photoByKeyword(Req r) {
        String keyword = r.q("keyword").trim().toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonObject s : data.sizes) {
            if (!keyword.isEmpty() && s.get("title").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) {
                list.add(listEntry(s));
            }
        }
        return photoResp(1, "", list);
    }

    /** The PhotoListResp.Data view of a catalogue entry. */
    private static JsonObject listEntry(JsonObject size) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "pixel", "size", "title", "typeid"}) {
            o.add(key, size.get(key));
        }
        return o;
    }

    private Res photoResp(int code, String message, JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("erromsg", message);
        o.add("data", list);
        return json(200, o);
    }

    private Res standardPrice(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("erromsg", "");
        o.add("price", data.prices.get("price"));
        o.add("data", data.prices.get("data").deepCopy());
        return json(200, o);
    }

    private Res postPrice(Req r) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> e : data.postage.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("province", e.getKey());
            o.addProperty("price", e.getValue());
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", "");
        o.add("list", list);
        return json(200, o);
    }

    /** Clothes: {"code":1,"msg":"","data":[{"id":int,"imgurl":url}]} for status 1 or 2. */
    private Res materialList(Req r) {
        Integer status = parseInt(r.q("status"));
        JsonArray list = new JsonArray();
        for (JsonObject m : data.materials) {
            if (status != null && m.get("status").getAsInt() == status) {
                JsonObject o = new JsonObject();
                o.add("id", m.get("id"));
                o.addProperty("imgurl", MATERIAL_BASE + m.get("file").getAsString());
                list.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", status == null ? 0 : 1);
        o.addProperty("msg", status == null ? "status must be a number" : "");
        o.add("data", list);
        return json(200, o);
    }

    private Res materialImage(String fileName) throws IOException {
        File f = data.materialFile(fileName);
        if (f == null || !f.isFile()) {
            return error(404, "no material " + fileName);
        }
        return new Res(200, "image/png", Files.readAllBytes(f.toPath()));
    }

    // ---------------------------------------------------------------- addresses

    private Res addressList(Req r) throws BadRequest {
        JsonArray list = new JsonArray();
        for (Records.Address a : addressesOf(str(body(r), "user_name"))) {
            list.add(a.toJson());
        }
        return json(200, list);
    }

    private Res addAddress(Req r) throws BadRequest {
        JsonObject b = body(r);
        String missing = firstMissing(b, "user_name", "consignee", "phone", "address_city", "address");
        if (missing != null) {
            return resp(0, missing + " is required");
        }
        Records.Address a = new Records.Address(nextAddressId++, str(b, "user_name"));
        fill(a, b);
        addresses.put(a.id, a);
        JsonObject o = obj("msg", "收货地址添加成功", "result", String.valueOf(a.id));
        o.addProperty("code", 1);
        return json(200, o);
    }

    private Res editAddress(Req r) throws BadRequest {
        JsonObject b = body(r);
        Records.Address a = addressOf(b);
        if (a == null) {
            return resp(0, "no address " + str(b, "id") + " for this user");
        }
        String missing = firstMissing(b, "consignee", "phone", "address_city", "address");
        if (missing != null) {
            return resp(0, missing + " is required");
        }
        fill(a, b);
        return resp(1, "收货地址修改成功");
    }

    private Res deleteAddress(Req r) throws BadRequest {
        JsonObject b = body(r);
        Records.Address a = addressOf(b);
        if (a == null) {
            return resp(0, "no address " + str(b, "id") + " for this user");
        }
        addresses.remove(a.id);
        return resp(1, "收货地址删除成功");
    }

    private Res oneAddress(Req r) throws BadRequest {
        JsonObject b = body(r);
        Records.Address a = addressOf(b);
        return a == null ? resp(0, "no address " + str(b, "id") + " for this user") : json(200, a.toJson());
    }

    /** The address named by the body's "id" if it belongs to its "user_name", else null. */
    private Records.Address addressOf(JsonObject b) {
        Integer id = parseInt(str(b, "id"));
        Records.Address a = id == null ? null : addresses.get(id);
        return a != null && a.userName.equals(str(b, "user_name")) ? a : null;
    }

    private void fill(Records.Address a, JsonObject b) {
        a.appName = str(b, "app_name");
        a.consignee = str(b, "consignee");
        a.phone = str(b, "phone");
        a.addressCity = str(b, "address_city");
        a.address = str(b, "address");
    }

    // ---------------------------------------------------------------- orders

    /** Electronic copy (GeneralPhoto_Upload*): commodity_id 0, the electronic price. */
    private Res electronicOrder(Req r, String payType) throws BadRequest {
        JsonObject b = body(r);
        String problem = orderProblem(b);
        if (problem != null) {
            return resp(0, problem);
        }
        Records.Order o = newOrder(b, payType);
        o.typeId = 1;
        o.typeName = "电子照";
        o.commodityId = 0;
        o.commodityName = str(b, "commodity_name");
        o.describe = o.commodityName + ":电子版";
        o.count = 1;
        o.commodityPrice = Double.parseDouble(data.prices.get("price").getAsString());
        o.price = o.commodityPrice;
        o.payPrice = o.price;
        return payResp(o);
    }

    /** Print order (GeneralPhoto_WeChat / _AliPay): the size, the address, postage by province. */
    private Res printOrder(Req r, String payType) throws BadRequest {
        JsonObject b = body(r);
        String problem = orderProblem(b);
        if (problem != null) {
            return resp(0, problem);
        }
        Integer sizeId = parseInt(str(b, "commodity_id"));
        JsonObject size = sizeId == null ? null : data.size(sizeId);
        if (size == null) {
            return resp(0, "no size " + str(b, "commodity_id"));
        }
        if (size.get("Number").getAsInt() == 0) {
            return resp(0, size.get("title").getAsString() + " cannot be printed");
        }
        JsonObject lookup = obj("id", str(b, "address_id"), "user_name", str(b, "user_name"));
        Records.Address address = addressOf(lookup);
        if (address == null) {
            return resp(0, "no address " + str(b, "address_id") + " for this user");
        }
        String province = provinceOf(str(b, "province"), address);
        if (province == null) {
            return resp(0, "no postage for " + address.addressCity);
        }
        Integer count = parseInt(str(b, "count"));
        if (count == null || count < 1) {
            return resp(0, "count must be a positive number");
        }
        Records.Order o = newOrder(b, payType);
        o.typeId = 2;
        o.typeName = "冲印";
        o.commodityId = sizeId;
        o.commodityName = size.get("title").getAsString();
        o.describe = o.commodityName + ":" + size.get("size").getAsString() + "cm";
        o.count = count;
        o.commodityPrice = Double.parseDouble(data.prices.getAsJsonObject("data").get("PrintingPrice").getAsString());
        o.postPrice = data.postage.get(province);
        o.price = o.commodityPrice * count + o.postPrice;
        o.payPrice = o.price;
        o.consignee = address.consignee;
        o.phone = address.phone;
        o.address = address.address;
        o.addressCity = address.addressCity;
        return payResp(o);
    }

    /** Why an order cannot be made (no user, picture never uploaded), or null. */
    private String orderProblem(JsonObject b) {
        if (str(b, "user_name").isEmpty()) {
            return "user_name is required";
        }
        if (!files.containsKey(str(b, "commodity_img"))) {
            return "picture " + str(b, "commodity_img") + " was never uploaded";
        }
        return null;
    }

    /** The postage-table name: the one the app sent, else the one its address starts with. */
    private String provinceOf(String sent, Records.Address a) {
        if (data.postage.containsKey(sent)) {
            return sent;
        }
        for (String p : data.postage.keySet()) {
            if (sent.startsWith(p) || a.addressCity.startsWith(p) || a.address.startsWith(p)) {
                return p;
            }
        }
        return null;
    }

    private Records.Order newOrder(JsonObject b, String payType) {
        int id = nextOrderId++;
        String no = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + String.format(Locale.ROOT, "%04d", id);
        Records.Order o = new Records.Order(id, no, str(b, "user_name"));
        o.appName = str(b, "app_name");
        o.clientId = str(b, "client_id");
        o.phoneType = str(b, "phone_type");
        o.imageKey = str(b, "commodity_img");
        o.payType = payType;
        orders.put(id, o);
        return o;
    }

    /** Resp with the WeChat prepay_id or the Alipay order string for a new order. */
    private Res payResp(Records.Order o) {
        JsonObject r = obj("msg", "下单成功", "order_no", o.orderNo);
        r.addProperty("code", 1);
        if (WECHAT.equals(o.payType)) {
            byte[] nonce = new byte[8];
            random.nextBytes(nonce);
            r.addProperty("prepay_id", "wx" + o.orderNo + hex(nonce));
        } else {
            String info = "out_trade_no=" + o.orderNo + "&total_amount=" + String.format(Locale.ROOT, "%.2f", o.price)
                    + "&subject=" + urlEncode(o.commodityName);
            r.addProperty("body", info + "&sign=" + hex(hmacSha1(info)));
        }
        return json(200, r);
    }

    /** The user's paid orders (state 1), newest first; unpaid ones stay stored, unlisted. */
    private Res orderList(Req r) throws BadRequest {
        List<Records.Order> list = ordersOf(str(body(r), "user_name"));
        JsonArray array = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) { // newest first
            if (list.get(i).state == 1) {
                array.add(orderJson(list.get(i)));
            }
        }
        return json(200, array);
    }

    /** OrderDetail?user_name=&id=, of a paid order only. */
    private Res orderDetail(Req r) {
        Integer id = parseInt(r.q("id"));
        Records.Order o = id == null ? null : orders.get(id);
        if (o == null || !o.userName.equals(r.q("user_name")) || o.state != 1) {
            return resp(0, "no order " + r.q("id") + " for this user");
        }
        return json(200, orderJson(o));
    }

    private JsonObject orderJson(Records.Order o) {
        // a picture the storage no longer holds has no address
        return o.toJson(formatDate(o.created), files.containsKey(o.imageKey) ? pictureAddress(o.imageKey) : "");
    }

    // ---------------------------------------------------------------- Google goods and purchases

    private Res googleGoods(Req r) {
        Map<String, String> form = parseQuery(r.text());
        if (!sign(form).equals(form.get("sign"))) {
            return googleBean(false, "sign error", null);
        }
        JsonArray goods = data.goodsFor(nonNull(form.get("appname")));
        return goods == null ? googleBean(false, "no goods for this app", null) : googleBean(true, "", goods.deepCopy());
    }

    /** No store can confirm a purchase token here, so no purchase is verified or recorded. */
    private Res googleProducts(Req r) {
        Map<String, String> form = parseQuery(r.text());
        if (!sign(form).equals(form.get("sign"))) {
            return googleBean(false, "sign error", null);
        }
        return googleBean(false, "purchase not verified", null);
    }

    private Res googleBean(boolean success, String message, JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("issucc", success);
        o.addProperty("msg", message);
        o.add("data", payload);
        return json(200, o);
    }

    // ---------------------------------------------------------------- Qiniu

    /** The Qiniu form upload: multipart fields token, key, file (and crc32). */
    private Res upload(Req r) {
        Map<String, Multipart.Part> parts = Multipart.parse(r.contentType, r.body);
        Multipart.Part token = parts.get("token");
        Multipart.Part file = parts.get("file");
        if (token == null || !tokenValid(token.text())) {
            return qiniuError(401, "bad token");
        }
        if (file == null) {
            return qiniuError(400, "file is missing");
        }
        Multipart.Part crc = parts.get("crc32");
        if (crc != null) {
            CRC32 c = new CRC32();
            c.update(file.data);
            if (!String.valueOf(c.getValue()).equals(crc.text().trim())) {
                return qiniuError(406, "crc32 not match");
            }
        }
        String hash = etag(file.data);
        String key = parts.containsKey("key") ? parts.get("key").text() : hash;
        byte[] old = files.get(key);
        if (old != null && !etag(old).equals(hash)) {
            return qiniuError(614, "file exists");
        }
        files.put(key, file.data);
        return new Res(200, "application/json", gson.toJson(obj("hash", hash, "key", key)).getBytes(StandardCharsets.UTF_8));
    }

    private Res qiniuError(int status, String message) {
        return new Res(status, "application/json", gson.toJson(obj("error", message)).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A token passes only if this instance issued it and its deadline has not passed, and issued
     * tokens live only in this instance's memory; unlike Qiniu, which accepts any token whose
     * signature verifies with the access key's secret key, a correctly signed token made elsewhere
     * is refused here.
     */
    private boolean tokenValid(String token) {
        if (!tokens.contains(token)) {
            return false;
        }
        String policy = new String(Base64.getUrlDecoder().decode(token.substring(token.lastIndexOf(':') + 1)), StandardCharsets.UTF_8);
        return JsonParser.parseString(policy).getAsJsonObject().get("deadline").getAsLong() >= System.currentTimeMillis() / 1000;
    }

    private Res storedFile(String key) {
        byte[] bytes = files.get(key);
        if (bytes == null) {
            return error(404, "no file " + key);
        }
        String type = key.endsWith(".png") ? "image/png" : key.endsWith(".jpg") || key.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        return new Res(200, type, bytes);
    }

    /** Qiniu's etag: 0x16 + SHA-1 for up to 4 MiB, else 0x96 + SHA-1 of the 4 MiB blocks' SHA-1s. */
    private static String etag(byte[] bytes) {
        int block = 4 << 20;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (bytes.length <= block) {
            out.write(0x16);
            out.write(digest("SHA-1", bytes), 0, 20);
        } else {
            ByteArrayOutputStream sums = new ByteArrayOutputStream();
            for (int i = 0; i < bytes.length; i += block) {
                byte[] chunk = java.util.Arrays.copyOfRange(bytes, i, Math.min(bytes.length, i + block));
                sums.write(digest("SHA-1", chunk), 0, 20);
            }
            out.write(0x96);
            out.write(digest("SHA-1", sums.toByteArray()), 0, 20);
        }
        return base64Url(out.toByteArray());
    }

    // ---------------------------------------------------------------- helpers

    /** A page from the data folder, with {app} replaced by the app's name. */
    private Res page(String fileName, String appName) throws IOException {
        String html = new String(Files.readAllBytes(new File(data.dir, fileName).toPath()), StandardCharsets.UTF_8);
        return new Res(200, "text/html; charset=utf-8", html.replace("{app}", appName).getBytes(StandardCharsets.UTF_8));
    }

    private Res json(int status, JsonElement body) {
        return new Res(status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private Res error(int status, String message) {
        JsonObject o = obj("msg", message);
        o.addProperty("code", 0);
        return json(status, o);
    }

    /** A Resp {code, msg}. */
    private Res resp(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", message);
        return json(200, o);
    }

    /** A JSON object of string properties from key, value pairs. */
    private static JsonObject obj(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    /** The request body as a JSON object (the app sends flat objects of strings). */
    private static JsonObject body(Req r) throws BadRequest {
        try {
            JsonElement e = JsonParser.parseString(r.text());
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new BadRequest("the body must be a JSON object");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String firstMissing(JsonObject o, String... keys) {
        for (String k : keys) {
            if (str(o, k).trim().isEmpty()) {
                return k;
            }
        }
        return null;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static Integer parseInt(String s) {
        try {
            return Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Query or form parameters. */
    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            map.put(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String formatDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(time));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private byte[] hmacSha1(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(tokenSecret, "HmacSHA1"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] digest(String algorithm, byte[] bytes) {
        try {
            return MessageDigest.getInstance(algorithm).digest(bytes);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64Url(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format(Locale.ROOT, "%02x", b & 0xff));
        }
        return sb.toString();
    }
}
