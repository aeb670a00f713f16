// Stands in for Firebase In-App Messaging's display component.
package com.google.firebase.inappmessaging;

import app.inappmessaging.DisplayCallbacks;

import messages.InAppMessageModel;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(InAppMessageModel message, DisplayCallbacks callbacks);
}
