// Stand-in for Firebase Auth's error-text to Status mapping: "CODE:detail", 17499 (internal error) when unknown.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;

public class StatusMapper {
    public static Status toStatus(String error) {
        String[] parts = String.valueOf(error).split(":", 2);
        int code = "USER_NOT_FOUND".equals(parts[0]) ? 17011 : "INVALID_ID_TOKEN".equals(parts[0]) ? 17017 : 17499;
        return new Status(code, parts.length > 1 ? parts[1].trim() : parts[0]);
    }
}
