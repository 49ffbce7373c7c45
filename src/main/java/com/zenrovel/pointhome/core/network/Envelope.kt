/*
 * Builds one HTTP request to a PointHome server and hands it to EnvelopeTask. The constructor
 * fixes the server, method, path, API version, auth kind, extra headers and params. enqueue joins
 * baseServerUrl with methodPath and builds headers in makeHeaders before passing them on with the
 * success type and callback. Headers are rebuilt on every enqueue, so the bearer token is read
 * again each time.
 */
package com.zenrovel.pointhome.core.network

import android.os.Build
import android.util.Base64
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

class Envelope(
    private val serviceData: PointHomeServiceData,
    private val baseUrl: BaseServerUrlValue,
    private val methodType: MethodType = MethodType.GET,
    private val methodPath: String,
    private val methodVersion: String = "1.0.0",
    private val authorizationType: AuthorizationType? = null,
    private val headers: HashMap<String, String>? = null,
    private val params: HashMap<String, Any>? = null
) {
    enum class EncodeType(val value: String) {
        UTF8("UTF-8")
    }

    enum class MethodType(val value: String) {
        GET("GET"),
        POST("POST"),
        PUT("PUT"),
        DELETE("DELETE")
    }

    enum class AuthorizationType(val value: String) {
        BASIC("basic"),
        BEARER("bearer")
    }

    enum class FailureType {
        ERROR,
        UNAUTHENTICATED,
        FORBIDDEN,
        INSPECTION
    }

    enum class BaseServerUrlValue(val value: String) {
        APPLICATION("application"),
        CONTENT("content"),
        ACCOUNT("account")
    }

    /**
     * The system property "pointhome.server.url" replaces the servers (a stand-in on this machine in
     * tests); each server is then a path under it.
     */
    private fun baseServerUrl(): String =
        System.getProperty("pointhome.server.url")?.takeIf { it.isNotEmpty() }?.let { "${it.trimEnd('/')}/${baseUrl.value}" }
            ?: "https://${baseUrl.value}.pointhome.zenrovel.com"

    /**
     * Starts from the fixed device and partner headers and adds Authorization by
     * authorizationType. Caller headers are merged last, so a caller key such as "Authorization"
     * overwrites the built one.
     */
    private fun makeHeaders(): HashMap<String, String> {
        val property = Settings.property
        val result = hashMapOf(
            "x-app-id" to serviceData.appID,
            "x-device-os" to "android",
            "x-device-os-version" to Build.VERSION.SDK_INT.toString(),
            "x-device-model" to "${Build.MODEL}:${Build.MANUFACTURER}",
            "x-app-partner-package" to property.appPackageName,
            "x-app-partner-version-code" to property.appVersionCode,
            "x-app-partner-version-name" to property.appVersionName,
            "x-app-version-name" to PointHomeSDK.versionName,
            "accept-version" to methodVersion
        )
        // A null authorizationType adds no Authorization header unless the caller headers supply
        // one.
        when (authorizationType) {
            AuthorizationType.BASIC -> {
                val source = "${serviceData.appID}:${serviceData.appSecret}"
                // Joins appID and appSecret with a colon, then Base64-encodes the UTF-8 bytes with
                // NO_WRAP to keep the header on one line; for example "a:b" becomes "YTpi".
                result["Authorization"] = "Basic " + Base64.encodeToString(source.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            }
            AuthorizationType.BEARER -> {
                // The token comes from the account preferences keyed by this appID.
                result["Authorization"] = "bearer " + PrefRepository.Account(serviceData.appID).accessToken
            }
            else -> {
            }
        }
        headers?.let { result.putAll(it) }
        return result
    }

    fun <T : EnvelopeSuccess> enqueue(type: Class<T>, response: IEnvelopeCallback<T>) {
        // The URL is joined by plain concatenation, so methodPath must begin with "/" to land
        // under the server root.
        EnvelopeTask(methodType, baseServerUrl() + methodPath, makeHeaders(), params, type).execute(response)
    }
}
