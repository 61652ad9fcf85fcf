/*
 * Stand-in for the clinic server, which can't be had here. It is a small working fake, not the
 * real thing: it serves the five calls the app makes (login, user info, scan label, put away,
 * hand out) on 127.0.0.1, keeps its state in memory while it runs and loads that state from a
 * seed file (users, prescriptions, cabinets). Every reply is worked out from the request and the
 * state; replies are always HTTP 200 with {"code":…,"msg":"…","data":…}, and only code 200 means
 * success. All values in "data" go out as strings, since the app's fields are Strings.
 */
package clinicserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ClinicServer {
    private static final String LOGIN = "/login/v2", INFO = "/getInfo",
            SCAN = "/prescription/medicineChestAPI/scanLabel",
            PUT = "/prescription/medicineChestAPI/putaway",
            GET_AWAY = "/prescription/medicineChestAPI/getawayVerify";
    private static final List<String> PATHS = Arrays.asList(LOGIN, INFO, SCAN, PUT, GET_AWAY);
    /** Prescription fields as LableInfo names them (the position fields are added separately). */
    private static final String[] FIELDS = {"preNo", "patient", "sex", "age", "dateOfBirth", "type",
            "dosage", "isBehalf", "prescriber"};

    private final File seed;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Object lock = new Object();
    private final Map<String, JsonObject> users = new HashMap<>();          // userName -> user
    private final Map<String, String> tokens = new HashMap<>();             // token -> userName
    private final Map<String, JsonObject> prescriptions = new LinkedHashMap<>(); // preNo -> fields
    private final Map<String, String[][]> cabinets = new LinkedHashMap<>(); // number -> cells (preNo)
    private HttpServer server;
    private ExecutorService executor;

    /** Loads the seed at once, so a broken seed fails here rather than on the first request. */
    public ClinicServer(File seed) {
        this.seed = seed;
        reset();
    }

    /** Reloads users, prescriptions and cabinets from the seed and forgets all issued tokens. */
    public void reset() {
        JsonObject root;
        try {
            String text = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8);
            root = JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read seed " + seed, e);
        }
        synchronized (lock) {
            users.clear();
            tokens.clear();
            prescriptions.clear();
            cabinets.clear();
            for (JsonElement e : root.getAsJsonArray("users")) {
                users.put(str(e.getAsJsonObject(), "userName"), e.getAsJsonObject());
            }
            for (JsonElement e : root.getAsJsonArray("cabinets")) {
                JsonObject c = e.getAsJsonObject();
                cabinets.put(str(c, "containerNumber"),
                        new String[c.get("rows").getAsInt()][c.get("columns").getAsInt()]);
            }
            for (JsonElement e : root.getAsJsonArray("prescriptions")) {
                JsonObject p = e.getAsJsonObject();
                String no = str(p, "preNo");
                prescriptions.put(no, p);
                if (!str(p, "containerNumber").isEmpty()) {
                    String[][] cells = cabinets.get(str(p, "containerNumber"));
                    int row = Integer.parseInt(str(p, "lineNumber")), col = Integer.parseInt(str(p, "columnNumber"));
                    if (cells == null || row < 1 || row > cells.length || col < 1 || col > cells[0].length
                            || cells[row - 1][col - 1] != null) {
                        throw new IllegalArgumentException("seed puts " + no + " into a missing or taken cell");
                    }
                    place(p, cells, str(p, "containerNumber"), row - 1, col - 1);
                }
            }
        }
    }

    /** Starts serving on 127.0.0.1 (port 0 = any free port) and returns the base URL. */
    public synchronized String start(int port) {
        if (server != null) throw new IllegalStateException("already started");
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot listen on 127.0.0.1:" + port, e);
        }
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "clinic-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    private void handle(HttpExchange ex) throws IOException {
        JsonObject reply;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String token = ex.getRequestHeaders().getFirst("Authorization");
            synchronized (lock) {
                reply = route(ex.getRequestURI().getPath(), ex.getRequestMethod(), token, body);
            }
        } catch (RuntimeException | IOException e) {
            reply = fail(500, "服务器内部错误");
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject route(String path, String method, String token, String body) {
        if (!PATHS.contains(path)) return fail(404, "接口不存在");
        if (!method.equals(path.equals(INFO) ? "GET" : "POST")) return fail(405, "请求方式不支持");
        if (path.equals(LOGIN)) return login(body);
        String userName = token == null ? null : tokens.get(token);
        if (userName == null || !users.containsKey(userName)) return fail(401, "登录失效");
        if (path.equals(INFO)) {
            JsonObject u = users.get(userName), user = new JsonObject(), data = new JsonObject();
            for (String k : new String[]{"userName", "nickName", "avatar"}) user.addProperty(k, str(u, k));
            data.add("user", user);
            return ok("操作成功", data);
        }
        Map<String, String> form;
        try {
            form = form(body);
        } catch (IllegalArgumentException e) {
            return fail(500, "请求参数错误");
        }
        String preNo = form.getOrDefault("preNo", "").trim();
        if (preNo.isEmpty()) return fail(500, "处方号不能为空");
        JsonObject p = prescriptions.get(preNo);
        if (path.equals(SCAN)) {
            return p == null ? fail(500, "未找到该处方") : ok("查询成功", label(p));
        }
        if (path.equals(PUT)) {
            String cab = form.getOrDefault("containerNo", "").trim();
            if (cab.isEmpty()) return fail(500, "柜号不能为空");
            if (p == null) return fail(500, "未找到该处方");
            String[][] cells = cabinets.get(cab);
            if (cells == null) return fail(500, "未找到该药柜");
            if (inBox(p)) return fail(500, "该处方已上柜，请勿重复上柜");
            for (int r = 0; r < cells.length; r++) {
                for (int c = 0; c < cells[r].length; c++) {
                    if (cells[r][c] == null) {
                        place(p, cells, cab, r, c);
                        JsonObject data = new JsonObject();
                        data.add("prescriptionVO", label(p));
                        for (String k : new String[]{"lineNumber", "columnNumber", "containerNumber"}) {
                            data.addProperty(k, str(p, k));
                        }
                        return ok("上柜成功", data);
                    }
                }
            }
            return fail(500, "该药柜已满");
        }
        // GET_AWAY: hand the prescription out and free its cell.
        if (p == null) return fail(500, "未找到该处方");
        if (!inBox(p)) return fail(500, "该处方未上柜");
        cabinets.get(str(p, "containerNumber"))
                [Integer.parseInt(str(p, "lineNumber")) - 1][Integer.parseInt(str(p, "columnNumber")) - 1] = null;
        p.remove("containerNumber");
        p.remove("lineNumber");
        p.remove("columnNumber");
        return ok("取药成功", null);
    }

    private JsonObject login(String body) {
        JsonObject in;
        try {
            in = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail(500, "请求参数错误");
        }
        JsonObject u = users.get(str(in, "username"));
        if (u == null || !str(u, "password").equals(str(in, "password"))) return fail(500, "用户名或密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(u, "userName"));
        JsonObject data = new JsonObject();
        data.addProperty("userName", str(u, "userName"));
        data.addProperty("nickName", str(u, "nickName"));
        data.addProperty("token", token);
        return ok("登录成功", data);
    }

    private static void place(JsonObject p, String[][] cells, String cab, int r, int c) {
        cells[r][c] = str(p, "preNo");
        p.addProperty("containerNumber", cab);
        p.addProperty("lineNumber", String.valueOf(r + 1));
        p.addProperty("columnNumber", String.valueOf(c + 1));
    }

    private static boolean inBox(JsonObject p) {
        return !str(p, "containerNumber").isEmpty();
    }

    /** The prescription as LableInfo reads it: inBox "1" plus its cell when in a cabinet, else "0". */
    private static JsonObject label(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : FIELDS) o.addProperty(k, str(p, k));
        o.addProperty("inBox", inBox(p) ? "1" : "0");
        if (inBox(p)) {
            for (String k : new String[]{"lineNumber", "columnNumber", "containerNumber"}) o.addProperty(k, str(p, k));
        }
        return o;
    }

    /** application/x-www-form-urlencoded, UTF-8. */
    private static Map<String, String> form(String body) {
        Map<String, String> m = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** A primitive member as a string (numbers included), "" when missing, null or not a primitive. */
    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    private static JsonObject ok(String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** Manual run: {@code java clinicserver.ClinicServer [port=2020] [seed=stubs/clinicserver/seed.json]}. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 2020;
        File seed = new File(args.length > 1 ? args[1] : "stubs/clinicserver/seed.json");
        ClinicServer s = new ClinicServer(seed);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Clinic server stand-in on " + s.start(port) + " (seed " + seed + ")");
    }
}
