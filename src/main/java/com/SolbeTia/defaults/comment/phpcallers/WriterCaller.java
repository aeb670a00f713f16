/*
 * Posts a new comment to comment_writer.php. startWrite copies the stored values into a WriteTask
 * and runs it on a new thread. The task replaces "|" in the content, joins eight fields with "|",
 * Base64-encodes them into the form field "data", and enqueues the POST with WriteCallback.
 * WriteCallback reads the task's content and this object's handler and toast text to build the
 * final Message. Only an exception thrown by enqueue is reported from the task itself.
 */
package com.SolbeTia.defaults.comment.phpcallers;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import common.AppHolder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import okhttp3.OkHttpClient;

import java.nio.charset.StandardCharsets;

import com.SolbeTia.defaults.phpcallers.ResponseHolder;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public final class WriterCaller {
    public final String appId;
    public final String uid;
    public final String name;
    public final String content;
    public final String subjectFlag;
    public final String parentId;
    public final String packageName;
    public final String photo;
    /**
     * Gets the success Message from WriteCallback, or an "ERROR" Message from WriteCallback or
     * from the task.
     */
    public final Handler handler;
    public final String toastMessage;

    public interface WriteService {
        @FormUrlEncoded
        @POST("/comment/comment_writer.php")
        Call<ResponseHolder> writeComment(@Field("data") String str);
    }

    public final class WriteTask implements Runnable {
        /**
         * WriteCallback holds only the task, so it reaches the handler and toast text through this
         * reference.
         */
        public final WriterCaller writerCaller = WriterCaller.this;
        public final String appId;
        public final String uid;
        public final String name;
        /**
         * Not final because run() overwrites it with the changed text, which WriteCallback later
         * sends under "comment".
         */
        public String content;
        public final String subjectFlag;
        public final String parentId;
        public final String packageName;
        public final String photo;

        public WriteTask(String appId, String uid, String name, String content, String subjectFlag, String parentId, String packageName, String photo) {
            this.appId = appId;
            this.uid = uid;
            this.name = name;
            this.content = content;
            this.subjectFlag = subjectFlag;
            this.parentId = parentId;
            this.packageName = packageName;
            this.photo = photo;
        }

        @Override // java.lang.Runnable
        public final void run() {
            // "|" separates the fields of the payload, so it must not appear in the content
            this.content = this.content.replace("|", "/");
            String separator = "|";
            // Wire order is appId, uid, name, content, subjectFlag, parentId, packageName, photo,
            // which gives seven separators. Only content has "|" replaced.
            String data = this.appId + separator + this.uid + separator + this.name + separator + this.content + separator + this.subjectFlag + separator + this.parentId + separator + this.packageName + separator + this.photo;
            byte[] bytes = new byte[0];
            try {
                bytes = data.getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
            }
            // The payload is one line using '-' and '_' instead of '+' and '/'.
            String encodedData = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
            // A new client and Retrofit instance are built on each run, with an interceptor that
            // forwards requests unchanged.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            WriteInterceptor interceptor = new WriteInterceptor();
            builder.interceptors().add(interceptor);
            OkHttpClient client = builder.build();
            GsonBuilder jsonBuilder = new GsonBuilder();
            // Lenient Gson lets the ResponseHolder converter accept JSON that strict parsing would
            // reject.
            jsonBuilder.setLenient();
            Gson mapper = jsonBuilder.create();
            WriteService service = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(mapper)).client(client).baseUrl("" + AppHolder.server.protocol + "://" + AppHolder.server.domain + ".com").build().create(WriteService.class);
            try {
                // enqueue returns at once, and the result arrives later in WriteCallback.
                service.writeComment(encodedData).enqueue(new WriteCallback(this));
            } catch (Exception e2) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("data", "ERROR");
                message.setData(bundle);
                WriterCaller.this.handler.sendMessage(message);
            }
        }
    }

    /**
     * Only stores the values; nothing is sent until startWrite is called.
     */
    public WriterCaller(String appId, String uid, String name, String content, String subjectFlag, String parentId, String packageName, String photo, Handler handler, String toastMessage) {
        this.appId = appId;
        this.uid = uid;
        this.name = name;
        this.content = content;
        this.subjectFlag = subjectFlag;
        this.parentId = parentId;
        this.packageName = packageName;
        this.photo = photo;
        this.handler = handler;
        this.toastMessage = toastMessage;
    }

    /**
     * Each call copies the fields into a new WriteTask, so run() replacing content changes the
     * task's copy and never this object's content field.
     */
    public final void startWrite() {
        WriteTask task = new WriteTask(this.appId, this.uid, this.name, this.content, this.subjectFlag, this.parentId, this.packageName, this.photo);
        // The request is built off the caller's thread, and Retrofit's enqueue then handles the
        // network work asynchronously.
        new Thread(task).start();
    }
}
