// Stand-in for the IGAW AdPopcorn SSP SDK: an error with its code and message.
package com.igaworks.ssp;

public class SSPErrorCode {
    public static final int NO_AD = 5002;

    private final int errorCode;
    private final String errorMessage;

    public SSPErrorCode(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** Stand-in only: reports no fill through the given failure callback, as every load here ends. */
    public static void noFill(java.util.function.Consumer<SSPErrorCode> failure) {
        AdPopcornSSP.noFill(() -> failure.accept(new SSPErrorCode(NO_AD, "No ad")));
    }
}
