/*
 * Holds one filter option's type, title, sport and its changeable selected and disabled flags.
 */
package com.prinorio.ui.popup.bottomsheet

data class AnalysisFilterModel(
    val type: String,
    val title: String,
    val sports: String = "",
    var isSelect: Boolean = false,
    var isDisable: Boolean = false,
)
