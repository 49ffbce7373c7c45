/*
 * Pairs a sort option's key with the title that is shown for it.
 */
package com.prinorio.ui.popup.bottomsheet

data class SortItem(
    val titleKey: String,
    val title: String
)
