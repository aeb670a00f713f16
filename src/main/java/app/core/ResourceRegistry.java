package app.core;

import androidx.collection.ArrayMap;

import com.google.android.gms.internal.ads.j2_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import keys.ClassTripleKey;

import pipeline.DecodePipeline;
import pipeline.DecodeStep;

public final class ResourceRegistry {
    public final AtomicReference<ClassTripleKey> cachedKey = new AtomicReference<>();
    public final ArrayMap<ClassTripleKey, DecodePipeline<?, ?, ?>> mappings = new ArrayMap();
    public static final DecodePipeline<?, ?, ?> emptyEntry;

    static {
        DecodeStep entry = new DecodeStep(Object.class, Object.class, Object.class,
                Collections.emptyList(), new j2_2(), null);
        DecodePipeline wrapper = new DecodePipeline(Object.class, Object.class, Object.class,
                Collections.singletonList(entry), null);
        emptyEntry = wrapper;
    }

    public final void register(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
                               DecodePipeline<?, ?, ?> decoderPath) {
        synchronized (this.mappings) {
            ArrayMap cache = this.mappings;
            ClassTripleKey key = new ClassTripleKey(dataClass, resourceClass, transcodeClass);
            DecodePipeline value = decoderPath == null ? emptyEntry : decoderPath;
            cache.put(key, value);
        }
    }
}
