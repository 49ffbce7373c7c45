// Stand-in for the Google Mobile Ads SDK: the adapter that served a loaded ad.
package com.google.android.gms.ads;

import android.os.Bundle;

public interface AdapterResponseInfo {
    Bundle getCredentials();

    String getAdSourceName();

    String getAdSourceId();

    String getAdSourceInstanceName();

    String getAdSourceInstanceId();
}
