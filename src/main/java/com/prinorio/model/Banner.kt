/*
 * Wraps a nullable list of BannerInfo entries, so a null list stays distinct from an empty one.
 */
package com.prinorio.model

import com.prinorio.model.ad.BannerInfo

data class Banner(
    val list : List<BannerInfo>?
){
    override fun toString(): String {
        return "Banner(list=$list)"
    }
}
