// Stand-in for an ads-SDK bridge between an adapter and its listener.
package app.adapter;

public class ListenerBridge {
    public final TaggedAdapter adapter;
    public final AdapterListener listener;

    public ListenerBridge(TaggedAdapter adapter, AdapterListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
