// Stand-in for the Firebase Realtime Database (not served): one JSON tree in memory for this
// process. Writes through DatabaseReference.setValue (by the app, a test or the start) reach every
// listener on that path, its parents and its children on the main thread, as Firebase does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private final JsonObject root = new JsonObject();
    private final List<Object[]> listeners = new ArrayList<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    synchronized JsonElement read(String path) {
        JsonElement node = root;
        for (String key : DatabaseReference.split(path)) {
            if (!(node instanceof JsonObject)) {
                return null;
            }
            node = ((JsonObject) node).get(key);
        }
        return node;
    }

    void write(String path, JsonElement value) {
        List<Object[]> reached = new ArrayList<>();
        synchronized (this) {
            String[] keys = DatabaseReference.split(path);
            JsonObject node = root;
            for (int i = 0; i < keys.length - 1; i++) {
                JsonElement child = node.get(keys[i]);
                if (!(child instanceof JsonObject)) {
                    child = new JsonObject();
                    node.add(keys[i], child);
                }
                node = (JsonObject) child;
            }
            if (value == null || value.isJsonNull()) {
                // A parent left empty by this removal stays here as an empty object, so its
                // snapshot reads {} rather than null, as it would in Firebase, which keeps no
                // empty nodes.
                node.remove(keys[keys.length - 1]);
            } else {
                node.add(keys[keys.length - 1], value);
            }
            for (Object[] entry : listeners) {
                String at = (String) entry[0];
                if (at.equals(path) || path.startsWith(at + "/") || at.startsWith(path + "/")) {
                    reached.add(entry);
                }
            }
        }
        for (Object[] entry : reached) {
            deliver((String) entry[0], (ValueEventListener) entry[1]);
        }
    }

    synchronized void addListener(String path, ValueEventListener listener) {
        listeners.add(new Object[]{path, listener});
    }

    synchronized void removeListener(String path, ValueEventListener listener) {
        listeners.removeIf(entry -> entry[0].equals(path) && entry[1] == listener);
    }

    /** The snapshot is taken now, so each listener call sees the value as it was at that write. */
    void deliver(String path, ValueEventListener listener) {
        JsonElement value;
        synchronized (this) {
            value = read(path);
            value = value == null ? null : value.deepCopy();
        }
        DataSnapshot snapshot = new DataSnapshot(value);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}
