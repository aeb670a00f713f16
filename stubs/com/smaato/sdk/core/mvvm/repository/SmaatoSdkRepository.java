// Stands in for the Smaato SDK's ad repository: hands responses to the consumers given.
package com.smaato.sdk.core.mvvm.repository;

import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;

public class SmaatoSdkRepository {
    public static void m(Consumer consumer) {
        consumer.accept(Whatever.INSTANCE);
    }

    public static void deliverResponse(Consumer consumer, AdResponse response) {
        consumer.accept(response);
    }
}
