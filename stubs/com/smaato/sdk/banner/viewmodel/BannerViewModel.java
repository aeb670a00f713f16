// Stands in for the Smaato SDK's BannerViewModel: keeps the last ad error.
package com.smaato.sdk.banner.viewmodel;

public class BannerViewModel {
    public Throwable lastError;

    public static void i(BannerViewModel viewModel, Throwable error) {
        viewModel.lastError = error;
    }
}
