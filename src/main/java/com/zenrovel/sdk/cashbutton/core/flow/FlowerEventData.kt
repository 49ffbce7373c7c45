/*
 * Holds one event: its action, an optional tag and a replaceable extras Bundle.
 */
package com.zenrovel.sdk.cashbutton.core.flow

import android.os.Bundle

internal data class FlowerEventData(
    val action: FlowerAction,
    val tag: String = "",
    var extras: Bundle = Bundle(),
)
