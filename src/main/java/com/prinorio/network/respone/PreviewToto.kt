/*
 * Pairs a nullable list of toto items with optional category data.
 */
package com.prinorio.network.respone

import com.prinorio.model.TotoContent

data class PreviewToto(
    val list: List<TotoContent>?,
    val category: CategoryData?
)
