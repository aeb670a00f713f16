// Stand-in for FirebaseInAppMessaging: the instance the registrar builds, its display and the display callbacks' factory.
package com.google.firebase.inappmessaging;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksFactory;

public class FirebaseInAppMessaging {
    public final FirebaseApp app;
    public FirebaseInAppMessagingDisplay fiamDisplay;
    public DisplayCallbacksFactory displayCallbacksFactory;

    public FirebaseInAppMessaging(FirebaseApp app) {
        this.app = app;
    }
}
