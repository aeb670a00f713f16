// Stands in for an image library's DecodePath: decoders from data to resource, then a transcoder.
package pipeline;

import java.util.List;

public final class DecodeStep {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List decoders;
    public final Object transcoder;
    public final Object pool;

    public DecodeStep(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, Object transcoder, Object pool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.pool = pool;
    }
}
