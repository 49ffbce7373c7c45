// Stand-in for the SK planet T ad SDK: request error codes.
package com.skplanet.tad;

public class AdRequest {
    public enum ErrorCode { NO_AD, NETWORK_ERROR, INTERNAL_ERROR }
}
