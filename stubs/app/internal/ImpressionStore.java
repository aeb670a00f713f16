// Stands in for Firebase In-App Messaging's "write the message to storage" callable.
package app.internal;

import java.util.concurrent.Callable;

public class ImpressionStore implements Callable<Object> {
    public final ImpressionCache cache;
    public final Object message;

    public ImpressionStore(ImpressionCache cache, Object message) {
        this.cache = cache;
        this.message = message;
    }

    @Override
    public Object call() {
        cache.stored = message;
        return message;
    }
}
