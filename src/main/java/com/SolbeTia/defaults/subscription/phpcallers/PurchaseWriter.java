/*
 * Sends the given purchase history to the server as one Base64-encoded JSON batch, on a new thread
 * started by start2(). Each purchase becomes an item with its sku, token, purchase time,
 * signature, and start and expiry times as text; the expiry is the start plus the months tied to
 * the sku. The first constructor also takes a Handler and a message code sent after the request;
 * the second sends nothing back. An empty list starts no thread, and a failure while building or
 * sending ends the task without a message.
 */
package com.SolbeTia.defaults.subscription.phpcallers;

import android.os.Handler;
import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import com.android.billingclient.api.PurchaseHistoryRecord;

import okhttp3.ResponseBody;

import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class PurchaseWriter {

    public final List<PurchaseHistoryRecord> purchases;
    public final Handler handler;
    public final String insertCode = common.AppHolder.config.insertCode;
    public final String uid = common.Preferences.getString("UID", "");
    public final String packageName = common.Preferences.getString("packagename", "");
    public final int successMessage;

    /**
     * The raw List is assigned unchecked. Elements that are not PurchaseHistoryRecord fail only
     * inside run(), where the cast exception is recorded to Crashlytics.
     */
    public PurchaseWriter(List purchases, Handler handler, int successMessage) {
        this.purchases = purchases;
        this.handler = handler;
        this.successMessage = successMessage;
    }

    public PurchaseWriter(List<PurchaseHistoryRecord> purchases) {
        this.purchases = purchases;
        handler = null;
        successMessage = -1;
    }

    public final void start2() {

        if (purchases.size() > 0) {

            // The task gets the insert code, uid and package name as they were read when this
            // writer was built.
            PurchaseWriteTask worker = new PurchaseWriteTask(insertCode, uid, packageName, purchases);
            new Thread(worker).start();

        }

    }

    public final class PurchaseWriteTask implements Runnable {

        public PurchaseWriteTask(String insertCode, String uuid, String packageName, List<PurchaseHistoryRecord> purchases) {
            this.uuid = uuid;
            this.packageName = packageName;
            this.insertCode = insertCode;
            this.purchases = purchases;
        }

        public final String insertCode, uuid, packageName;
        public final List<PurchaseHistoryRecord> purchases;

        @Override
        public final void run() {

            JsonObject _obj = new JsonObject();

            try {

                _obj.addProperty("insertcode", insertCode);
                _obj.addProperty("uuid", uuid);
                _obj.addProperty("package", packageName);

                JsonArray underlying = new JsonArray();

                for (PurchaseHistoryRecord phr : purchases) {
                    int months = 0;
                    // Only the first sku of each record is read. An sku other than these four
                    // leaves months at 0, so expiretime equals starttime.
                    switch (phr.b().get(0)) {
                        case "subs_1_month" -> months = 1;
                        case "subs_3_month" -> months = 3;
                        case "subs_6_month" -> months = 6;
                        case "subs_12_month" -> months = 12;
                    }

                    Calendar cal_expire = Calendar.getInstance();
                    cal_expire.setTimeInMillis(phr.c.optLong("purchaseTime"));

                    JsonObject entry = new JsonObject();
                    entry.addProperty("sku", phr.b().get(0));
                    entry.addProperty("token", phr.a());
                    entry.add("purchasetime", new JsonPrimitive(phr.c.optLong("purchaseTime")));
                    entry.addProperty("signature", phr.b);

                    // Adding to Calendar.MONTH keeps the time of day and clamps the day to the
                    // target month's length, so a start on the 31st plus one month lands on the
                    // last day of a shorter month.
                    cal_expire.add(Calendar.MONTH, months);
                    // Both times use day.month.year hour:minute:second in the device's default
                    // time zone. For example, subs_3_month turns a 10:00 start into 10:00 on the
                    // same day three months later.
                    DateFormat sqlDF = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
                    {
                        Calendar calFix = Calendar.getInstance();
                        calFix.setTimeInMillis(phr.c.optLong("purchaseTime"));
                        entry.addProperty("starttime", sqlDF.format(calFix.getTime()));
                    }
                    entry.addProperty("expiretime", sqlDF.format(cal_expire.getTime()));

                    underlying.add(entry);

                }

                _obj.add("items", underlying);

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                return;
            }

            byte[] data = new byte[0]; try { data = _obj.toString().getBytes(StandardCharsets.UTF_8); } catch (Exception ignored) { }
            String encoded = Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP);

            String base_url = common.AppHolder.server.protocol + "://" + common.AppHolder.server.domain + ".com";

            Retrofit ob = new Retrofit.Builder()
                    .baseUrl(base_url)
                    .build();
            PurchaseWriteApi api = ob.create(PurchaseWriteApi.class);

            // The response is not read.
            try {
                api.writePurchase(encoded).execute();
            } catch (Exception ignored) { return; }

            // Retrofit's execute() returns rather than throws on an HTTP error status, so this
            // message follows any reply. Only a transport failure skips it.
            if (handler != null) handler.sendEmptyMessage(successMessage);

        }

    }
    public interface PurchaseWriteApi {

        @FormUrlEncoded
        @POST("/purchase/purchase_writer.php")
        Call<ResponseBody> writePurchase(@Field("data") String data);

    }

}
