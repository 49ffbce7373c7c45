// Stand-in for the Cauly ad SDK: the settings of a request.
package com.fsn.cauly;

public class CaulyAdInfo {
    final String appCode;

    CaulyAdInfo(String appCode) {
        this.appCode = appCode;
    }
}
