// Stands in for the Smaato SDK's BiConsumer.
package com.smaato.sdk.core.util.fi;

public interface BiConsumer<T, U> {
    void accept(T first, U second);
}
