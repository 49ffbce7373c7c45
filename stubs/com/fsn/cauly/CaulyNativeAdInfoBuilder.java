// Stand-in for the Cauly ad SDK: builds the settings of a native request.
package com.fsn.cauly;

public class CaulyNativeAdInfoBuilder {
    private final String appCode;

    public CaulyNativeAdInfoBuilder(String appCode) {
        this.appCode = appCode;
    }

    public CaulyAdInfo build() {
        return new CaulyAdInfo(appCode);
    }
}
