// Stand-in for Firebase In-App Messaging's Clock.
package app.inappmessaging;

public interface Clock {
    long now();
}
