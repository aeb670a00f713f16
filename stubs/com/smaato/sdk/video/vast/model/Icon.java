// Stand-in for Smaato's VAST Icon model; its Builder collects the parsed parts and keeps the values set.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public class Icon {
    public static class Builder {
        public final List<Object> parts = new ArrayList<>();
        public String xPosition;
        public Float pxRatio;
        public String apiFramework;
        public String offset;

        public Builder setXPosition(String xPosition) {
            this.xPosition = xPosition;
            return this;
        }

        public Builder setPxRatio(Float pxRatio) {
            this.pxRatio = pxRatio;
            return this;
        }

        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }

        public Builder setOffset(String offset) {
            this.offset = offset;
            return this;
        }
    }
}
