// Stands in for the Smaato SDK's rewarded listener notifications: tells a listener about its ad.
package com.smaato.sdk.rewarded.viewmodel;

import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;

public class RewardedAdEventListenerNotifications {
    public RewardedInterstitialAd ad;

    public static void notifyAdCompleted(RewardedAdEventListenerNotifications notifications, EventListener listener) {
        listener.onAdCompleted(notifications.ad);
    }

    public static void notifyAdStarted(RewardedAdEventListenerNotifications notifications, EventListener listener) {
        listener.onAdStarted(notifications.ad);
    }

    public static void notifyAdError(EventListener listener, RewardedAdEventListenerNotifications notifications, Throwable error) {
        listener.onAdError(notifications.ad, error);
    }
}
