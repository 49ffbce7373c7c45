/*
 * Pairs a non-null TotoContent list with its RecommendCategory details.
 */
package com.prinorio.network.respone

import com.prinorio.model.TotoContent

class RecommendToto(
    val list: List<TotoContent>,
    val category: RecommendCategory
)
