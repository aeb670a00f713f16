// Stands in for the Smaato SDK's CheckedFunctionUtils; c is the identity function's body.
package com.smaato.sdk.video.fi;

public final class CheckedFunctionUtils {
    public static Object c(Object value) {
        return value;
    }
}
