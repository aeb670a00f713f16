// Stands in for the Smaato SDK's DI container: hands out the instances put in it by class.
package com.smaato.sdk.core.di;

import java.util.HashMap;
import java.util.Map;

public class DiConstructor {
    public final Map<Class, Object> instances = new HashMap<>();

    public <T> T get(Class<T> type) {
        return type.cast(instances.get(type));
    }
}
