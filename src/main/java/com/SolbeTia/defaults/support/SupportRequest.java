/*
 * Sends one support message to the server on whatever thread runs it and tells the handler whether
 * the reply's status was "OK". run() builds a Retrofit client from the server settings, posts all
 * seven strings through SupportApi, and reads the body into SupportResponse with Gson. It then
 * sends 100101 for "OK" and 100102 for any other status.
 */
package com.SolbeTia.defaults.support;

import android.os.Handler;

import com.google.gson.Gson;

import com.SolbeTia.wordgame.MainActivity;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

public final class SupportRequest implements Runnable {

    public final Handler handler;
    public String email = "", subject = "", message = "";
    public String userId = "", version = "", deviceInfo = "", languageTag = "";

    public SupportRequest(String email, String subject, String message, String userId, String version, String deviceInfo, String languageTag, MainActivity.SupportHandler handler) {
        this.email = email; this.subject = subject; this.message = message; this.handler = handler;
        this.userId = userId; this.version = version; this.deviceInfo = deviceInfo; this.languageTag = languageTag;
    }

    @Override
    public final void run() {

        String url = common.AppHolder.server.protocol + "://" + common.AppHolder.server.domain + ".com";

        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(url);
        SupportApi api = builder.build().create(SupportApi.class);

        boolean success = false;
        try {
            Response<ResponseBody> response = api.send(email, subject, message, userId, version, deviceInfo, languageTag).execute();
            Gson mapper = new Gson();
            SupportResponse reply = mapper.fromJson(response.body().string(), SupportResponse.class);

            // Gson turns an empty body into null. This return, like any exception in the block,
            // ends the run without telling the handler.
            if (reply == null) return;

            // A reply without r leaves status null, so equals throws and the catch returns with no
            // message.
            if (reply.status.equals("OK"))
                success = true; // Success!

        } catch (Exception e) { return; } // no message!

        try {
            // Any status other than "OK" is a failure.
            if (success) handler.sendEmptyMessage(100101); // Success message
            else handler.sendEmptyMessage(100102); // Failure message
        } catch (Exception ignored) { }

    }

}
