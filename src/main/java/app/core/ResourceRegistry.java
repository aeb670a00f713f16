package app.core;

import androidx.collection.ArrayMap;

import com.google.android.gms.internal.ads.j2_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;

public final class ResourceRegistry {
    public final AtomicReference<MultiClassKey> cachedKey = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> mappings = new ArrayMap();
    public static final LoadPath<?, ?, ?> emptyEntry;

    static {
        DecodePath entry = new DecodePath(Object.class, Object.class, Object.class,
                Collections.emptyList(), new j2_2(), null);
        LoadPath wrapper = new LoadPath(Object.class, Object.class, Object.class,
                Collections.singletonList(entry), null);
        emptyEntry = wrapper;
    }

    public final void register(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
                               LoadPath<?, ?, ?> decoderPath) {
        synchronized (this.mappings) {
            ArrayMap cache = this.mappings;
            MultiClassKey key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
            LoadPath value = decoderPath == null ? emptyEntry : decoderPath;
            cache.put(key, value);
        }
    }
}
