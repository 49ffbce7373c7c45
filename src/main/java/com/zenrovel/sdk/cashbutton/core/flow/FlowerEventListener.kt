package com.zenrovel.sdk.cashbutton.core.flow

import android.os.Bundle

/**
 * A fun interface, so a lambda can be passed. extras may be null.
 */
fun interface FlowerEventListener {
    fun onAction(action: FlowerAction, extras: Bundle?)
}
