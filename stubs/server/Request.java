/*
 * Part of the stand-in for the app's server: one request as it arrived, with its parameters gathered from the query,
 * a form, a JSON body or a multipart body (whose files are kept aside for an upload).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Request {

    /** A file of a multipart body. */
    static final class Part {
        final String name;
        final String fileName;
        final byte[] bytes;

        Part(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    final String method;
    final String host;
    final String path;
    final Map<String, String> headers;
    final Map<String, JsonElement> params = new LinkedHashMap<>();
    final List<Part> files = new ArrayList<>();
    /** A JSON array body, as sent. */
    JsonArray array;
    /** The body's bytes, as sent (an object store's put). */
    final byte[] body;

    Request(String method, String host, String rawPath, String rawQuery, Map<String, String> headers, byte[] body) {
        this.method = method;
        this.host = host;
        this.path = decode((rawPath == null || rawPath.isEmpty() ? "/" : rawPath).replace("+", "%2B")).replaceAll("/{2,}", "/");
        this.headers = headers;
        this.body = body;
        form(rawQuery);
        String type = headers.getOrDefault("content-type", "").toLowerCase(Locale.ROOT);
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (type.contains("x-www-form-urlencoded")) {
            form(text);
        } else if (!text.trim().isEmpty()) {
            try {
                JsonElement json = JsonParser.parseString(text);
                json = refs(json, json, new ArrayList<>());
                if (json.isJsonObject()) {
                    params.putAll(json.getAsJsonObject().asMap());
                    // the fields of an object sent inside the body also read as "object.field"
                    json.getAsJsonObject().entrySet().stream().filter(e -> e.getValue().isJsonObject())
                            .forEach(e -> e.getValue().getAsJsonObject().entrySet()
                                    .forEach(f -> params.putIfAbsent(e.getKey() + "." + f.getKey(), f.getValue())));
                } else if (json.isJsonArray()) {
                    array = json.getAsJsonArray();
                }
            } catch (RuntimeException notJson) {
                params.put("body", new JsonPrimitive(text));
            }
        }
    }

    /** The session tokens the app sends: the blade token, then the user-centre token. */
    List<String> tokens() {
        List<String> tokens = new ArrayList<>();
        for (String h : new String[]{"blade-auth", "huizhuyun-auth", "token", "authorization"}) {
            String v = headers.get(h);
            if (v != null && !v.startsWith("Basic")) {
                v = v.replaceFirst("(?i)^bearer\\s*", "").trim();
                if (!v.isEmpty() && !"null".equals(v)) {
                    tokens.add(v);
                }
            }
        }
        return tokens;
    }

    /** A parameter as text, or null when it is absent, empty or not a plain value. */
    String param(String name) {
        JsonElement v = params.get(name);
        if (v == null || v.isJsonNull()) {
            return null;
        }
        String s = v.isJsonPrimitive() ? v.getAsString() : v.toString();
        return s.isEmpty() ? null : s;
    }

    JsonObject paramsObject() {
        JsonObject o = new JsonObject();
        params.forEach(o::add);
        return o;
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            String key = decode(e < 0 ? kv : kv.substring(0, e));
            if (!key.isEmpty()) {
                params.put(key, value(e < 0 ? "" : decode(kv.substring(e + 1))));
            }
        }
    }

    private void multipart(byte[] body, String boundary) {
        byte[] marker = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, marker, 0);
        while (at >= 0) {
            int start = at + marker.length + 2;
            int next = indexOf(body, marker, start);
            if (next < 0 || start >= body.length) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                files.add(new Part(name, fileName, content));
                params.putIfAbsent(name, new JsonPrimitive(fileName)); // a file part's name reads as a param too
            } else if (name != null) {
                params.put(name, value(new String(content, StandardCharsets.UTF_8)));
                if (params.get(name).isJsonObject()) { // a JSON part's fields also read as "part.field", as a JSON body's inner objects do
                    params.get(name).getAsJsonObject().entrySet().forEach(f -> params.putIfAbsent(name + "." + f.getKey(), f.getValue()));
                }
            }
            at = next;
        }
    }

    /**
     * A fastjson sender writes an object it meets again as {"$ref":path}: "$" and its .field and [index] steps from the
     * body's root, "@" the object the reference is in, ".." that one's parent. A fastjson server reads that object there,
     * so the body reads a copy of it there too; a reference to an object it is inside (a cycle, which a store cannot
     * keep) or to nothing is left as sent.
     */
    private static JsonElement refs(JsonElement e, JsonElement root, List<JsonElement> above) {
        if (e.isJsonObject() && e.getAsJsonObject().size() == 1 && e.getAsJsonObject().get("$ref") instanceof JsonPrimitive) {
            JsonElement to = target(e.getAsJsonObject().get("$ref").getAsString(), root, above);
            return to == null || to == e || above.stream().anyMatch(a -> a == to) ? e : refs(to.deepCopy(), root, above);
        }
        above.add(e);
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            new ArrayList<>(o.keySet()).forEach(k -> o.add(k, refs(o.get(k), root, above)));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, refs(a.get(i), root, above));
            }
        }
        above.remove(above.size() - 1);
        return e;
    }

    /** What a fastjson reference's path names (null: nothing), seen from the objects it is inside (innermost last). */
    private static JsonElement target(String path, JsonElement root, List<JsonElement> above) {
        int n = above.size();
        if ("@".equals(path) || "..".equals(path)) {
            int at = n - ("@".equals(path) ? 1 : 2);
            return at >= 0 ? above.get(at) : null;
        }
        if (!path.startsWith("$")) {
            return null;
        }
        JsonElement at = root;
        java.util.regex.Matcher step = java.util.regex.Pattern.compile("\\.([^.\\[]+)|\\[(\\d+)]").matcher(path);
        int end = 1;
        while (at != null && step.find() && step.start() == end) {
            end = step.end();
            if (step.group(1) != null) {
                at = at.isJsonObject() ? at.getAsJsonObject().get(step.group(1)) : null;
            } else {
                int i = Integer.parseInt(step.group(2));
                at = at.isJsonArray() && i < at.getAsJsonArray().size() ? at.getAsJsonArray().get(i) : null;
            }
        }
        return end == path.length() ? at : null;
    }

    /** A form value: a JSON array or object sent as text is kept as that JSON (the app sends lists so). */
    private static JsonElement value(String text) {
        String t = text.trim();
        if ((t.startsWith("[") && t.endsWith("]")) || (t.startsWith("{") && t.endsWith("}"))) {
            try {
                return JsonParser.parseString(t);
            } catch (RuntimeException notJson) {
                // plain text after all
            }
        }
        return new JsonPrimitive(text);
    }

    private static String attribute(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int from = i + key.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            return s;
        }
    }
}
