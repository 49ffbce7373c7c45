// Stand-in for the Google Mobile Ads SDK: lifecycle of a mediation custom event.
package com.google.android.gms.ads.mediation;

public interface MediationAdapter {
    void onDestroy();

    void onPause();

    void onResume();
}
