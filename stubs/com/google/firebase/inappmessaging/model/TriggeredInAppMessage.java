// Stands in for Firebase In-App Messaging's TriggeredInAppMessage: a message and the event that triggered it.
package com.google.firebase.inappmessaging.model;

public class TriggeredInAppMessage {
    private final InAppMessage inAppMessage;
    private final String triggeringEvent;

    public TriggeredInAppMessage(InAppMessage inAppMessage, String triggeringEvent) {
        this.inAppMessage = inAppMessage;
        this.triggeringEvent = triggeringEvent;
    }

    public InAppMessage getInAppMessage() {
        return inAppMessage;
    }

    public String getTriggeringEvent() {
        return triggeringEvent;
    }
}
