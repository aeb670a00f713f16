// Stand-in for Firebase In-App Messaging's TestDeviceHelper: a fresh install ends after five fetches.
package com.google.firebase.inappmessaging.internal;

public class TestDeviceHelper {
    /**
     * Nothing here ever changes it, whereas the library's TestDeviceHelper clears it once five
     * fetches have been counted.
     */
    public boolean isFreshInstall = true;
    public boolean isTestDevice;
    public int fetchCount;
}
