// Stand-in for Smaato's VAST CompanionParser callbacks: each hands a parsed part to the builder and keeps its errors.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

public class CompanionParser {
    public static void e(Companion.Builder builder, List errors, ParseResult result) {
        builder.parts.add(result.value);
        errors.addAll(result.errors);
    }
}
