package com.SolbeTia.defaults.comment.phpcallers;

import if_.w_2;

import okhttp3.Interceptor;

/**
 * Passes each request on and returns the response unchanged.
 */
public final class GroupDeleteInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public final w_2 intercept(Interceptor.Chain chain) {
        w_2 response = chain.proceed(chain.request());
        int code = response.d;
        return response;
    }
}
