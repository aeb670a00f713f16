// Stands in for the Smaato SDK's VAST tracker creator: adds a tracking to a list.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.Tracking;

import java.util.LinkedList;

public class VastEventTrackerCreator {
    public static void addTracking(Tracking tracking, LinkedList list) {
        list.add(tracking);
    }
}
