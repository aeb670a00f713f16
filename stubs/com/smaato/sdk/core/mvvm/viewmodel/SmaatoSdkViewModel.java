// Stands in for the Smaato SDK's view model: hands results to the consumers given.
package com.smaato.sdk.core.mvvm.viewmodel;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;

public class SmaatoSdkViewModel {
    public static void a(Consumer consumer) {
        consumer.accept(Whatever.INSTANCE);
    }

    public static void e(Boolean result, Consumer consumer) {
        consumer.accept(result);
    }
}
