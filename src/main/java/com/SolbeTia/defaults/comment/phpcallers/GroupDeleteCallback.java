/*
 * Turns the outcome of one asynchronous group delete request into a single Message for the
 * GroupDeleter's handler. A reply whose response is exactly "OK" sends the toast text under
 * "toasty". Every other case, including transport failure, an unsuccessful status or any other
 * reply text, sends "ERROR" under "data".
 */
package com.SolbeTia.defaults.comment.phpcallers;

import android.os.Bundle;
import android.os.Message;

import com.SolbeTia.defaults.phpcallers.ResponseHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GroupDeleteCallback implements Callback<ResponseHolder> {
    public final GroupDeleter.GroupDeleteTask task;

    public GroupDeleteCallback(GroupDeleter.GroupDeleteTask task) {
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
        this.task.groupDeleter.handler.sendMessage(message);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<ResponseHolder> call, Response<ResponseHolder> response) {
        // Any HTTP status outside 200–299, or a body that is empty or not understood.
        if (!response.isSuccessful() || response.body() == null) {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("data", "ERROR");
            message.setData(bundle);
            this.task.groupDeleter.handler.sendMessage(message);
        } else {
            // The match must be exact, so any other text, including "OK" with extra characters,
            // falls through to ERROR.
            if (response.body().getResponse().compareTo("OK") == 0) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("toasty", this.task.groupDeleter.toastMessage);
                message.setData(bundle);
                this.task.groupDeleter.handler.sendMessage(message);
                return;
            }
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("data", "ERROR");
            message.setData(bundle);
            this.task.groupDeleter.handler.sendMessage(message);
        }
    }
}
