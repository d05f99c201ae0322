// Stand-in for Firebase Storage's StorageReference: a path in the bucket folder (system property firebase.storage.dir).
package com.google.firebase.storage;

import java.io.File;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String name) {
        return new StorageReference(path == null ? name : path + "/" + name);
    }

    public FileDownloadTask getFile(File destination) {
        File bucket = new File(System.getProperty("firebase.storage.dir", "stubs/firebase/bucket"));
        return new FileDownloadTask(new File(bucket, path), destination);
    }
}
