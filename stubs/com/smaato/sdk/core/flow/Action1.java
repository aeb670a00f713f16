// Stand-in for Smaato's Action1.
package com.smaato.sdk.core.flow;

public interface Action1<T> {
    void invoke(T value);
}
