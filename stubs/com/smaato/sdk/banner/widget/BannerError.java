// Stand-in for the Smaato SDK's BannerError (not served).
package com.smaato.sdk.banner.widget;

public enum BannerError {
    INVALID_REQUEST
}
