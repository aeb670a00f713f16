// Stand-in for Smaato's VAST ParseResult: a parsed value and the errors met on the way.
package com.smaato.sdk.video.vast.parser;

import java.util.ArrayList;
import java.util.List;

public class ParseResult {
    public final Object value;
    public final List<Exception> errors;

    public ParseResult(Object value, List<Exception> errors) {
        this.value = value;
        this.errors = errors == null ? new ArrayList<>() : errors;
    }
}
