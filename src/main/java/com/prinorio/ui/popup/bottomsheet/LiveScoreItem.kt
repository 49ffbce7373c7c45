/*
 * Holds the title key, number and title of one game.
 */
package com.prinorio.ui.popup.bottomsheet

data class LiveScoreItem(
    val titleKey: String,
    val gameNo: String,
    val gameTitle: String,
)
