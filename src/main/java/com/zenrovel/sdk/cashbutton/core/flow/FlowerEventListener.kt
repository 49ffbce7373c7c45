package com.zenrovel.sdk.cashbutton.core.flow

import android.os.Bundle

/**
 * A fun interface, so a lambda can be passed.
 */
fun interface FlowerEventListener {
    fun onAction(action: FlowerAction, bundle: Bundle)
}
