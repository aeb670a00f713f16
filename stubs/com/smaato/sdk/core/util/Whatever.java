// Stands in for the Smaato SDK's Whatever: the value handed on where none is needed.
package com.smaato.sdk.core.util;

public enum Whatever {
    INSTANCE
}
