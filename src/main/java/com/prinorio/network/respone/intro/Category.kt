/*
 * Holds six non-null strings declared as var, so callers may reassign them after construction.
 */
package com.prinorio.network.respone.intro

data class Category(
    var statistics: String,
    var detail_record: String,
    var lineup: String,
    var rate_info: String,
    var rate_calc: String,
    var pick: String
)
