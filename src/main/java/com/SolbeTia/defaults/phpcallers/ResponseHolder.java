/*
 * Gson target holding a single response string, exposed read-only through getResponse.
 */
package com.SolbeTia.defaults.phpcallers;

public final class ResponseHolder {
    @com.google.gson.annotations.SerializedName("response")
    private String response;

    public final String getResponse() {
        return this.response;
    }
}
