// Stands in for the Smaato SDK's VAST parse error.
package com.smaato.sdk.video.vast.parser;

public class ParseError {
    public final String message;

    public ParseError(String message) {
        this.message = message;
    }
}
