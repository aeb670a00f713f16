// Stand-in for androidx.collection's SimpleArrayMap (not served): a HashMap.
package androidx.collection;

import java.util.HashMap;

/**
 * A HashMap here, unlike androidx's SimpleArrayMap, which keeps entries in arrays and does not
 * implement java.util.Map.
 */
public class SimpleArrayMap<K, V> extends HashMap<K, V> {
    public SimpleArrayMap() {
    }

    public SimpleArrayMap(int capacity) {
        super(capacity);
    }
}
