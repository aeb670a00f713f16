// Stands in for an image library's LoadPath: the decode steps for one data, resource and transcode class.
package pipeline;

import java.util.List;

public final class DecodePipeline<Data, Resource, Transcode> {
    public final Class<Data> dataClass;
    public final Class<Resource> resourceClass;
    public final Class<Transcode> transcodeClass;
    public final List<DecodeStep> steps;
    public final Object pool;

    public DecodePipeline(Class<Data> dataClass, Class<Resource> resourceClass, Class<Transcode> transcodeClass, List<DecodeStep> steps, Object pool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.steps = steps;
        this.pool = pool;
    }
}
