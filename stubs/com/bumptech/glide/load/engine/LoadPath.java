// Stands in for Glide's LoadPath: the decode steps for one data, resource and transcode class.
package com.bumptech.glide.load.engine;

import java.util.List;

/**
 * Only holds its arguments; Glide's LoadPath also runs the load.
 */
public final class LoadPath<Data, Resource, Transcode> {
    public final Class<Data> dataClass;
    public final Class<Resource> resourceClass;
    public final Class<Transcode> transcodeClass;
    public final List<DecodePath> steps;
    public final Object pool;

    public LoadPath(Class<Data> dataClass, Class<Resource> resourceClass, Class<Transcode> transcodeClass, List<DecodePath> steps, Object pool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.steps = steps;
        this.pool = pool;
    }
}
