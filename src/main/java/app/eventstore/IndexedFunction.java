/*
 * An RxJava BiFunction that pairs its two arguments into an immutable map entry, with the first as
 * key and the second as value.
 */
package app.eventstore;

import io.reactivex.functions.BiFunction;

import java.util.AbstractMap;

/** Kind 5 pairs an installation id with its auth token. */
public final class IndexedFunction implements BiFunction<Object, Object, Object> {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object installationId, Object token) {
        return new AbstractMap.SimpleImmutableEntry<>(installationId, token);
    }
}
