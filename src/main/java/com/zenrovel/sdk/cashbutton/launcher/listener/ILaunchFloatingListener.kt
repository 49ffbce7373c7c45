/*
 * Module-internal callback for a floating button launch, giving the layout on success or a message
 * on failure.
 */
package com.zenrovel.sdk.cashbutton.launcher.listener

import com.zenrovel.sdk.cashbutton.core.widget.FloatingButtonLayout

internal interface ILaunchFloatingListener {
    fun onSuccess(layout: FloatingButtonLayout)
    fun onFailure(message: String)
}
