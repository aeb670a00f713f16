// Stand-in for Smaato's VAST AdParser callbacks: each hands a parsed part to the builder and keeps its errors.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Ad;

import java.util.List;

public class AdParser {
    public static void e(Ad.Builder builder, List errors, ParseResult result) {
        builder.parts.add(result.value);
        errors.addAll(result.errors);
    }
}
