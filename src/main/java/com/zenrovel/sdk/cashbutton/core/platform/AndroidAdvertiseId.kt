/*
 * Holds one advertising-ID reading with its tracking and update flags; isValid rejects three fixed
 * adid values.
 */
package com.zenrovel.sdk.cashbutton.core.platform

internal data class AndroidAdvertiseId(
    val isLimitAdTrackingEnabled: Boolean,
    val adid: String,
    val isUpdate: Boolean,
    val isFirstCheck: Boolean,
) {
    val isValid: Boolean get() = (adid.isNotEmpty()
            && adid != "0"
            && adid != "00000000-0000-0000-0000-000000000000")
}
