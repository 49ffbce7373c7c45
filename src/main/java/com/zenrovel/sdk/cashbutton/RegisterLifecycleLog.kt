/*
 * Fixed log message marking registration of activity lifecycle callbacks.
 */
package com.zenrovel.sdk.cashbutton

internal object RegisterLifecycleLog : () -> String {
    override fun invoke(): String {
        return "ZenrovelSDK -> registerActivityLifecycleCallbacks"
    }
}
