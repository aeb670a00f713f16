// Stand-in for Firebase In-App Messaging's MetricsLoggerClient: keeps the events it is asked to log.
package app.inappmessaging;

import com.google.android.gms.tasks.Task;

import messages.InAppMessageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ImpressionManager {
    /** Sends an engagement event's bytes. */
    public interface EventSender {
        void uploadBytes(byte[] bytes);
    }

    public interface IdProvider {
        Task getId();
    }

    public final IdProvider idProvider;
    public final Executor executor;
    public final ListenerRegistry listenerRegistry;
    public final List<String> events = new ArrayList<>();

    public ImpressionManager(IdProvider idProvider, Executor executor, ListenerRegistry listenerRegistry) {
        this.idProvider = idProvider;
        this.executor = executor;
        this.listenerRegistry = listenerRegistry;
    }

    public synchronized void logEvent(InAppMessageModel message, String eventName, boolean interaction) {
        events.add(eventName + " " + message.metadata.campaignId);
    }
}
