// Stand-in for the AppLovin MAX SDK: adapter errors.
package com.applovin.mediation.adapter;

public class MaxAdapterError {
    public static final MaxAdapterError NO_FILL = new MaxAdapterError(204, "No Fill");
    public static final MaxAdapterError INTERNAL_ERROR = new MaxAdapterError(-5209, "Internal Error");
    public static final MaxAdapterError AD_NOT_READY = new MaxAdapterError(-5205, "Ad Not Ready");

    private final int code;
    private final String message;

    public MaxAdapterError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
