// Stand-in backend's shared helpers (not part of the app): the app's reply envelope, paging, filtering,
// and Req, which reads one request's params (query, form, JSON, multipart), headers and logged-in user.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Api {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A reply sent as plain bytes, not JSON. */
    public static final class Raw {
        final String type;
        final byte[] body;

        public Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    /** {"code":200,"message":"操作成功","data":data}; data may be any value Gson can write. */
    public static JsonObject ok(Object data) {
        JsonObject o = fail(200, "操作成功");
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    /** One page of all in data, with total (page/limit or pageIndex/pageSize). */
    public static JsonObject list(JsonArray all, Req q) {
        JsonObject o = ok(page(all, q));
        o.addProperty("total", all.size());
        return o;
    }

    /** One page of all in rows, with total (pageNum/pageSize). */
    public static JsonObject rows(JsonArray all, Req q) {
        JsonObject o = fail(200, "查询成功");
        o.add("rows", page(all, q));
        o.addProperty("total", all.size());
        return o;
    }

    /** Page numbers start at 1; the number is page, pageIndex or pageNum, the size limit or pageSize (10). */
    public static JsonArray page(JsonArray all, Req q) {
        int n = q.i("page", q.i("pageIndex", q.i("pageNum", 1)));
        int size = q.i("limit", q.i("pageSize", 10));
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (n - 1) * size); i < all.size() && i < n * size; i++) out.add(all.get(i));
        return out;
    }

    /** The items whose field equals value as text; all items when value is null. */
    public static JsonArray where(JsonArray all, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (value == null || f != null && !f.isJsonNull() && f.getAsString().equals(value)) out.add(e);
        }
        return out;
    }

    /** A copy of src holding only fields; a missing field becomes "". */
    public static JsonObject pick(JsonObject src, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            if (src.has(f)) o.add(f, src.get(f));
            else o.addProperty(f, "");
        }
        return o;
    }

    /** Percent-decodes s as UTF-8; a '%' without two hex digits stays as it is (OkGo sends form values unencoded). */
    static String decode(String s, boolean plusIsSpace) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] in = s.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < in.length; i++) {
            int c = in[i];
            if (c == '%' && i + 2 < in.length && hex(in[i + 1]) >= 0 && hex(in[i + 2]) >= 0) {
                b.write(hex(in[i + 1]) * 16 + hex(in[i + 2]));
                i += 2;
            } else b.write(c == '+' && plusIsSpace ? ' ' : c);
        }
        return new String(b.toByteArray(), StandardCharsets.UTF_8);
    }

    private static int hex(byte c) {
        return Character.digit((char) c, 16);
    }

    /** One request as the handlers see it. */
    public static final class Req {
        public final StandInServer server;
        public final Store store;
        public final String method, path, token, ids;
        /** Query, form, multipart text parts and the top-level values of a JSON object body. */
        public final Map<String, String> params = new HashMap<>();
        /** Multipart file parts by part name (their file names are in params). */
        public final Map<String, byte[]> files = new HashMap<>();
        /** A JSON body, else null. */
        public final JsonElement json;
        /** The user the token header belongs to, else null. */
        public final JsonObject user;

        Req(StandInServer server, HttpExchange ex) throws IOException {
            this.server = server;
            store = server.store;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            token = ex.getRequestHeaders().getFirst("token");
            ids = ex.getRequestHeaders().getFirst("ids");
            user = token == null || token.isEmpty() ? null : store.userOf(token);
            form(ex.getRequestURI().getRawQuery(), true);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            byte[] body = readAll(ex.getRequestBody());
            JsonElement j = null;
            if (type.contains("multipart/form-data")) multipart(body, type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"));
            else if (type.contains("json") && body.length > 0) {
                j = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                if (j.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : j.getAsJsonObject().entrySet())
                        if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
                }
            } else form(new String(body, StandardCharsets.UTF_8), false);
            json = j;
        }

        /** The param's value, or null when not sent. */
        public String p(String name) {
            return params.get(name);
        }

        public int i(String name, int def) {
            try {
                return Integer.parseInt(params.get(name).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        private void form(String s, boolean query) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                params.put(decode(eq < 0 ? pair : pair.substring(0, eq), query), eq < 0 ? "" : decode(pair.substring(eq + 1), query));
            }
        }

        private void multipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            Pattern name = Pattern.compile("(?<![a-z])name=\"([^\"]*)\""), file = Pattern.compile("filename=\"([^\"]*)\"");
            for (String part : all.split("--" + Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String headers = part.substring(0, head);
                String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                Matcher n = name.matcher(headers), f = file.matcher(headers);
                if (!n.find()) continue;
                byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
                if (f.find()) {
                    files.put(n.group(1), bytes);
                    params.put(n.group(1), f.group(1));
                } else params.put(n.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int r; (r = in.read(buf)) > 0; ) b.write(buf, 0, r);
            return b.toByteArray();
        }
    }
}
