// Stands in for androidx.collection ArrayMap.
package collection;

import java.util.HashMap;

public class CacheMap<K, V> extends HashMap<K, V> {
    public CacheMap() {
    }

    public CacheMap(int capacity) {
        super(capacity);
    }
}
