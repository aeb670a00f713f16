// Stand-in for Smaato's VAST CreativeParser callbacks: each hands a parsed part to the builder and keeps its errors.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Creative;

import java.util.List;

public class CreativeParser {
    public static void b(Creative.Builder builder, List errors, ParseResult result) {
        builder.parts.add(result.value);
        errors.addAll(result.errors);
    }

    public static void e(Creative.Builder builder, List errors, ParseResult result) {
        builder.parts.add(result.value);
        errors.addAll(result.errors);
    }

    public static void d(Creative.Builder builder, List errors, ParseResult result) {
        builder.parts.add(result.value);
        errors.addAll(result.errors);
    }
}
