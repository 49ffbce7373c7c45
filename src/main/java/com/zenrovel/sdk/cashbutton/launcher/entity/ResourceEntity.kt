/*
 * Holds coin as text plus cash and ticket counts, defaulting to empty and zero.
 */
package com.zenrovel.sdk.cashbutton.launcher.entity

data class ResourceEntity(
    val coin: String = "",
    val cash: Int = 0,
    val ticket: Int = 0
)
