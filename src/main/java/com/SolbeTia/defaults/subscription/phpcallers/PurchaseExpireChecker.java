/*
 * Asks the server about the given purchase tokens and reports the result through Android Handler
 * messages. The outer class only holds inputs: the history list, the map to fill, two handlers,
 * and the package name and insert code read when an instance is made. ExpireSelectTask.run() packs
 * the tokens as JSON, Base64-encodes it, posts it, parses the reply into PurchaseRecord objects,
 * stores each one in entries by token, and then signals successHandler and, if present,
 * expireHandler. An empty list, an empty reply or a failure along the way sends no message.
 */
package com.SolbeTia.defaults.subscription.phpcallers;

import android.os.Handler;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.SolbeTia.defaults.subscription.PurchaseRecord;
import com.android.billingclient.api.PurchaseHistoryRecord;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class PurchaseExpireChecker {

    public final List<PurchaseHistoryRecord> purchases;
    public final Handler successHandler, expireHandler;

    /**
     * Filled by ExpireSelectTask with one record per returned token. A token returned twice keeps
     * its last record, and the map is written on whatever thread runs the task.
     */
    public final HashMap<String, PurchaseRecord> entries;

    public final String packageName;

    {
        common.Preferences.getString("UID", "");
        packageName = common.Preferences.getString("packagename", "");
    }

    public final String insertCode = common.AppHolder.config.insertCode;

    public PurchaseExpireChecker(List<PurchaseHistoryRecord> purchases,
                                 Handler successHandler,
                                 HashMap<String, PurchaseRecord> entries, Handler expireHandler) {

        this.purchases = purchases;
        this.successHandler = successHandler;

        this.entries = entries;
        this.expireHandler = expireHandler;

    }

    public interface ExpireSelectApi {
        @FormUrlEncoded
        @POST("/purchase/purchase_expire_selector.php")
        Call<ResponseBody> selectExpired(@Field("data") String data);
    }

    /**
     * run() makes a blocking request. On Android's main thread the network call is rejected, the
     * catch below returns, and no message is sent.
     */
    public final class ExpireSelectTask implements Runnable {

        @Override
        public final void run() {

            if (purchases.size() > 0) {

                JsonObject packed = new JsonObject();

                try {

                    packed.addProperty("insertcode", insertCode);
                    packed.addProperty("package", packageName);

                    JsonArray items = new JsonArray();

                    for (PurchaseHistoryRecord phr : purchases) {
                        JsonObject entry = new JsonObject();
                        entry.addProperty("token", phr.a());
                        items.add(entry);
                    }

                    packed.add("items", items);

                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return;
                }

                byte[] data;
                try {
                    data = packed.toString().getBytes(StandardCharsets.UTF_8);
                } catch (Exception e) {
                    // Do nothing!
                    return;
                }
                // URL_SAFE replaces + and / with - and _, and NO_WRAP drops line breaks, so the
                // payload travels as one form field value.
                String encoded = Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP);

                String base_url = common.AppHolder.server.protocol + "://" + common.AppHolder.server.domain + ".com";

                Retrofit ob = new Retrofit.Builder()
                        .baseUrl(base_url)
                        .build();
                ExpireSelectApi api = ob.create(ExpireSelectApi.class);

                Response<ResponseBody> response;
                try {
                    response = api.selectExpired(encoded).execute();
                } catch (Exception e) {
                    // Do nothing !
                    return;
                }
                Gson mapper = new Gson();
                PurchaseRecord[] responses;
                try {
                    // The body must be a JSON array of PurchaseRecord objects. Only an IOException
                    // while reading it is caught here.
                    responses = mapper.fromJson(response.body().string(), PurchaseRecord[].class);
                } catch (IOException e) {
                    // Do nothing!
                    return;
                }

                Calendar cal = Calendar.getInstance();
                long now = cal.getTimeInMillis();

                if (responses.length > 0) {

                    boolean hasActive = false;

                    for (PurchaseRecord r : responses) {
                        // A record is active only if getCopies() and getResultCode() are both 0
                        // and its expiry is not before now in milliseconds. For example, one such
                        // record expiring an hour ahead plus one with copies 1 gives hasActive
                        // true and message 2.
                        if (r.getCopies() == 0 && r.getResultCode() == 0) {
                            long te = r.getExpiry();
                            if (te >= now) hasActive = true;
                        }
                        // Every record is stored, active or not, before any handler is told, so a
                        // receiver of message 1, 2 or 5 sees the filled map.
                        entries.put(r.getToken(), r);
                    }

                    if ( !hasActive )
                        successHandler.sendEmptyMessage(1); // no active records
                    else
                        successHandler.sendEmptyMessage(2); // there was active records


                    if (expireHandler != null)
                        expireHandler.sendEmptyMessage(5);


                }


            }

        }

    }

}
