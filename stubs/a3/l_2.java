// Stand-in for Play Billing's internal call that asks the billing service for a plain buy intent.
package a3;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

public final class l_2 implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final String productId;

    public l_2(BillingClientImpl client, String productId, String productType) {
        this.client = client;
        this.productId = productId;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(productId, new Bundle());
    }
}
