// Stand-in for Play Billing's SkuDetails, which the app only casts to.
package com.android.billingclient.api;

public class SkuDetails {
}
