// Stands in for the Smaato SDK's DI ClassFactory.
package com.smaato.sdk.core.di;

public interface ClassFactory {
    Object get(DiConstructor diConstructor);
}
