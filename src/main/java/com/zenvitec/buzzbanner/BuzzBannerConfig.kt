/*
 * Holds a placement id and a banner size, copied from a Builder whose defaults are an empty
 * placement id and W320XH50. Each Builder setter returns the builder, so calls can be chained
 * before build.
 */
package com.zenvitec.buzzbanner

class BuzzBannerConfig private constructor(builder: Builder) {
    val placementId: String = builder.placementId
    val bannerSize: BuzzBanner.BannerSize = builder.bannerSize

    class Builder {
        var placementId: String = ""
        var bannerSize: BuzzBanner.BannerSize = BuzzBanner.BannerSize.W320XH50

        fun placementId(placementId: String) = apply { this.placementId = placementId }
        fun bannerSize(bannerSize: BuzzBanner.BannerSize) = apply { this.bannerSize = bannerSize }
        fun build(): BuzzBannerConfig = BuzzBannerConfig(this)
    }
}
