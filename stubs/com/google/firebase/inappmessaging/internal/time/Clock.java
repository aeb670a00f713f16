// Stand-in for Firebase In-App Messaging's Clock.
package com.google.firebase.inappmessaging.internal.time;

public interface Clock {
    long now();
}
