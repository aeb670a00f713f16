// Stand-in for Play services' lifecycle fragment: holds the lifecycle callbacks of one activity by tag.
package com.google.android.gms.common.api.internal;

import java.util.HashMap;
import java.util.Map;

public class g_2 {

    final Map<String, Object> callbacks = new HashMap<>();

    public <T> T d(Class<T> type, String tag) {
        return type.cast(callbacks.get(tag));
    }
}
