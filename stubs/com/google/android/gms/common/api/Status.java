// Stand-in for Play services' Status: a code and its message.
package com.google.android.gms.common.api;

public class Status {
    public final int code;
    public final String message;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** Whether the call succeeded: a code of 0 or below. */
    public boolean isSuccess() {
        return code <= 0;
    }
}
