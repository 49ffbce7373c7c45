// Stand-in for a helper of the bundled fenravan ad SDK (compiler-renamed b_2) that app/ads/AdUtils calls: logs a failure.
package com.fenravan.sdk.a;

import android.util.Log;

public class b_2 {
    public static void a(Exception e, StringBuilder message) {
        Log.w("fenravan", message.append(e).toString(), e);
    }
}
