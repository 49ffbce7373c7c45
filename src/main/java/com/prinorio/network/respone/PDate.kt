/*
 * Holds an optional title and time, both as raw strings.
 */
package com.prinorio.network.respone

data class PDate(
    val title: String?,
    val time: String?
)
