// Stand-in for Play services' Preconditions (argument and state checks).
package com.google.android.gms.common.internal;

import android.text.TextUtils;

/**
 * Argument and state checks that throw with the given message, as Play services' Preconditions
 * does.
 */
public class Preconditions {

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T checkNotNull(T value, Object errorMessage) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return value;
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void checkArgument(boolean condition, Object errorMessage) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkState(boolean condition, Object errorMessage) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
