// Stands in for the Smaato SDK's DNS-based resource cache: b drops what it holds.
package com.smaato.sdk.core.dnsbasedresource;

import java.util.HashMap;
import java.util.Map;

public class DnsBasedResourceCache {
    public final Map<String, Object> resources = new HashMap<>();

    public static void b(DnsBasedResourceCache cache) {
        cache.resources.clear();
    }
}
