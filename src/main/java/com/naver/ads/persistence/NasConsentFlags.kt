package com.naver.ads.persistence

/**
 * The consent tags the publisher set last, kept for the requests of the SDK.
 */
object NasConsentFlags {

    private var tagForChildDirectedTreatment: Boolean? = null
    private var tagForUnderAgeOfConsent: Boolean? = null

    @JvmStatic
    fun setCachedTagForChildDirectedTreatment(value: Boolean?) {
        tagForChildDirectedTreatment = value
    }

    @JvmStatic
    fun setCachedTagForUnderAgeOfConsent(value: Boolean?) {
        tagForUnderAgeOfConsent = value
    }

    @JvmStatic
    fun getCachedTagForChildDirectedTreatment(): Boolean? = tagForChildDirectedTreatment

    @JvmStatic
    fun getCachedTagForUnderAgeOfConsent(): Boolean? = tagForUnderAgeOfConsent
}
