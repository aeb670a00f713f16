// Stand-in for Firebase In-App Messaging's installation-id validity filter.
package app.internal;

import io.reactivex.functions.Predicate;

public class StreamFilters implements Predicate<Object> {
    public final int kind;

    public StreamFilters(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object installationId) {
        return installationId != null && !installationId.toString().isEmpty();
    }
}
