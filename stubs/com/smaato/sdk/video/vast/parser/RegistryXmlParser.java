// Stands in for the Smaato SDK's RegistryXmlParser; b reads an id registry's text value.
package com.smaato.sdk.video.vast.parser;

public final class RegistryXmlParser {
    public static String b(String text) {
        return text.trim();
    }
}
