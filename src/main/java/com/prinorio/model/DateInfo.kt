/*
 * Keeps a Date with two string renderings and a selection flag defaulting to false.
 */
package com.prinorio.model

import java.util.Date

data class DateInfo(
    var date: Date,
    var displayDate: String,
    var formatDate: String,
    var isSelect: Boolean = false
)
