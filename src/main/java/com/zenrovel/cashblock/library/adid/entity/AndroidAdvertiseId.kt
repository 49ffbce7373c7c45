/*
 * Holds an advertising id with its tracking and update flags. isValid rejects the same values as
 * AndroidAdvertiseIdTask.isValid.
 */
package com.zenrovel.cashblock.library.adid.entity

internal data class AndroidAdvertiseId(
    val isLimitAdTrackingEnabled: Boolean,
    val advertisingId: String,
    val needUpdate: Boolean,
) {
    fun isValid() = advertisingId.isNotEmpty() && advertisingId != "0" && advertisingId != "00000000-0000-0000-0000-000000000000"
}
