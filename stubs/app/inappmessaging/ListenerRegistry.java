// Stand-in for Firebase In-App Messaging's DeveloperListenerManager: the registered listeners and their executor.
package app.inappmessaging;

import messages.InAppMessageModel;
import messages.MessageAction;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class ListenerRegistry {
    public interface Registration {
        void messageClicked(InAppMessageModel message, MessageAction action);
    }

    public interface DismissRegistration {
        void messageDismissed(InAppMessageModel message);
    }

    public interface ErrorRegistration {
        void displayErrorEncountered(InAppMessageModel message, DisplayCallbacks.ErrorReason reason);
    }

    public final Map<Object, Registration> registrations = new LinkedHashMap<>();
    public final Map<Object, DismissRegistration> dismissListeners = new LinkedHashMap<>();
    public final Map<Object, ErrorRegistration> errorListeners = new LinkedHashMap<>();
    public final Executor executor;

    public ListenerRegistry(Executor executor) {
        this.executor = executor;
    }
}
