// Stands in for the Smaato SDK's viewability tracker: the ad view watched and the impressions counted.
package com.smaato.sdk.core.openmeasurement;

import android.view.View;

public class ViewabilityTracker {
    public View adView;
    public int impressions;

    public void trackImpression() {
        impressions++;
    }
}
