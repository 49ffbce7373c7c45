// Stand-in for the Kakao AdFit SDK: the views a native ad fills.
package com.kakao.adfit.ads.na;

import android.view.View;

public class AdFitNativeAdLayout {
    private final AdFitNativeAdView containerView;

    AdFitNativeAdLayout(AdFitNativeAdView containerView) {
        this.containerView = containerView;
    }

    public AdFitNativeAdView getContainerView() {
        return containerView;
    }

    public static class Builder {
        private final AdFitNativeAdView containerView;

        public Builder(AdFitNativeAdView containerView) {
            this.containerView = containerView;
        }

        /**
         * Unlike AdFit, which registers each view for the ad to fill, these setters ignore their
         * view.
         */
        public Builder setTitleView(View view) { return this; }
        public Builder setBodyView(View view) { return this; }
        public Builder setCallToActionButton(View view) { return this; }
        public Builder setMediaView(AdFitMediaView view) { return this; }
        public Builder setProfileIconView(View view) { return this; }
        public Builder setProfileNameView(View view) { return this; }

        public AdFitNativeAdLayout build() {
            return new AdFitNativeAdLayout(containerView);
        }
    }
}
