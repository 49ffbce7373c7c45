/*
 * Forwards each pause status it receives to Flower.postAppPaused, so it can be passed wherever a
 * (Boolean) -> Unit callback is expected.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dialog

import com.zenrovel.sdk.cashbutton.core.flow.Flower

internal object AppPausedCallback : (Boolean) -> Unit {

    override fun invoke(status: Boolean) {
        Flower.postAppPaused(status)
    }
}
