/*
 * Gson reply shape: the JSON key b fills status, and the key response fills response.
 */
package com.SolbeTia.defaults.phpcallers;

public final class ResponseDto {

    @com.google.gson.annotations.SerializedName("b")
    String status;
    @com.google.gson.annotations.SerializedName("response")
    String response;
}
