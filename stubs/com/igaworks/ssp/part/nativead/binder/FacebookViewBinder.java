// Stand-in for the IGAW AdPopcorn SSP SDK: the views a Facebook native ad fills.
package com.igaworks.ssp.part.nativead.binder;

public class FacebookViewBinder {
    FacebookViewBinder() {
    }

    public static class Builder {
        public Builder(int nativeAdViewId, int layoutId) {
        }

        /**
         * The ids are dropped in this stub; the built binder carries none of them.
         */
        public Builder titleViewId(int id) { return this; }
        public Builder adBodyViewId(int id) { return this; }
        public Builder adIconViewId(int id) { return this; }
        public Builder callToActionId(int id) { return this; }
        public Builder socialContextId(int id) { return this; }
        public Builder sponsoredViewId(int id) { return this; }
        public Builder mediaViewId(int id) { return this; }
        public Builder adChoicesLayoutId(int id) { return this; }

        public FacebookViewBinder build() {
            return new FacebookViewBinder();
        }
    }
}
