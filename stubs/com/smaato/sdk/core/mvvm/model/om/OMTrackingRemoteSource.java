// Stands in for the Smaato SDK's viewability source: gives a tracker the ad view to watch.
package com.smaato.sdk.core.mvvm.model.om;

import android.view.View;

import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;

public class OMTrackingRemoteSource {
    public static void registerView(View view, ViewabilityTracker tracker) {
        tracker.adView = view;
    }
}
