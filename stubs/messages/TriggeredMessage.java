// Stands in for Firebase In-App Messaging's TriggeredInAppMessage: a message and the event that triggered it.
package messages;

public class TriggeredMessage {
    public final InAppMessageModel message;
    public final String triggeringEvent;

    public TriggeredMessage(InAppMessageModel message, String triggeringEvent) {
        this.message = message;
        this.triggeringEvent = triggeringEvent;
    }
}
