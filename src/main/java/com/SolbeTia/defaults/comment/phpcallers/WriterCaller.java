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

/**
 * Posts a new comment as eight "|"-joined fields. The handler gets either the comment with its new
 * id and toast text, or "data" = "ERROR".
 */
public final class WriterCaller {
    public final String userId;
    public final String title;
    public final String category;
    public final String content;
    public final String date;
    public final String location;
    public final String tag;
    public final String photo;
    public final Handler handler;
    public final String toastMessage;

    public interface WriteService {
        @FormUrlEncoded
        @POST("/comment/comment_writer.php")
        Call<ResponseHolder> writeComment(@Field("data") String str);
    }

    public final class WriteTask implements Runnable {
        public final WriterCaller writerCaller = WriterCaller.this;
        public final String userId;
        public final String title;
        public final String category;
        /**
         * Not final because run() rewrites it before sending, and WriteCallback reads the
         * rewritten text.
         */
        public String content;
        public final String date;
        public final String location;
        public final String tag;
        public final String photo;

        public WriteTask(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {
            this.userId = str;
            this.title = str2;
            this.category = str3;
            this.content = str4;
            this.date = str5;
            this.location = str6;
            this.tag = str7;
            this.photo = str8;
        }

        @Override // java.lang.Runnable
        public final void run() {
            // "|" separates the fields of the payload, so it must not appear in the content
            this.content = this.content.replace("|", "/");
            String str = "|";
            // Wire order is userId, title, category, content, date, location, tag, photo, which
            // gives seven separators. Only content has "|" replaced.
            String concat = this.userId + str + this.title + str + this.category + str + this.content + str + this.date + str + this.location + str + this.tag + str + this.photo;
            byte[] bytes = new byte[0];
            try {
                bytes = concat.getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
            }
            // Flags 10 are URL_SAFE | NO_WRAP, so the payload is one line using '-' and '_'
            // instead of '+' and '/'.
            String encodeToString = Base64.encodeToString(bytes, 10);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            WriteInterceptor interceptor = new WriteInterceptor();
            builder.interceptors().add(interceptor);
            OkHttpClient client = builder.build();
            GsonBuilder jsonBuilder = new GsonBuilder();
            jsonBuilder.setLenient();
            Gson mapper = jsonBuilder.create();
            WriteService service = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(mapper)).client(client).baseUrl("" + AppHolder.server.protocol + "://" + AppHolder.server.domain + ".com").build().create(WriteService.class);
            try {
                // Asynchronous; the reply is handled in WriteCallback.
                service.writeComment(encodeToString).enqueue(new WriteCallback(this));
            } catch (Exception e2) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("data", "ERROR");
                message.setData(bundle);
                WriterCaller.this.handler.sendMessage(message);
            }
        }
    }

    public WriterCaller(String str, String str2, String str3, String content, String str5, String str6, String str7, String str8, Handler handler, String str10) {
        this.userId = str;
        this.title = str2;
        this.category = str3;
        this.content = content;
        this.date = str5;
        this.location = str6;
        this.tag = str7;
        this.photo = str8;
        this.handler = handler;
        this.toastMessage = str10;
    }

    /**
     * Each call starts its own thread and sends one request.
     */
    public final void startWrite() {
        WriteTask task = new WriteTask(this.userId, this.title, this.category, this.content, this.date, this.location, this.tag, this.photo);
        new Thread(task).start();
    }
}
