// Stands in for the Smaato SDK's NonNullConsumerUtils; a is the body of "first, then second".
package com.smaato.sdk.video.fi;

public final class NonNullConsumerUtils {
    public static void a(NonNullConsumer first, NonNullConsumer second, Object value) {
        first.accept(value);
        second.accept(value);
    }
}
