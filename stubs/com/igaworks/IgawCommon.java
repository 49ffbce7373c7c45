// Stand-in for the old IGAW common SDK: sessions are accepted and tracked by nobody.
package com.igaworks;

import android.app.Activity;

public class IgawCommon {
    public static void startSession(Activity activity) {
    }

    public static void endSession() {
    }
}
