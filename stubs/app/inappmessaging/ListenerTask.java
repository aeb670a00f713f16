// Stand-in for Firebase In-App Messaging's listener-dispatch lambdas: kind 0 reports a click, 1 an error, 3 a dismiss.
package app.inappmessaging;

import messages.InAppMessageModel;
import messages.MessageAction;

public class ListenerTask implements Runnable {
    public final int kind;
    public final Object registration;
    public final InAppMessageModel message;
    public final Object detail;

    public ListenerTask(int kind, Object registration, InAppMessageModel message, Object detail) {
        this.kind = kind;
        this.registration = registration;
        this.message = message;
        this.detail = detail;
    }

    public ListenerTask(int kind, Object registration, InAppMessageModel message) {
        this(kind, registration, message, null);
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((ListenerRegistry.Registration) registration).messageClicked(message, (MessageAction) detail);
                break;
            case 1:
                ((ListenerRegistry.ErrorRegistration) registration)
                        .displayErrorEncountered(message, (DisplayCallbacks.ErrorReason) detail);
                break;
            case 3:
                ((ListenerRegistry.DismissRegistration) registration).messageDismissed(message);
                break;
        }
    }
}
