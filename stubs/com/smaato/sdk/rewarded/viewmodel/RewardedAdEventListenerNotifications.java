// Stands in for the Smaato SDK's rewarded listener notifications: the listener to notify.
package com.smaato.sdk.rewarded.viewmodel;

import com.smaato.sdk.rewarded.EventListener;

public class RewardedAdEventListenerNotifications {
    public EventListener listener;

    public static void a(RewardedAdEventListenerNotifications notifications, EventListener listener) {
        notifications.listener = listener;
    }
}
