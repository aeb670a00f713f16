// Stands in for Firebase In-App Messaging's "skip campaigns already shown" filter; the stand-in passes each on.
package app.inappmessaging;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

public class ManagerAdapter implements Function<Object, Maybe<Object>> {
    public final MessageStreamManager manager;
    public final int kind;

    public ManagerAdapter(MessageStreamManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Maybe<Object> apply(Object campaign) {
        return Maybe.just(campaign);
    }
}
