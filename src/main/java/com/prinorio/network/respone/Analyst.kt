/*
 * Describes one analyst with nullable profile details and analysis info.
 */
package com.prinorio.network.respone

import com.prinorio.model.AnalysisInfo

/**
 * isPush is the only mutable field and defaults to false.
 */
data class Analyst(
    val id: String?,
    val name: String?,
    val title: String?,
    val profile_img: String?,
    val analysis_info: AnalysisInfo?,
    var isPush: Boolean = false,
    val profile: String?,
    val history: String?
)
