/*
 * Holds a nullable list of BannerInfo entries.
 */
package com.prinorio.network.respone

import com.prinorio.model.ad.BannerInfo

data class Banner(
    val list: List<BannerInfo>?
)
