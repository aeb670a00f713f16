// Stand-in for Firebase In-App Messaging's TestDeviceHelper: a fresh install ends after five fetches.
package app.inappmessaging;

public class DeviceStateHelper {
    public boolean freshInstall = true;
    public boolean testDevice;
    public int fetchCount;
}
