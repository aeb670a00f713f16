// Stands in for the Smaato SDK's flow Functions; c is the empty Action1's body.
package com.smaato.sdk.core.flow;

public final class Functions {
    public static void c(Object value) {
    }
}
