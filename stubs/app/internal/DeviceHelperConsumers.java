// Stand-in for Firebase In-App Messaging's test-device step: counts fetches, and a fresh install ends after five.
package app.internal;

import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import io.reactivex.functions.Consumer;

public class DeviceHelperConsumers implements Consumer<Object> {
    public final TestDeviceHelper helper;
    public final int kind;

    public DeviceHelperConsumers(TestDeviceHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void accept(Object response) {
        // Never marks a test device, unlike Firebase In-App Messaging, which does so when a
        // fetched campaign is a test campaign.
        if (!helper.isTestDevice && helper.isFreshInstall && ++helper.fetchCount >= 5) {
            helper.isFreshInstall = false;
        }
    }
}
