package org.chromium.net;

import java.util.Comparator;

import unnamed.CronetProviderInfo;

public final class CronetProviderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        CronetProviderInfo cronetProviderInfo = (CronetProviderInfo) obj;
        CronetProviderInfo cronetProviderInfo2 = (CronetProviderInfo) obj2;
        // A fallback provider always sorts after every other provider.
        if ("Fallback-Cronet-Provider".equals(cronetProviderInfo.provider.getName())) {
            return 1;
        }
        if ("Fallback-Cronet-Provider".equals(cronetProviderInfo2.provider.getName())) {
            return -1;
        }
        // Negated so higher versions sort first. If 1.5 compares below 2.0, the result here is
        // positive, putting 2.0 ahead.
        return -CronetEngine.Builder.compareVersions(cronetProviderInfo.provider.getVersion(), cronetProviderInfo2.provider.getVersion());
    }
}
