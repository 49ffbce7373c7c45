/*
 * Pairs a nullable title with a nullable screen string.
 */
package com.prinorio.model

data class TitleHome(
    val title: String?,
    val screen: String?
)
