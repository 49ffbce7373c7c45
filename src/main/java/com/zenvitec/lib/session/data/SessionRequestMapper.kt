/*
 * Maps a SessionRequest to session form fields and hands them to SessionParamsBuilder, which drops
 * null or empty ones.
 */
package com.zenvitec.lib.session.data

import com.zenvitec.lib.session.domain.model.SessionRequest

class SessionRequestMapper {
    /**
     * A birth year of 0 or below becomes null and, like a null adId, is then left out of the form.
     */
    fun transform(request: SessionRequest, paramsBuilder: SessionParamsBuilder): Map<String, String> =
        paramsBuilder.build(
            mapOf(
                "app_id" to request.appId,
                "publisher_user_id" to request.userId,
                "ifa" to request.adId,
                "device_name" to request.deviceName,
                "locale" to request.locale,
                "resolution" to request.resolution,
                "birth_year" to request.birthYear?.takeIf { it > 0 }?.toString(),
                "gender" to request.gender,
                "region" to request.region,
            )
        )
}
