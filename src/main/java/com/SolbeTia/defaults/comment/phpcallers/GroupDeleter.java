/*
 * Deletes a group of comments tied to one subject through the comment_group_deleter.php endpoint.
 * GroupDeleteTask joins appId, subjectId and uid with "|", Base64-encodes the result into the form
 * field "data", and enqueues the POST with GroupDeleteCallback. That callback sends its Message to
 * this object's handler along with its toast text. The task reports directly only when enqueueing
 * throws.
 */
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

public final class GroupDeleter {
    /**
     * Every Message produced for a group delete, whether success or error, is sent to this
     * handler.
     */
    public final Handler handler;
    public final String toastMessage;

    public interface GroupDeleteService {
        @FormUrlEncoded
        @POST("/comment/comment_group_deleter.php")
        Call<ResponseHolder> deleteGroup(@Field("data") String str);
    }

    public final class GroupDeleteTask implements Runnable {
        /**
         * GroupDeleteCallback holds only the task and reaches handler and toastMessage through
         * this reference.
         */
        public final GroupDeleter groupDeleter = GroupDeleter.this;
        public final String appId;
        public final String uid;
        public final String subjectId;

        public GroupDeleteTask(String appId, String uid, String subjectId) {
            this.appId = appId;
            this.uid = uid;
            this.subjectId = subjectId;
        }

        @Override // java.lang.Runnable
        public final void run() {
            // Wire order is appId, subjectId, uid, which differs from the constructor's argument
            // order.
            String data = this.appId + "|" + this.subjectId + "|" + this.uid;
            byte[] bytes = new byte[0];
            try {
                bytes = data.getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
            }
            // One line, '-' and '_' instead of '+' and '/', padding kept. For example, "a|b|c"
            // encodes to "YXxifGM=".
            String encodedData = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
            // Each run builds its own client and Retrofit instance, so nothing is shared between
            // requests.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            GroupDeleteInterceptor interceptor = new GroupDeleteInterceptor();
            builder.interceptors().add(interceptor);
            OkHttpClient client = builder.build();
            GsonBuilder jsonBuilder = new GsonBuilder();
            // Lenient Gson lets the ResponseHolder converter accept JSON that strict parsing would
            // reject.
            jsonBuilder.setLenient();
            Gson mapper = jsonBuilder.create();
            GroupDeleteService service = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(mapper)).client(client).baseUrl("" + AppHolder.server.protocol + "://" + AppHolder.server.domain + ".com").build().create(GroupDeleteService.class);
            try {
                // The call runs asynchronously, and its result is delivered to
                // GroupDeleteCallback.
                service.deleteGroup(encodedData).enqueue(new GroupDeleteCallback(this));
            } catch (Exception e2) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("data", "ERROR");
                message.setData(bundle);
                GroupDeleter.this.handler.sendMessage(message);
            }
        }
    }

    /**
     * Keeps only the handler and toast text that each GroupDeleteTask shares, while the ids for a
     * request go to GroupDeleteTask's constructor.
     */
    public GroupDeleter(String appId, String uid, String subjectId, DeleteHandler deleteHandler, String toastMessage) {
        this.handler = deleteHandler;
        this.toastMessage = toastMessage;
    }
}
