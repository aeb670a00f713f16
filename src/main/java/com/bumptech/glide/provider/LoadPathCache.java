/*
 * Caches load paths by the triple of data, resource and transcode class. put stores each path
 * under a MultiClassKey built from the three classes. A null path is stored as NO_PATHS_SIGNAL, so
 * a cached "no path" result can be told apart from a key that was never stored.
 */
package com.bumptech.glide.provider;

import androidx.collection.ArrayMap;

import com.google.android.gms.internal.ads.j2_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;

public final class LoadPathCache {
    public final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap();
    public static final LoadPath<?, ?, ?> NO_PATHS_SIGNAL;

    static {
        // NO_PATHS_SIGNAL is an ordinary LoadPath over Object with one DecodePath that has no
        // decoders, built once for all instances.
        DecodePath entry = new DecodePath(Object.class, Object.class, Object.class,
                Collections.emptyList(), new j2_2(), null);
        NO_PATHS_SIGNAL = new LoadPath(Object.class, Object.class, Object.class,
                Collections.singletonList(entry), null);
    }

    public final void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
                          LoadPath<?, ?, ?> loadPath) {
        // Puts are serialised on the cache map itself, because ArrayMap has no locking of its own.
        synchronized (this.cache) {
            MultiClassKey key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
            LoadPath value = loadPath == null ? NO_PATHS_SIGNAL : loadPath;
            this.cache.put(key, value);
        }
    }
}
