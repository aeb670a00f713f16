// Stands in for Glide's DecodePath: decoders from data to resource, then a transcoder.
package com.bumptech.glide.load.engine;

import java.util.List;

/**
 * Only holds its arguments; Glide's DecodePath also decodes.
 */
public final class DecodePath {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List decoders;
    public final Object transcoder;
    public final Object pool;

    public DecodePath(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, Object transcoder, Object pool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.pool = pool;
    }
}
