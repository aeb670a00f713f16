// Stands in for the Smaato SDK's MraidOrientationProperties.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidOrientationProperties {
}
