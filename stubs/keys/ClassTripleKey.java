// Stands in for an image library's MultiClassKey: three classes compared by value.
package keys;

import java.util.Arrays;

public final class ClassTripleKey {
    public final Class[] classes;

    public ClassTripleKey(Class first, Class second, Class third) {
        classes = new Class[] {first, second, third};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClassTripleKey && Arrays.equals(classes, ((ClassTripleKey) o).classes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(classes);
    }
}
