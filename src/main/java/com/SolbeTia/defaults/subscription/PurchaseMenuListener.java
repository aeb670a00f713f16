/*
 * Launches a subscription purchase when the subscribe item of the popup menu is chosen. If the
 * ENABLEADS preference is false, it only shows the aktif_abone_var toast. Otherwise it uses the
 * shared client from AppHolder.subscriptionState to build BillingFlowParams for the held product's
 * first offer and checks them. It then works through the launch inline: client capability checks,
 * a request Bundle, a buy-intent call waited on for up to 5000 ms, and finally a
 * ProxyBillingActivity started with the returned PendingIntent. Each failure passes a
 * BillingResult to client.S, and the click still counts as handled.
 */
package com.SolbeTia.defaults.subscription;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.SolbeTia.wordgame.R;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.f_2;
import com.google.android.gms.internal.firebase_auth_api.f2_2;
import com.google.android.gms.internal.play_billing.u3_2;
import com.google.android.gms.internal.play_billing.u_2;

import common.AppHolder;
import common.Preferences;
import g8.m_2;
import toasts.ToastMaker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class PurchaseMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Supplies the context for the toast and, through its listener, the SubscriptionFragment that
     * serves as the launching Activity.
     */
    @NonNull public final SubscriptionAdapter fragment;
    /**
     * The product this menu buys. Only the first entry of its productDetails.i list is used.
     */
    @NonNull public final ProductDetailsHolder productHolder;

    public PurchaseMenuListener(@NonNull SubscriptionAdapter fragment, @NonNull ProductDetailsHolder productHolder) {
        this.fragment = fragment;
        this.productHolder = productHolder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) { //when subscribing
        // Any other menu item skips all of this and is still reported as handled.
        if (menuItem.getItemId() == R.id.subscribe) {
            // A missing ENABLEADS value counts as true, so the purchase goes ahead unless the
            // preference has been stored as false.
            if (!Preferences.getBoolean("ENABLEADS", true)) {
                Context context = fragment.context;
                ToastMaker.normal(context, context.getString(R.string.aktif_abone_var), Toast.LENGTH_LONG).show();
            } else {
                // The adapter's listener must be a SubscriptionFragment, or this cast throws
                // ClassCastException. Its intent and context are used further down.
                Activity activity = (SubscriptionFragment) fragment.listener;
                ProductDetailsHolder holder = this.productHolder;
                BillingClientImpl billingClient = AppHolder.subscriptionState.billingClient;
                // There is no client after a failed setup or a disconnect, and in that case the
                // click does nothing.
                if (billingClient != null) {
                    ProductDetails productDetails = holder.productDetails;
                    // Takes the first element of productDetails.i. An empty list throws
                    // IndexOutOfBoundsException here, before any call to the client.
                    String offerToken = ((ProductDetails.SubscriptionOfferDetails) productDetails.i.get(0)).a;
                    ProductDetailsParams.Builder productDetailsParamsBuilder
                            = new ProductDetailsParams.Builder();
                    productDetailsParamsBuilder.a = productDetails;
                    if (productDetails.a() != null) {
                        productDetails.a().getClass();
                        productDetailsParamsBuilder.b = productDetails.a().a;
                    }
                    // This assignment comes after the productDetails.a() branch, so either way the
                    // offer sent is the first entry of productDetails.i.
                    productDetailsParamsBuilder.b = offerToken;
                    // These checks run before the ProductDetailsParams constructor, so a missing
                    // product or offer never reaches the params list.
                    if (productDetailsParamsBuilder.a == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    if (offerToken == null) {
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                    }

                    //construct params
                    m_2 productDetailsParamsList = g8.f_2.h(1, new Object[]{
                            new ProductDetailsParams(productDetailsParamsBuilder)
                    });
                    // The list is copied into an ArrayList for the index-based checks below.
                    ArrayList paramsList = new ArrayList<>(productDetailsParamsList);

                    //validation below
                    boolean hasProducts = !paramsList.isEmpty();
                    // An empty list stops here with IllegalArgumentException. The same hasProducts
                    // value is used again when params.a is set.
                    if (!hasProducts) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    ProductDetailsParams firstParams = (ProductDetailsParams) paramsList.get(0);
                    // Every entry must be non-null. Each entry after the first must have the same
                    // type string in its .d field as the first entry, unless its type is
                    // play_pass_subs.
                    for (int i = 0; i < paramsList.size(); i++) {
                        ProductDetailsParams productDetailsParams = (ProductDetailsParams) paramsList.get(i);
                        if (productDetailsParams == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }
                        if (i != 0) {
                            ProductDetails details = productDetailsParams.a;
                            if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                                throw new IllegalArgumentException("All products should have same ProductType.");
                            }
                        }
                    }
                    // The first entry's packageName is the reference. A pair is compared only when
                    // neither the first entry nor the current entry has the type play_pass_subs.
                    String packageName = firstParams.a.b.optString("packageName");
                    for (ProductDetailsParams productDetailsParams : (ArrayList<ProductDetailsParams>) paramsList) {
                        if (!firstParams.a.d.equals("play_pass_subs") && !productDetailsParams.a.d.equals("play_pass_subs")
                                && !packageName.equals(productDetailsParams.a.b.optString("packageName"))) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }

                    //build the flow params
                    BillingFlowParams params = new BillingFlowParams();
                    // params.a is true only when the first product has a non-empty packageName. It
                    // later counts as one of the extra parameters.
                    params.a = hasProducts && !((ProductDetailsParams) paramsList.get(0)).a.b.optString("packageName")
                            .isEmpty();
                    params.b = null;
                    params.c = null;
                    int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                    boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                    if (hasOldPurchase != 0 && hasExternalTransactionId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    // The fields of updateParams reach the request Bundle as oldSkuPurchaseToken
                    // (a), originalExternalTransactionId (b) and prorationMode (c). Here they are
                    // left null or 0.
                    BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
                    updateParams.a = null;
                    updateParams.c = 0;
                    updateParams.b = null;
                    params.d = updateParams;
                    // params.f holds the SkuDetails and params.e the product list. Both are read
                    // when the launch starts.
                    params.f = new ArrayList<>();
                    params.g = false;
                    params.e = u3_2.j(paramsList);

                    //launch the billing flow
                    BillingClientImpl client = (BillingClientImpl) billingClient;
                    // From here on, each failure passes a BillingResult to f2_2.q with its own
                    // first argument and then to client.S, and the purchase screen is not opened.
                    if (!client.N()) {
                        BillingResult result = f_2.i;
                        f2_2.q(2, 2, result);
                        client.S(result);
                    } else {
                        ArrayList skuDetailsList = new ArrayList<>();
                        skuDetailsList.addAll(params.f);
                        u3_2 productParamsList = params.e;
                        Iterator skuIterator = skuDetailsList.iterator();
                        // Only the first SkuDetails and the first product parameters are taken
                        // from the iterators. They supply the id and type for the buy-intent call.
                        SkuDetails skuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                        Iterator productIterator = productParamsList.iterator();
                        ProductDetailsParams firstProductParams = (ProductDetailsParams) (productIterator.hasNext()
                                ? productIterator.next() : null);
                        if (skuDetails != null) {
                            throw null;
                        }
                        ProductDetails firstProduct = firstProductParams.a;
                        String productId = firstProduct.c;
                        String productType = firstProduct.d;
                        // The checks run in a fixed order, and the first one that fails ends the
                        // launch: subscription support (z), extra parameters (B), more than one
                        // SKU (F), then ProductDetails support (G).
                        if (productType.equals("subs") && !client.z) {
                            u_2.f("BillingClient", "Current client doesn't support subscriptions.");
                            BillingResult result = f_2.k;
                            f2_2.q(9, 2, result);
                            client.S(result);
                        } else {
                            // As built above, params.b, params.c and params.d.b are null,
                            // params.d.c is 0 and params.g is false. So hasExtraParams equals
                            // params.a. For example, a product with a packageName makes it true,
                            // and a client without flag B then stops at this check.
                            boolean hasExtraParams = params.b != null || params.c != null || params.d.b != null
                                    || params.d.c != 0 || params.a || params.g;
                            if (hasExtraParams && !client.B) {
                                u_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                                BillingResult result = f_2.e;
                                f2_2.q(18, 2, result);
                                client.S(result);
                            } else if (skuDetailsList.size() > 1 && !client.F) {
                                u_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                                BillingResult result = f_2.m;
                                f2_2.q(19, 2, result);
                                client.S(result);
                            } else if (!productParamsList.isEmpty() && !client.G) {
                                u_2.f("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                BillingResult result = f_2.o;
                                f2_2.q(20, 2, result);
                                client.S(result);
                            } else {
                                // client.d is passed to client.V together with 5000L. The same
                                // 5000 ms limit applies when the future is awaited below.
                                Handler handler = client.d;
                                Future future;
                                // With flag B the request goes through a3.k_2 and carries a Bundle
                                // of options. Without flag B, a3.l_2 receives only the product id
                                // and type.
                                if (client.B) {
                                    Bundle bundle = new Bundle();
                                    // The version string from client.c is always added. Every
                                    // other key below is added only when its value is set, so
                                    // options that are not set never appear in the Bundle.
                                    bundle.putString("playBillingLibraryVersion", client.c);
                                    int prorationMode = params.d.c;
                                    if (prorationMode != 0) {
                                        bundle.putInt("prorationMode", prorationMode);
                                    }
                                    if (!TextUtils.isEmpty(params.b)) {
                                        bundle.putString("accountId", params.b);
                                    }
                                    if (!TextUtils.isEmpty(params.c)) {
                                        bundle.putString("obfuscatedProfileId", params.c);
                                    }
                                    if (params.g) {
                                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putStringArrayList("skusToReplace",
                                                new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty(params.d.a)) {
                                        bundle.putString("oldSkuPurchaseToken", params.d.a);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty(params.d.b)) {
                                        bundle.putString("originalExternalTransactionId", params.d.b);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null);
                                    }
                                    // Each pending-purchase key needs both flags of its pair,
                                    // while alternative billing needs only flag K.
                                    if (client.C && client.I) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (client.H && client.J) {
                                        bundle.putBoolean("enablePendingPurchaseForSubscriptions", true);
                                    }
                                    if (client.K) {
                                        bundle.putBoolean("enableAlternativeBilling", true);
                                    }
                                    if (!skuDetailsList.isEmpty()) {
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        Iterator iterator = skuDetailsList.iterator();
                                        if (iterator.hasNext()) {
                                            ((SkuDetails) iterator.next()).getClass();
                                            throw null;
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (skuDetailsList.size() > 1) {
                                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                            if (1 < skuDetailsList.size()) {
                                                ((SkuDetails) skuDetailsList.get(1)).getClass();
                                                throw null;
                                            }
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    } else {
                                        // For a product list, every entry adds its offer token
                                        // from productParams.b, while additionalSkus and
                                        // additionalSkuTypes take only the entries after the
                                        // first. With a single product these two lists stay empty
                                        // and are left out of the Bundle.
                                        ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        ArrayList<String> offerIdTokens = new ArrayList<>();
                                        ArrayList<String> serializedDocIds = new ArrayList<>();
                                        for (int i = 0; i < productParamsList.size(); i++) {
                                            ProductDetailsParams productParams = (ProductDetailsParams) productParamsList.get(i);
                                            ProductDetails details = productParams.a;
                                            // details.g and details.h are added only when they are
                                            // non-empty, so these lists can be shorter than the
                                            // product list.
                                            if (!details.g.isEmpty()) {
                                                skuDetailsTokens.add(details.g);
                                            }
                                            offerIdTokens.add(productParams.b);
                                            String serializedDocId = details.h;
                                            if (!TextUtils.isEmpty(serializedDocId)) {
                                                serializedDocIds.add(serializedDocId);
                                            }
                                            if (i > 0) {
                                                additionalSkus.add(((ProductDetailsParams) productParamsList.get(i)).a.c);
                                                additionalSkuTypes.add(((ProductDetailsParams) productParamsList.get(i)).a.d);
                                            }
                                        }
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (!serializedDocIds.isEmpty()) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    }
                                    // The product-list branch always sets SKU_OFFER_ID_TOKEN_LIST,
                                    // so on that path a client without flag D stops here before
                                    // any request is sent.
                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.D) {
                                        BillingResult result = f_2.n;
                                        f2_2.q(21, 2, result);
                                        client.S(result);
                                        return true;
                                    }
                                    if (skuDetails != null) {
                                        throw null;
                                    }
                                    boolean hasPackageName;
                                    // hasPackageName feeds the choice of API version below, where
                                    // version 15 needs both flag E and a packageName.
                                    if (!TextUtils.isEmpty(firstProduct.b.optString("packageName"))) {
                                        bundle.putString("skuPackageName", firstProduct.b.optString("packageName"));
                                        hasPackageName = true;
                                    } else {
                                        hasPackageName = false;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null);
                                    }
                                    // A PROXY_PACKAGE extra on the launching Activity's intent is
                                    // passed on together with that package's versionName. If the
                                    // package manager does not know the package, the text package
                                    // not found is sent instead.
                                    Intent intent = activity.getIntent();
                                    if (intent == null) {
                                        u_2.f("BillingClient", "Activity's intent is null.");
                                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                        String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                        bundle.putString("proxyPackage", proxyPackage);
                                        try {
                                            bundle.putString("proxyPackageVersion",
                                                    client.w.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException e) {
                                            bundle.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // Picks the highest version the flags allow: 17 with G and a
                                    // non-empty product list, otherwise 15 with E and a package
                                    // name, otherwise 9 with C, otherwise 6. For example, G false,
                                    // E true and a packageName give 15.
                                    int apiVersion = client.G && !productParamsList.isEmpty() ? 17
                                            : client.E && hasPackageName ? 15 : client.C ? 9 : 6;
                                    a3.k_2 buyIntentCall = new a3.k_2(client, apiVersion, productId, productType, params, bundle);
                                    // client.V takes the call, 5000L and the handler, and returns
                                    // a Future whose Bundle is read below.
                                    future = client.V(buyIntentCall, 5000L, null, handler);
                                } else {
                                    future = client.V(new a3.l_2(client, productId, productType), 5000L, null, handler);
                                }
                                try {
                                    // The thread handling the menu click blocks here for up to
                                    // 5000 ms while it waits for the Bundle.
                                    Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = u_2.a(buyIntentBundle, "BillingClient");
                                    String debugMessage = u_2.d(buyIntentBundle, "BillingClient");
                                    // Any nonzero int read by u_2.a ends the launch with a new
                                    // BillingResult that carries that value and the text from
                                    // u_2.d.
                                    if (responseCode != 0) {
                                        u_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                        BillingResult result = new BillingResult();
                                        result.a = responseCode;
                                        result.b = debugMessage;
                                        f2_2.q(3, 2, result);
                                        client.S(result);
                                        return true;
                                    }
                                    // The PendingIntent stored under BUY_INTENT is passed to
                                    // ProxyBillingActivity, which is started from the fragment
                                    // Activity. The outcome of the purchase does not come back to
                                    // this method.
                                    Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                    buyIntent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                    activity.startActivity(buyIntent);
                                } catch (TimeoutException | CancellationException e) {
                                    u_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect",
                                            e);
                                    BillingResult result = f_2.j;
                                    f2_2.q(4, 2, result);
                                    client.S(result);
                                    return true;
                                } catch (Exception e) {
                                    u_2.g("BillingClient", "Exception while launching billing flow. Try to reconnect",
                                            e);
                                    BillingResult result = f_2.i;
                                    f2_2.q(5, 2, result);
                                    client.S(result);
                                    return true;
                                }
                                BillingResult launchResult = f_2.a;
                            }
                        }
                    }
                }
            }
        }
        // Every path that returns normally reports the click as consumed, whether or not a
        // purchase was launched.
        return true;
    }
}
