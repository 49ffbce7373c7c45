// Stand-in for the Vungle SDK (7.x API): an error with its code.
package com.vungle.ads;

public class VungleError extends Exception {
    private final int code;

    public VungleError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
