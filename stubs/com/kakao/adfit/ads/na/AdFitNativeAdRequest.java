// Stand-in for the Kakao AdFit SDK: a native ad request.
package com.kakao.adfit.ads.na;

public class AdFitNativeAdRequest {
    public static class Builder {
        public Builder setAdInfoIconPosition(AdFitAdInfoIconPosition position) {
            return this;
        }

        public Builder setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy policy) {
            return this;
        }

        public AdFitNativeAdRequest build() {
            return new AdFitNativeAdRequest();
        }
    }
}
