// Stand-in for the MoPub SDK: a loaded native ad (never served by the stand-in).
package com.mopub.nativeads;

public class NativeAd {
    public void destroy() {
    }
}
