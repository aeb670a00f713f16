package com.SolbeTia.defaults.subscription;

// Implemented by the screen that hosts the subscription list
public interface SubscriptionHost {
}
