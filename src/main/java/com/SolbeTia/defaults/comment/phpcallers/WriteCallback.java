/*
 * Converts the outcome of one asynchronous comment write into a single Message for the
 * WriterCaller's handler. A successful reply carries the new comment's id after an "OK|" marker.
 * The message then holds the written text, that id and the toast text. Every other outcome sends
 * "ERROR" under "data".
 */
package com.SolbeTia.defaults.comment.phpcallers;

import android.os.Bundle;
import android.os.Message;

import com.SolbeTia.defaults.phpcallers.ResponseHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WriteCallback implements Callback<ResponseHolder> {
    public final WriterCaller.WriteTask task;

    public WriteCallback(WriterCaller.WriteTask task) {
        this.task = task;
    }

    /**
     * Reached when no HTTP response was obtained, such as on a network error, or when the body
     * could not be converted.
     */
    @Override // retrofit2.Callback
    public final void onFailure(Call<ResponseHolder> call, Throwable th) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("data", "ERROR");
        message.setData(bundle);
        this.task.writerCaller.handler.sendMessage(message);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<ResponseHolder> call, Response<ResponseHolder> response) {
        // Any HTTP status outside 200–299, or a body that is empty or not understood.
        if (!response.isSuccessful() || response.body() == null) {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("data", "ERROR");
            message.setData(bundle);
            this.task.writerCaller.handler.sendMessage(message);
        } else {
            String reply = response.body().getResponse();
            // contains() finds the marker anywhere in the reply, not only at its start.
            if (reply.contains("OK|")) {
                // Every "OK|" is removed, so the reply "OK|42" yields the id "42".
                String commentId = reply.replace("OK|", "");
                Message message = new Message();
                Bundle bundle = new Bundle();
                // This is the text after run() replaced "|" with "/", so it can differ from what
                // the caller passed in.
                bundle.putString("comment", this.task.content);
                bundle.putString("id", commentId);
                bundle.putString("toasty", this.task.writerCaller.toastMessage);
                message.setData(bundle);
                this.task.writerCaller.handler.sendMessage(message);
                return;
            }
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("data", "ERROR");
            message.setData(bundle);
            this.task.writerCaller.handler.sendMessage(message);
        }
    }
}
