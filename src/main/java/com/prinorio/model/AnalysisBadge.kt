/*
 * Serializable badge whose label joins title and icon with one space, where a null part becomes
 * empty text.
 */
package com.prinorio.model

import java.io.Serializable

data class AnalysisBadge(
    val title: String?,
    val title_color: String?,
    val icon: String?
) : Serializable {
    fun getBadgeTitle(): String {
        return (title ?: "") + " " + (icon ?: "")
    }
}
