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
 * Fetches comments for a user and filter, reporting to the handler under "data". It sends "1" when
 * started, then either the raw reply text or "2" followed by "0" on failure.
 */
public final class SelectorCaller {
    public final String userId;
    public final String filter;
    public final Handler handler;

    public interface SelectService {
        @FormUrlEncoded
        @POST("/comment/comment_selector.php")
        Call<ResponseBody> selectComments(@Field("data") String str);
    }

    public final class SelectTask implements Runnable {
        public final String userId;
        public final String filter;

        public SelectTask(String userId, String filter) {
            this.userId = userId;
            this.filter = filter;
        }

        public final void postData(String str) {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("data", str);
            message.setData(bundle);
            SelectorCaller.this.handler.sendMessage(message);
        }

        @Override // java.lang.Runnable
        public final void run() {
            postData("1");
            SelectService service = new Retrofit.Builder().baseUrl("" + AppHolder.server.protocol + "://" + AppHolder.server.domain + ".com").build().create(SelectService.class);
            // Two fields, so user "7" with filter "new" sends "7|new". It is encoded with URL_SAFE
            // | NO_WRAP like the other callers.
            String concat = this.userId + "|" + this.filter;
            byte[] bytes = new byte[0];
            try {
                bytes = concat.getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
            }
            String encodeToString = Base64.encodeToString(bytes, 10);
            String str = "2";
            String str2 = "0";
            String string;
            try {
                // execute() blocks, which is why startSelect runs this on its own thread; Android
                // rejects network calls on the main thread.
                Response<ResponseBody> response = service.selectComments(String.valueOf(encodeToString)).execute();
                // A missing body is reported the same way as an exception.
                if (response.body() == null) {
                    postData(str);
                    postData(str2);
                    return;
                }
                string = response.body().string();
            } catch (Exception e2) {
                postData(str);
                postData(str2);
                return;
            }
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("data", string);
            message.setData(bundle);
            SelectorCaller.this.handler.sendMessage(message);
        }
    }

    public SelectorCaller(String str, String str2, Support.CommentsHandler commentsHandler) {
        this.userId = str;
        this.filter = str2;
        this.handler = commentsHandler;
    }

    /**
     * Each call starts a new thread, so repeated calls run concurrent requests whose messages may
     * interleave.
     */
    public final void startSelect() {
        SelectTask task = new SelectTask(this.userId, this.filter);
        new Thread(task).start();
    }
}
