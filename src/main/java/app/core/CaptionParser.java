/*
 * Reads a sequence of tag-and-length descriptors from captionData.b. Each caption service entry of
 * tag 134 becomes a z2_2 track with a CEA-608 or CEA-708 mime type, a three-character language and
 * an accessibility value. If no tag 134 descriptor appears, the tracks given to the constructor
 * are returned unchanged.
 */
package app.core;

import com.google.android.gms.internal.ads.a31;
import com.google.android.gms.internal.ads.h1_2;
import com.google.android.gms.internal.ads.hh1;
import com.google.android.gms.internal.ads.nj1;
import com.google.android.gms.internal.ads.z2_2;
import com.google.android.gms.internal.ads.z5_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptionParser {
    public final List tracks;

    public final List parseCaptions(z5_2 captionData) {
        int nextDescriptorPosition;
        a31 reader = new a31(captionData.b);
        List tracks = this.tracks;
        while (reader.c - reader.b > 0) {
            int descriptorTag = reader.m();
            int descriptorLength = reader.m();
            // The end position is computed before the body is read, and reader.e receives it after
            // every descriptor, whether its tag matched or not.
            nextDescriptorPosition = reader.b + descriptorLength;
            // Descriptor 134 lists the caption services
            if (descriptorTag == 134) {
                // Each tag 134 descriptor starts a fresh list. With several such descriptors, only
                // the last one's entries are returned, and this.tracks is never modified.
                tracks = new ArrayList();
                // Only the low five bits count, so a byte of 0xE3 gives 3 entries, and at most 31
                // are read.
                int entryCount = reader.m() & 0x1F;
                for (int index = 0; index < entryCount; ++index) {
                    String language = reader.y(3, hh1.c);
                    int flags = reader.m();
                    // Bit 7 selects CEA-708, and the low six bits then give the accessibility
                    // value, so flags 0x85 gives 708 with 5. Every 608 entry gets 1.
                    boolean isCea708 = (flags & 128) != 0;
                    String mime;
                    int accessibility;
                    if (isCea708) {
                        mime = "application/cea-708";
                        accessibility = flags & 63;
                    } else {
                        mime = "application/cea-608";
                        accessibility = 1;
                    }
                    byte descByte = (byte) reader.m();
                    reader.f(1);
                    byte[] aspectRatioByte = isCea708 ?
                            (descByte & 64) != 0 ? new byte[]{1} : new byte[]{0}
                            : null;
                    h1_2 metadata = new h1_2();
                    metadata.j = mime;
                    metadata.c = language;
                    metadata.B = accessibility;
                    metadata.l = isCea708 ? Collections.singletonList(aspectRatioByte) : null;
                    tracks.add(new z2_2(metadata));
                }
            }
            reader.e(nextDescriptorPosition);
        }
        return tracks;
    }

    public CaptionParser() {
        this.tracks = new ArrayList();
    }

    public CaptionParser(nj1 defaultTracks) {
        this.tracks = defaultTracks;
    }
}
