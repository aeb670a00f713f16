/*
 * Click handler that closes the subscription screen by calling finish on its SubscriptionFragment,
 * which PurchaseMenuListener also uses as an Activity.
 */
package com.SolbeTia.defaults.subscription;

import android.view.View;

import androidx.annotation.NonNull;

public final class CloseClickListener implements View.OnClickListener {
    @NonNull public final SubscriptionFragment fragment;

    public CloseClickListener(@NonNull SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.finish();
    }
}
