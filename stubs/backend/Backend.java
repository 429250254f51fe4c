/*
 * Backend stand-in: NOT the app's backend and no copy of it. A local HTTP + websocket server for
 * runs and tests (on okhttp's MockWebServer) that holds no business rules and answers only from
 * the data it is given:
 * - POST /appapi/?service=<Service> answers <data folder>/<Service>.json (the whole reply,
 *   e.g. {"ret":200,"msg":"","data":{"code":0,"msg":"","info":[...]}});
 * - any other API path answers <data folder>/<path>.json, e.g. the chat API
 *   POST /chat/v1/upload/config answers <data folder>/chat/v1/upload/config.json;
 * - a call with no data gets HTTP 404 with an error envelope, which the app shows as an error;
 * - in a reply, ${host} stands for this server's URL (so pictures can point at /img/...);
 * - GET /img/... answers a small solid-colour PNG; GET /portal/... and /appapi/... a plain HTML
 *   page (for the web views); PUT/POST /upload/... stores the body (GET gives it back), 200;
 * - POST / with multipart fields token, key and file (Qiniu's form upload) stores the file under
 *   its key (GET /<key> gives it back) and answers 200 {"key":..., "hash":<SHA-1 of the file>};
 * - GET /oss/<key> answers the body an upload stored as /upload/<bucket>/<key> (the COS form),
 *   else a solid-colour PNG as for /img/;
 * - /ws is the IM websocket: it answers the frames the client sends as the code expects
 *   (user.login -> {"cmd":"login","code":"0"}, ping -> pong, msg.send -> ack with code 0,
 *   user.logout -> {"cmd":"600"}) and delivers the frames a run or test hands to sendFrame;
 * - it keeps every request (path, service, form fields, headers, body) and websocket frame.
 * A test calls start(dataDir) (or put(...) for inline data), points the host setting at url(),
 * and reads requests()/lastRequest()/formOf()/frames(). main() runs it on its own.
 */
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.ByteString;

public final class Backend {

    /** One request as the stand-in got it. */
    public static final class Request {
        public final String method;
        /** path with its query, as sent */
        public final String path;
        /** the ?service= value, or null */
        public final String service;
        /** form fields (urlencoded or multipart; a file part gives its file name) */
        public final Map<String, String> form;
        public final Headers headers;
        public final byte[] body;

        Request(String method, String path, String service, Map<String, String> form, Headers headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.service = service;
            this.form = form;
            this.headers = headers;
            this.body = body;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        boolean is(String key) {
            String p = path.split("\\?", 2)[0];
            return key.equals(service) || key.equals(p) || ("/" + key).equals(p);
        }

        @Override
        public String toString() {
            return method + " " + path + " " + form;
        }
    }

    private static MockWebServer server;
    private static volatile File dataDir;
    private static final Map<String, String> inline = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private static final List<Request> requests = new CopyOnWriteArrayList<>();
    private static final List<String> frames = new CopyOnWriteArrayList<>();
    private static final List<String> pending = new ArrayList<>();
    private static final List<WebSocket> sockets = new CopyOnWriteArrayList<>();
    private static final AtomicLong serverMsgId = new AtomicLong(System.currentTimeMillis());
    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private Backend() {
    }

