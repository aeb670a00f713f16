// Stand-in for Firebase In-App Messaging's MetricsLoggerClient: keeps the events it is asked to log.
package com.google.firebase.inappmessaging.internal;

import com.google.android.gms.tasks.Task;

import com.google.firebase.inappmessaging.model.InAppMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class MetricsLoggerClient {
    /** Sends an engagement event's bytes. */
    public interface EventSender {
        void uploadBytes(byte[] bytes);
    }

    public interface IdProvider {
        Task getId();
    }

    public final IdProvider firebaseInstallations;
    public final Executor executor;
    public final DeveloperListenerManager developerListenerManager;
    public final List<String> events = new ArrayList<>();

    public MetricsLoggerClient(IdProvider firebaseInstallations, Executor executor, DeveloperListenerManager developerListenerManager) {
        this.firebaseInstallations = firebaseInstallations;
        this.executor = executor;
        this.developerListenerManager = developerListenerManager;
    }

    /**
     * Records only the event name and campaign id, ignoring the interaction flag; the real client
     * uploads engagement events instead.
     */
    public synchronized void logEvent(InAppMessage message, String eventName, boolean interaction) {
        events.add(eventName + " " + message.getCampaignMetadata().getCampaignId());
    }
}
