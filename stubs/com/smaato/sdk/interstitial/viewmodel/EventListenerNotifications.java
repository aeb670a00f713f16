// Stands in for the Smaato SDK's interstitial listener notifications: the listener to notify, and its ad told to a listener.
package com.smaato.sdk.interstitial.viewmodel;

import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;

public class EventListenerNotifications {
    public EventListener listener;
    public InterstitialAd ad;

    public static void b(EventListenerNotifications notifications, EventListener listener) {
        notifications.listener = listener;
    }

    public static void notifyAdError(EventListener listener, EventListenerNotifications notifications, Throwable error) {
        listener.onAdError(notifications.ad, error);
    }

    public static void notifyAdClosed(EventListenerNotifications notifications, EventListener listener) {
        listener.onAdClosed(notifications.ad);
    }

    public static void notifyAdOpened(EventListenerNotifications notifications, EventListener listener) {
        listener.onAdOpened(notifications.ad);
    }
}
