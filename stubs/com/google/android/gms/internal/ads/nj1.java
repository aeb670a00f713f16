// Stands in for the ads SDK's bundled immutable list.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.List;

public final class nj1 extends AbstractList {
    public final List items;

    public nj1(List items) {
        // Unlike Guava's ImmutableList, the list is not copied, so later changes show through.
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
