// Stands in for the Smaato SDK's advertising-id info.
package com.smaato.sdk.core.datacollector;

public class GoogleAdvertisingClientInfo {
    public final boolean limitAdTracking;

    public GoogleAdvertisingClientInfo(boolean limitAdTracking) {
        this.limitAdTracking = limitAdTracking;
    }

    public boolean isLimitAdTrackingEnabled() {
        return limitAdTracking;
    }
}
