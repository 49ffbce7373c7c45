/*
 * Fixed log message that names the setCashButtonSnoozeOff call.
 */
package com.zenrovel.sdk.cashbutton

internal object SnoozeOffLog : () -> String {

    override fun invoke() = "ZenrovelSDK -> setCashButtonSnoozeOff }"

}
