// Stand-in for the rewarded-ad SDK's DraririaError (its core is absent from the source): an error code and its description.
package com.fendabex.drariria;

public class DraririaError {
    public static final DraririaError NO_FILL = new DraririaError(6, DraririaDescription.NO_FILL);

    private final int code;
    private final String description;

    public DraririaError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return code + ": " + description;
    }
}
