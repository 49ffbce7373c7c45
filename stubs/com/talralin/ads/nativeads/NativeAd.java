// Stand-in for the AD(X) ad SDK: a loaded native ad (never served by the stand-in).
package com.talralin.ads.nativeads;

public class NativeAd {
    public void destroy() {
    }
}
