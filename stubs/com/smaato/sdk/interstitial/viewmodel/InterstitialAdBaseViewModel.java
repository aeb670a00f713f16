// Stands in for the Smaato SDK's interstitial view model: keeps the last ad response.
package com.smaato.sdk.interstitial.viewmodel;

import com.smaato.sdk.core.mvvm.model.AdResponse;

public class InterstitialAdBaseViewModel {
    public AdResponse adResponse;

    public static void handleAdResponse(InterstitialAdBaseViewModel viewModel, AdResponse response) {
        viewModel.adResponse = response;
    }
}
