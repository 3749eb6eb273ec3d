/*
 * Part of the stand-in for the app's server: the one engine. The route tables in stubs/server/routes/*.tsv map each
 * path to an operation on a collection of the Store and to where its result sits in the answer; every answer is
 * computed from the store. A path with no row answers 404.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Engine {

    static final class Answer {
        final int status;
        final String type;
        final byte[] body;

        Answer(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** One row of a route table. */
    static final class Route {
        final String host;
        final String[] segments;
        final boolean rest;
        final String op;
        final String collection;
        final String answer;
        final Map<String, String> options = new LinkedHashMap<>();

        Route(String[] cells) {
            String p = cells[0];
            int slash = p.indexOf('/');
            host = slash > 0 ? p.substring(0, slash) : null;
            p = slash > 0 ? p.substring(slash) : p;
            rest = p.endsWith("*");
            segments = (rest ? p.substring(0, p.length() - 1) : p).replaceAll("/{2,}", "/").split("/", -1);
            op = cells[1];
            collection = cells[2];
            answer = cells[3];
            for (int i = 4; i < cells.length; i++) {
                for (String kv : cells[i].trim().split(" (?=[A-Za-z_][A-Za-z_.]*(=|$| ))")) {
                    int e = kv.indexOf('=');
                    if (!kv.isEmpty()) {
                        options.put(e < 0 ? kv : kv.substring(0, e), e < 0 ? "" : kv.substring(e + 1));
                    }
                }
            }
        }

        /** Path variables when the row matches, else null. Exact rows score higher than patterns. */
        Map<String, String> match(Request r) {
            if (host != null && !host.equalsIgnoreCase(r.host)) {
                return null;
            }
            for (Map.Entry<String, String> w : pairs(options.get("when")).entrySet()) {
                String v = r.param(w.getKey());
                if (v == null || !(w.getValue().isEmpty() || w.getValue().equals(v))) {
                    return null;
                }
            }
            if (options.containsKey("bodiless") && !("POST".equals(r.method) && r.params.isEmpty())) {
                return null;
            }
            // option header=name: only a request that sends that header (e.g. a market call made with its tokenId)
            String header = options.get("header");
            if (header != null && r.headers.getOrDefault(header.toLowerCase(java.util.Locale.ROOT), "").isEmpty()) {
                return null;
            }
            String[] got = r.path.split("/", -1);
            if (rest ? got.length < segments.length : got.length != segments.length) {
                return null;
            }
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    vars.put(s.substring(1, s.length() - 1), got[i]);
                } else if (!(rest && i == segments.length - 1 && s.isEmpty()) && !s.equals(got[i])) {
                    return null;
                }
            }
            return vars;
        }

        int score() {
            int s = (host != null ? 1000 : 0) + (options.containsKey("when") || options.containsKey("bodiless") || options.containsKey("header") ? 500 : 0);
            for (String seg : segments) {
                s += seg.startsWith("{") ? 1 : 10;
            }
            return rest ? s - 5 : s;
        }
    }

    private static final Set<String> PAGE = new HashSet<>(Arrays.asList("current", "page", "pageNum", "pageNo", "pageIndex"));
    private static final Set<String> SIZE = new HashSet<>(Arrays.asList("size", "pageSize", "limit", "rows", "pagesize"));
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final Store store;
    private final List<Route> routes = new ArrayList<>();

    Engine(Store store) {
        this.store = store;
        File[] tables = new File(Store.DIR, "routes").listFiles((d, n) -> n.endsWith(".tsv"));
        if (tables != null) {
            // by file name: of two matching rows of equal score the one read first answers (see answer)
            Arrays.sort(tables);
            for (File table : tables) {
                try {
                    for (String line : Files.readAllLines(table.toPath(), StandardCharsets.UTF_8)) {
                        if (!line.trim().isEmpty() && !line.startsWith("#")) {
                            routes.add(new Route(line.split("\t")));
                        }
                    }
                } catch (IOException | RuntimeException e) {
                    throw new IllegalStateException("routes " + table + ": " + e, e);
                }
            }
        }
    }

    synchronized Answer answer(Request r) {
        if ("GET".equals(r.method) && r.path.startsWith("/server-files/")) {
            File f = new File(Store.FILES, r.path.substring("/server-files/".length()));
            try {
                return new Answer(200, "application/octet-stream", Files.readAllBytes(f.toPath()));
            } catch (IOException e) {
                return new Answer(404, "text/plain", new byte[0]);
            }
        }
        Route best = null;
        Map<String, String> vars = null;
        for (Route route : routes) {
            Map<String, String> v = route.match(r);
            if (v != null && (best == null || route.score() > best.score())) {
                best = route;
                vars = v;
            }
        }
        if (best == null) {
            return new Answer(404, "application/json;charset=UTF-8",
                    "{\"success\":false,\"code\":404,\"msg\":\"Not Found\"}".getBytes(StandardCharsets.UTF_8));
        }
        if ("object".equals(best.op)) {
            return object(r);
        }
        vars.forEach((k, v) -> r.params.put(k, new JsonPrimitive(v)));
        String envelope = best.options.getOrDefault("envelope", "");
        boolean share = envelope.startsWith("share");
        JsonElement result;
        try {
            result = run(best, r, vars);
            if ("save".equals(best.op) && best.options.containsKey("show") && result instanceof JsonObject) {
                result = shown(best, (JsonObject) result);
            }
        } catch (Refusal refusal) {
            return json(share ? shareEnvelope(false, refusal.getMessage()) : "message".equals(envelope) ? messageEnvelope(refusal.getMessage())
                    : envelope(false, refusal.getMessage(), JsonNull.INSTANCE));
        }
        String where = best.answer;
        int colon = where.indexOf(':');
        if (colon > 0) {
            result = result != null && result.isJsonObject() ? result.getAsJsonObject().get(where.substring(colon + 1)) : result;
            where = where.substring(0, colon);
        }
        if (".".equals(where)) {
            return json(result == null ? JsonNull.INSTANCE : result);
        }
        JsonObject env = share ? shareEnvelope(true, "操作成功") : "message".equals(envelope) ? messageEnvelope("0")
                : envelope(true, "操作成功", JsonNull.INSTANCE);
        place(env, where, result, "page".equals(best.op) ? pageInfo : null);
        if (share && envelope.contains(":")) {
            place(env, envelope.substring(envelope.indexOf(':') + 1) + ".success", new JsonPrimitive("0"), null);
        }
        return json(env);
    }

    /**
     * Op object: an object store's path (an OSS bucket's host): a put keeps the body as the object at that path, a get
     * answers the object's bytes (404 when none was put).
     */
    private static Answer object(Request r) {
        File f = new File(Store.FILES, "objects/" + r.host + r.path);
        try {
            if ("GET".equals(r.method)) {
                return new Answer(200, "application/octet-stream", Files.readAllBytes(f.toPath()));
            }
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), r.body);
            return json(envelope(true, "操作成功", JsonNull.INSTANCE));
        } catch (IOException e) {
            return new Answer(404, "text/plain", new byte[0]);
        }
    }

    private static final class Refusal extends RuntimeException {
        Refusal(String msg) {
            super(msg);
        }
    }

    /** The paging of the last page op: total, size, current, pages. */
    private JsonObject pageInfo;

    private JsonElement run(Route route, Request r, Map<String, String> vars) {
        Map<String, String> o = route.options;
        String c = route.collection;
        if (o.containsKey("from") && r.params.get(o.get("from")) instanceof JsonObject) {
            r.params.remove(o.get("from")).getAsJsonObject().entrySet().forEach(e -> r.params.put(e.getKey(), e.getValue()));
        }
        switch (route.op) {
            case "list": {
                JsonArray listed = new JsonArray();
                for (JsonObject rec : sums(route, overlaid(route, filter(route, r), r), r)) {
                    JsonObject one = o.containsKey("show") || o.containsKey("millis") ? shown(route, rec) : rec;
                    millis(one, o.get("millis")); // as a get's: a reader of those dates as epoch millis gets a copy holding them so
                    listed.add(one);
                }
                // option also=@name: the list goes on with the lists the rows whose path is @name answer (each its own
                // collection and options, e.g. a tree's units, then its people); such a row answers no request of its own
                for (Route part : routes) {
                    if (o.containsKey("also") && part.segments.length == 1 && part.segments[0].equals(o.get("also"))) {
                        listed.addAll(under(part, listed, run(part, r, vars).getAsJsonArray()));
                    }
                }
                return listed;
            }
            case "group":
                return totals(route, group(route, filter(route, r), r));
            case "sections": { // an object of the answers of the rows whose path is the collection's @name, each under
                // that row's answer (".": its fields); such a row answers no request of its own
                JsonObject all = new JsonObject();
                for (Route part : routes) {
                    if (part.segments.length == 1 && part.segments[0].equals(c)) {
                        JsonElement got = run(part, r, vars);
                        if (".".equals(part.answer) && got.isJsonObject()) {
                            got.getAsJsonObject().entrySet().forEach(e -> all.add(e.getKey(), e.getValue()));
                        } else {
                            all.add(part.answer, got);
                        }
                    }
                }
                return all;
            }
            case "keyed": { // the records as one object: each value of the field by= names the list of its records
                JsonObject keyed = new JsonObject();
                for (JsonObject rec : filter(route, r)) {
                    String key = text(rec.get(o.get("by")));
                    if (key != null) {
                        if (!keyed.has(key)) {
                            keyed.add(key, new JsonArray());
                        }
                        keyed.getAsJsonArray(key).add(rec);
                    }
                }
                return keyed;
            }
            case "count":
                return o.containsKey("of") ? counts(o, r) : new JsonPrimitive(filter(route, r).size());
            case "page":
                return page(route, r, sums(route, overlaid(route, filter(route, r), r), r));
            case "tally":
                return tally(o, r);
            case "first": {
                List<JsonObject> found = overlaid(route, filter(route, r), r);
                if (found.isEmpty() && o.containsKey("msg")) {
                    throw new Refusal(o.get("msg"));
                }
                return found.isEmpty() ? JsonNull.INSTANCE : found.get(0);
            }
            case "get": {
                JsonObject found = byId(route, r, vars);
                if (found == null && o.containsKey("msg")) {
                    throw new Refusal(o.get("msg"));
                }
                if (found != null && o.containsKey("sums")) {
                    found = sums(route, Arrays.asList(found), r).get(0);
                }
                if (found != null && o.containsKey("show")) {
                    found = shown(route, found);
                }
                if (found != null && o.containsKey("millis")) { // a reader of those dates as epoch millis: a copy answers
                    JsonObject copy = found.deepCopy();
                    for (String f : o.get("millis").split(",")) {
                        if (copy.has(f) && String.valueOf(text(copy.get(f))).isEmpty()) {
                            copy.addProperty(f, 0);
                        }
                    }
                    millis(copy, o.get("millis"));
                    return copy;
                }
                return found;
            }
            case "me": {
                JsonObject me = currentUser(r);
                if (me == null || "user".equals(c)) {
                    return me;
                }
                JsonObject mine = mine(c, o.getOrDefault("key", "userId"), r);
                return mine == null ? JsonNull.INSTANCE : mine;
            }
            case "add":
                via(route, r);
                if (o.containsKey("each") && r.params.get(o.get("each")) instanceof JsonArray) {
                    JsonArray added = new JsonArray();
                    List<String> refused = new ArrayList<>();
                    JsonObject common = fields(route, r);
                    common.remove(o.get("each"));
                    for (JsonElement e : r.params.get(o.get("each")).getAsJsonArray()) {
                        JsonObject one = common.deepCopy();
                        e.getAsJsonObject().entrySet().forEach(f -> one.add(f.getKey(), f.getValue()));
                        // option once=field,...: an element whose fields equal a held record's is not added; the answer
                        // is then the first field's values of those refused, comma-joined (empty: none), not the records
                        if (held(c, o.get("once"), one)) {
                            refused.add(text(one.get(o.get("once").split(",")[0])));
                        } else {
                            added.add(create(route, one, r));
                        }
                    }
                    return o.containsKey("once") ? new JsonPrimitive(String.join(",", refused)) : added;
                }
                if (r.array != null) {
                    JsonArray added = new JsonArray();
                    r.array.forEach(e -> added.add(create(route, e.getAsJsonObject(), r)));
                    return added;
                }
                return create(route, fields(route, r), r);
            case "update":
            case "save": {
                if (o.containsKey("each") && r.params.get(o.get("each")) instanceof JsonArray) {
                    JsonArray saved = new JsonArray();
                    for (JsonElement e : r.params.get(o.get("each")).getAsJsonArray()) {
                        JsonObject one = e.getAsJsonObject();
                        JsonObject found = one.has("id") ? store.find(c, text(one.get("id"))) : null;
                        if (found != null) {
                            one.entrySet().forEach(f -> found.add(f.getKey(), f.getValue()));
                            saved.add(found);
                        } else {
                            JsonObject common = fields(route, r);
                            common.remove(o.get("each"));
                            one.entrySet().forEach(f -> common.add(f.getKey(), f.getValue()));
                            saved.add(create(route, common, r));
                        }
                    }
                    return saved;
                }
                via(route, r);
                JsonObject found = o.containsKey("match") ? matching(c, o.get("match"), r)
                        : o.containsKey("key") ? mine(c, o.get("key"), r) : byId(route, r, vars);
                if (found == null) {
                    if ("update".equals(route.op)) {
                        throw new Refusal(o.getOrDefault("msg", "数据不存在"));
                    }
                    return create(route, fields(route, r), r);
                }
                JsonObject before = found.deepCopy();
                if (o.containsKey("put")) {
                    pairs(o.get("put")).forEach((field, param) -> found.add(field, r.params.get(param)));
                    times(found, o.get("times"));
                    log(route, before, found, r);
                    return found;
                }
                fields(route, r).entrySet().forEach(e -> found.add(e.getKey(), e.getValue()));
                fill(o.get("fill"), found, true);
                o.forEach((k, v) -> {
                    if (!RESERVED.contains(k) && "update".equals(route.op)) {
                        set(found, k, value(v, found));
                    }
                });
                split(o, found, r);
                millis(found, o.get("millis"));
                numbers(found, o.get("numbers"));
                own(o.get("own"), before, found);
                parts(o.get("parts"), found);
                times(found, o.get("times"));
                log(route, before, found, r);
                mirror(o.get("mirror"), found);
                done(o.get("done"), c, found);
                return found;
            }
            case "delete": {
                List<String> ids = ids(route, r, vars);
                store.records(c).removeIf(rec -> rec.has("id") && ids.contains(rec.get("id").getAsString()));
                for (String spec : o.containsKey("split") ? o.get("split").split(";") : new String[0]) { // the records a save split off go with it
                    String[] s = spec.split(":");
                    store.records(s[1]).removeIf(child -> ids.contains(text(child.get(s[2]))));
                }
                return new JsonPrimitive(true);
            }
            case "set": {
                JsonObject last = null;
                List<String> ids = ids(route, r, vars);
                if (o.containsKey("match")) {
                    JsonObject m = matching(c, o.get("match"), r);
                    ids = m == null ? new ArrayList<>() : Arrays.asList(m.get("id").getAsString());
                }
                for (String id : ids) {
                    JsonObject found = store.find(c, id);
                    JsonObject before = found == null ? null : found.deepCopy();
                    if (found != null) {
                        o.forEach((k, v) -> {
                            if (!RESERVED.contains(k)) {
                                found.addProperty(k, value(v, found));
                            }
                        });
                        pairs(o.get("put")).forEach((field, param) -> found.add(field, r.params.get(param)));
                        fill(o.get("fill"), found, true);
                        numbers(found, o.get("numbers"));
                        times(found, o.get("times"));
                        log(route, before, found, r);
                        mirror(o.get("mirror"), found);
                        approve(o.get("approve"), found);
                        last = found;
                    }
                }
                return last;
            }
            case "summary": {
                List<JsonObject> found = filter(route, r);
                if (found.isEmpty()) {
                    return JsonNull.INSTANCE;
                }
                String order = o.get("order");
                JsonObject latest = found.get(0);
                for (JsonObject rec : found) {
                    if (String.valueOf(text(rec.get(order))).compareTo(String.valueOf(text(latest.get(order)))) > 0) {
                        latest = rec;
                    }
                }
                JsonObject answer = latest.deepCopy();
                Map<String, String> unread = pairs(o.get("unread"));
                answer.addProperty("count", found.stream().filter(rec -> unread.entrySet().stream()
                        .allMatch(e -> e.getValue().equals(text(rec.get(e.getKey()))))).count());
                return answer;
            }
            case "replace": {
                List<JsonObject> chosen = new ArrayList<>();
                for (String id : ids(route, r, vars)) {
                    JsonObject rec = store.find(o.get("source"), id);
                    if (rec != null) { // a copy, with the row's other options as the values of fields it lacks
                        JsonObject copy = rec.deepCopy();
                        o.forEach((k, v) -> {
                            if (!RESERVED.contains(k) && !copy.has(k)) {
                                copy.addProperty(k, value(v, copy));
                            }
                        });
                        chosen.add(copy);
                    }
                }
                store.records(c).clear();
                store.records(c).addAll(chosen);
                return new JsonPrimitive(true);
            }
            case "unique":
                if (matching(c, o.get("match"), r) != null) {
                    throw new Refusal(o.getOrDefault("msg", "数据已存在"));
                }
                return JsonNull.INSTANCE;
            case "exists": { // collection *: whether any collection holds the id; option match=field:param,...: whether a
                // record's fields equal those params; option msg: refused when none does
                List<String> ids = ids(route, r, vars);
                boolean found = o.containsKey("match") ? matching(c, o.get("match"), r) != null
                        : !ids.isEmpty() && ("*".equals(c) ? store.names() : Arrays.asList(c)).stream()
                        .anyMatch(name -> store.find(name, ids.get(0)) != null);
                if (!found && o.containsKey("msg")) {
                    throw new Refusal(o.get("msg"));
                }
                return new JsonPrimitive(found);
            }
            case "login":
                return login(route, r);
            case "upload":
                return upload(route, r);
            case "ok":
                return JsonNull.INSTANCE;
            default:
                throw new IllegalStateException("unknown op " + route.op);
        }
    }

    private static final Set<String> RESERVED = new HashSet<>(Arrays.asList("id", "page", "size", "like", "map", "where",
            "msg", "nofilter", "key", "match", "many", "via", "put", "when", "as", "files", "envelope", "each", "from", "order", "unread", "source", "millis", "numbers", "copy", "by", "month", "name", "count", "sum", "of", "bodiless", "range", "join", "joined", "every", "show", "header", "overlay", "early", "split", "splitvia", "splitas", "vianone", "parts", "fill", "times", "log", "labels", "minus", "totals", "columns", "zip", "zipbase", "series", "per", "ages", "part", "present", "sums", "mirror", "past", "length", "once", "bare", "also", "done", "nest", "filenames", "own", "approve", "least", "most"));

    /**
     * The request's fields for a record: all its params; option as=field:param moves a param to another field, and
     * files=field keeps the multipart files and puts their urls, joined by commas, in that field (files=*: each part's
     * path on this server, without the host its readers put before it, in the field the part is named; bare= naming
     * the field: the paths without the host, joined by commas).
     */
    private JsonObject fields(Route route, Request r) {
        JsonObject f = r.paramsObject();
        pairs(route.options.get("as")).forEach((field, param) -> {
            JsonElement v = f.remove(param);
            if (v != null) {
                f.add(field, v);
            }
        });
        String files = route.options.get("files");
        if ("*".equals(files)) {
            r.files.forEach(part -> f.addProperty(part.name, keep(part, r, store.newId()).replaceFirst("http://[^/]*/", "")));
        } else if (files != null && !r.files.isEmpty()) {
            List<String> urls = new ArrayList<>();
            boolean bare = Arrays.asList(route.options.getOrDefault("bare", "").split(",")).contains(files);
            r.files.forEach(part -> urls.add(bare ? keep(part, r, store.newId()).replaceFirst("http://[^/]*/", "") : keep(part, r, store.newId())));
            f.addProperty(files, String.join(",", urls));
        }
        if (route.options.containsKey("filenames")) { // option filenames=field: the files' own names, joined by commas
            f.addProperty(route.options.get("filenames"), String.join(",", r.files.stream().map(part -> part.fileName).toArray(String[]::new)));
        }
        return f;
    }

    /** Writes an uploaded file under the server's files and answers the url it is served back at. */
    private static String keep(Request.Part part, Request r, String id) {
        File f = new File(Store.FILES, id + "/" + part.fileName);
        try {
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), part.bytes);
        } catch (IOException e) {
            throw new Refusal("上传失败");
        }
        return "http://" + r.host + "/server-files/" + id + "/" + part.fileName;
    }

    /**
     * A new record: the request's fields, and the row's other options as the values of fields it leaves out or sends
     * empty or null ({id} in such a value: the new record's id; {user}, {user.field}: the logged-in user's id, a field of theirs; an
     * option named a.b: field b of the record's object a); then its split children (split=).
     */
    private JsonObject create(Route route, JsonObject fields, Request r) {
        millis(fields, route.options.get("millis"));
        JsonObject rec = fields.deepCopy(); // filled whole before the store holds it, so no reader sees it half-made
        if (!rec.has("id") || rec.get("id").isJsonNull() || rec.get("id").getAsString().isEmpty()) {
            rec.addProperty("id", store.newId());
        }
        fill(route.options.get("fill"), rec, false);
        route.options.forEach((k, v) -> {
            String[] path = k.split("\\.", 2);
            JsonObject in = rec;
            if (path.length == 2 && !RESERVED.contains(k)) {
                if (!rec.has(path[0]) || !rec.get(path[0]).isJsonObject()) {
                    rec.add(path[0], new JsonObject());
                }
                in = rec.getAsJsonObject(path[0]);
            }
            String field = path[path.length - 1];
            if (!RESERVED.contains(k) && (!in.has(field) || in.get(field).isJsonNull() || "".equals(text(in.get(field))))) {
                JsonObject user = v.contains("{user") ? currentUser(r) : null;
                set(in, field, user(value(v, rec), user));
            }
        });
        numbers(rec, route.options.get("numbers"));
        pairs(route.options.get("nest")).forEach((to, from) -> { // option nest=to:from,...: the new record's field from also as to (a.b: in its object a)
            if (rec.has(from)) {
                holder(rec, to).add(to.substring(to.indexOf('.') + 1), rec.get(from));
            }
        });
        zip(route.options, rec, r);
        early(rec, route.options.get("early"));
        own(route.options.get("own"), null, rec);
        parts(route.options.get("parts"), rec);
        times(rec, route.options.get("times"));
        JsonObject stored = store.add(route.collection, rec);
        split(route.options, stored, r);
        mirror(route.options.get("mirror"), stored);
        return stored;
    }

    /**
     * Option split=param:collection:parentField: each element of the JSON array the request sends in param becomes a
     * record of that collection with the element's fields and the saved record's id in parentField (replacing those of
     * an earlier save of it); splitvia=collection/field:elementField joins, but for its id, the fields of the record of
     * another collection the element names; splitas=field:source,... copies the child's own fields to other names. On a
     * delete, split= removes the deleted records' children. Several lists: specs joined by ';', each may end in
     * :field=value,... that its children get (and that tells them from the other lists' children of the same parent).
     */
    private void split(Map<String, String> o, JsonObject rec, Request r) {
        for (String spec : o.containsKey("split") ? o.get("split").split(";") : new String[0]) {
            splitOne(spec.split(":", 4), o, rec, r);
        }
    }

    private void splitOne(String[] s, Map<String, String> o, JsonObject rec, Request r) {
        Map<String, String> set = new LinkedHashMap<>();
        for (String kv : s.length > 3 ? s[3].split(",") : new String[0]) {
            set.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
        }
        JsonElement sent = r.params.get(s[0]);
        try {
            sent = sent != null && sent.isJsonPrimitive() ? JsonParser.parseString(sent.getAsString()) : sent;
        } catch (RuntimeException notJson) {
            sent = null;
        }
        if (sent == null || !sent.isJsonArray()) {
            return;
        }
        String parent = rec.get("id").getAsString();
        store.records(s[1]).removeIf(old -> parent.equals(text(old.get(s[2])))
                && set.entrySet().stream().allMatch(f -> f.getValue().equals(text(old.get(f.getKey())))));
        String[] via = o.containsKey("splitvia") ? o.get("splitvia").split("[/:]") : null;
        for (JsonElement e : sent.getAsJsonArray()) {
            JsonObject child = e.getAsJsonObject().deepCopy();
            for (JsonObject other : via == null ? new ArrayList<JsonObject>() : store.records(via[0])) {
                if (text(child.get(via[2])) != null && text(child.get(via[2])).equals(text(other.get(via[1])))) {
                    other.entrySet().forEach(f -> {
                        if (!"id".equals(f.getKey()) && !child.has(f.getKey())) {
                            child.add(f.getKey(), f.getValue());
                        }
                    });
                    break;
                }
            }
            child.addProperty(s[2], parent);
            child.addProperty("id", store.newId());
            pairs(o.get("splitas")).forEach((field, from) -> {
                if (child.has(from)) {
                    child.add(field, child.get(from));
                }
            });
            set.forEach(child::addProperty);
            numbers(child, o.get("numbers"));
            store.add(s[1], child);
        }
    }

    /**
     * Option fill=collection/field:recordField,.../to:from,...;...: the record of that collection whose fields equal the
     * new record's (field:=text: equal that text) fills the fields the new record leaves out or sends empty (its field
     * from as the field to; a field to named a.b: field b of the record's object a, as a purchase's applicant); on an
     * update (anew) it fills them again, as the record's fields may have changed. A collection named coll.sub is a tree:
     * its records and, at any depth, the records listed in their field sub (a region's cities). field:recordField*: the
     * record's field holds ids joined by commas, and the fields of the records they name fill it, joined by commas in
     * that order (the names of a survey's participants).
     */
    private void fill(String option, JsonObject rec, boolean anew) {
        for (String one : option == null ? new String[0] : option.split(";")) {
            String[] p = one.split("/");
            if (p[1].endsWith("*")) {
                fillEach(p, rec, anew);
                continue;
            }
            JsonObject from = related(p[0], p[1], rec);
            if (from != null) {
                pairs(p[2]).forEach((to, field) -> {
                    JsonObject in = holder(rec, to);
                    String name = to.substring(to.indexOf('.') + 1);
                    if ((anew || !in.has(name) || "".equals(text(in.get(name)))) && from.has(field)) {
                        in.add(name, from.get(field));
                    }
                });
            }
        }
    }

    /** fill= of a field:recordField* (see fill): each field to gets the field from of the records the ids name, comma-joined. */
    private void fillEach(String[] p, JsonObject rec, boolean anew) {
        String[] on = p[1].substring(0, p[1].length() - 1).split(":");
        String ids = text(rec.get(on[1]));
        pairs(p[2]).forEach((to, field) -> {
            if (ids != null && (anew || !rec.has(to) || "".equals(text(rec.get(to))))) {
                List<String> values = new ArrayList<>();
                for (String id : ids.split(",")) {
                    store.records(p[0]).stream().filter(other -> id.equals(text(other.get(on[0])))).findFirst()
                            .ifPresent(other -> values.add(text(other.get(field))));
                }
                rec.addProperty(to, String.join(",", values));
            }
        });
    }

    /**
     * The first record of the collection whose fields equal the record's (field:recordField,...; field:=text: equal that
     * text), or null.
     */
    private JsonObject related(String collection, String pairs, JsonObject rec) {
        String[] tree = collection.split("\\.", 2);
        for (JsonObject other : tree.length == 2 ? nested(store.records(tree[0]), tree[1]) : store.records(collection)) {
            if (pairs(pairs).entrySet().stream().allMatch(e -> e.getValue().startsWith("=")
                    ? e.getValue().substring(1).equals(text(other.get(e.getKey())))
                    : text(rec.get(e.getValue())) != null && text(rec.get(e.getValue())).equals(text(other.get(e.getKey()))))) {
                return other;
            }
        }
        return null;
    }

    /**
     * Option mirror=collection/field:recordField,.../to:from,... (set, save, add): the changed or new record is told again
     * in that collection, as its record whose fields equal the changed one's (a new record when none does), which takes
     * those fields and, as its fields to, the changed record's fields from (a helmet bound to a roster's worker, or given
     * him on his save, makes him the helmet's wearer).
     */
    private void mirror(String option, JsonObject rec) {
        if (option != null) {
            String[] p = option.split("/");
            JsonObject found = related(p[0], p[1], rec);
            JsonObject told = found != null ? found : new JsonObject();
            pairs(p[1] + "," + p[2]).forEach((to, from) -> {
                if (rec.has(from)) {
                    told.add(to, rec.get(from));
                }
            });
            if (found == null) {
                store.add(p[0], told);
            }
        }
    }

    /**
     * Option done=coll/link/field:value/to:value,...;... (update): when every record of this collection whose link holds the
     * changed record's holds value in field, the record of coll whose id that link holds gets those fields (values as a
     * row's, of the changed record: a patrol whose points are all signed is finished at its last check; one whose points
     * are all normal is normal).
     */
    private void done(String option, String collection, JsonObject rec) {
        for (String one : option == null ? new String[0] : option.split(";")) {
            String[] p = one.split("/");
            String link = text(rec.get(p[1]));
            JsonObject owner = link == null ? null : store.find(p[0], link);
            String[] held = p[2].split(":");
            if (owner != null && store.records(collection).stream().filter(other -> link.equals(text(other.get(p[1]))))
                    .allMatch(other -> held[1].equals(text(other.get(held[0]))))) {
                pairs(p[3]).forEach((field, v) -> owner.addProperty(field, value(v, rec)));
            }
        }
    }

    /**
     * Option approve=kind[:subhead] (set): the record sent for approval starts a process of its own (its processInstanceId,
     * and the kind as its formKey, which its record page asks for); the approvers' steps of that process (historyTask) hold
     * the step that waits (flag 0, since now) for the first approver the seeds name for the kind (its first approvalFlow
     * record: taskName, approverName); with subhead, the record's field of that name, its submission is logged too
     * (submitLog, sourceId the record's id), for a record page that finds its process only there.
     */
    private void approve(String option, JsonObject rec) {
        if (option == null) {
            return;
        }
        String[] p = option.split(":");
        String process = "pi-" + store.newId();
        rec.addProperty("processInstanceId", process);
        rec.addProperty("formKey", p[0]);
        JsonObject flow = related("approvalFlow", "formKey:=" + p[0], rec);
        JsonObject step = new JsonObject();
        step.addProperty("processInstanceId", process);
        step.add("taskName", flow == null ? JsonNull.INSTANCE : flow.get("taskName"));
        step.add("approverName", flow == null ? JsonNull.INSTANCE : flow.get("approverName"));
        step.addProperty("flag", "0");
        step.addProperty("opinion", "");
        store.add("historyTask", step);
        if (p.length > 1) {
            JsonObject sent = new JsonObject();
            sent.addProperty("sourceId", text(rec.get("id")));
            sent.addProperty("formKey", p[0]);
            sent.addProperty("processInstanceId", process);
            sent.add("subhead", rec.get(p[1]));
            sent.addProperty("createDate", System.currentTimeMillis());
            sent.addProperty("finishDate", System.currentTimeMillis());
            sent.addProperty("taskStatusString", "审批中");
            store.add("submitLog", sent);
        }
    }

    /** The records and, at any depth, those listed in their field sub. */
    private static List<JsonObject> nested(List<JsonObject> records, String sub) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject rec : records) {
            all.add(rec);
            if (rec.get(sub) instanceof JsonArray) {
                List<JsonObject> children = new ArrayList<>();
                rec.getAsJsonArray(sub).forEach(e -> children.add(e.getAsJsonObject()));
                all.addAll(nested(children, sub));
            }
        }
        return all;
    }

    /** Option times=field:a:b: the field (a.b: in the record's object a) is the product of the record's number fields a and b (as their readers sum it). */
    private static void times(JsonObject rec, String option) {
        if (option != null) {
            String[] p = option.split(":");
            try {
                double v = Double.parseDouble(text(rec.get(p[1]))) * Double.parseDouble(text(rec.get(p[2])));
                holder(rec, p[0]).addProperty(p[0].substring(p[0].indexOf('.') + 1), v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v));
            } catch (NumberFormatException | NullPointerException notNumbers) {
                // left as it is
            }
        }
    }

    /**
     * Option log=collection:link with labels=field:label,...: a change of those fields of a record is written as a record
     * of that collection (link: the record's id; who, when in epoch millis, and each changed field's label, before, after).
     */
    private void log(Route route, JsonObject before, JsonObject after, Request r) {
        String log = route.options.get("log");
        if (log == null || before == null) {
            return;
        }
        JsonArray details = new JsonArray();
        pairs(route.options.get("labels")).forEach((field, label) -> {
            String was = text(before.get(field));
            String now = text(after.get(field));
            if (!java.util.Objects.equals(was, now)) {
                JsonObject d = new JsonObject();
                d.addProperty("changeField", label);
                d.addProperty("before", was);
                d.addProperty("after", now);
                details.add(d);
            }
        });
        if (details.size() > 0) {
            JsonObject user = currentUser(r);
            JsonObject change = new JsonObject();
            change.addProperty(log.split(":")[1], after.get("id").getAsString());
            change.addProperty("createBy", user == null ? "" : text(user.get("realName")));
            change.addProperty("createDate", System.currentTimeMillis());
            change.add("detailList", details);
            store.add(log.split(":")[0], change);
        }
    }

    /**
     * Option parts=field:collection:link[:key],...: the parts a record is saved with (a list in that field, or one object) are
     * kept as records of their own collection, whose field link holds the owner's id, where their readers read them:
     * a part marked modifyStatus 3 is removed, one with a stored id (in its field key, default id: a patrol check's item
     * results name their items so) is changed, any other is added with an id of its own; one object stands
     * for the owner's only part of that kind.
     */
    private void parts(String option, JsonObject owner) {
        pairs(option).forEach((field, where) -> {
            JsonElement sent = owner.remove(field);
            String[] cl = where.split(":");
            String ownerId = owner.get("id").getAsString();
            if (sent == null || !(sent.isJsonArray() || sent.isJsonObject())) {
                return;
            }
            JsonArray each = sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray();
            if (sent.isJsonObject()) {
                store.records(cl[0]).removeIf(rec -> ownerId.equals(text(rec.get(cl[1])))
                        && !java.util.Objects.equals(text(rec.get("id")), text(sent.getAsJsonObject().get("id"))));
                each.add(sent);
            }
            for (JsonElement e : each) {
                JsonObject part = e.getAsJsonObject().deepCopy();
                part.addProperty(cl[1], ownerId);
                String id = text(part.get(cl.length > 2 ? cl[2] : "id"));
                JsonObject stored = id == null || id.isEmpty() ? null : store.find(cl[0], id);
                if ("3".equals(text(part.get("modifyStatus")))) {
                    store.records(cl[0]).remove(stored);
                } else if (stored != null) {
                    part.entrySet().forEach(f -> stored.add(f.getKey(), f.getValue()));
                } else {
                    part.remove("id"); // a new part (whatever id its sender made up for it) gets its own
                    store.add(cl[0], part);
                }
            }
        });
    }

    /**
     * Option own=field,... (add, update): each element of the list in that field gets an id of its own, as a server gives
     * the contacts a customer is saved with (its screen makes up "1" for each new or changed one); an element keeps the
     * id one of the record's stored elements holds, unless one before it in the list kept that id already.
     */
    private void own(String option, JsonObject before, JsonObject rec) {
        for (String field : option == null ? new String[0] : option.split(",")) {
            Set<String> stored = new HashSet<>();
            if (before != null && before.get(field) instanceof JsonArray) {
                before.getAsJsonArray(field).forEach(e -> stored.add(e.isJsonObject() ? text(e.getAsJsonObject().get("id")) : null));
            }
            if (rec.get(field) instanceof JsonArray) {
                for (JsonElement e : rec.getAsJsonArray(field)) {
                    String id = e.isJsonObject() ? text(e.getAsJsonObject().get("id")) : null;
                    if (e.isJsonObject() && (id == null || !stored.remove(id))) {
                        e.getAsJsonObject().addProperty("id", store.newId());
                    }
                }
            }
        }
    }

    /** A row's value that names a field the record lacks ({field} left in it) sets nothing: the field stays as it is. */
    private static void set(JsonObject in, String field, String v) {
        if (!Pattern.compile("\\{\\w+}").matcher(v).find()) {
            in.addProperty(field, v);
        }
    }

    /** {user} in a row's value: the logged-in user's id; {user.field}: that field of the user's record (empty without one). */
    private static String user(String v, JsonObject user) {
        Matcher m = Pattern.compile("\\{user(?:\\.(\\w+))?}").matcher(v);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String got = user == null ? null : text(user.get(m.group(1) == null ? "id" : m.group(1)));
            m.appendReplacement(out, Matcher.quoteReplacement(got == null ? "" : got));
        }
        return m.appendTail(out).toString();
    }

    /**
     * A row's value for a field: {now} the time now, {millis} it in epoch millis, {today} the date today, {field} the
     * record's field ({id}: its id), {days:field} the whole days from the date in the record's field (as day reads it) to today.
     */
    private static String value(String v, JsonObject rec) {
        Date now = new Date();
        Matcher days = Pattern.compile("\\{days:(\\w+)}").matcher(v);
        while (days.find()) {
            String date = text(rec.get(days.group(1)));
            java.time.LocalDate from = date == null ? null : day(date);
            v = v.replace(days.group(), String.valueOf(from == null ? 0 : java.time.temporal.ChronoUnit.DAYS.between(from, java.time.LocalDate.now())));
        }
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(v.replace("{now}", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now))
                .replace("{millis}", String.valueOf(now.getTime())).replace("{today}", new SimpleDateFormat("yyyy-MM-dd").format(now)));
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String field = rec.has(m.group(1)) ? text(rec.get(m.group(1))) : null;
            m.appendReplacement(out, Matcher.quoteReplacement(field == null ? m.group() : field));
        }
        return m.appendTail(out).toString();
    }

    /**
     * Option zip=field/part:param,...: the comma-joined lists the request sends in those params become one list in the
     * field, its i-th element holding the i-th item of each param as that part (a transfer's files with their thumbnails;
     * a param the request leaves out: the record's field of that name, e.g. the urls files= put there, each as its path
     * on this server without the host its readers put before it, as files=* keeps it);
     * zipbase=path: each item is a path under that folder of this server's files, answered as the url it is served at;
     * a field a.b: the list is field b of the record's object a (a photo's attachment list).
     */
    private static void zip(Map<String, String> o, JsonObject rec, Request r) {
        String option = o.get("zip");
        if (option == null) {
            return;
        }
        String field = option.substring(0, option.indexOf('/'));
        String base = o.containsKey("zipbase") ? "http://" + r.host + "/server-files" + o.get("zipbase") : "";
        JsonArray list = new JsonArray();
        pairs(option.substring(option.indexOf('/') + 1)).forEach((part, param) -> {
            String own = text(rec.get(param));
            String sent = r.param(param) != null ? r.param(param) : own == null ? null : own.replaceAll("http://[^/,]*/", "");
            String[] items = sent == null || sent.isEmpty() ? new String[0] : sent.split(",");
            for (int i = 0; i < items.length; i++) {
                if (list.size() <= i) {
                    list.add(new JsonObject());
                }
                list.get(i).getAsJsonObject().addProperty(part, base + items[i]);
            }
        });
        holder(rec, field).add(field.substring(field.indexOf('.') + 1), list);
    }

    /** The object a field named a.b is in: the record's object a (made when it has none); a plain field's: the record. */
    private static JsonObject holder(JsonObject rec, String field) {
        int dot = field.indexOf('.');
        if (dot > 0 && !(rec.get(field.substring(0, dot)) instanceof JsonObject)) {
            rec.add(field.substring(0, dot), new JsonObject());
        }
        return dot > 0 ? rec.getAsJsonObject(field.substring(0, dot)) : rec;
    }

    /**
     * Option early=field:limitField:ifEarly:ifLate on a new record: the field holds ifEarly when the time of day now
     * (HH:mm) is not after the record's limitField (HH:mm), else ifLate (a punch's result against its shift's hours).
     */
    private static void early(JsonObject rec, String option) {
        if (option != null) {
            String[] p = option.split(":");
            String limit = String.valueOf(text(rec.get(p[1])));
            rec.addProperty(p[0], new SimpleDateFormat("HH:mm").format(new Date()).compareTo(limit) <= 0 ? p[2] : p[3]);
        }
    }

    /**
     * Option overlay=coll/field:name,... (list, first, page): each answered record is a copy laid over with the fields (but the id;
     * only those option copy=a,b names, when given) of the latest record of coll whose fields equal, for each pair, the
     * answered record's field name or, when it has none, the request's param name (a shift's clock slot with that day's
     * punch; a patrol point with the asking user's membership of its project).
     */
    private List<JsonObject> overlaid(Route route, List<JsonObject> found, Request r) {
        String join = route.options.get("overlay");
        if (join == null) {
            return found;
        }
        List<String> copy = route.options.containsKey("copy") ? Arrays.asList(route.options.get("copy").split(",")) : null;
        List<JsonObject> out = new ArrayList<>();
        Map<String, String> on = pairs(join.substring(join.indexOf('/') + 1));
        for (JsonObject rec : found) {
            JsonObject laid = rec.deepCopy();
            for (JsonObject other : store.records(join.substring(0, join.indexOf('/')))) {
                if (belongs(other, on, rec, r)) {
                    other.entrySet().stream().filter(f -> copy == null || copy.contains(f.getKey()))
                            .forEach(f -> laid.add(f.getKey(), f.getValue()));
                    laid.add("id", rec.get("id"));
                }
            }
            out.add(laid);
        }
        return out;
    }

    /**
     * Whether other's fields equal, for each pair field:name, the record's field name (or, if it has none, the param; a
     * 'quoted' name: that text).
     */
    private static boolean belongs(JsonObject other, Map<String, String> on, JsonObject rec, Request r) {
        boolean all = true;
        for (Map.Entry<String, String> e : on.entrySet()) {
            String want = e.getValue().startsWith("'") ? e.getValue().replace("'", "")
                    : rec.has(e.getValue()) ? text(rec.get(e.getValue())) : r.param(e.getValue());
            all &= want != null && want.equals(text(other.get(e.getKey())));
        }
        return all;
    }

    /**
     * Option sums=to:coll.field/key:name,...;... (list, page, get): each answered record (a copy) gets in to the sum of field over
     * the records of coll whose fields key equal the answered record's field name or, when it has none, the request's
     * param name (a settlement's invoiced and planned money), or a 'quoted' name's text (key:'1': a project's contracts of
     * one type); coll alone: how many such records (an inquiry's offers);
     * to a.b: field b of the copy's object a; a third part /f=v: the records whose field f holds v count against (a final
     * balance's fines, type 1, less its rewards); then minus=to:a:b;... sets to as its a less its b.
     */
    private List<JsonObject> sums(Route route, List<JsonObject> found, Request r) {
        String option = route.options.get("sums");
        if (option == null) {
            return found;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : found) {
            JsonObject copy = rec.deepCopy();
            for (String one : option.split(";")) {
                String[] of = one.substring(one.indexOf(':') + 1, one.indexOf('/')).split("\\.");
                String[] parts = one.substring(one.indexOf('/') + 1).split("/");
                Map<String, String> on = pairs(parts[0]);
                String[] against = parts.length > 1 ? parts[1].split("=") : null;
                double total = 0;
                for (JsonObject other : store.records(of[0])) {
                    int sign = against != null && against[1].equals(text(other.get(against[0]))) ? -1 : 1;
                    total += belongs(other, on, rec, r) ? sign * (of.length > 1 ? number(text(other.get(of[1]))) : 1) : 0;
                }
                String to = one.substring(0, one.indexOf(':'));
                put(holder(copy, to), to.substring(to.indexOf('.') + 1), total);
            }
            minus(route, copy);
            out.add(copy);
        }
        return out;
    }

    /** Option minus=to:a:b;... (group, list with sums): the record's field to is its a less its b. */
    private static void minus(Route route, JsonObject rec) {
        for (String m : route.options.containsKey("minus") ? route.options.get("minus").split(";") : new String[0]) {
            String[] p = m.split(":");
            put(rec, p[0], number(text(rec.get(p[1]))) - number(text(rec.get(p[2]))));
        }
    }

    /**
     * Option via=coll/field:param,...: the fields of the matching record of another collection join the params (only
     * those that option copy=a,b names, when given), unless the request sends them.
     */
    private void via(Route route, Request r) {
        String via = route.options.get("via");
        if (via != null) {
            JsonObject from = matching(via.substring(0, via.indexOf('/')), via.substring(via.indexOf('/') + 1), r);
            List<String> copy = route.options.containsKey("copy") ? Arrays.asList(route.options.get("copy").split(",")) : null;
            if (from != null) {
                from.entrySet().forEach(e -> {
                    if (copy == null || copy.contains(e.getKey())) {
                        r.params.putIfAbsent(e.getKey(), e.getValue());
                    }
                });
            } else if (route.options.containsKey("vianone")) { // option vianone=message: no such record refuses the request
                throw new Refusal(route.options.get("vianone"));
            }
        }
        join(route, r);
        joined(route, r);
        every(route, r);
        least(route, r);
        // option length=to:param,...: the number of elements of the array param (or its JSON text) as the param to, unless sent
        pairs(route.options.get("length")).forEach((to, param) -> {
            JsonArray v = sentArray(r, param);
            if (v != null) {
                r.params.putIfAbsent(to, new JsonPrimitive(String.valueOf(v.size())));
            }
        });
    }

    /**
     * Option join=coll/field:param,...>to:from,...|...: for each join, the record of coll whose fields equal the named
     * params (a 'quoted' value: that text) gives its field from as the param to, unless the request sends it.
     */
    private void join(Route route, Request r) {
        for (String one : route.options.getOrDefault("join", "").split("\\|")) {
            int slash = one.indexOf('/');
            int to = one.indexOf('>');
            JsonObject from = slash < 0 || to < 0 ? null : matching(one.substring(0, slash), one.substring(slash + 1, to), r);
            if (from != null) {
                pairs(one.substring(to + 1)).forEach((param, field) -> {
                    if (from.has(field)) {
                        r.params.putIfAbsent(param, from.get(field));
                    }
                });
            }
        }
    }

    /**
     * Option joined=to:param.field,...: that field of each element of the array param (or its JSON text), joined by commas,
     * as the param to; param.a+b+...: each element's fields a, b, ... run together (one empty or '-', a form's mark for
     * none, left out), as a method with its amount and unit.
     */
    private static void joined(Route route, Request r) {
        pairs(route.options.get("joined")).forEach((to, source) -> {
            String[] p = source.split("\\.");
            JsonArray v = sentArray(r, p[0]);
            if (v != null) {
                List<String> names = new ArrayList<>();
                for (JsonElement e : v) {
                    StringBuilder one = new StringBuilder();
                    for (String field : e.isJsonObject() ? p[1].split("\\+") : new String[0]) {
                        String part = text(e.getAsJsonObject().get(field));
                        one.append(part == null || "-".equals(part) ? "" : part);
                    }
                    names.add(one.length() == 0 ? null : one.toString());
                }
                names.removeIf(n -> n == null);
                r.params.putIfAbsent(to, new JsonPrimitive(String.join(",", names)));
            }
        });
    }

    /**
     * Option every=to:param.field:value:otherwise,...: the param to is value when that field of every element of the array
     * param (or its JSON text) holds value, else otherwise (a check's overall result from its items'), unless sent.
     */
    private static void every(Route route, Request r) {
        for (String one : route.options.containsKey("every") ? route.options.get("every").split(",") : new String[0]) {
            String[] p = one.split(":");
            String[] list = p[1].split("\\.");
            JsonArray v = sentArray(r, list[0]);
            if (v != null) {
                boolean all = true;
                for (JsonElement e : v) {
                    all &= e.isJsonObject() && p[2].equals(text(e.getAsJsonObject().get(list[1])));
                }
                r.params.putIfAbsent(p[0], new JsonPrimitive(all ? p[2] : p[3]));
            }
        }
    }

    /**
     * Option least=to:param.field,... (most=: the greatest): the least text of that field of the elements of the array
     * param (or its JSON text), as the earliest of their dates, as the param to, unless sent.
     */
    private static void least(Route route, Request r) {
        for (String option : new String[] {"least", "most"}) {
            pairs(route.options.get(option)).forEach((to, source) -> {
                String[] p = source.split("\\.");
                JsonArray v = sentArray(r, p[0]);
                String found = null;
                for (JsonElement e : v == null ? new JsonArray() : v) {
                    String one = e.isJsonObject() ? text(e.getAsJsonObject().get(p[1])) : null;
                    if (one != null && !one.isEmpty() && (found == null || one.compareTo(found) < 0 == "least".equals(option))) {
                        found = one;
                    }
                }
                if (found != null) {
                    r.params.putIfAbsent(to, new JsonPrimitive(found));
                }
            });
        }
    }

    /** The array the request sends in param (or its JSON text), or null. */
    private static JsonArray sentArray(Request r, String param) {
        JsonElement v = r.params.get(param);
        try {
            v = v != null && v.isJsonPrimitive() ? JsonParser.parseString(v.getAsString()) : v;
        } catch (RuntimeException notJson) {
            v = null;
        }
        return v != null && v.isJsonArray() ? v.getAsJsonArray() : null;
    }

    /** Whether the collection holds a record whose named fields (field,...) equal the element's (none named: false). */
    private boolean held(String collection, String fields, JsonObject element) {
        return fields != null && related(collection, fields.replaceAll("([^,]+)", "$1:$1"), element) != null;
    }

    /** The first record of the collection whose fields equal the named params (field:param,...; {user}: the logged-in user's id), or null. */
    private JsonObject matching(String collection, String pairs, Request r) {
        JsonObject me = pairs.contains("{user}") ? currentUser(r) : null;
        for (JsonObject rec : store.records(collection)) {
            boolean all = true;
            for (Map.Entry<String, String> e : pairs(pairs).entrySet()) {
                String want = e.getValue().startsWith("'") ? e.getValue().replace("'", "")
                        : "{user}".equals(e.getValue()) ? (me == null ? null : text(me.get("id"))) : r.param(e.getValue());
                all &= want != null && want.equals(text(rec.get(e.getKey())));
            }
            if (all) {
                return rec;
            }
        }
        return null;
    }

    /**
     * Option of=name:collection,...: for each name, how many records of that collection belong to the logged-in user
     * (their field named by option key=, default userId, holds the user's id).
     */
    private JsonObject counts(Map<String, String> o, Request r) {
        JsonObject me = currentUser(r);
        String key = o.getOrDefault("key", "userId");
        JsonObject counts = new JsonObject();
        for (String pair : o.get("of").split(",")) {
            String[] nc = pair.split(":");
            counts.addProperty(nc[0], me == null ? 0 : store.records(nc[1]).stream()
                    .filter(rec -> rec.has(key) && me.get("id").getAsString().equals(rec.get(key).getAsString())).count());
        }
        return counts;
    }

    /**
     * Op tally, option of=name:collection[:field=value/value],...: for each name, how many records of that collection
     * hold the values the request sends for their fields (its project, say) and, if named, one of those values in field.
     */
    private JsonObject tally(Map<String, String> o, Request r) {
        JsonObject counts = new JsonObject();
        for (String term : o.get("of").split(",")) {
            String[] p = term.split(":", 3);
            String[] wanted = p.length > 2 ? p[2].split("=", 2) : null;
            counts.addProperty(p[0], String.valueOf(past(o, store.records(p[1])).stream().filter(rec -> r.params.keySet().stream()
                    .allMatch(name -> !rec.has(name) || r.param(name) == null || PAGE.contains(name) || SIZE.contains(name)
                            || Arrays.asList(r.param(name).split(",")).contains(text(rec.get(name))))
                    && (wanted == null || Arrays.asList(wanted[1].split("/")).contains(text(rec.get(wanted[0]))))).count()));
        }
        return counts;
    }

    /** The logged-in user's record of a collection: the first whose field key holds the user's id (null if none). */
    private JsonObject mine(String collection, String key, Request r) {
        JsonObject me = currentUser(r);
        for (JsonObject rec : me == null ? new ArrayList<JsonObject>() : store.records(collection)) {
            if (rec.has(key) && me.get("id").getAsString().equals(rec.get(key).getAsString())) {
                return rec;
            }
        }
        return null;
    }

    /** The user of the first token the request sends that opened a session here. */
    private JsonObject currentUser(Request r) {
        for (String token : r.tokens()) {
            String id = store.sessionUser(token);
            if (id != null) {
                return store.find("user", id);
            }
        }
        return null;
    }

    private JsonElement login(Route route, Request r) {
        String match = route.options.get("match");
        JsonObject user = match == null ? currentUser(r) : matching(route.collection, match, r);
        if (user == null) {
            throw new Refusal(route.options.getOrDefault("msg", "账号或密码错误"));
        }
        JsonObject answer = user.deepCopy();
        answer.remove("password");
        String token = UUID.randomUUID().toString().replace("-", "");
        answer.addProperty("access_token", token);
        answer.addProperty("token", token);
        answer.addProperty("tokenId", token);
        answer.addProperty("refresh_token", UUID.randomUUID().toString().replace("-", ""));
        store.openSession(token, user.get("id").getAsString());
        return answer;
    }

    /**
     * Op upload: each file kept as a record with its url under the names its callers read; option bare=field,...: those
     * fields hold its path on this server without the host, for readers that put a file host before it (as files=*).
     */
    private JsonElement upload(Route route, Request r) {
        via(route, r);
        JsonArray saved = new JsonArray();
        for (Request.Part part : r.files) {
            String id = store.newId();
            String url = keep(part, r, id);
            JsonObject rec = fields(route, r);
            rec.addProperty("id", id);
            rec.addProperty("attachId", id);
            rec.addProperty("name", part.fileName);
            rec.addProperty("originalName", part.fileName);
            rec.addProperty("fileName", part.fileName);
            rec.addProperty("url", url);
            rec.addProperty("link", url);
            rec.addProperty("fileUrl", url);
            rec.addProperty("filepath", url);
            rec.addProperty("filePath", url);
            rec.addProperty("path", url);
            for (String f : route.options.containsKey("bare") ? route.options.get("bare").split(",") : new String[0]) {
                rec.addProperty(f, url.replaceFirst("http://[^/]*/", ""));
            }
            rec.addProperty("size", part.bytes.length);
            saved.add(store.add(route.collection, rec));
        }
        return saved.size() == 1 && !route.options.containsKey("many") ? saved.get(0) : saved;
    }

    private JsonObject byId(Route route, Request r, Map<String, String> vars) {
        List<String> ids = ids(route, r, vars);
        return ids.isEmpty() ? null : store.find(route.collection, ids.get(0));
    }

    private static List<String> ids(Route route, Request r, Map<String, String> vars) {
        String name = route.options.get("id");
        String v = name != null ? r.param(name) : r.param("id");
        if (v == null && name == null && vars.size() == 1) {
            v = vars.values().iterator().next();
        }
        if (v == null && r.array != null) {
            List<String> ids = new ArrayList<>();
            r.array.forEach(e -> ids.add(e.isJsonPrimitive() ? e.getAsString() : e.getAsJsonObject().get("id").getAsString()));
            return ids;
        }
        return v == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(v.replace("[", "").replace("]", "").replace("\"", "").split("\\s*,\\s*")));
    }

    private List<JsonObject> filter(Route route, Request r) {
        join(route, r); // on a read, the params a join= gives filter as sent ones do (map=, or a record's own field)
        Map<String, String> o = route.options;
        List<JsonObject> all = past(o, store.records(route.collection));
        Set<String> fields = new HashSet<>();
        all.forEach(rec -> fields.addAll(rec.keySet()));
        Map<String, String> sent = new LinkedHashMap<>();
        if (!o.containsKey("nofilter")) {
            for (String name : r.params.keySet()) {
                if (fields.contains(name) && !PAGE.contains(name) && !SIZE.contains(name) && r.param(name) != null) {
                    sent.put(name, r.param(name));
                }
            }
        }
        Map<String, String> equal = new LinkedHashMap<>();
        pairs(o.get("map")).forEach((field, param) -> {
            if (r.param(param) != null) {
                equal.put(field, r.param(param));
            }
        });
        // option where=field:value,...: the record's field holds that value, whatever is sent (value/value: one of those)
        pairs(o.get("where")).forEach((field, value) -> equal.put(field, value.replace('/', ',')));
        Map<String, String> like = new LinkedHashMap<>();
        pairs(o.get("like")).forEach((field, param) -> {
            if (r.param(param) != null) {
                like.put(field, r.param(param));
                equal.remove(field);
            }
        });
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : all) {
            boolean keep = true;
            for (Map.Entry<String, String> e : sent.entrySet()) {
                String have = text(rec.get(e.getKey()));
                keep &= !rec.has(e.getKey()) || like.containsKey(e.getKey()) || equal.containsKey(e.getKey())
                        || Arrays.asList(e.getValue().split(",")).contains(have);
            }
            for (Map.Entry<String, String> e : equal.entrySet()) {
                String have = text(rec.get(e.getKey()));
                keep &= have != null && values(e.getValue()).contains(have);
            }
            for (Map.Entry<String, String> e : like.entrySet()) {
                String have = text(rec.get(e.getKey()));
                keep &= have != null && have.contains(e.getValue());
            }
            keep &= inRange(rec, o.get("range"), r);
            if (keep) {
                out.add(rec);
            }
        }
        return out;
    }

    /** A map= param's values: its comma-separated parts, or the elements of the JSON array it is the text of (ids a screen sends as one string). */
    private static List<String> values(String param) {
        if (!param.startsWith("[")) {
            return Arrays.asList(param.split(","));
        }
        List<String> all = new ArrayList<>();
        JsonParser.parseString(param).getAsJsonArray().forEach(e -> all.add(text(e)));
        return all;
    }

    /**
     * Option range=field:fromParam:toParam,...: the record's field (a date or time, compared as text to the bounds' length)
     * lies between the bounds the request sends; a bound not sent (or not named) doesn't limit.
     */
    private static boolean inRange(JsonObject rec, String range, Request r) {
        if (range == null) {
            return true;
        }
        if (range.contains(",")) {
            return Arrays.stream(range.split(",")).allMatch(one -> inRange(rec, one, r));
        }
        String[] p = range.split(":", -1);
        String have = text(rec.get(p[0]));
        String from = r.param(p[1]);
        String to = r.param(p[2]);
        return have != null && (from == null || from.isEmpty() || have.substring(0, Math.min(have.length(), from.length())).compareTo(from) >= 0)
                && (to == null || to.isEmpty() || have.substring(0, Math.min(have.length(), to.length())).compareTo(to) <= 0);
    }

    /**
     * The records grouped on a field's value (by=field) or on the month of a date field (month=field), in key order:
     * each group holds its key (named by name=, else the field or "month"), how many records it has (count=name) and
     * sums of number fields (sum=answerField:recordField,...; recordField=value: how many of its records hold that value
     * in that field). Option part=regex: the key is the first match of regex in
     * the field (a province of an address); ages=a-b,...,c-: by= is a birth date and the key is the band of years old
     * (a to b, c and over) the record falls in, every band shown; present=name:coll/field:recordField/time:param[:hours]:
     * how many of the group's records have a record of coll (its field equal to their recordField) whose time begins
     * with the request's param (a worker's punches on the day or month asked), and with hours the hours between the
     * first and the last of those of each day, summed (to two decimals).
     */
    private JsonArray group(Route route, List<JsonObject> found, Request r) {
        Map<String, String> o = route.options;
        String by = o.containsKey("month") ? o.get("month") : o.get("by");
        String name = o.getOrDefault("name", o.containsKey("month") ? "month" : by);
        Map<String, JsonObject> groups = new java.util.TreeMap<>();
        java.util.function.Function<String, JsonObject> group = k -> groups.computeIfAbsent(k, key -> {
            JsonObject n = new JsonObject();
            n.addProperty(name, key);
            if (o.containsKey("count")) {
                n.addProperty(o.get("count"), 0);
            }
            return n;
        });
        String[] bands = o.containsKey("ages") ? o.get("ages").split(",") : new String[0];
        for (String band : bands) {
            group.apply(band);
        }
        String[] present = o.containsKey("present") ? o.get("present").split("[:/]") : null;
        for (JsonObject rec : found) {
            String key = text(rec.get(by));
            if (key != null && o.containsKey("part")) {
                Matcher m = Pattern.compile(o.get("part")).matcher(key);
                key = m.find() ? m.group() : null;
            }
            if (key != null && bands.length > 0) {
                key = band(key, bands);
            }
            if (key == null) {
                continue;
            }
            if (o.containsKey("month")) {
                key = key.substring(0, Math.min(7, key.length()));
            }
            JsonObject g = group.apply(key);
            if (o.containsKey("count")) {
                g.addProperty(o.get("count"), g.get(o.get("count")).getAsLong() + 1);
            }
            Map<String, Double> adds = new LinkedHashMap<>();
            pairs(o.get("sum")).forEach((field, recordField) -> {
                String[] held = recordField.split("=", 2); // field=value: a count of the records holding that value
                adds.put(field, held.length > 1 ? (held[1].equals(text(rec.get(held[0]))) ? 1.0 : 0.0) : number(text(rec.get(recordField))));
            });
            if (present != null) {
                present(present, rec, r, adds);
            }
            adds.forEach((field, add) -> {
                double total = (g.has(field) ? g.get(field).getAsDouble() : 0) + add;
                put(g, field, total);
            });
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(out::add);
        return out;
    }

    /** Option present of a group (see group): adds the record's presence (1 or 0) and, if named, its hours. */
    private void present(String[] p, JsonObject rec, Request r, Map<String, Double> adds) {
        Map<String, List<String>> days = new java.util.TreeMap<>();
        String since = r.param(p[5]);
        for (JsonObject other : store.records(p[1])) {
            String time = text(other.get(p[4]));
            if (since != null && !since.isEmpty() && time != null && time.startsWith(since) && text(rec.get(p[3])) != null
                    && text(rec.get(p[3])).equals(text(other.get(p[2])))) {
                days.computeIfAbsent(time.substring(0, Math.min(10, time.length())), d -> new ArrayList<>()).add(time);
            }
        }
        adds.put(p[0], days.isEmpty() ? 0.0 : 1.0);
        if (p.length > 6) {
            double hours = 0;
            for (List<String> day : days.values()) {
                java.util.Collections.sort(day);
                hours += (millis(day.get(day.size() - 1)) - millis(day.get(0))) / 3600000.0;
            }
            adds.put(p[6], Math.round(hours * 100) / 100.0);
        }
    }

    /** A number held as text (0 when it is none). */
    private static double number(String v) {
        try {
            return Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException notANumber) {
            return 0;
        }
    }

    /** A sum as a number field: a sum of whole numbers stays whole. */
    private static void put(JsonObject g, String field, double total) {
        if (total == Math.rint(total)) {
            g.addProperty(field, (long) total);
        } else {
            g.addProperty(field, total);
        }
    }

    /** The epoch millis of a "yyyy-MM-dd HH:mm[:ss]" time (0 when it is none). */
    private static long millis(String time) {
        try {
            return new SimpleDateFormat(time.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm").parse(time).getTime();
        } catch (ParseException notATime) {
            return 0;
        }
    }

    /**
     * The band (a-b, or c- for c and over) holding the whole years since a birth date (as day reads it), or null.
     */
    private static String band(String birth, String[] bands) {
        java.time.LocalDate born = day(birth);
        if (born == null) {
            return null;
        }
        long age = java.time.temporal.ChronoUnit.YEARS.between(born, java.time.LocalDate.now());
        for (String band : bands) {
            String[] ab = band.split("-", -1);
            if (age >= Long.parseLong(ab[0]) && (ab[1].isEmpty() || age <= Long.parseLong(ab[1]))) {
                return band;
            }
        }
        return null;
    }

    /** The day of a date (year, month and day apart, as 1990-05-01 or 1990-5-1, or its first 8 digits together), or null. */
    private static java.time.LocalDate day(String date) {
        String[] ymd = date.trim().split("\\D+");
        if (ymd.length < 3) {
            String digits = date.replaceAll("\\D", "");
            if (digits.length() < 8) {
                return null;
            }
            ymd = new String[] {digits.substring(0, 4), digits.substring(4, 6), digits.substring(6, 8)};
        }
        return java.time.LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
    }

    /**
     * Option past=field:dateField[:other=value/value[:flag]] (list, page, tally): each record is read as a copy whose field
     * holds the whole days its dateField (as day reads it) lies before today when, if named, its field other holds one of
     * those values (a danger still to rectify after its planned date: the days it is overdue), else 0; flag, if named, is
     * 1 when those days are more than 0, else 0.
     */
    private static List<JsonObject> past(Map<String, String> o, List<JsonObject> records) {
        if (!o.containsKey("past")) {
            return records;
        }
        String[] p = o.get("past").split(":");
        String[] open = p.length > 2 ? p[2].split("=", 2) : null;
        List<JsonObject> read = new ArrayList<>();
        for (JsonObject rec : records) {
            String date = text(rec.get(p[1]));
            java.time.LocalDate due = date == null || date.trim().isEmpty() ? null : day(date);
            boolean still = open == null || Arrays.asList(open[1].split("/")).contains(text(rec.get(open[0])));
            JsonObject copy = rec.deepCopy();
            long days = still && due != null
                    ? Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(due, java.time.LocalDate.now())) : 0;
            copy.addProperty(p[0], days);
            if (p.length > 3) {
                copy.addProperty(p[3], days > 0 ? 1 : 0);
            }
            read.add(copy);
        }
        return read;
    }

    /**
     * Options of a group's answer: minus=field:a:b;... sets each group's field to its a less its b; totals=key answers
     * an object of the groups' number fields summed, with the groups under key (per=field:a:b adds that object's a divided
     * by its b, to two decimals, 0 when b is 0); columns=names:values:field answers the groups' keys and that field of each as two rows of
     * one row each (a chart's titles and data), series=names:values:field as two lists.
     */
    private static JsonElement totals(Route route, JsonArray groups) {
        JsonObject all = new JsonObject();
        for (JsonElement g : groups) {
            JsonObject group = g.getAsJsonObject();
            minus(route, group);
            group.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber())
                    .forEach(e -> put(all, e.getKey(), (all.has(e.getKey()) ? all.get(e.getKey()).getAsDouble() : 0) + e.getValue().getAsDouble()));
        }
        boolean series = route.options.containsKey("series");
        if (series || route.options.containsKey("columns")) { // the keys and that field as two rows, or two lists
            String[] c = route.options.get(series ? "series" : "columns").split(":");
            String key = route.options.getOrDefault("name", route.options.getOrDefault("by", "month"));
            JsonArray names = new JsonArray();
            JsonArray values = new JsonArray();
            groups.forEach(g -> {
                names.add(g.getAsJsonObject().get(key));
                values.add(g.getAsJsonObject().has(c[2]) ? g.getAsJsonObject().get(c[2]) : new JsonPrimitive(0));
            });
            JsonObject rows = new JsonObject();
            rows.add(c[0], series ? names : new JsonArray());
            rows.add(c[1], series ? values : new JsonArray());
            if (!series) {
                rows.getAsJsonArray(c[0]).add(names);
                rows.getAsJsonArray(c[1]).add(values);
            }
            return rows;
        }
        if (!route.options.containsKey("totals")) {
            return groups;
        }
        if (route.options.containsKey("per")) {
            String[] p = route.options.get("per").split(":");
            double b = all.has(p[2]) ? all.get(p[2]).getAsDouble() : 0;
            put(all, p[0], b == 0 ? 0 : Math.round((all.has(p[1]) ? all.get(p[1]).getAsDouble() : 0) / b * 100) / 100.0);
        }
        all.add(route.options.get("totals"), groups);
        return all;
    }

    /**
     * Option show=field:other,... (page, list, get, or the record a save answers): a reader that reads a field under
     * another's name gets a copy of the record with that field holding the other's value (a 'quoted' other: that text).
     */
    private static JsonObject shown(Route route, JsonObject rec) {
        JsonObject copy = rec.deepCopy();
        pairs(route.options.get("show")).forEach((field, other) -> {
            if (other.startsWith("'")) {
                copy.addProperty(field, other.replace("'", ""));
            } else if (rec.has(other)) {
                copy.add(field, rec.get(other));
            }
        });
        return copy;
    }

    /**
     * Option under=field of a row that also= names: only its records whose field holds the id of a record listed before
     * them (a tree's second level under the first level that the request's filters leave).
     */
    private static JsonArray under(Route part, JsonArray listed, JsonArray more) {
        String field = part.options.get("under");
        if (field == null) {
            return more;
        }
        Set<String> ids = new HashSet<>();
        listed.forEach(e -> ids.add(text(e.getAsJsonObject().get("id"))));
        JsonArray kept = new JsonArray();
        more.forEach(e -> {
            if (ids.contains(text(e.getAsJsonObject().get(field)))) {
                kept.add(e);
            }
        });
        return kept;
    }

    private JsonElement page(Route route, Request r, List<JsonObject> found) {
        int current = number(r, route.options.get("page"), PAGE, 1);
        int size = number(r, route.options.get("size"), SIZE, Math.max(found.size(), 1));
        int from = Math.max(0, (current - 1) * size);
        List<JsonObject> slice = from >= found.size() ? new ArrayList<>() : found.subList(from, Math.min(found.size(), from + size));
        if (route.options.containsKey("show")) {
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject rec : slice) {
                shown.add(shown(route, rec));
            }
            slice = shown;
        }
        pageInfo = new JsonObject();
        int pages = (found.size() + size - 1) / size;
        pageInfo.addProperty("total", found.size());
        pageInfo.addProperty("totalCount", found.size());
        pageInfo.addProperty("totalNumber", found.size());
        pageInfo.addProperty("total_count", found.size());
        pageInfo.addProperty("size", size);
        pageInfo.addProperty("pageSize", size);
        pageInfo.addProperty("current", current);
        pageInfo.addProperty("pageNum", current);
        pageInfo.addProperty("pages", pages);
        pageInfo.addProperty("totalPages", pages);
        return array(slice);
    }

    private static int number(Request r, String name, Set<String> names, int fallback) {
        for (String n : name != null ? Arrays.asList(name) : names) {
            String v = r.param(n);
            if (v != null) {
                try {
                    return Math.max(1, (int) Double.parseDouble(v));
                } catch (NumberFormatException ignored) {
                    // not a number: the fallback
                }
            }
        }
        return fallback;
    }

    private static Map<String, String> pairs(String option) {
        Map<String, String> m = new LinkedHashMap<>();
        if (option != null) {
            for (String pair : option.split(",")) {
                int c = pair.indexOf(':');
                m.put(c < 0 ? pair : pair.substring(0, c), c < 0 ? "" : pair.substring(c + 1));
            }
        }
        return m;
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The named date fields ("yyyy-MM-dd[ HH:mm:ss]") of a record as epoch milliseconds. */
    private static void millis(JsonObject record, String option) {
        for (String field : option == null ? new String[0] : option.split(",")) {
            String date = text(record.get(field));
            if (date != null) {
                try {
                    String format = date.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
                    record.addProperty(field, new SimpleDateFormat(format).parse(date).getTime());
                } catch (ParseException notADate) {
                    // kept as it is
                }
            }
        }
    }

    /**
     * Option numbers=field,...: those fields (of the record and of those its split= makes), whole numbers held as text,
     * are stored as numbers (for a caller that reads an int); one sent empty is stored as none, as a number column holds no "".
     */
    private static void numbers(JsonObject record, String option) {
        for (String field : option == null ? new String[0] : option.split(",")) {
            String v = text(record.get(field));
            if ("".equals(v)) {
                record.remove(field);
            } else if (v != null && v.matches("-?\\d{1,9}")) {
                record.addProperty(field, Integer.parseInt(v));
            }
        }
    }

    private static JsonArray array(List<JsonObject> records) {
        JsonArray a = new JsonArray();
        records.forEach(a::add);
        return a;
    }

    private static JsonObject envelope(boolean success, String msg, JsonElement data) {
        JsonObject env = new JsonObject();
        env.addProperty("success", success);
        env.addProperty("code", success ? 200 : 400);
        env.addProperty("msg", msg);
        env.addProperty("message", msg);
        env.add("data", data);
        return env;
    }

    /** The market's protocol: success "0" (a refusal "1") and the message; the result goes where the row says. */
    private static JsonObject shareEnvelope(boolean success, String msg) {
        JsonObject env = new JsonObject();
        env.addProperty("success", success ? "0" : "1");
        env.addProperty("msg", msg);
        return env;
    }

    /** The purchase manager's protocol (envelope=message): message "0" on success, else the reason of the refusal. */
    private static JsonObject messageEnvelope(String msg) {
        JsonObject env = new JsonObject();
        env.addProperty("message", msg);
        return env;
    }

    /** Puts the result at a dotted path of the envelope; the page info goes beside it. */
    private static void place(JsonObject env, String where, JsonElement result, JsonObject page) {
        String[] keys = where.split("\\.");
        JsonObject parent = env;
        for (int i = 0; i < keys.length - 1; i++) {
            JsonElement next = parent.get(keys[i]);
            if (next == null || !next.isJsonObject()) {
                next = new JsonObject();
                parent.add(keys[i], next);
            }
            parent = next.getAsJsonObject();
        }
        parent.add(keys[keys.length - 1], result == null ? JsonNull.INSTANCE : result);
        if (page != null) {
            for (Map.Entry<String, JsonElement> e : page.entrySet()) {
                if (!e.getKey().equals(keys[keys.length - 1])) {
                    parent.add(e.getKey(), e.getValue());
                }
            }
        }
    }

    private static Answer json(JsonElement body) {
        return new Answer(200, "application/json;charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }
}
