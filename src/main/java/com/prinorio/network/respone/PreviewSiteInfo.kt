/*
 * Pairs a nullable list of site info items with optional rate data.
 */
package com.prinorio.network.respone

import com.prinorio.model.SiteInfoContent

data class PreviewSiteInfo(
    val list: List<SiteInfoContent>?,
    val rate: RateData?
)
