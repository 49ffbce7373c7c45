// Stand-in for the Drariria ad SDK: the loader of network adapters; no adapter is bundled here.
package com.fendabex.drariria.core;

public class AdapterLoader {
    public static String getVersions() {
        return "";
    }
}
