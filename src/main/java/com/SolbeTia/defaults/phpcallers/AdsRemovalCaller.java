/*
 * Sends a pipe-joined set of identifiers to a server endpoint and stores two boolean preferences
 * from its reply. The outer class holds the token and the app key. The inner AdsRemovalTask adds
 * three more identifiers, Base64-encodes the joined string and posts it as the form field data
 * through a Retrofit interface built on AppHolder.server. Gson then parses the reply body into
 * ResponseDto. The task makes a blocking execute call, so it has to run off the Android main
 * thread.
 */
package com.SolbeTia.defaults.phpcallers;

import android.util.Base64;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.nio.charset.StandardCharsets;

import common.AppHolder;
import common.Preferences;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public final class AdsRemovalCaller {

    public final String token, appKey;
    /**
     * Only uuid4, kept as token, and appKey are stored; the first three arguments are ignored, and
     * each task brings its own three identifiers.
     */
    public AdsRemovalCaller(String uuid1, String uuid2, String uuid3, String uuid4,  String appKey) {
        this.token = uuid4; this.appKey = appKey;
    }

    public interface RequestApi {
        @FormUrlEncoded
        @POST("/deprem/idwriterbver.php")
        retrofit2.Call<ResponseBody> submitData(@Field("data") String data);
    }

    public final class AdsRemovalTask implements Runnable {

        public final String uuid1, uuid2, uuid3;

        public AdsRemovalTask(String uuid1, String uuid2,  String uuid3) {
            this.uuid1 = uuid1; this.uuid2 = uuid2;  this.uuid3 = uuid3;
        }

        @Override
        public final void run() {

            // Fields are joined in the order uuid2, uuid1, uuid3, token, appKey. For example, a,
            // b, c, t and k become b|a|c|t|k.
            String na = this.uuid2 + '|' + this.uuid1 + '|'  + this.uuid3 + '|' + AdsRemovalCaller.this.token + '|' + AdsRemovalCaller.this.appKey;

            byte[] dataEncryptedByte = new byte[0];
            try {
                dataEncryptedByte = na.getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
            }
            String dataEncrypted = Base64.encodeToString(dataEncryptedByte, 10);

            String baseUrl = AppHolder.server.protocol + "://" + AppHolder.server.domain + ".com";
            // No converter factory is added, so the call returns a raw ResponseBody and the JSON
            // is parsed by hand below.
            retrofit2.Retrofit retrofit = new retrofit2.Retrofit.Builder().baseUrl(baseUrl).build();

            RequestApi api = retrofit.create(RequestApi.class);

            try {
                retrofit2.Call<ResponseBody> call = api.submitData(dataEncrypted);

                retrofit2.Response<ResponseBody> response = call.execute();

                // Gson maps the reply's b and response keys onto ResponseDto. A null body or
                // malformed JSON throws, and execution goes to the catch below.
                ResponseDto deliveryDto = new Gson().fromJson(response.body().string(), ResponseDto.class);

                if (deliveryDto != null) {
                    // Each preference is written as true or false, so any value other than OK
                    // clears a flag that was set earlier. If the response key is missing, the
                    // field is null and equals throws into the catch.
                    if (deliveryDto.response.equals("OK")) {
                        Preferences.putBoolean("FORCEADSREMOVAL", true);
                    }
                    else {
                        Preferences.putBoolean("FORCEADSREMOVAL", false);
                    }

                    // Status comes from the JSON key b; the same OK/not-OK rule sets preference B.
                    if (deliveryDto.status.equals("OK")) {
                        Preferences.putBoolean("B", true);
                    }
                    else {
                        Preferences.putBoolean("B", false);
                    }
                }
            } catch (java.lang.Exception e) {
                // Failures are only printed, so the caller gets no signal that the request failed.
                System.out.println("error");
            }
        }
    }
}
