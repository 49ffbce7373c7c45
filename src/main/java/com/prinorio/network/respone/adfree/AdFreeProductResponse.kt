/*
 * Models the ad-free product list reply as an optional list of items.
 */
package com.prinorio.network.respone.adfree

import com.prinorio.network.respone.BaseResponse

data class AdFreeProductResponse(
    val data: Data?
) : BaseResponse() {
    data class Data(
        val list: ArrayList<AdFreeProductItem>?
    )

    /**
     * Every field defaults to null, so an item with no properties still constructs, and price is
     * kept as text rather than a number.
     */
    data class AdFreeProductItem(
        var ad_type: String? = null,
        var ad_name: String? = null,
        var price: String? = null,
        var comment: String? = null
    )
}
