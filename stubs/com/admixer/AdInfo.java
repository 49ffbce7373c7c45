// Stand-in for the AdMixer SDK: the settings of a request.
package com.admixer;

public class AdInfo {
    public AdInfo(String axKey) {
    }

    public void setTestMode(boolean testMode) {
    }
}
