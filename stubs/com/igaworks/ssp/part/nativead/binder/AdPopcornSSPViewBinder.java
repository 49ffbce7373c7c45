// Stand-in for the IGAW AdPopcorn SSP SDK: the views an AdPopcorn native ad fills.
package com.igaworks.ssp.part.nativead.binder;

public class AdPopcornSSPViewBinder {
    public final int nativeAdViewId;

    AdPopcornSSPViewBinder(int nativeAdViewId) {
        this.nativeAdViewId = nativeAdViewId;
    }

    public static class Builder {
        private final int nativeAdViewId;

        public Builder(int nativeAdViewId) {
            this.nativeAdViewId = nativeAdViewId;
        }

        /**
         * These view ids are dropped in this stub; only nativeAdViewId reaches the built binder,
         * unlike the SDK, which uses them to fill the ad's views.
         */
        public Builder titleViewId(int id) { return this; }
        public Builder descViewId(int id) { return this; }
        public Builder iconImageViewId(int id) { return this; }
        public Builder mainImageViewId(int id) { return this; }
        public Builder callToActionId(int id) { return this; }

        public AdPopcornSSPViewBinder build() {
            return new AdPopcornSSPViewBinder(nativeAdViewId);
        }
    }
}
