/*
 * Builds the HTTP GET request of an ad call once the provider values are ready.
 * RequestFactory.create waits on the deferred Bundle of provider values and then runs build. build
 * merges the ad unit, SDK version, user properties, cached consent tags, custom parameters and
 * provider values into the query, and adds a User-Agent header plus a Cookie header when there are
 * cookies. A missing Bundle, or any throwable while building, fails the returned deferred instead
 * of being thrown to the caller.
 */
package com.naver.gfpsdk.internal

import android.os.Bundle
import com.naver.ads.Nas
import com.naver.ads.deferred.Deferred
import com.naver.ads.deferred.DeferredCompletionSource
import com.naver.ads.network.raw.HttpMethod
import com.naver.ads.network.raw.HttpRequest
import com.naver.ads.network.raw.HttpRequestProperties
import com.naver.ads.network.raw.HttpUrlBuilder
import com.naver.ads.persistence.NasConsentFlags
import com.naver.ads.util.Validate
import com.naver.gfpsdk.AdParam
import com.naver.gfpsdk.Gfp

/**
 * The ad call: asks the ad server for the waterfall of one ad unit.
 */
internal object AdCallRequest {

    const val PATH = "adcall"

    /**
     * Builds the request once the providers are resolved; their values go into the query.
     */
    class RequestFactory(
        private val adParam: AdParam,
        private val providerValues: Deferred<Bundle>,
    ) : HttpRequest.Factory {

        override fun create(): Deferred<HttpRequest> {
            val source = DeferredCompletionSource<HttpRequest>()
            providerValues.addCompleteCallback { deferred ->
                val values = deferred.result
                if (values == null) {
                    // Passes on the providers' own exception when there is one, so the caller sees
                    // why resolution failed.
                    source.trySetException(deferred.exception ?: IllegalStateException("Providers not resolved."))
                } else {
                    // A Throwable that isn't an Exception is wrapped in IllegalStateException,
                    // since the source only takes exceptions.
                    runCatching { build(values) }
                        .onSuccess { source.trySetResult(it) }
                        .onFailure { source.trySetException(it as? Exception ?: IllegalStateException(it)) }
                }
            }
            return source.deferred
        }

        private fun build(values: Bundle): HttpRequest {
            val user = AdLoader.userProperties
            // Kept in insertion order, and later puts overwrite by key.
            val queries = linkedMapOf<String, Any?>(
                "adUnitId" to adParam.adUnitId,
                "sdkVersion" to AdLoader.sdkProperties.sdkVersion,
                "uid" to user.id,
                "gender" to user.gender,
                "yob" to user.yob,
                "country" to user.country,
                "language" to user.language,
                "contentId" to user.contentId,
                "tfcd" to NasConsentFlags.getCachedTagForChildDirectedTreatment(),
                "tfua" to NasConsentFlags.getCachedTagForUnderAgeOfConsent(),
            )
            // Custom parameters come after the built-in keys, so one named adUnitId or uid
            // replaces that value.
            queries.putAll(user.customParameter)
            // Provider values come last and win over everything else with the same key; each
            // provider adds its own sdkVersion.<type> key.
            values.keySet().forEach { key -> queries[key] = values.get(key) }
            // If no URI can be built, Validate.checkNotNull below throws, and runCatching in
            // create turns that into a failed deferred.
            val uri = HttpUrlBuilder.from(Gfp.Api.GFP_SERVER_URL)
                .addPathSegments(PATH)
                .addAllQueryParams(queries)
                .toUri()
            val headers = mutableListOf("User-Agent" to Nas.getUserAgent())
            // A Cookie header is sent only when cookieString is non-null.
            user.cookieString?.let { headers += "Cookie" to it }
            return HttpRequest(
                HttpRequestProperties.Builder()
                    .uri(Validate.checkNotNull(uri, "Invalid server url."))
                    .method(HttpMethod.GET)
                    .headers(*headers.toTypedArray())
                    .build()
            )
        }
    }
}
