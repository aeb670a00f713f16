/*
 * Holds Entry pairs of a data class and an Encoder, and looks up an encoder for a class while
 * holding the instance lock.
 */
package com.bumptech.glide.provider;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;

public final class EncoderRegistry {
    public final ArrayList encoders = new ArrayList();

    public static final class Entry<T> {
        public final Class<T> dataClass;
        public final Encoder<T> encoder;

        public Entry(Class<T> dataClass, Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }
    }

    /**
     * Returns the first entry whose dataClass is the target class or one of its supertypes, so
     * earlier entries win. For example, a CharSequence entry matches a String target. Returns null
     * when no entry fits.
     */
    public final synchronized <Z> Encoder<Z> getEncoder(Class<Z> targetClass) {
        int size = this.encoders.size();
        for (int index = 0; index < size; ++index) {
            Entry entry = (Entry) this.encoders.get(index);
            if (entry.dataClass.isAssignableFrom(targetClass)) {
                return entry.encoder;
            }
        }
        return null;
    }
}
