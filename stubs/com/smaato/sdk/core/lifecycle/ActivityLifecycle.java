// Stands in for the Smaato SDK's ActivityLifecycle.
package com.smaato.sdk.core.lifecycle;

public class ActivityLifecycle extends Lifecycle {
}
