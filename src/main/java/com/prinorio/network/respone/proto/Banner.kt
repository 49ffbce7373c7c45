/*
 * Wraps a possibly absent list of banner entries from a response.
 */
package com.prinorio.network.respone.proto

import com.prinorio.model.ad.BannerInfo

data class Banner(val list: List<BannerInfo>?)
