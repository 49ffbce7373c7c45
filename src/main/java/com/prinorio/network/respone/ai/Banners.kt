/*
 * Wraps a nullable BannerInfo list, which Data reads from the banner key.
 */
package com.prinorio.network.respone.ai

import com.prinorio.model.ad.BannerInfo

data class Banners(
    val list: ArrayList<BannerInfo>?
)
