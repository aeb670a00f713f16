/*
 * Gson form of the support reply: JSON key r fills status and m fills message.
 */
package com.SolbeTia.defaults.support;

public final class SupportResponse {

    @com.google.gson.annotations.SerializedName("r")
    public String status;

    @com.google.gson.annotations.SerializedName("m")
    public String message;

}
