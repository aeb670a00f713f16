package com.SolbeTia.defaults.comment.phpcallers;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import app.support.ui.DeleteHandler;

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
 * Only the handler and the toast text are kept from the constructor. The handler receives "toasty"
 * on success or "data" = "ERROR" otherwise.
 */
public final class GroupDeleter {
    public final Handler handler;
    public final String toastMessage;

    public interface GroupDeleteService {
        @FormUrlEncoded
        @POST("/comment/comment_group_deleter.php")
        Call<ResponseHolder> deleteGroup(@Field("data") String str);
    }

    public final class GroupDeleteTask implements Runnable {
        public final GroupDeleter groupDeleter = GroupDeleter.this;
        public final String token;
        public final String payload;
        public final String sender;

        public GroupDeleteTask(String token, String payload, String sender) {
            this.token = token;
            this.payload = payload;
            this.sender = sender;
        }

        @Override // java.lang.Runnable
        public final void run() {
            // Wire order is token, sender, payload, which differs from the constructor's argument
            // order.
            String concat = this.token + "|" + this.sender + "|" + this.payload;
            byte[] bytes = new byte[0];
            try {
                bytes = concat.getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
            }
            // Flags 10 are URL_SAFE | NO_WRAP: one line, '-' and '_' instead of '+' and '/',
            // padding kept. For example, "a|b|c" encodes to "YXxifGM=".
            String encodeToString = Base64.encodeToString(bytes, 10);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            GroupDeleteInterceptor interceptor = new GroupDeleteInterceptor();
            builder.interceptors().add(interceptor);
            OkHttpClient client = builder.build();
            GsonBuilder jsonBuilder = new GsonBuilder();
            jsonBuilder.setLenient();
            Gson mapper = jsonBuilder.create();
            GroupDeleteService service = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(mapper)).client(client).baseUrl("" + AppHolder.server.protocol + "://" + AppHolder.server.domain + ".com").build().create(GroupDeleteService.class);
            try {
                // Asynchronous; the outcome arrives in GroupDeleteCallback.
                service.deleteGroup(encodeToString).enqueue(new GroupDeleteCallback(this));
            } catch (Exception e2) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("data", "ERROR");
                message.setData(bundle);
                GroupDeleter.this.handler.sendMessage(message);
            }
        }
    }

    public GroupDeleter(String str, String str2, String str3, DeleteHandler deleteHandler, String str4) {
        this.handler = deleteHandler;
        this.toastMessage = str4;
    }
}
