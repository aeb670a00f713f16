// Stand-in for androidx.collection's SimpleArrayMap.
package collection;

import java.util.HashMap;

public class Store<K, V> extends HashMap<K, V> {
}
