package app.core;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;

public final class EncoderRegistry {
    public final ArrayList entries = new ArrayList();

    public static final class EncoderEntry<T> {
        public final Class<T> dataClass;
        public final Encoder<T> encoder;

        public EncoderEntry(Class<T> dataClass, Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }
    }

    public final synchronized <Z> Encoder<Z> getEncoder(Class<Z> targetClass) {
        int size = this.entries.size();
        for (int index = 0; index < size; ++index) {
            EncoderEntry entry = (EncoderEntry) this.entries.get(index);
            if (entry.dataClass.isAssignableFrom(targetClass)) {
                return entry.encoder;
            }
        }
        return null;
    }
}
