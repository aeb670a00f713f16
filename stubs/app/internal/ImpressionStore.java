// Stands in for Firebase In-App Messaging's "write the message to storage" callable.
package app.internal;

import com.google.firebase.inappmessaging.internal.ProtoStorageClient;
import java.util.concurrent.Callable;

public class ImpressionStore implements Callable<Object> {
    public final ProtoStorageClient cache;
    public final Object message;

    public ImpressionStore(ProtoStorageClient cache, Object message) {
        this.cache = cache;
        this.message = message;
    }

    @Override
    public Object call() {
        cache.stored = message;
        return message;
    }
}
