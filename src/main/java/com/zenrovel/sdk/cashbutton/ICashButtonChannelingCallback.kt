package com.zenrovel.sdk.cashbutton

import android.app.Activity

/**
 * Result of a channeling login requested by the host app. Every method has an empty default.
 */
interface ICashButtonChannelingCallback {
    enum class PrepareType {
        SDK_PREPARE_BAN
    }

    fun onSuccess() {}

    fun onFailure() {}

    fun onClick(activity: Activity, type: PrepareType) {}
}
