// Stands in for Firebase In-App Messaging's display component.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

import messages.InAppMessageModel;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(InAppMessageModel message, DisplayCallbacksImpl callbacks);
}