    /**
     * Starts the server on 127.0.0.1 (port: system property backend.port, else a free one), or,
     * if it runs already, keeps it and starts afresh: new data folder, no inline data, uploads,
     * records or open websockets. Returns url().
     */
    public static synchronized String start(File dir) throws IOException {
        dataDir = dir;
        inline.clear();
        uploads.clear();
        requests.clear();
        frames.clear();
        pending.clear();
        for (WebSocket socket : sockets) {
            socket.close(1001, "stand-in restarted");
        }
        sockets.clear();
        if (server == null) {
            MockWebServer s = new MockWebServer();
            s.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest r) {
                    return answer(r);
                }
            });
            s.start(InetAddress.getByName("127.0.0.1"), Integer.getInteger("backend.port", 0));
            server = s;
        }
        return url();
    }

    /** e.g. http://127.0.0.1:41234 (no trailing slash) */
    public static String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public static void setDataDir(File dir) {
        dataDir = dir;
    }

    /** Inline data for one service ("Home.getShopList") or path ("chat/v1/upload/config"); wins over the data folder. */
    public static void put(String key, String json) {
        inline.put(key, json);
    }

    public static List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The last request for a service name or a path (with or without its leading slash), or null. */
    public static Request lastRequest(String key) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).is(key)) {
                return requests.get(i);
            }
        }
        return null;
    }

    /** Form fields of lastRequest(key), or null when there was none. */
    public static Map<String, String> formOf(String key) {
        Request r = lastRequest(key);
        return r == null ? null : r.form;
    }

    /** Waits up to timeoutMs for a request for key; returns it, or null. */
    public static Request awaitRequest(String key, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        Request r;
        while ((r = lastRequest(key)) == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        return r;
    }

    /** Frames the IM client sent, in order. */
    public static List<String> frames() {
        return new ArrayList<>(frames);
    }

    /** Sends a text frame to the open IM websocket(s); with none open, it is sent when one opens (returns false). */
    public static synchronized boolean sendFrame(String text) {
        if (sockets.isEmpty()) {
            pending.add(text);
            return false;
        }
        for (WebSocket socket : sockets) {
            socket.send(text);
        }
        return true;
    }

    public static synchronized void shutdown() throws IOException {
        for (WebSocket socket : sockets) {
            socket.close(1001, "stand-in shut down");
        }
        sockets.clear();
        if (server != null) {
            server.shutdown();
            server = null;
        }
    }

    private static MockResponse answer(RecordedRequest r) {
        HttpUrl u = r.getRequestUrl();
        String p = u.encodedPath();
        String method = r.getMethod();
        byte[] body = r.getBody().readByteArray();
        Map<String, byte[]> parts = new LinkedHashMap<>();
        Map<String, String> fields = form(r.getHeader("Content-Type"), body, parts);
        requests.add(new Request(method, r.getPath(), u.queryParameter("service"), fields, r.getHeaders(), body));

        if (p.equals("/ws")) {
            return new MockResponse().withWebSocketUpgrade(new Socket());
        }
        if (p.startsWith("/upload/") && ("PUT".equals(method) || "POST".equals(method))) {
            uploads.put(p, body);
            return reply(200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
        }
        byte[] file = p.equals("/") && "POST".equals(method) && fields.containsKey("key") ? parts.get("file") : null;
        if (file != null) {
            uploads.put("/" + fields.get("key"), file);
            String stored = "{\"key\":\"" + fields.get("key") + "\",\"hash\":\"" + ByteString.of(file).sha1().hex() + "\"}";
            return reply(200, "application/json", stored.getBytes(StandardCharsets.UTF_8));
        }
        if ("GET".equals(method)) {
            if (uploads.containsKey(p)) {
                return reply(200, "application/octet-stream", uploads.get(p));
            }
            if (p.startsWith("/oss/")) {
                String key = p.substring("/oss/".length());
                for (Map.Entry<String, byte[]> upload : uploads.entrySet()) {
                    if (upload.getKey().replaceFirst("^/upload/[^/]+/", "").equals(key)) {
                        return reply(200, "application/octet-stream", upload.getValue());
                    }
                }
            }
            if (p.startsWith("/img/") || p.startsWith("/oss/")) {
                return reply(200, "image/png", png(p.hashCode()));
            }
            if (p.startsWith("/portal/") || p.startsWith("/appapi/")) {
                String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>stand-in</title></head>"
                        + "<body><p>Backend stand-in page: " + p.replace("<", "&lt;") + "</p></body></html>";
                return reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            }
            return reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }

        boolean appApi = p.startsWith("/appapi");
        String key = appApi ? u.queryParameter("service") : p.replaceAll("^/+|/+$", "");
        String json = data(key);
        if (json != null) {
            return reply(200, "application/json; charset=utf-8", json.replace("${host}", url()).getBytes(StandardCharsets.UTF_8));
        }
        String msg = ("stand-in: no data for " + key).replace("\"", "'");
        String error = appApi
                ? "{\"ret\":404,\"msg\":\"" + msg + "\",\"data\":{\"code\":404,\"msg\":\"" + msg + "\",\"info\":[]}}"
                : "{\"code\":404,\"msg\":\"" + msg + "\",\"data\":null}";
        return reply(404, "application/json; charset=utf-8", error.getBytes(StandardCharsets.UTF_8));
    }

    private static String data(String key) {
        if (key == null || key.isEmpty() || key.contains("..")) {
            return null;
        }
        String json = inline.get(key);
        File file = new File(dataDir, key + ".json");
        if (json == null && dataDir != null && file.isFile()) {
            try {
                json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } catch (IOException e) {
                return null;
            }
        }
        return json;
    }

    private static MockResponse reply(int code, String type, byte[] bytes) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", type).setBody(new Buffer().write(bytes));
    }

    /** Form fields of the body; each multipart part's bytes also go to parts. */
    private static Map<String, String> form(String type, byte[] body, Map<String, byte[]> parts) {
        Map<String, String> form = new LinkedHashMap<>();
        MediaType mediaType = type == null ? null : MediaType.parse(type);
        try {
            if (mediaType != null && type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                    if (pair.isEmpty()) {
                        continue;
                    }
                    String[] kv = pair.split("=", 2);
                    form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            } else if (mediaType != null && "multipart".equals(mediaType.type()) && mediaType.parameter("boundary") != null) {
                MultipartReader reader = new MultipartReader(new Buffer().write(body), mediaType.parameter("boundary"));
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                    Matcher name = NAME.matcher(disposition);
                    Matcher file = FILE_NAME.matcher(disposition);
                    if (name.find()) {
                        byte[] bytes = part.body().readByteArray();
                        parts.put(name.group(1), bytes);
                        form.put(name.group(1), file.find() ? file.group(1) : new String(bytes, StandardCharsets.UTF_8));
                    }
                    part.close();
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            form.put("(unreadable body)", String.valueOf(e));
        }
        return form;
    }

    /** A 16x16 PNG of one colour picked from the seed. */
    private static byte[] png(int seed) {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x808080 | (seed & 0x7f7f7f);
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static String field(String frame, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(frame);
        return m.find() ? m.group(1) : null;
    }

    /** The server side of the IM websocket. */
    private static final class Socket extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (Backend.class) {
                sockets.add(webSocket);
                for (String text : pending) {
                    webSocket.send(text);
                }
                pending.clear();
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            frames.add(text);
            String cmd = field(text, "cmd");
            String answer = null;
            if ("ping".equals(cmd)) {
                answer = "{\"cmd\":\"pong\",\"code\":\"0\"}";
            } else if ("user.login".equals(cmd)) {
                answer = "{\"cmd\":\"login\",\"code\":\"0\"}";
            } else if ("user.logout".equals(cmd)) {
                answer = "{\"cmd\":\"600\"}";
            } else if ("msg.send".equals(cmd)) {
                answer = "{\"cmd\":\"msg.send\",\"code\":\"0\",\"msgid\":\"" + serverMsgId.incrementAndGet()
                        + "\",\"msgidClient\":\"" + field(text, "msgidClient") + "\"}";
            }
            if (answer != null) {
                webSocket.send(answer);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            frames.add(bytes.utf8());
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            sockets.remove(webSocket);
            webSocket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            sockets.remove(webSocket);
        }
    }

    /** Runs the stand-in on its own: args[0] = data folder (default stubs/backend/data). */
    public static void main(String[] args) throws Exception {
        System.out.println("backend stand-in at " + start(new File(args.length > 0 ? args[0] : "stubs/backend/data")));
        Thread.currentThread().join();
    }
}
