// Stand-in for Firebase In-App Messaging's component registrar.
package com.google.firebase.inappmessaging;

import com.google.firebase.components.ComponentContainer;
import app.core.AppInstance;

public class FirebaseInAppMessagingRegistrar {
    public static Object a(FirebaseInAppMessagingRegistrar registrar, ComponentContainer container) {
        return new FirebaseInAppMessaging(container.get(AppInstance.class));
    }
}
