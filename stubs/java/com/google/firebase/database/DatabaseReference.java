// Stand-in for Firebase's DatabaseReference: a key in the data file (system property firebase.database.file).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String key) {
        return new DatabaseReference(path == null ? key : path + "/" + key);
    }

    /** Reads the data file now and reports the value once, on the main thread. */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        final Properties data = new Properties();
        boolean read = true;
        try (InputStream in = new FileInputStream(System.getProperty("firebase.database.file", "stubs/firebase/database.properties"))) {
            data.load(in);
        } catch (IOException e) {
            read = false;
        }
        final boolean readOk = read;
        // Unlike Firebase, which keeps the listener attached and calls it again on each later
        // change, this stub posts a single call and keeps no listener.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (readOk) {
                    listener.onDataChange(new DataSnapshot(data.getProperty(path)));
                } else {
                    listener.onCancelled(new DatabaseError());
                }
            }
        });
        return listener;
    }
}
