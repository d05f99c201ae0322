// Stand-in for Firebase Storage's FileDownloadTask: copies a bucket file on a background thread, then calls the listeners on the main thread.
// The copy is written beside the destination and moved onto it whole, so a reader of the destination never sees a part of it.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public class FileDownloadTask {
    // Filled on the main thread right after getFile; the result is delivered later through the main looper.
    private final List<OnSuccessListener<? super TaskSnapshot>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    FileDownloadTask(final File source, final File destination) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                IOException failure = null;
                try {
                    File part = new File(destination.getPath() + ".part");
                    Files.copy(source.toPath(), part.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    Files.move(part.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING,
                            StandardCopyOption.ATOMIC_MOVE);
                } catch (IOException e) {
                    failure = e;
                }
                final IOException result = failure;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            for (OnSuccessListener<? super TaskSnapshot> listener : successListeners) {
                                listener.onSuccess(new TaskSnapshot());
                            }
                        } else {
                            for (OnFailureListener listener : failureListeners) {
                                // Firebase would pass a StorageException here.
                                listener.onFailure(result);
                            }
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * A listener added after delivery is never called here; Firebase calls it at once.
     */
    public FileDownloadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        successListeners.add(listener);
        return this;
    }

    public FileDownloadTask addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        return this;
    }

    public static class TaskSnapshot {
    }
}
