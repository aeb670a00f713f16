// Stands in for the Smaato SDK's MraidPresenterImpl: the ad's last visibility, its content view and the screen orientation it restores.
package com.smaato.sdk.richmedia.mraid.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;

import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public class MraidPresenterImpl {
    public boolean visible;
    public RichMediaAdContentView contentView;
    public final OrientationManager orientationManager = new OrientationManager();

    public static void b(MraidPresenterImpl presenter, Boolean visible) {
        presenter.visible = visible;
    }

    public static void handleContentView(MraidPresenterImpl presenter, RichMediaAdContentView view) {
        presenter.contentView = view;
    }

    public final class InteractorCallback {
        public final MraidPresenterImpl outer = MraidPresenterImpl.this;
    }

    public static class OrientationManager {
        public int originalOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

        public void restoreOriginalOrientation(Context context) {
            if (context instanceof Activity) {
                ((Activity) context).setRequestedOrientation(originalOrientation);
            }
        }
    }
}
