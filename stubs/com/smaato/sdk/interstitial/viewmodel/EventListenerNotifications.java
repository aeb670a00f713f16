// Stands in for the Smaato SDK's interstitial listener notifications: the listener to notify.
package com.smaato.sdk.interstitial.viewmodel;

import com.smaato.sdk.interstitial.EventListener;

public class EventListenerNotifications {
    public EventListener listener;

    public static void b(EventListenerNotifications notifications, EventListener listener) {
        notifications.listener = listener;
    }
}
