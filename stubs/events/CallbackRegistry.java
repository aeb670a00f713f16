// Stand-in for a library's callback registry types (not served): the two callback kinds, whose methods the code never names.
package events;

public final class CallbackRegistry {
    public static final class Callbacks {
        public interface ActivityCallback {
        }

        public interface PlainCallback {
        }
    }
}
