/*
 * Pairs a sport with its wins; as a plain class, equality compares references.
 */
package com.prinorio.model

import java.io.Serializable

class AnalysisInfoSportsWins(
    val sports : String?,
    val wins : String?
):Serializable
