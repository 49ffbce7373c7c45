// Stand-in for the Vungle SDK (7.x API): SDK error reasons.
package com.vungle.ads.internal.protos;

public final class Sdk {
    public static final class SDKError {
        public enum Reason {
            AD_NO_FILL(10001);

            private final int number;

            Reason(int number) {
                this.number = number;
            }

            public int getNumber() {
                return number;
            }
        }
    }
}
