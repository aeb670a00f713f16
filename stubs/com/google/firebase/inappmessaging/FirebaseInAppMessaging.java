// Stand-in for FirebaseInAppMessaging: the instance the registrar builds.
package com.google.firebase.inappmessaging;

import app.core.AppInstance;

public class FirebaseInAppMessaging {
    public final AppInstance app;

    public FirebaseInAppMessaging(AppInstance app) {
        this.app = app;
    }
}
