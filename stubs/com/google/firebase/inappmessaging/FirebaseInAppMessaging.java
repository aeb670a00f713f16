// Stand-in for FirebaseInAppMessaging: the instance the registrar builds, its display and the display callbacks' factory.
package com.google.firebase.inappmessaging;

import app.core.AppInstance;
import app.inappmessaging.DisplayCallbacksFactory;

public class FirebaseInAppMessaging {
    public final AppInstance app;
    public FirebaseInAppMessagingDisplay messageDisplay;
    public DisplayCallbacksFactory callbacksFactory;

    public FirebaseInAppMessaging(AppInstance app) {
        this.app = app;
    }
}
