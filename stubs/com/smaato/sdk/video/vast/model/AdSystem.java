// Stands in for the Smaato SDK's VAST AdSystem model; only its builder's setServerName is used.
package com.smaato.sdk.video.vast.model;

public class AdSystem {
    public static class Builder {
        public String serverName;

        public Builder setServerName(String serverName) {
            this.serverName = serverName;
            return this;
        }
    }
}
