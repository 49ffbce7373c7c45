// Stand-in for the Facebook Audience Network SDK: test settings, kept by nobody.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
