/*
 * Two unit checks that need no Android runtime. The first parses a caption descriptor into one
 * track format per listed service. The second checks three lookup tables that match registered
 * entries by class.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Encoder;

import com.google.android.gms.internal.ads.z2_2;
import com.google.android.gms.internal.ads.z5_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.provider.EncoderRegistry;
import com.bumptech.glide.provider.LoadPathCache;
import com.bumptech.glide.provider.ResourceDecoderRegistry;

import org.junit.Test;

public class CoreTest {
    @Test
    public void captionServiceDescriptorGivesOneFormatPerService() {
        byte[] data = {
            5, 2, 9, 9, // another descriptor, skipped
            (byte) 134, 13, (byte) 0xE2,
            'e', 'n', 'g', 0x00, 0x00, 0x00,
            'd', 'e', 'u', (byte) 0x85, 0x40, 0x00,
        };
        // tracks is a raw List, so each element is cast to z2_2 before its fields are read.
        List tracks = new CaptionParser().parseCaptions(new z5_2(data));

        // The services come back in the order they appear in the data.
        assertEquals(2, tracks.size());
        z2_2 cea608 = (z2_2) tracks.get(0);
        assertEquals("application/cea-608", cea608.mimeType);
        assertEquals("eng", cea608.language);
        assertEquals(1, cea608.accessibilityChannel);
        // The first service carries no initialization data, while the second carries a single
        // one-byte entry.
        assertNull(cea608.initializationData);
        z2_2 cea708 = (z2_2) tracks.get(1);
        assertEquals("application/cea-708", cea708.mimeType);
        assertEquals("deu", cea708.language);
        assertEquals(5, cea708.accessibilityChannel);
        assertArrayEquals(new byte[] {1}, cea708.initializationData.get(0));
    }

    @Test
    public void registriesFindWhatWasRegistered() {
        EncoderRegistry encoders = new EncoderRegistry();
        Encoder<CharSequence> encoder = new Encoder<CharSequence>() {};
        encoders.encoders.add(new EncoderRegistry.Entry<>(CharSequence.class, encoder));
        // Lookup matches by assignability: the CharSequence encoder serves String, and Integer
        // finds none and gets null.
        assertSame(encoder, encoders.getEncoder(String.class));
        assertNull(encoders.getEncoder(Integer.class));

        ResourceDecoderRegistry decoders = new ResourceDecoderRegistry();
        ResourceDecoder<CharSequence, Integer> decoder = new ResourceDecoder<CharSequence, Integer>() {};
        decoders.getOrAddEntryList("text").add(new ResourceDecoderRegistry.Entry<>(CharSequence.class, Integer.class, decoder));
        decoders.getOrAddEntryList("text").add(new ResourceDecoderRegistry.Entry<>(CharSequence.class, Integer.class, decoder));
        decoders.getOrAddEntryList("other").add(new ResourceDecoderRegistry.Entry<>(Integer.class, Long.class, null));
        // The entry added twice is reported once. The Integer-to-Long entry is left out because
        // String is not an Integer.
        assertEquals(Arrays.asList(Integer.class), decoders.getResourceClasses(String.class, Number.class));

        LoadPathCache paths = new LoadPathCache();
        LoadPath<String, Integer, Long> path =
                new LoadPath<>(String.class, Integer.class, Long.class, Collections.emptyList(), null);
        paths.put(String.class, Integer.class, Long.class, path);
        // Storing null records that no path exists; it is kept as NO_PATHS_SIGNAL so it differs
        // from a key that was never cached.
        paths.put(String.class, Object.class, Long.class, null);
        // A new MultiClassKey built from the same three classes finds the entry, so keys compare
        // by their classes.
        assertSame(path, paths.cache.get(new MultiClassKey(String.class, Integer.class, Long.class)));
        assertSame(LoadPathCache.NO_PATHS_SIGNAL, paths.cache.get(new MultiClassKey(String.class, Object.class, Long.class)));
    }
}
