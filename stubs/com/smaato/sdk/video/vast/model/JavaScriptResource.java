// Stands in for the Smaato SDK's VAST JavaScript resource.
package com.smaato.sdk.video.vast.model;

public class JavaScriptResource {
}
