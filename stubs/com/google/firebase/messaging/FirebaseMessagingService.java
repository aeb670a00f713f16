// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: each push delivered to the service as an
// intent (action com.google.firebase.MESSAGING_EVENT, the message in its extras) is handed to
// onMessageReceived(RemoteMessage).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    /** Called for each message received. */
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every intent with extras is treated as a message here, whatever its action, whereas
        // FCM's service first dispatches on the intent's action.
        if (intent != null && intent.getExtras() != null) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
