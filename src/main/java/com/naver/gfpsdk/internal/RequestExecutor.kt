/*
 * Creates the Callers for the SDK's HTTP traffic. create puts AdCallRequest's factory, which waits
 * on the provider values, into a ResponseCaller with a cancellation token. execute and
 * createInitializationCaller wrap fixed requests through requestOf. execute ignores the body and
 * returns DefaultResponse, while the init caller parses the body into an InitializationResponse.
 */
package com.naver.gfpsdk.internal

import android.content.Context
import android.os.Bundle
import com.naver.ads.Nas
import com.naver.ads.deferred.CancellationToken
import com.naver.ads.deferred.Deferred
import com.naver.ads.deferred.DeferredCompletionSource
import com.naver.ads.network.BaseCaller
import com.naver.ads.network.Caller
import com.naver.ads.network.DefaultResponse
import com.naver.ads.network.raw.HttpMethod
import com.naver.ads.network.raw.HttpRequest
import com.naver.ads.network.raw.HttpRequestProperties
import com.naver.ads.network.raw.HttpUrlBuilder
import com.naver.ads.util.Validate
import com.naver.gfpsdk.AdParam
import com.naver.gfpsdk.Gfp
import org.json.JSONObject

/**
 * Makes the calls the SDK sends to the ad server and to tracking URIs.
 */
internal object RequestExecutor {

    const val INIT_PATH = "init"

    @JvmStatic
    fun create(adParam: AdParam, deferred: Deferred<Bundle>, cancellationToken: CancellationToken): ResponseCaller =
        ResponseCaller(AdCallRequest.RequestFactory(adParam, deferred), cancellationToken, emptyMap())

    @JvmStatic
    fun execute(properties: HttpRequestProperties): Caller<DefaultResponse> =
        object : BaseCaller<DefaultResponse>(requestOf(properties), null, emptyMap()) {
            override fun unmarshalResponseBody(body: String): DefaultResponse = DefaultResponse
        }

    @JvmStatic
    fun createInitializationCaller(context: Context): Caller<InitializationResponse> {
        // The init query names only the app's package, the platform and the SDK version; unlike
        // the ad call, it carries no user properties or cookies.
        val uri = HttpUrlBuilder.from(Gfp.Api.GFP_SERVER_URL)
            .addPathSegments(INIT_PATH)
            .addAllQueryParams(
                mapOf(
                    "appId" to context.packageName,
                    "os" to "android",
                    "sdkVersion" to AdLoader.sdkProperties.sdkVersion,
                )
            )
            .toUri()
        val properties = HttpRequestProperties.Builder()
            .uri(Validate.checkNotNull(uri, "Invalid server url."))
            .method(HttpMethod.GET)
            .headers("User-Agent" to Nas.getUserAgent())
            .build()
        return object : BaseCaller<InitializationResponse>(requestOf(properties), null, emptyMap()) {
            // JSONObject(body) throws JSONException when the body isn't a JSON object.
            override fun unmarshalResponseBody(body: String): InitializationResponse? =
                InitializationResponse.createFromJSONObject(JSONObject(body))
        }
    }

    private fun requestOf(properties: HttpRequestProperties) = HttpRequest.Factory {
        // Each create builds a new source that is already completed with the same properties, so
        // no one has to wait for the request.
        DeferredCompletionSource<HttpRequest>().apply { setResult(HttpRequest(properties)) }.deferred
    }
}
