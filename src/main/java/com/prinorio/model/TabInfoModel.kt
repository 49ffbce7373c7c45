/*
 * Tab title with an insertNumber that defaults to -1 when not given.
 */
package com.prinorio.model

data class TabInfoModel(
    var title: String,
    var insertNumber: Int = -1
)
