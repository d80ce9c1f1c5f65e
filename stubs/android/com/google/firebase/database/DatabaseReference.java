// Stand-in for a Firebase Realtime Database reference (not served): a path in the in-memory tree
// of FirebaseDatabase.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = String.join("/", split(path));
    }

    static String[] split(String path) {
        return path.replaceAll("^/+|/+$", "").split("/+");
    }

    public DatabaseReference child(String pathString) {
        // Path characters are not checked here; Firebase rejects keys containing '.', '#', '$',
        // '[' or ']'.
        return new DatabaseReference(database, path + "/" + pathString);
    }

    /**
     * Tells the listener the current value, then every change under this path until removed.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener);
        database.deliver(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.deliver(path, listener);
    }

    /**
     * Stores the value as JSON by its fields; null removes the node.
     */
    public Task<Void> setValue(Object value) {
        database.write(path, value == null ? null : new Gson().toJsonTree(value));
        // Already complete here; Firebase completes it only once the server has the write.
        return Tasks.forResult(null);
    }
}
