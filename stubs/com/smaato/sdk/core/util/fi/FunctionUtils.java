// Stands in for the Smaato SDK's FunctionUtils: a is the empty consumer's body.
package com.smaato.sdk.core.util.fi;

public final class FunctionUtils {
    public static void a(Object ignored) {
    }
}
