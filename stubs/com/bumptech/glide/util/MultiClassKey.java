// Stands in for Glide's MultiClassKey: three classes compared by value.
package com.bumptech.glide.util;

import java.util.Arrays;

public final class MultiClassKey {
    public final Class[] classes;

    /**
     * Fixed once built; Glide's MultiClassKey also has set(...) so one key can be reused.
     */
    public MultiClassKey(Class first, Class second, Class third) {
        classes = new Class[] {first, second, third};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MultiClassKey && Arrays.equals(classes, ((MultiClassKey) o).classes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(classes);
    }
}
