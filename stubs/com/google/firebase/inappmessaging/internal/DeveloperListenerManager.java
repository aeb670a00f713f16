// Stand-in for Firebase In-App Messaging's DeveloperListenerManager: the registered listeners (each executor-and-listener holder answers
// its listener's call) and their executor.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.Action;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Only holds listeners; unlike the real manager, it has no methods that dispatch clicks,
 * dismissals or errors to them.
 */
public class DeveloperListenerManager {
    public interface ClicksExecutorAndListener {
        void messageClicked(InAppMessage message, Action action);
    }

    public interface DismissExecutorAndListener {
        void messageDismissed(InAppMessage message);
    }

    public interface ErrorsExecutorAndListener {
        void displayErrorEncountered(InAppMessage message, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason reason);
    }

    public final Map<Object, ClicksExecutorAndListener> registeredClickListeners = new LinkedHashMap<>();
    public final Map<Object, DismissExecutorAndListener> registeredDismissListeners = new LinkedHashMap<>();
    public final Map<Object, ErrorsExecutorAndListener> registeredErrorListeners = new LinkedHashMap<>();
    public final Executor executor;

    public DeveloperListenerManager(Executor executor) {
        this.executor = executor;
    }
}
