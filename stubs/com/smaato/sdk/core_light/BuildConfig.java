// Stands in for the Smaato SDK's build constants.
package com.smaato.sdk.core_light;

public final class BuildConfig {
    public static final String SOMA_API_URL = "https://soma.smaato.net/oapi/v6/ad";
}
