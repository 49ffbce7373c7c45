/*
 * Builds an HTTP request from device, SDK and app properties plus the caller's headers and body,
 * queues it through NetworkQueue, and turns the response into either a typed result or a Failure.
 * Control runs from execute to makeNetworkRequest and makeHeaders, then the queue callback
 * dispatches to responseSuccess or responseFailure. Failure handling also triggers verifier
 * actions and optional watcher posts for 401, 403, 503 and 504 codes, unless errors are ignored.
 * The with* setters change this instance and must be called before execute, because the tag is
 * read when the request is built and the watcher and ignore flag are read when the response
 * arrives.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.network.NetworkQueue
import com.zenrovel.cashblock.business.data.behavior.basement.network.NetworkRequest
import com.zenrovel.cashblock.business.data.behavior.basement.network.NetworkResponse
import com.zenrovel.cashblock.domain.basement.block.BlockInspection
import com.zenrovel.cashblock.domain.model.basement.entity.BlockDataBehaviorVerifier
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.support.extension.toDateTimeValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.utility.InspectionUtility
import org.json.JSONObject
import java.net.HttpURLConnection

internal class BehaviorExecutor<out T : BehaviorFactory>(
    private val context: Context,
    private val appId: String,
    private val blockTokenType: BlockTokenType,
    private val behaviorVerifier: BlockDataBehaviorVerifier,
    private val requestUrl: String,
    private val acceptVersion: String,
    private val method: Method,
    private val argsHeader: HashMap<String, String>? = null,
    private val argsBody: HashMap<String, Any>? = null,
    private val responseClass: Class<T>,
    private val responseCallback: IResponse<T>
) {
    /**
     * Caller's result channel. If mapping a success throws, the result goes to onFailure instead
     * of onSuccess.
     */
    interface IResponse<in T : BehaviorFactory> {
        fun onSuccess(success: T)
        fun onFailure(failure: Failure)
    }

    /**
     * Optional observer. The post* hooks fire inside responseFailure before the caller's
     * onFailure, and only when errors are not ignored. onPostExecute fires after the result
     * callback returns.
     */
    interface IWatcher {
        fun onPostExecute(success: Boolean)

        fun postUnauthorized(failure: Failure)
        fun postForbidden(failure: Failure)
        fun postInspection(failure: Failure)
    }

    private val sourceName: String = "BehaviorExecutor"
    /**
     * Sent as the request tag, so every executor that never calls withTag shares this value for
     * cancelToQueue.
     */
    private var behaviorTag: String = "BehaviorExecutor"
    private var behaviorWatcher: IWatcher? = null
    private var ignoreError: Boolean = false

    /**
     * Only value reaches NetworkRequest as requestMethod, so NONE and DEPRECATED_GET_OR_POST are
     * passed on as their negative numbers unchanged.
     */
    enum class Method(val value: Int) {
        NONE(-99),
        DEPRECATED_GET_OR_POST(-1),
        GET(0),
        POST(1),
        PUT(2),
        DELETE(3),
        HEAD(4),
        OPTIONS(5),
        TRACE(6),
        PATCH(7)
    }

    /**
     * Values are read from Settings.property on every call, and boolean flags are encoded as "1"
     * or "0".
     */
    private fun makeHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        // the OS name is sent
        headers["x-device-os"] = Settings.property.osName
        headers["x-device-os-version"] = Settings.property.osVersionCode
        headers["x-device-model"] = Settings.property.deviceModel
        headers["x-device-developer"] = when (Settings.property.isDeveloperMode) {
            true -> "1"
            else -> "0"
        }
        headers["x-device-maintenance"] = when (Settings.property.isMaintenanceMode) {
            true -> "1"
            else -> "0"
        }

        headers["x-sdk-version-code"] = Settings.property.sdkVersionCode
        headers["x-sdk-version-name"] = Settings.property.sdkVersionName
        headers["x-sdk-unit-name"] = Settings.property.sdkUnitName

        headers["x-app-version-code"] = Settings.property.appVersionCode
        headers["x-app-version-name"] = Settings.property.appVersionName
        headers["x-app-package"] = Settings.property.appPackageName
        headers["x-app-service-name"] = "SampleService"
        headers["Content-Type"] = "application/json"
        headers["accept-version"] = acceptVersion

        // With NONE, neither x-app-id nor Authorization is sent. Otherwise the verifier creates a
        // fresh token for the given type each time headers are built.
        if (blockTokenType != BlockTokenType.NONE) {
            headers["x-app-id"] = appId
            headers["Authorization"] = behaviorVerifier.createAccessToken(blockTokenType)
        }

        //extra
        argsHeader?.run {
            for ((key, value) in this) {
                headers[key] = value
            }
        }
        return headers
    }

    private fun makeNetworkRequest(): NetworkRequest {
        val url = when (Settings.property.environmentType) {
            BehaviorEnvironmentType.DEV -> URL.format("api-dev", requestUrl)
            BehaviorEnvironmentType.QA -> URL.format("api-test", requestUrl)
            BehaviorEnvironmentType.STAGE -> URL.format("api-stage", requestUrl)
            BehaviorEnvironmentType.LIVE -> URL.format("api", requestUrl)
        }
        return NetworkRequest(
            requestBody = argsBody,
            requestTag = behaviorTag,
            requestMethod = method.value,
            requestUrl = url,
            requestHeaders = makeHeaders()
        )
    }

    /**
     * Returns null both for a missing body and for any throwable raised while parsing. The
     * throwable is logged rather than rethrown, so parsing problems never interrupt the failure
     * path.
     */
    private fun parseInspectionData(body: JSONObject?): BlockInspection? {
        return try {
            if (body != null) {
                BlockInspection(
                    fromDateTime = body.toDateTimeValue("startDateTime"),
                    toDateTime = body.toDateTimeValue("endDateTime"),
                    message = body.toStringValue("message"),
                    link = body.toStringValue("link")
                )
            } else {
                null
            }
        } catch (throwable: Throwable) {
            Settings.pixel.error(throwable, sourceName = sourceName) { "parseInspectionData: $throwable" }
            null
        }
    }

    private fun responseFailure(failure: NetworkResponse.Failure) {
        // Server code and message come from the body's "code" and "message" fields, falling back
        // to empty strings when the body or the field is absent.
        val parsedFailure = Failure(
            code = failure.code,
            serverCode = failure.body?.toStringValue("code").orEmpty(),
            message = failure.body?.toStringValue("message").orEmpty(),
            body = failure.body
        )

        // ignoreError suppresses only the verifier actions and watcher posts. The caller still
        // receives onFailure below, and execute still calls onPostExecute(false).
        if (ignoreError) {
            Settings.pixel.info(sourceName = sourceName) { "parseError { code: ${failure.code}, ignoreError: true }" }
        } else {
            if (failure.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                behaviorVerifier.actionUnauthorized()
                behaviorWatcher?.postUnauthorized(failure = parsedFailure)
            }

            if (failure.code == HttpURLConnection.HTTP_FORBIDDEN) {
                behaviorVerifier.actionForbidden()
                behaviorWatcher?.postForbidden(failure = parsedFailure)
            }

            // Both 503 and 504 count as maintenance. The inspection data is stored first, and only
            // then are the verifier and the watcher notified.
            if (failure.code == HttpURLConnection.HTTP_UNAVAILABLE || failure.code == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                InspectionUtility.updateInspection(inspection = parseInspectionData(parsedFailure.errorBody))

                behaviorVerifier.actionInspection()
                behaviorWatcher?.postInspection(failure = parsedFailure)
            }
        }

        responseCallback.onFailure(parsedFailure)
    }

    private fun responseSuccess(success: NetworkResponse.Success) {
        kotlin.runCatching {
            // Requires a no-argument constructor on responseClass. Any exception from
            // construction, from mapping, or from onSuccess itself is reported through onFailure
            // with code 0 and the exception's message.
            val parsedSuccess = responseClass.newInstance().apply { of(success.body) }
            responseCallback.onSuccess(success = parsedSuccess)
        }.onFailure { throwable ->
            responseCallback.onFailure(
                Failure(
                    serverCode = "",
                    message = throwable.message ?: "unknown error"
                )
            )
        }
    }

    fun execute() {
        // The URL, headers and token are built at this moment, so later withTag calls do not
        // affect this request.
        NetworkQueue.addToRequest(context, networkRequest = makeNetworkRequest()) { response ->
            when (response) {
                is NetworkResponse.Success -> {
                    responseSuccess(success = response)
                    behaviorWatcher?.onPostExecute(success = true)
                }
                is NetworkResponse.Failure -> {
                    responseFailure(failure = response)
                    behaviorWatcher?.onPostExecute(success = false)
                }
            }
        }
    }

    /**
     * Each with* method mutates this instance and returns it, so calls can be chained before
     * execute.
     */
    fun withIgnoreError(ignore: Boolean): BehaviorExecutor<T> {
        this.ignoreError = ignore
        return this
    }

    fun withTag(behaviorTag: String): BehaviorExecutor<T> {
        this.behaviorTag = behaviorTag
        return this
    }

    fun withWatcher(behaviorWatcher: IWatcher): BehaviorExecutor<T> {
        this.behaviorWatcher = behaviorWatcher
        return this
    }

    /**
     * Holds an HTTP failure. Mapping errors from responseSuccess carry code 0, so all three is*
     * flags are false for them.
     */
    data class Failure(
        val code: Int = 0,
        private val serverCode: String = "",
        private val message: String = "",
        private val body: JSONObject? = null
    ) {
        val errorCode = serverCode
        /**
         * An empty message falls back to a fixed user-facing text.
         */
        val errorMessage get() = message.ifEmpty { "네트워크가 연결되어 있지 않거나 일시적인 오류가 발생하였습니다.\\n잠시 후 다시 시도해 주세요." }
        val errorBody get() = body

        /**
         * The flags mirror responseFailure's branches. For example, code 504 sets isInspection to
         * true while the other two stay false.
         */
        val isUnauthenticated = (code == HttpURLConnection.HTTP_UNAUTHORIZED)
        val isForbidden = (code == HttpURLConnection.HTTP_FORBIDDEN)
        val isInspection = (code == HttpURLConnection.HTTP_UNAVAILABLE || code == HttpURLConnection.HTTP_GATEWAY_TIMEOUT)
    }

    companion object {
        private const val URL = "https://%s.reward.example/%s"

        /**
         * Both helpers hand the application context to NetworkQueue. cancelToQueue matches against
         * the tag that was set with withTag.
         */
        fun cancelToAllQueue(context: Context) {
            NetworkQueue.cancelToRequestAllQueue(context = context.applicationContext)
        }

        fun cancelToQueue(context: Context, tag: String) {
            NetworkQueue.cancelToRequestQueue(context.applicationContext, tag)
        }
    }
}
