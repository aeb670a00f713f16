// Stand-in for the immutable list of the library code inlined in the app.
package g8;

import java.util.ArrayList;
import java.util.Collection;

public class m_2 extends ArrayList<Object> {
    m_2(Collection<?> items) {
        super(items);
    }
}
