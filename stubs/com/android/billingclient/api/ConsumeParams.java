// Stand-in for Play Billing's ConsumeParams.
package com.android.billingclient.api;

public final class ConsumeParams {
    private String purchaseToken;

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final ConsumeParams params = new ConsumeParams();

        public Builder setPurchaseToken(String token) {
            params.purchaseToken = token;
            return this;
        }

        /**
         * There is no token check here; Play Billing's build() throws IllegalArgumentException
         * when no purchase token is set.
         */
        public ConsumeParams build() {
            return params;
        }
    }
}
