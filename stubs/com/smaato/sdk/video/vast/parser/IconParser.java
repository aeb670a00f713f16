// Stand-in for Smaato's VAST IconParser callbacks: each hands a parsed part to the builder and keeps its errors.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Icon;

import java.util.List;

public class IconParser {
    public static void g(Icon.Builder builder, List errors, ParseResult result) {
        builder.parts.add(result.value);
        errors.addAll(result.errors);
    }
}
