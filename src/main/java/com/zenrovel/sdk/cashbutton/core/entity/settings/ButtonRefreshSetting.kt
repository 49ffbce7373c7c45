/*
 * Holds the button refresh term, cash amount, cash cap and animation interval.
 */
package com.zenrovel.sdk.cashbutton.core.entity.settings

data class ButtonRefreshSetting(
    val term: Int,
    val cash: Int,
    val maximumCash: Int,
    val animationInterval: Long
)
