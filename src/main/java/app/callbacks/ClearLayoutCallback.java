package app.callbacks;

import android.widget.LinearLayout;

import adlisteners.AdCallback;
import adlisteners.AdLoadError;

public final class ClearLayoutCallback extends AdCallback {
    public final LinearLayout layout;

    public ClearLayoutCallback(LinearLayout linearLayout) {
        this.layout = linearLayout;
    }

    /**
     * Empties and hides the layout (8 is GONE) so a failed ad leaves no blank space.
     */
    @Override
    public final void onAdFailed(AdLoadError error) {
        this.layout.removeAllViews();
        this.layout.setVisibility(8);
    }
}
