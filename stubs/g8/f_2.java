// Stand-in for the immutable-list factory of the library code inlined in the app.
package g8;

import java.util.Arrays;

public final class f_2 {
    /** The first count items as a list. */
    public static m_2 h(int count, Object[] items) {
        return new m_2(Arrays.asList(items).subList(0, count));
    }
}
