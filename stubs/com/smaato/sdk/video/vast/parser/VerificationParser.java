// Stand-in for Smaato's VAST VerificationParser callbacks: each hands a parsed part to the builder (or a value list) and keeps its errors.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Verification;

import java.util.List;

public class VerificationParser {
    public static void f(Verification.Builder builder, List errors, ParseResult result) {
        builder.parts.add(result.value);
        errors.addAll(result.errors);
    }

    public static void collectResult(List values, List errors, ParseResult result) {
        if (result.value != null) {
            values.add(result.value);
        }
        errors.addAll(result.errors);
    }
}
