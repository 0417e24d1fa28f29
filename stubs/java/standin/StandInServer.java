/*
 * Stand-in for the insurer's PHP endpoints, the "Buy Now" APIs and the payment middleware, none of which can be
 * reached here. A plain loopback HTTP server that answers from a JSON data file given by whoever starts it:
 * {"<path>": [{"when": {"param": "value"}, "status": 200, "delay": ms, "reply": {...}}]}. <path> is the request path
 * without the leading "/" and without the query; every "when" entry must equal a request parameter (query string,
 * urlencoded form, multipart text field or top-level field of a JSON object body, compared as text); the first
 * matching case answers its reply (status 200 by default), after "delay" ms if given; no matching case gives 404 "{}".
 * It records every request. It keeps no business logic and no answers of its own.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    /** One request as received: params are decoded; parts maps each multipart part's name to its size in bytes. */
    public static class Request {
        public String method, path, body;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, Integer> parts = new LinkedHashMap<>();

        @Override
        public String toString() {
            return method + " " + path + " " + params + (parts.isEmpty() ? "" : " parts " + parts);
        }
    }

    private final HttpServer http;
    private volatile JsonObject cases = new JsonObject();
    private final List<Request> log = new ArrayList<>();

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
    }

    public static StandInServer start(String json) {
        try {
            StandInServer s = new StandInServer();
            s.load(json);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Replaces the cases and clears the record. */
    public void load(String json) {
        cases = new JsonParser().parse(json).getAsJsonObject();
        synchronized (log) {
            log.clear();
        }
    }

    public List<Request> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The latest request to that path, or null. */
    public Request last(String path) {
        List<Request> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).path.equals(path)) return all.get(i);
        return null;
    }

    private void handle(HttpExchange ex) throws IOException {
        Request r = new Request();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath().replaceFirst("^/", "");
        query(ex.getRequestURI().getRawQuery(), r.params);
        byte[] raw = readAll(ex.getRequestBody());
        r.body = new String(raw, StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && b.find()) multipart(raw, b.group(1), r);
        else if (type.startsWith("application/x-www-form-urlencoded")) query(r.body, r.params);
        else if (r.body.trim().startsWith("{")) {
            try {
                for (Map.Entry<String, JsonElement> e : new JsonParser().parse(r.body).getAsJsonObject().entrySet())
                    r.params.put(e.getKey(), text(e.getValue()));
            } catch (RuntimeException ignored) {
                // not JSON after all: the raw body is still recorded
            }
        }
        synchronized (log) {
            log.add(r);
        }
        int status = 404;
        String reply = "{}";
        JsonElement list = cases.get(r.path);
        if (list != null) for (JsonElement c : list.getAsJsonArray()) {
            JsonObject o = c.getAsJsonObject();
            if (matches(o.getAsJsonObject("when"), r.params)) {
                status = o.has("status") ? o.get("status").getAsInt() : 200;
                reply = o.has("reply") ? o.get("reply").toString() : "{}";
                try {
                    Thread.sleep(o.has("delay") ? o.get("delay").getAsLong() : 0);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                break;
            }
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static boolean matches(JsonObject when, Map<String, String> params) {
        if (when != null) for (Map.Entry<String, JsonElement> e : when.entrySet())
            if (!text(e.getValue()).equals(params.get(e.getKey()))) return false;
        return true;
    }

    private static String text(JsonElement e) {
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static void query(String q, Map<String, String> into) throws IOException {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /** Text parts become params; every part (file parts too) is recorded with its size. */
    private static void multipart(byte[] raw, String boundary, Request r) {
        String all = new String(raw, StandardCharsets.ISO_8859_1); // one char per byte
        for (String part : all.split("(\r\n)?--" + Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head), content = part.substring(head + 4);
            Matcher name = Pattern.compile("(?i)content-disposition:[^\r\n]*?\\bname=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            r.parts.put(name.group(1), content.length());
            if (!headers.toLowerCase().contains("filename="))
                r.params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
