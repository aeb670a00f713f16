package com.SolbeTia.defaults.phpcallers;

public final class ResponseDto {

    @cb.b_2("b")
    String status;
    @cb.b_2("response")
    String response;
}
