// Stand-in for a datatransport store operation run inside the guard (e.g. the store's clean-up).
package app.eventstore;

public interface StoreOperation {
    Object perform();
}
