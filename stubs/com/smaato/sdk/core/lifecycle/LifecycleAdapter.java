// Stands in for the Smaato SDK's LifecycleAdapter.
package com.smaato.sdk.core.lifecycle;

public class LifecycleAdapter extends Lifecycle {
}
