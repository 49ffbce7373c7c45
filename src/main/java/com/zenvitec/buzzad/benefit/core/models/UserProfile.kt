package com.zenvitec.buzzad.benefit.core.models

import java.io.Serializable

/**
 * The user as the host app names them (id, birth year, gender, region) plus what the SDK learns
 * itself: the advertising id and, once a session is made, its key and the device id the server gave.
 */
class UserProfile private constructor(
    val userId: String?,
    val birthYear: Int,
    val gender: String?,
    val region: String?,
    val adId: String?,
    val userDeviceId: String?,
    val sessionKey: String?,
) : Serializable {

    val isNotRegistered: Boolean
        get() = userDeviceId.isNullOrEmpty()

    fun hasSession(): Boolean = !sessionKey.isNullOrEmpty()

    enum class Gender(val value: String) {
        MALE("M"),
        FEMALE("F")
    }

    class Builder(profile: UserProfile? = null) {
        private var userId: String? = profile?.userId
        private var birthYear: Int = profile?.birthYear ?: 0
        private var gender: String? = profile?.gender
        private var region: String? = profile?.region
        private var adId: String? = profile?.adId
        private var userDeviceId: String? = profile?.userDeviceId
        private var sessionKey: String? = profile?.sessionKey

        fun userId(userId: String?) = apply { this.userId = userId }
        fun birthYear(birthYear: Int) = apply { this.birthYear = birthYear }
        fun gender(gender: Gender?) = apply { this.gender = gender?.value }
        fun region(region: String?) = apply { this.region = region }
        fun adId(adId: String?) = apply { this.adId = adId }
        fun userDeviceId(userDeviceId: String?) = apply { this.userDeviceId = userDeviceId }
        fun sessionKey(sessionKey: String?) = apply { this.sessionKey = sessionKey }

        fun build() = UserProfile(userId, birthYear, gender, region, adId, userDeviceId, sessionKey)
    }
}
