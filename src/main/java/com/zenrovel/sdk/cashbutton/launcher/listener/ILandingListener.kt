/*
 * Callback that receives a String value on a landing event.
 */
package com.zenrovel.sdk.cashbutton.launcher.listener

interface ILandingListener {
    fun onLanding(value: String)
}
