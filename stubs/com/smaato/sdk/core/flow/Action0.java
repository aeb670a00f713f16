// Stands in for the Smaato SDK's Action0.
package com.smaato.sdk.core.flow;

public interface Action0 {
    void invoke();
}
