/*
 * Wraps a list of EContents entries, so a decoded response keeps their order.
 */
package com.prinorio.model

data class EContentsHome(
    val list: List<EContents>,
)
