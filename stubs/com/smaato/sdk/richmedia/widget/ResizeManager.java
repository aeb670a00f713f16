// Stands in for the Smaato SDK's resize manager: the resized view and its close button.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public class ResizeManager {
    public final ResizeView resizeView;

    public ResizeManager(Context context) {
        resizeView = new ResizeView(context);
    }

    public interface Listener {
        void onResized(View closeButton);
    }

    public static class ResizeView extends FrameLayout {
        private final ImageButton closeButton;

        public ResizeView(Context context) {
            super(context);
            closeButton = new ImageButton(context);
            addView(closeButton);
        }

        public ImageButton getCloseButton() {
            return closeButton;
        }
    }
}
