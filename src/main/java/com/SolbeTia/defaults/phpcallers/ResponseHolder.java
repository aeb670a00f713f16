package com.SolbeTia.defaults.phpcallers;

public final class ResponseHolder {
    @cb.b_2("response")
    private String response;

    public final String getResponse() {
        return this.response;
    }
}
