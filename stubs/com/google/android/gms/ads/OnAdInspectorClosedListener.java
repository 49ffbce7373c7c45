// Stand-in for the Google Mobile Ads SDK: ad inspector listener.
package com.google.android.gms.ads;

public interface OnAdInspectorClosedListener {
    void onAdInspectorClosed(AdInspectorError error);
}
