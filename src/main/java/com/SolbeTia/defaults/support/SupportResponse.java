package com.SolbeTia.defaults.support;

/**
 * Server reply: "r" holds the status, which must be "OK" for success, and "m" holds a message
 * text.
 */
public final class SupportResponse {

    @cb.b_2("r")
    public String status;

    @cb.b_2("m")
    public String message;

}
