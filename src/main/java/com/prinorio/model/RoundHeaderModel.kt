/*
 * Holds round header values; each field is optional and defaults to null.
 */
package com.prinorio.model

import com.prinorio.network.respone.CategoryData

data class RoundHeaderModel(
    val category: CategoryData? = null,
    val round: String? = null,
    val sports: String? = null
)
