package app.core;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class EntryRegistry {
    public final ArrayList keys = new ArrayList();
    public final HashMap entriesByKey;

    public EntryRegistry() {
        this.entriesByKey = new HashMap();
    }

    public static final class RegistryEntry<T, R> {
        public final Class<T> dataClass;
        public final ResourceDecoder<T, R> decoder;
        public final Class<R> resourceClass;

        public RegistryEntry(Class<T> dataClass, Class<R> resourceClass, ResourceDecoder<T, R> decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }
    }

    public final synchronized List<RegistryEntry<?, ?>> getOrCreateEntries(String category) {
        if (!this.keys.contains(category)) {
            this.keys.add(category);
        }
        List entries = (List) this.entriesByKey.get(category);
        if (entries == null) {
            entries = new ArrayList();
            this.entriesByKey.put(category, entries);
        }
        return entries;
    }

    public final synchronized ArrayList findEntries(Class dataClass, Class resourceClass) {
        ArrayList results = new ArrayList();
        for (Object category : this.keys) {
            List entries = (List) this.entriesByKey.get(category);
            if (entries != null) {
                for (RegistryEntry entry : (List<RegistryEntry>) entries) {
                    if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !results.contains(entry.resourceClass)) {
                        results.add(entry.resourceClass);
                    }
                }
            }
        }
        return results;
    }
}
