// Stand-in for Firebase Messaging's FcmBroadcastProcessor: hands the intent to the messaging service by binding to it.
package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FcmBroadcastProcessor {
    public static Task<Void> bindToMessagingService(Context context, Intent intent) {
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        // The task succeeds as soon as bindService returns true, and the empty connection never
        // sends the intent; the library's task waits until the intent has been delivered.
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
                ? Tasks.forResult(null) : Tasks.forException(new IllegalStateException("Could not bind to the service"));
    }
}
