// Stand-in for Firebase Storage's FileDownloadTask: copies the object from the local bucket folder at once.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileDownloadTask extends Task<FileDownloadTask.TaskSnapshot> {

    public final TaskListenerImpl<OnSuccessListener<? super TaskSnapshot>> successListeners =
            new TaskListenerImpl<>(this::addOnSuccessListener);

    public final TaskListenerImpl<OnFailureListener> failureListeners = new TaskListenerImpl<>(this::addOnFailureListener);

    FileDownloadTask(File source, File destination) {
        try {
            // The copy runs and completes inside the constructor, on the calling thread, whereas
            // Firebase Storage downloads in the background once the task starts.
            Files.copy(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            complete(new TaskSnapshot(destination.length()), null);
        } catch (IOException e) {
            complete(null, e);
        }
    }

    public static class TaskSnapshot {

        private final long totalByteCount;

        TaskSnapshot(long totalByteCount) {
            this.totalByteCount = totalByteCount;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
