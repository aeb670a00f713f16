// Stand-in for Firebase In-App Messaging's listener-dispatch lambdas: kind 0 reports a click, 1 an error, 3 a dismiss.
package app.inappmessaging;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.DeveloperListenerManager;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.Action;

public class ListenerTask implements Runnable {
    public final int kind;
    public final Object registration;
    public final InAppMessage message;
    public final Object detail;

    public ListenerTask(int kind, Object registration, InAppMessage message, Object detail) {
        this.kind = kind;
        this.registration = registration;
        this.message = message;
        this.detail = detail;
    }

    public ListenerTask(int kind, Object registration, InAppMessage message) {
        this(kind, registration, message, null);
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((DeveloperListenerManager.ClicksExecutorAndListener) registration).messageClicked(message, (Action) detail);
                break;
            case 1:
                ((DeveloperListenerManager.ErrorsExecutorAndListener) registration)
                        .displayErrorEncountered(message, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) detail);
                break;
            case 3:
                ((DeveloperListenerManager.DismissExecutorAndListener) registration).messageDismissed(message);
                break;
        }
    }
}
