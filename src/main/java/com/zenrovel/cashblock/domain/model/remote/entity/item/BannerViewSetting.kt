/*
 * Describes two bottom banner slots, each with its own identifier and ad flag.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class BannerViewSetting(
    val mainViewBottomBanner: BannerProperty = BannerProperty(),
    val subViewBottomBanner: BannerProperty = BannerProperty()
) {
    companion object {
        const val AllowAd: Boolean = false
    }

    data class BannerProperty(
        val apid: String = "",
        val allowAd: Boolean = false
    ) {
        /**
         * True only when ads are allowed and apid is non-empty; a default BannerProperty() gives
         * false because allowAd defaults to false.
         */
        fun isAvailable(): Boolean {
            return (this@BannerProperty.allowAd && this@BannerProperty.apid.length > 0)
        }
    }
}
