// Stand-in for Smaato's NonNullConsumer.
package com.smaato.sdk.video.fi;

public interface NonNullConsumer<T> {
    void accept(T value);
}
