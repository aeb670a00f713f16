// Stand-in for Firebase's Provider.
package deferred;

public interface DeferredProvider<T> {
    T get();
}
