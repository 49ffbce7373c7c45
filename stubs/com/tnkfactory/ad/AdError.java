// Stand-in for the TNK ad SDK: load errors.
package com.tnkfactory.ad;

public enum AdError {
    NO_AD(-1, "No ad");

    private final int value;
    private final String message;

    AdError(int value, String message) {
        this.value = value;
        this.message = message;
    }

    public int getValue() {
        return value;
    }

    public String getMessage() {
        return message;
    }
}
