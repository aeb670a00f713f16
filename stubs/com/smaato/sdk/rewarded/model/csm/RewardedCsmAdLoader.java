// Stands in for the Smaato SDK's rewarded CSM loader: collects request parameters.
package com.smaato.sdk.rewarded.model.csm;

import java.util.Map;

public class RewardedCsmAdLoader {
    public static void putParameter(String parameter, Map parameters) {
        parameters.put(parameter, parameter);
    }
}
