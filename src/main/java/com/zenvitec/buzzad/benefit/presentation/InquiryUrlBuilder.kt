/*
 * Builds the inquiry page URL from the INQUIRY server domain's base URL, adding the app id, unit
 * id, user id, device id, advertising id and package name as query parameters.
 */
package com.zenvitec.buzzad.benefit.presentation

import android.content.Context
import android.net.Uri
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings

object InquiryUrlBuilder {
    /** The inquiry page of the unit for this user; null until the user has a session. */
    @JvmStatic
    fun buildPageUrl(context: Context, unitId: String, appId: String, userProfile: UserProfile): String? {
        val userId = userProfile.userId
        val deviceId = userProfile.userDeviceId
        // A null or empty user id or device id yields null. An absent ad id is sent as an empty
        // ifa parameter instead.
        if (userId.isNullOrEmpty() || deviceId.isNullOrEmpty()) return null
        // appendQueryParameter encodes each value.
        return Uri.parse(ServerUrlSettings.get(ServerDomain.INQUIRY).url).buildUpon()
            .appendQueryParameter("app_id", appId)
            .appendQueryParameter("unit_id", unitId)
            .appendQueryParameter("publisher_user_id", userId)
            .appendQueryParameter("device_id", deviceId)
            .appendQueryParameter("ifa", userProfile.adId.orEmpty())
            .appendQueryParameter("package_name", context.packageName)
            .build()
            .toString()
    }
}
