// Stand-in for Play services' Status: a code and its message.
package com.google.android.gms.common.api;

public class Status {
    private final int code;
    private final String message;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getStatusCode() {
        return code;
    }

    public String getStatusMessage() {
        return message;
    }

    /** Whether the call succeeded: a code of 0 or below. */
    public boolean isSuccess() {
        return code <= 0;
    }
}
