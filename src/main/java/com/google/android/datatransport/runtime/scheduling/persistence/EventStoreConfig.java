/*
 * Holds the event store's single size limit; the default is 10 × 1024 × 1024 = 10,485,760 bytes.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

/** Limits of the event store. */
public final class EventStoreConfig {
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10 * 1024 * 1024);

    private final long maxStorageSizeInBytes;

    public EventStoreConfig(long maxStorageSizeInBytes) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
    }

    public long getMaxStorageSizeInBytes() {
        return maxStorageSizeInBytes;
    }
}
