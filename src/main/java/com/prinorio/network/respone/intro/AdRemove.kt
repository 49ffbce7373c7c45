/*
 * Holds two nullable strings, use and end_time, kept as raw text with no parsing.
 */
package com.prinorio.network.respone.intro

data class AdRemove(
    val use: String?,
    val end_time: String?
)
