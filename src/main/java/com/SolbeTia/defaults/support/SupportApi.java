/*
 * Retrofit form POST to the support endpoint. Each argument goes under the one-letter name in its
 * @Field annotation, for example email as z and message as m.
 */
package com.SolbeTia.defaults.support;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface SupportApi {

    @FormUrlEncoded
    @POST("/support/sm.php")
    Call<ResponseBody> send(@Field("z") String email, @Field("l") String subject, @Field("m") String message,
                          @Field("u") String userId, @Field("v") String version, @Field("a") String deviceInfo,
                          @Field("t") String languageTag);

}
