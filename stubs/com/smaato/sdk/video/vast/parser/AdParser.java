// Stand-in for Smaato's VAST AdParser callbacks: each hands a parsed part to the builder and keeps its errors; b logs a parse error.
package com.smaato.sdk.video.vast.parser;

import android.util.Log;

import com.smaato.sdk.video.vast.model.Ad;

import java.util.List;

public class AdParser {
    public static void e(Ad.Builder builder, List errors, ParseResult result) {
        builder.parts.add(result.value);
        errors.addAll(result.errors);
    }

    public static void b(ParseError error) {
        Log.w("AdParser", "VAST ad parse error: " + error.message);
    }
}
