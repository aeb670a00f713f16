// Stands in for the Smaato SDK's VAST AdSystem model; only its builder's setters are used.
package com.smaato.sdk.video.vast.model;

public class AdSystem {
    public static class Builder {
        public String serverName;
        public String version;

        public Builder setServerName(String serverName) {
            this.serverName = serverName;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }
    }
}
