// Stand-in for Firebase In-App Messaging's DeveloperListenerManager: the registered listeners and their executor.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.Action;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class DeveloperListenerManager {
    public interface Registration {
        void messageClicked(InAppMessage message, Action action);
    }

    public interface DismissRegistration {
        void messageDismissed(InAppMessage message);
    }

    public interface ErrorRegistration {
        void displayErrorEncountered(InAppMessage message, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason reason);
    }

    public final Map<Object, Registration> registrations = new LinkedHashMap<>();
    public final Map<Object, DismissRegistration> dismissListeners = new LinkedHashMap<>();
    public final Map<Object, ErrorRegistration> errorListeners = new LinkedHashMap<>();
    public final Executor executor;

    public DeveloperListenerManager(Executor executor) {
        this.executor = executor;
    }
}
