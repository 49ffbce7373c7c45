/*
 * Collects optional details about an ad event and turns them into a map of short query keys for an
 * event report. Builder fills the fields through chainable setters, and build copies them into the
 * read-only, parcelable data class. toMap then writes only non-null values, so a field left unset
 * adds no key. The order of writes in toMap matters where two fields share a key.
 */
package com.naver.gfpsdk.internal

import android.os.Parcelable
import com.naver.gfpsdk.EventTrackingStatType
import com.naver.gfpsdk.GfpBannerAdSize
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.provider.NativeAdResolveResult
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each one must itself
 * be parcelable or a supported type.
 */
@Parcelize
data class EventReporterQueries(
    val creativeType: RenderType? = null,
    val bannerAdSize: GfpBannerAdSize? = null,
    val error: GfpError? = null,
    val eventTrackingStatType: EventTrackingStatType? = null,
    val responseTimeMillis: Long? = null,
    val adCallResTimeMillis: Long? = null,
    val nativeAdResolveResult: NativeAdResolveResult? = null,
    val elapsedTimeMillis: Long? = null,
) : Parcelable {

    /**
     * Values go in as the objects themselves, except the premium result, which is stored as its
     * value.
     */
    fun toMap(): Map<String, Any> {
        val queries = mutableMapOf<String, Any>()

        creativeType?.let {
            queries[creativeTypeKey] = it
        }

        bannerAdSize?.let {
            queries[sizeKey] = it
        }

        // Must stay ahead of the error block: with both a tracking type and an error set, "st"
        // ends up holding the error's stat.
        eventTrackingStatType?.let {
            queries[statTypeKey] = it
        }

        // An error's stat takes the place of the tracking stat type.
        error?.let {
            queries[statTypeKey] = it.stat
            queries[errorCodeKey] = it.errorCode
            queries[errorSubCodeKey] = it.errorSubCode
            queries[errorMessageKey] = it.errorMessage
        }

        // Negative durations are left out.
        responseTimeMillis?.takeIf { it >= 0 }?.let {
            queries[responseTimeKey] = it
        }

        // For example, -1 gives no "t0", while 0 is kept.
        adCallResTimeMillis?.takeIf { it >= 0 }?.let {
            queries[adCallResTimeKey] = it
        }

        nativeAdResolveResult?.let {
            // NOT_PREMIUM writes nothing, so "prm" appears only for other results.
            if (it != NativeAdResolveResult.NOT_PREMIUM) {
                queries[premiumKey] = it.value
            }
        }

        elapsedTimeMillis?.let {
            queries[elapsedTimeKey] = it
        }

        return queries
    }

    /**
     * Keys written by toMap; "st" is the only one filled from two fields.
     */
    companion object {
        const val creativeTypeKey = "ct"
        const val sizeKey = "sz"
        const val responseTimeKey = "rt"
        const val statTypeKey = "st"
        const val errorCodeKey = "erc"
        const val errorSubCodeKey = "ersc"
        const val errorMessageKey = "erm"
        const val adCallResTimeKey = "t0"
        const val premiumKey = "prm"
        const val elapsedTimeKey = "t2"
    }

    /**
     * Each setter returns this builder for chaining, and the public vars can also be set directly.
     */
    class Builder {
        var creativeType: RenderType? = null
        var bannerAdSize: GfpBannerAdSize? = null
        var error: GfpError? = null
        var eventTrackingStatType: EventTrackingStatType? = null
        var responseTimeMillis: Long? = null
        var adCallResTimeMillis: Long? = null
        var nativeAdResolveResult: NativeAdResolveResult? = null
        var elapsedTimeMillis: Long? = null

        fun setCreativeType(creativeType: RenderType) = apply {
            this.creativeType = creativeType
        }

        fun setElapsedTimeMillis(elapsedTimeMillis: Long) = apply {
            this.elapsedTimeMillis = elapsedTimeMillis
        }

        fun setResponseTimeMillis(responseTimeMillis: Long) = apply {
            this.responseTimeMillis = responseTimeMillis
        }

        /**
         * Takes null, as does setNativeAdResolveResult, so an absent value can be passed straight
         * through.
         */
        fun setBannerAdSize(bannerAdSize: GfpBannerAdSize?) = apply {
            this.bannerAdSize = bannerAdSize
        }

        fun setError(error: GfpError) = apply {
            this.error = error
        }

        fun setEventTrackingStatType(eventTrackingStatType: EventTrackingStatType) = apply {
            this.eventTrackingStatType = eventTrackingStatType
        }

        fun setAdCallResTimeMillis(adCallResTimeMillis: Long) = apply {
            this.adCallResTimeMillis = adCallResTimeMillis
        }

        fun setNativeAdResolveResult(nativeAdResolveResult: NativeAdResolveResult?) = apply {
            this.nativeAdResolveResult = nativeAdResolveResult
        }

        /**
         * Each call makes a new instance from the current values, so the builder can be changed
         * and built again without affecting earlier results.
         */
        fun build(): EventReporterQueries = EventReporterQueries(
            creativeType = creativeType,
            bannerAdSize = bannerAdSize,
            error = error,
            eventTrackingStatType = eventTrackingStatType,
            responseTimeMillis = responseTimeMillis,
            adCallResTimeMillis = adCallResTimeMillis,
            nativeAdResolveResult = nativeAdResolveResult,
            elapsedTimeMillis = elapsedTimeMillis
        )
    }
}
