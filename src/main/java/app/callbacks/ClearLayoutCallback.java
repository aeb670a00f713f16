package app.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class ClearLayoutCallback extends AdListener {
    public final LinearLayout layout;

    public ClearLayoutCallback(LinearLayout linearLayout) {
        this.layout = linearLayout;
    }

    /**
     * Empties and hides the layout so a failed ad leaves no blank space.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.layout.removeAllViews();
        this.layout.setVisibility(View.GONE);
    }
}
