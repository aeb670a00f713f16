package com.SolbeTia.defaults.comment.phpcallers;

import java.io.IOException;

import okhttp3.Response;

import okhttp3.Interceptor;

public final class WriteInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
