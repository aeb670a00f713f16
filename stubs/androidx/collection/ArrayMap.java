// Stand-in for androidx.collection's ArrayMap (not served).
package androidx.collection;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> {
    public ArrayMap() {
    }

    public ArrayMap(int capacity) {
        super(capacity);
    }
}
