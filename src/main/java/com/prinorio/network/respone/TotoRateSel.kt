/*
 * Immutable holder of a nullable title, an Int result and a state.
 */
package com.prinorio.network.respone

data class TotoRateSel(
    val title: String? = "-", val res: Int?, val state: String?
)
