/*
 * Wraps a nullable ArrayList of BannerInfo, so null and empty stay distinct.
 */
package com.prinorio.network.respone.list

import com.prinorio.model.ad.BannerInfo

data class Banner(
    val list: ArrayList<BannerInfo>?
)
