/*
 * Groups resource decoder entries by bucket name and remembers the order in which buckets first
 * appeared. getOrAddEntryList registers a bucket and returns its stored list for the caller to
 * fill. getResourceClasses walks the buckets in that order to collect matching resource classes.
 * Both methods synchronise on the registry.
 */
package com.bumptech.glide.provider;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ResourceDecoderRegistry {
    public final ArrayList bucketPriorityList = new ArrayList();
    public final HashMap decoders;

    public ResourceDecoderRegistry() {
        this.decoders = new HashMap();
    }

    public static final class Entry<T, R> {
        public final Class<T> dataClass;
        public final ResourceDecoder<T, R> decoder;
        public final Class<R> resourceClass;

        public Entry(Class<T> dataClass, Class<R> resourceClass, ResourceDecoder<T, R> decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }
    }

    public final synchronized List<Entry<?, ?>> getOrAddEntryList(String bucket) {
        // A bucket is added only once, so repeated calls keep its first position, which sets its
        // priority.
        if (!this.bucketPriorityList.contains(bucket)) {
            this.bucketPriorityList.add(bucket);
        }
        List entries = (List) this.decoders.get(bucket);
        if (entries == null) {
            entries = new ArrayList();
            this.decoders.put(bucket, entries);
        }
        // The stored list itself is returned, so entries the caller adds show up in later lookups.
        return entries;
    }

    public final synchronized ArrayList getResourceClasses(Class dataClass, Class resourceClass) {
        ArrayList results = new ArrayList();
        for (Object bucket : this.bucketPriorityList) {
            List entries = (List) this.decoders.get(bucket);
            if (entries != null) {
                for (Entry entry : (List<Entry>) entries) {
                    // An entry matches when it accepts the given data class and produces a subtype
                    // of the wanted resource class; for example, an entry from Object to String
                    // matches data Integer when CharSequence is asked for. Duplicates are skipped,
                    // which keeps the order in which they were first found.
                    if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !results.contains(entry.resourceClass)) {
                        results.add(entry.resourceClass);
                    }
                }
            }
        }
        return results;
    }
}
