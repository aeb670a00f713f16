// Stand-in for Firebase components' ComponentContainer: the components registered by type or qualified key.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ComponentContainer {
    public final Map<Object, Object> components = new HashMap<>();

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }

    public <T> Set<T> setOf(Class<T> type) {
        Set<T> set = new HashSet<>();
        for (Object component : components.values()) {
            if (type.isInstance(component)) {
                set.add(type.cast(component));
            }
        }
        return set;
    }

    public <T> Provider<T> getProvider(Class<T> type) {
        return () -> get(type);
    }

    public Object get(Qualified key) {
        return components.get(key);
    }
}
