// Stands in for the Smaato SDK's ad content view: destroying it drops its content.
package com.smaato.sdk.core.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class AdContentView extends FrameLayout {
    public AdContentView(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}
