package com.zenvitec.lib.session.domain.model

import android.text.TextUtils

/**
 * True only when all six fields are non-null and non-empty.
 */
fun SessionRequest.isValid(): Boolean {
    return !TextUtils.isEmpty(adId)
           && !TextUtils.isEmpty(appId)
           && !TextUtils.isEmpty(deviceName)
           && !TextUtils.isEmpty(locale)
           && !TextUtils.isEmpty(resolution)
           && !TextUtils.isEmpty(userId)
}
