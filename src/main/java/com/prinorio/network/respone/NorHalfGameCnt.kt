/*
 * Holds two optional string values, n and y, both defaulting to null.
 */
package com.prinorio.network.respone

data class NorHalfGameCnt(
    val n: String? = null,
    val y: String? = null
)
