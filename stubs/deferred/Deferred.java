// Stand-in for Firebase's Deferred and its DeferredHandler.
package deferred;

public interface Deferred<T> {
    interface Handler<T> {
        void handle(DeferredProvider<T> provider);
    }
}
