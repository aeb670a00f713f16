// Stands in for the Smaato SDK's MRAID placement type.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public enum PlacementType {
    INLINE, INTERSTITIAL
}
