// Stand-in for Smaato's VAST InLineParser callbacks: each hands a parsed part to the builder and keeps its errors.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.InLine;

import java.util.List;

public class InLineParser {
    public static void l(InLine.Builder builder, List errors, ParseResult result) {
        builder.parts.add(result.value);
        errors.addAll(result.errors);
    }

    public static void h(List parts, List errors, ParseResult result) {
        parts.add(result.value);
        errors.addAll(result.errors);
    }
}
