// Stands in for the Smaato SDK's StaticResourceParser; a reads a resource's text value.
package com.smaato.sdk.video.vast.parser;

public final class StaticResourceParser {
    public static String a(String text) {
        return text.trim();
    }
}
