// Stands in for the Smaato SDK's rich-media ad view.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;

import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.Whatever;

public class RichMediaAdContentView extends AdContentView {
    public RichMediaAdContentView(Context context) {
        super(context);
    }

    public interface Callback {
        void onUseCustomClose(Boolean useCustomClose);
    }

    public static void g(RichMediaAdContentView view, Whatever ignored) {
        view.destroy();
    }
}
