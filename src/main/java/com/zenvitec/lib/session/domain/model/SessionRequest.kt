/*
 * Holds the device, user and locale data for a session request, with a check that all required
 * fields are filled.
 */
package com.zenvitec.lib.session.domain.model

import android.text.TextUtils

data class SessionRequest(
    val appId: String?,
    val userId: String?,
    val adId: String?,
    val deviceName: String?,
    val locale: String?,
    val resolution: String?,
    val birthYear: Int? = null,
    val gender: String? = null,
    val region: String? = null,
)

/**
 * All six non-demographic fields must be non-null and non-empty; birthYear, gender and region are
 * not checked.
 */
fun SessionRequest.isValid(): Boolean {
    return !TextUtils.isEmpty(adId)
           && !TextUtils.isEmpty(appId)
           && !TextUtils.isEmpty(deviceName)
           && !TextUtils.isEmpty(locale)
           && !TextUtils.isEmpty(resolution)
           && !TextUtils.isEmpty(userId)
}
