// Stands in for the Smaato SDK's video surface holder: the surface listeners.
package com.smaato.sdk.video.vast.widget;

import android.view.Surface;

public interface VastSurfaceHolder {
    interface OnSurfaceAvailableListener {
        void onSurfaceAvailable(Surface surface, int width, int height);
    }

    interface OnSurfaceDestroyedListener {
        void onSurfaceDestroyed(Surface surface);
    }
}
