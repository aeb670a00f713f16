package app.eventstore;

/** Limits of the event store. */
public final class StoreConfig {
    public static final StoreConfig DEFAULT = new StoreConfig(10 * 1024 * 1024);

    public final long maxStorageBytes;

    public StoreConfig(long maxStorageBytes) {
        this.maxStorageBytes = maxStorageBytes;
    }
}
