// Stands in for the Smaato SDK's log domains.
package com.smaato.sdk.core.log;

public enum LogDomain {
    BROWSER
}
