// Stands in for the Smaato SDK's TextUtils; b gives a query pair's parameter name.
package com.smaato.sdk.core.util;

import android.net.UrlQuerySanitizer;

public final class TextUtils {
    public static String b(UrlQuerySanitizer.ParameterValuePair pair) {
        return pair.mParameter;
    }
}
