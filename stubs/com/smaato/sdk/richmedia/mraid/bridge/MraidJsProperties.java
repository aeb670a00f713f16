// Stands in for the Smaato SDK's MraidJsProperties: reports an error to its listener.
package com.smaato.sdk.richmedia.mraid.bridge;

import com.smaato.sdk.richmedia.mraid.exception.MraidException;

public final class MraidJsProperties {
    public static void d(MraidException exception, ErrorListener listener) {
        listener.onError(exception);
    }
}
