/*
 * Orders Cronet provider entries so that any provider named Fallback-Cronet-Provider sorts after
 * the others, and the remaining providers sort by version, highest first.
 */
package org.chromium.net;

import java.util.Comparator;

import unnamed.CronetProviderInfo;

public final class CronetProviderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        CronetProviderInfo first = (CronetProviderInfo) obj;
        CronetProviderInfo second = (CronetProviderInfo) obj2;
        if ("Fallback-Cronet-Provider".equals(first.provider.getName())) {
            return 1;
        }
        if ("Fallback-Cronet-Provider".equals(second.provider.getName())) {
            return -1;
        }
        // Negating gives descending order: if the first version is newer, compareVersions is
        // positive, the result is negative, and the first entry sorts ahead.
        return -CronetEngine.Builder.compareVersions(first.provider.getVersion(), second.provider.getVersion());
    }
}
