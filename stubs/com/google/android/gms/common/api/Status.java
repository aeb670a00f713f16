// Stand-in for Play services' Status: a code and its message.
package com.google.android.gms.common.api;

public class Status {
    public final int code;
    public final String message;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
