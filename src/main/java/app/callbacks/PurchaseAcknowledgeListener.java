package app.callbacks;

import billing.AcknowledgeParams;
import billing.PurchasesCallback;

import com.SolbeTia.wordgame.MainActivity;
import com.android.billingclient.api.Purchase;

import java.util.List;

import org.json.JSONObject;

import reporting.CrashReporter;

public final class PurchaseAcknowledgeListener implements PurchasesCallback {
    public final MainActivity activity;
    public PurchaseAcknowledgeListener(MainActivity activity) { this.activity = activity; }

    @Override
    public final void onPurchases(List purchases) {
        for (Purchase purchaseRecord : (List<Purchase>) purchases) {
            try {
                if (purchaseRecord.c.optBoolean("acknowledged", true) || purchaseRecord.a().length() <= 0) {
                    continue;
                }
                MainActivity activity = this.activity;
                JSONObject jsonObject = purchaseRecord.c;
                if (((jsonObject.optInt("purchaseState", 1) != 4 ? (char) 1 : (char) 2) == 1) && !jsonObject.optBoolean("acknowledged", true)) {
                    AcknowledgeParams.Builder builder = new AcknowledgeParams.Builder();
                    String purchaseToken = purchaseRecord.a();
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    } else {
                        AcknowledgeParams params = new AcknowledgeParams();
                        params.purchaseToken = purchaseToken;
                        activity.billingClient.M(params, activity.acknowledgeListener);
                    }
                }
            } catch (Exception e) {
                CrashReporter.getInstance().report(e);
            }
        }
    }
}
