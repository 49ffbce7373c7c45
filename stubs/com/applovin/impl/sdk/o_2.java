// Stand-in for an AppLovin SDK internal (obfuscated o_2): the logger app/ads/AdUtils writes to.
package com.applovin.impl.sdk;

import android.util.Log;

public class o_2 {
    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
