// Stand-in for Play Billing's internal call that asks the billing service for a buy intent with extra params.
package a3;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;

import java.util.concurrent.Callable;

public final class k_2 implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final String productId;
    private final Bundle extras;

    public k_2(BillingClientImpl client, int apiVersion, String productId, String productType, BillingFlowParams params, Bundle extras) {
        this.client = client;
        this.productId = productId;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(productId, extras);
    }
}
