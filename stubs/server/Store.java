/*
 * Part of the stand-in for the app's server: its store. Records (JSON objects) per collection, loaded from the seed
 * files in stubs/server/seed/ (what a fresh server of one company holds), the sessions that logins open, and the
 * uploaded files.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Store {

    static final File DIR = new File(System.getProperty("server.dir", "stubs/server"));
    static final File FILES = new File(System.getProperty("server.files", "target/server-files"),
            String.valueOf(ProcessHandle.current().pid()));

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private long nextId = 20001;

    Store() {
        reset();
    }

    /** Back to the seed. */
    public synchronized void reset() {
        collections.clear();
        sessions.clear();
        File[] seeds = new File(DIR, "seed").listFiles((d, n) -> n.endsWith(".json"));
        if (seeds == null) {
            return;
        }
        Arrays.sort(seeds);
        for (File seed : seeds) {
            try {
                JsonObject o = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    for (JsonElement r : e.getValue().getAsJsonArray()) {
                        records(e.getKey()).add(r.getAsJsonObject());
                    }
                }
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("seed " + seed + ": " + e, e);
            }
        }
    }

    /** The live list of a collection's records (a reader's walk over it never meets a change made meanwhile). */
    public synchronized List<JsonObject> records(String collection) {
        return collections.computeIfAbsent(collection, k -> new CopyOnWriteArrayList<>());
    }

    /** Stores a copy of the fields with a new id (unless they bring one) and a creation time. */
    public synchronized JsonObject add(String collection, JsonObject fields) {
        JsonObject r = fields.deepCopy();
        if (!r.has("id") || r.get("id").isJsonNull() || r.get("id").getAsString().isEmpty()) {
            r.addProperty("id", String.valueOf(nextId++));
        }
        if (!r.has("createTime")) {
            r.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        }
        records(collection).add(r);
        return r;
    }

    /** The names of the collections held. */
    synchronized List<String> names() {
        return new ArrayList<>(collections.keySet());
    }

    public synchronized JsonObject find(String collection, String id) {
        for (JsonObject r : records(collection)) {
            if (r.has("id") && id.equals(r.get("id").getAsString())) {
                return r;
            }
        }
        return null;
    }

    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    synchronized void openSession(String token, String userId) {
        sessions.put(token, userId);
    }

    synchronized String sessionUser(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** All records of a collection as an array (for tests and logs). */
    public synchronized JsonArray all(String collection) {
        JsonArray a = new JsonArray();
        records(collection).forEach(a::add);
        return a;
    }
}
