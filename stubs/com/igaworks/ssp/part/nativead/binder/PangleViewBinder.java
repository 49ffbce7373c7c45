// Stand-in for the IGAW AdPopcorn SSP SDK: the views a Pangle native ad fills.
package com.igaworks.ssp.part.nativead.binder;

public class PangleViewBinder {
    PangleViewBinder() {
    }

    public static class Builder {
        public Builder(int nativeAdViewId, int layoutId) {
        }

        public Builder titleViewId(int id) { return this; }
        public Builder descriptionViewId(int id) { return this; }
        public Builder iconViewId(int id) { return this; }
        public Builder mediaViewId(int id) { return this; }
        public Builder creativeButtonViewId(int id) { return this; }

        public PangleViewBinder build() {
            return new PangleViewBinder();
        }
    }
}
