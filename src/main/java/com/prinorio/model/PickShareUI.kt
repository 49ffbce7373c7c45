/*
 * Closed set of items in a pick-sharing list: a banner group, one pick, or a native ad slot.
 */
package com.prinorio.model

import com.prinorio.model.ad.BannerInfo
import com.prinorio.network.respone.picksharing.PickInfo

import java.util.ArrayList

sealed class PickShareUI {
    class Banner(val banner: ArrayList<BannerInfo>) : PickShareUI()
    class Pick(val responseData: PickInfo) : PickShareUI()

    class NativeAd : PickShareUI()
}
