// Stands in for the Smaato SDK's MraidInteractor: hands MRAID requests to its callback.
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;

public class MraidInteractor {
    public interface Callback {
        void processOpen(String url);

        void processOrientationPropertiesChange(MraidOrientationProperties properties);
    }

    public Callback callback;

    public static void p(String url, Callback callback) {
        callback.processOpen(url);
    }

    public static void f(MraidOrientationProperties properties, Callback callback) {
        callback.processOrientationPropertiesChange(properties);
    }

    public static void F(MraidInteractor interactor, Callback callback) {
        interactor.callback = callback;
    }
}
