// Stand-in for the Google Mobile Ads SDK: the state of one adapter.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    State getInitializationState();

    int getLatency();

    enum State { NOT_READY, READY }
}
