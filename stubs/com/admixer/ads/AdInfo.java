// Stand-in for the AdMixer SDK (newer API): the settings of a request.
package com.admixer.ads;

public class AdInfo {
    public AdInfo(String adunitId) {
    }

    public void setMaxRetryCountInSlot(int count) {
    }
}
