// Stands in for the Smaato SDK's BannerViewModel: keeps the last ad error and hands results to a consumer.
package com.smaato.sdk.banner.viewmodel;

import com.smaato.sdk.core.util.fi.Consumer;

public class BannerViewModel {
    public Throwable lastError;

    public static void i(BannerViewModel viewModel, Throwable error) {
        viewModel.lastError = error;
    }

    public static void deliverResult(BannerViewModel viewModel, Consumer consumer, Boolean result) {
        consumer.accept(result);
    }
}
