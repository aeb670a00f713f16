// Stands in for the Smaato SDK's MraidPresenterImpl: keeps the ad's last visibility.
package com.smaato.sdk.richmedia.mraid.presenter;

public class MraidPresenterImpl {
    public boolean visible;

    public static void b(MraidPresenterImpl presenter, Boolean visible) {
        presenter.visible = visible;
    }
}
