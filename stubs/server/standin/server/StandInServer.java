// Stand-in for the app's server (127.0.0.1 only): speaks the app's protocol (ApiRetrofit's encrypted "obscure"
// query with key id "id", HttpUtil's plain query/form), answers RespEntity JSON computed from the request and a
// small seed (seed.json), and keeps what the app posts. Unknown paths and /v4/author answer an error code. Files sent
// in a multipart form are kept and served back at /uploads/{n}.jpg; the endpoint sees their addresses as the field's
// value (";" between).
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    /** The session key the stand-in shares: a run or test sets ApiRetrofit.baseKeyId/baseKey to these. */
    public static final int KEY_ID = 1;
    public static final String KEY = "StandInSessionKey-0001";

    /** Codes of the app's RespEntity: 0 ok, 1 session key unknown, 2 not logged in, 3 refused, 404 unknown path. */
    static final int OK = 0;
    static final int KEY_INVALID = 1;
    static final int NOT_LOGGED_IN = 2;
    static final int REFUSED = 3;
    static final int UNKNOWN_PATH = 404;
    static final int SERVER_ERROR = 500;

    /** Plain answers whose readers take data as an object: StoreFragment's shop page, and ConfirmCouOrderActivity's
     *  order when the answer says obscure false. */
    private static final Set<String> OBJECT_DATA = Set.of("/v4/store", "/v4/course/order/create");

    /** The placeholder picture's path (see placeholder). */
    static final String PLACEHOLDER = "/images/placeholder.png";
    /** The picture of a signed day in the task center's sign-in strip, another colour (see placeholder). */
    static final String PLACEHOLDER_SIGNED = "/images/placeholder-signed.png";

    private static StandInServer running;

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    /** Files uploaded so far: /uploads/{n}.jpg is the n-th. */
    private final List<byte[]> uploads = Collections.synchronizedList(new ArrayList<>());

    /** One request as it reached the server, its parameters decrypted. */
    public static final class Received {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final boolean encrypted;

        Received(String method, String path, Map<String, String> params, boolean encrypted) {
            this.method = method;
            this.path = path;
            this.params = Collections.unmodifiableMap(params);
            this.encrypted = encrypted;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params;
        }
    }

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort());
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread thread = new Thread(r, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.createContext("/game/", StandInServer::gamePage);
        http.createContext("/images/", StandInServer::placeholder);
    }

    /**
     * The game tab's page (the seed gameConfig's url): a plain placeholder that names the game. The game itself, a
     * web app of the real server, is not rebuilt here.
     */
    private static void gamePage(HttpExchange exchange) throws IOException {
        sendHtml(exchange, Store.Page.named("Change社群", "<p>桌游</p>").html);
    }

    /**
     * The pictures this server serves (beside this class, plain one-colour PNGs): placeholder.png, a banner, which every
     * picture of the seed that a screen shows points at, and placeholder-signed.png, a signed day of the sign-in strip.
     */
    private static void placeholder(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean found = PLACEHOLDER.equals(path) || PLACEHOLDER_SIGNED.equals(path);
        byte[] png = null;
        if (found) {
            try (InputStream in = StandInServer.class.getResourceAsStream(path.substring("/images/".length()))) {
                png = in.readAllBytes();
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(found ? 200 : 404, found ? png.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            if (found) {
                out.write(png);
            }
        }
    }

    private static void sendHtml(HttpExchange exchange, String html) throws IOException {
        byte[] page = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 = any free port) and returns its base URL, e.g. http://127.0.0.1:8090. */
    public static synchronized String start(int port) throws IOException {
        stop();
        running = new StandInServer(port);
        running.http.start();
        return baseUrl();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.executor.shutdownNow();
            SearchEndpoints.stopMedia();
            running = null;
        }
    }

    public static synchronized String baseUrl() {
        if (running == null) {
            throw new IllegalStateException("stand-in server not started");
        }
        return "http://127.0.0.1:" + running.http.getAddress().getPort();
    }

    /** The requests received so far, oldest first. */
    public static List<Received> received() {
        StandInServer server = current();
        synchronized (server.received) {
            return new ArrayList<>(server.received);
        }
    }

    /** The last SMS code sent to a phone number (what a real server would text), or null. */
    public static String lastSmsCode(String countryCode, String telephone) {
        return current().store.smsCode(countryCode, telephone);
    }

    private static synchronized StandInServer current() {
        if (running == null) {
            throw new IllegalStateException("stand-in server not started");
        }
        return running;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        String url = start(port);
        System.out.println("Stand-in server at " + url + " (session key id " + KEY_ID + ", key " + KEY + ")");
        System.out.println("Press Ctrl-C to stop.");
        Thread.currentThread().join();
    }

    // ---- protocol ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/uploads/")) {
                serveUpload(exchange, path);
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseQuery(exchange.getRequestURI().getRawQuery(), params);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(exchange.getRequestBody());
            if (body.length > 0 && contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8), params);
            } else if (body.length > 0 && contentType != null && contentType.startsWith("multipart/form-data")) {
                parseMultipart(body, contentType, params);
            }

            boolean encrypted = params.containsKey("obscure") && !params.get("obscure").isEmpty();
            if (encrypted) {
                String key = keyOf(params.get("id"));
                Map<String, String> inner = key == null ? null : openParams(params.get("obscure"), key);
                if (inner == null) {
                    received.add(new Received(exchange.getRequestMethod(), path, params, true));
                    reply(exchange, new Store.Reply(KEY_INVALID, "session key unknown", null), null);
                    return;
                }
                params.remove("obscure");
                params.putAll(inner);
            }
            received.add(new Received(exchange.getRequestMethod(), path, params, encrypted));

            Store.Reply reply;
            if ("/v4/author".equals(path) || "/v4/author/".equals(path)) {
                reply = new Store.Reply(SERVER_ERROR, "no signing key here: set the stand-in's shared session key", null);
            } else {
                reply = store.answer(exchange.getRequestMethod(), path, params);
            }
            reply(exchange, reply, encrypted ? KEY : null);
        } catch (Exception e) {
            e.printStackTrace();
            reply(exchange, new Store.Reply(SERVER_ERROR, "server error: " + e, null), null);
        } finally {
            exchange.close();
        }
    }

    private static String keyOf(String id) {
        return String.valueOf(KEY_ID).equals(id) ? KEY : null;
    }

    private static Map<String, String> openParams(String obscure, String key) {
        try {
            JSONObject json = JSON.parseObject(Crypto.open(obscure, key));
            Map<String, String> result = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : json.entrySet()) {
                result.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /** RespEntity JSON: data sealed with the session key for an encrypted request, else its plain JSON text; a page as it is. */
    private static void reply(HttpExchange exchange, Store.Reply reply, String key) throws IOException {
        if (reply.data instanceof Store.Page) {
            sendHtml(exchange, ((Store.Page) reply.data).html);
            return;
        }
        Map<String, Object> entity = new LinkedHashMap<>();
        entity.put("code", reply.code);
        entity.put("message", reply.message);
        if (key != null) {
            try {
                entity.put("data", Crypto.seal(JSON.toJSONString(reply.data, SerializerFeature.WriteMapNullValue), key));
            } catch (Exception e) {
                throw new IOException(e);
            }
            entity.put("obscure", true);
        } else {
            // a plain (HttpUtil) answer carries data as the JSON text NetInterceptor hands on after decrypting,
            // but for readers that parse an unencrypted answer as it comes
            boolean asObject = reply.data == null || OBJECT_DATA.contains(exchange.getRequestURI().getPath());
            entity.put("data", asObject ? reply.data : JSON.toJSONString(reply.data, SerializerFeature.WriteMapNullValue));
            entity.put("obscure", false);
        }
        byte[] bytes = JSON.toJSONString(entity, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** a=b&c=d into params; "obscure" keeps '+' (Base64), other values read '+' as a space. */
    private static void parseQuery(String raw, Map<String, String> params) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq), false);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            value = decode(value, !"obscure".equals(name));
            params.put(name, value);
        }
    }

    private static String decode(String text, boolean plusIsSpace) {
        if (!plusIsSpace) {
            text = text.replace("+", "%2B");
        }
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private void serveUpload(HttpExchange exchange, String path) throws IOException {
        String name = path.substring("/uploads/".length());
        int n = name.matches("\\d+\\.jpg") ? Integer.parseInt(name.substring(0, name.length() - 4)) : 0;
        byte[] file = n >= 1 && n <= uploads.size() ? uploads.get(n - 1) : null;
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(file == null ? 404 : 200, file == null || file.length == 0 ? -1 : file.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (file != null) {
                out.write(file);
            }
        }
    }

    /** Fields of a multipart form; a file is kept (see uploads) and its field holds the addresses of its files. */
    private void parseMultipart(byte[] body, String contentType, Map<String, String> params) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            int n = headers.indexOf("name=\"");
            if (n < 0) {
                continue;
            }
            String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            if (headers.contains("filename=")) {
                int number;
                synchronized (uploads) {
                    uploads.add(value.getBytes(StandardCharsets.ISO_8859_1));
                    number = uploads.size();
                }
                String address = "http://127.0.0.1:" + http.getAddress().getPort() + "/uploads/" + number + ".jpg";
                params.merge(name, address, (before, added) -> before + ";" + added);
                continue;
            }
            params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
