/*
 * Runs the comment lookup on its own thread with a blocking Retrofit call, because network calls
 * are not allowed on the Android main thread. startSelect copies appId and uid into a SelectTask
 * and starts it. The task then posts progress and result Messages to the handler, each as a single
 * "data" string. With no converter configured, the reply is read as a raw ResponseBody, so the
 * handler gets the server text unparsed.
 */
package com.SolbeTia.defaults.comment.phpcallers;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import com.SolbeTia.defaults.comment.Support;

import common.AppHolder;

import okhttp3.ResponseBody;

import java.nio.charset.StandardCharsets;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Fetches comments for an app and user, reporting to the handler under "data". It sends "1" when
 * started, then either the raw reply text or "2" followed by "0" on failure.
 */
public final class SelectorCaller {
    public final String appId;
    public final String uid;
    /**
     * The CommentsHandler passed to the constructor, stored as a plain Handler, and it receives
     * every message the task sends.
     */
    public final Handler handler;

    public interface SelectService {
        @FormUrlEncoded
        @POST("/comment/comment_selector.php")
        Call<ResponseBody> selectComments(@Field("data") String str);
    }

    public final class SelectTask implements Runnable {
        public final String appId;
        public final String uid;

        public SelectTask(String appId, String uid) {
            this.appId = appId;
            this.uid = uid;
        }

        /**
         * Wraps one string in a fresh Message under "data", so two calls send two separate
         * messages in order.
         */
        public final void postData(String str) {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("data", str);
            message.setData(bundle);
            SelectorCaller.this.handler.sendMessage(message);
        }

        @Override // java.lang.Runnable
        public final void run() {
            // Sent first, before the request is built or executed.
            postData("1");
            // No converter factory is added, so SelectService can only return raw types such as
            // ResponseBody.
            SelectService service = new Retrofit.Builder().baseUrl("" + AppHolder.server.protocol + "://" + AppHolder.server.domain + ".com").build().create(SelectService.class);
            // Two fields, so app "7" with user "new" sends "7|new". It is encoded with URL_SAFE
            // | NO_WRAP like the other callers.
            String data = this.appId + "|" + this.uid;
            byte[] bytes = new byte[0];
            try {
                bytes = data.getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
            }
            String encodedData = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
            String reply;
            try {
                // execute() blocks this worker thread until a reply arrives or an I/O error is
                // thrown.
                Response<ResponseBody> response = service.selectComments(encodedData).execute();
                // Retrofit leaves body() null for a status outside 200–299, so an error status
                // takes this path rather than the catch.
                if (response.body() == null) {
                    postData("2");
                    postData("0");
                    return;
                }
                // string() reads the whole body into memory and consumes it, so it can be read
                // only once.
                reply = response.body().string();
            } catch (Exception e2) {
                postData("2");
                postData("0");
                return;
            }
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("data", reply);
            message.setData(bundle);
            SelectorCaller.this.handler.sendMessage(message);
        }
    }

    public SelectorCaller(String appId, String uid, Support.CommentsHandler commentsHandler) {
        this.appId = appId;
        this.uid = uid;
        this.handler = commentsHandler;
    }

    /**
     * Each call starts a new thread and a new request, and concurrent calls are not merged.
     */
    public final void startSelect() {
        SelectTask task = new SelectTask(this.appId, this.uid);
        new Thread(task).start();
    }
}
