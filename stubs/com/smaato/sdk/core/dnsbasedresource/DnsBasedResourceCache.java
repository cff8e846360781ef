// Stand-in for Smaato's DNS-based resource cache.
package com.smaato.sdk.core.dnsbasedresource;

public final class DnsBasedResourceCache {
    /**
     * The stand-in caches nothing, so there is nothing to refresh.
     */
    public static void b(DnsBasedResourceCache cache) {
    }
}
