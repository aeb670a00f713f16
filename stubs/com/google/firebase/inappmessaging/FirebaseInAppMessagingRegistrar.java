// Stand-in for Firebase In-App Messaging's component registrar.
package com.google.firebase.inappmessaging;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.FirebaseApp;

/**
 * Sets only the app; the real registrar also supplies the display callbacks factory.
 */
public class FirebaseInAppMessagingRegistrar {
    public static Object providesFirebaseInAppMessaging(FirebaseInAppMessagingRegistrar registrar, ComponentContainer container) {
        return new FirebaseInAppMessaging(container.get(FirebaseApp.class));
    }
}
