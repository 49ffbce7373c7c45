/*
 * Holds the banner, match item and past info for the analysis home, each of which may be absent.
 */
package com.prinorio.network.respone

import com.prinorio.model.Banner
import com.prinorio.model.MatchItem
import com.prinorio.model.PastInfo

data class AnalysisHome(
    val banner: Banner?,
    val list: MatchItem?,
    val past: PastInfo?
)
