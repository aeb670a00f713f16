// Stand-in for Play services' lifecycle fragment: holds the lifecycle callbacks of one activity by tag.
package com.google.android.gms.common.api.internal;

import java.util.HashMap;
import java.util.Map;

public class LifecycleFragment {

    final Map<String, Object> callbacks = new HashMap<>();

    public <T> T getCallbackOrNull(String tag, Class<T> type) {
        return type.cast(callbacks.get(tag));
    }
}
