/*
 * Holds a filter option's title and type, with mutable selected and disabled flags.
 */
package com.prinorio.ui.popup.bottomsheet

data class FilterCommonModel(
    val title: String,
    val type: String = "",
    var isSelect: Boolean = false,
    var isDisable: Boolean = false,
)
