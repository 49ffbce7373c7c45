// Stand-in for the Google Mobile Ads SDK: the response behind a loaded ad.
package com.google.android.gms.ads;

public interface ResponseInfo {
    String getResponseId();

    AdapterResponseInfo getLoadedAdapterResponseInfo();
}
