/*
 * Module-internal listener that is told whether a view is now showing.
 */
package com.zenrovel.sdk.cashbutton

internal interface ICashButtonViewStateListener {
    fun onViewStateChanged(isShowing: Boolean)
}
