// Stands in for the Smaato SDK's rich-media HTML helpers.
package com.smaato.sdk.richmedia.util;

public class RichMediaHtmlUtils {
    public static void appendValue(StringBuilder html, Object value) {
        html.append(value);
    }
}
