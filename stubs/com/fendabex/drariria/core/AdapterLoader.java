// Stand-in for the rewarded-ad SDK's mediation adapter loader (absent from the source): no network adapter is loaded.
package com.fendabex.drariria.core;

public final class AdapterLoader {
    private AdapterLoader() {
    }

    public static String getVersions() {
        return "";
    }
}
