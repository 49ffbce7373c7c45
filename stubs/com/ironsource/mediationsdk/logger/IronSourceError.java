// Stand-in for the ironSource SDK: an error with its code and message.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    public static final int ERROR_RV_LOAD_NO_FILL = 1058;

    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
