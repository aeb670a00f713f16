// Stand-in for Firebase In-App Messaging's DataCollectionHelper: the automatic data-collection switch.
package com.google.firebase.inappmessaging.internal;

public class DataCollectionHelper {
    public boolean enabled;

    public boolean isAutomaticDataCollectionEnabled() {
        return enabled;
    }
}
