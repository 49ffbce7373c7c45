/*
 * Wraps a nullable list of BannerInfo entries; callers must null-check the list.
 */
package com.prinorio.network.respone.picksharing

import com.prinorio.model.ad.BannerInfo

data class Banner(
    val list: ArrayList<BannerInfo>?
)
