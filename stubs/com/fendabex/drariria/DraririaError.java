// Stand-in for the Drariria ad SDK: the error it reports to the app's listeners.
package com.fendabex.drariria;

public class DraririaError {
    public static final DraririaError NO_FILL = new DraririaError(6, DraririaDescription.NO_FILL);
    public static final DraririaError SHOW_CALLED_BEFORE_LOAD =
            new DraririaError(7, DraririaDescription.SHOW_CALLED_BEFORE_LOAD);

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
        return "DraririaError{code=" + code + ", description=" + description + "}";
    }
}
