// Stands in for the Smaato SDK's ViewLifecycle.
package com.smaato.sdk.core.lifecycle;

public class ViewLifecycle extends Lifecycle {
}
