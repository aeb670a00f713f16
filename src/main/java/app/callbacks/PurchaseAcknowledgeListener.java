/*
 * Walks the returned purchase records and sends an acknowledgement for each one not yet
 * acknowledged. Each request passes the record's token to activity.billingClient.M, with
 * activity.acknowledgeListener as the callback. A failure on one record is reported to
 * Crashlytics, and the loop moves on to the next record.
 */
package app.callbacks;

import com.SolbeTia.wordgame.MainActivity;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import org.json.JSONObject;

public final class PurchaseAcknowledgeListener implements PurchasesResponseListener {
    public final MainActivity activity;
    public PurchaseAcknowledgeListener(MainActivity activity) { this.activity = activity; }

    @Override
    public final void onPurchases(List purchases) {
        for (Purchase purchaseRecord : (List<Purchase>) purchases) {
            try {
                // A missing acknowledged field counts as true, so such records are skipped.
                // Records whose a() string is empty are skipped too; that string is later sent as
                // the token.
                if (purchaseRecord.c.optBoolean("acknowledged", true) || purchaseRecord.a().length() <= 0) {
                    continue;
                }
                MainActivity activity = this.activity;
                JSONObject jsonObject = purchaseRecord.c;
                // purchaseState defaults to 1 when absent. Any value except 4 maps to 1 and
                // passes, while 4 maps to 2 and the record is skipped.
                if (((jsonObject.optInt("purchaseState", 1) != 4 ? (char) 1 : (char) 2) == 1) && !jsonObject.optBoolean("acknowledged", true)) {
                    AcknowledgePurchaseParams.Builder builder = new AcknowledgePurchaseParams.Builder();
                    String purchaseToken = purchaseRecord.a();
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    } else {
                        AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
                        params.purchaseToken = purchaseToken;
                        activity.billingClient.M(params, activity.acknowledgeListener);
                    }
                }
            } catch (Exception e) {
                // Catching inside the loop keeps one bad record from stopping the rest.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
