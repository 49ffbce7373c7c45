/*
 * Six nullable string fields, serializable alongside the owning analysis.
 */
package com.prinorio.model

import java.io.Serializable

data class MatchAnalysisPickResult(
    var n: String?,
    var y: String?,
    var h: String?,
    var u: String?,
    var i: String?,
    var v: String?
) : Serializable
