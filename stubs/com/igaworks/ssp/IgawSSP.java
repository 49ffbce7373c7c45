// Stand-in for the IGAW AdPopcorn SSP SDK (old entry point): init and destroy are accepted.
package com.igaworks.ssp;

import android.content.Context;

public class IgawSSP {
    public static void init(Context context) {
        AdPopcornSSP.init(context);
    }

    public static void destroy() {
        AdPopcornSSP.destroy();
    }
}
