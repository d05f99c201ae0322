// Stand-in for Firebase's DataSnapshot: the value read from the data file, null where the key is absent.
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /**
     * Always a String or null here; Firebase also gives Long, Boolean or Map.
     */
    public Object getValue() {
        return value;
    }
}
