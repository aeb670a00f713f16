// Stand-in for Firebase Storage's StorageReference: a file in the local bucket folder.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;

public class StorageReference {

    final File file;

    StorageReference(File file) {
        this.file = file;
    }

    public StorageReference child(String path) {
        return new StorageReference(new File(file, path));
    }

    /** The object's metadata; its times are the file's modification time. Fails when there is no such object. */
    public Task<StorageMetadata> getMetadata() {
        TaskCompletionSource<StorageMetadata> source = new TaskCompletionSource<>();
        // A missing object fails with FileNotFoundException here, whereas Firebase Storage fails
        // with a StorageException.
        if (file.isFile()) source.setResult(new StorageMetadata(file.lastModified()));
        else source.setException(new FileNotFoundException(file.getPath()));
        return source.getTask();
    }

    /** Copies the object to destination. */
    public FileDownloadTask getFile(File destination) {
        return new FileDownloadTask(file, destination);
    }
}
