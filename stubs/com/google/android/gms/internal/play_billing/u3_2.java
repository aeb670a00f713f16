// Stand-in for Play Billing's internal immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Unlike an immutable list, this is an ArrayList and can be changed.
 */
public class u3_2 extends ArrayList<Object> {
    private u3_2(Collection<?> items) {
        super(items);
    }

    public static u3_2 j(Collection<?> items) {
        return new u3_2(items);
    }
}
