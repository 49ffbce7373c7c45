/*
 * Describes one HTTP request to the reward server and hands it to EnvelopeTask. enqueue joins the
 * base URL with path, builds headers, and passes them with the method, body, expected success
 * class and callback to the task. Headers are read from CashButtonSetting and AppConstants.Account
 * on every enqueue, so those values must be set first. The extension functions below turn an
 * EnvelopeFailure into user-facing text and show it as a dialog, snackbar or toast. They skip
 * INSPECTION failures entirely.
 */
package com.zenrovel.sdk.cashbutton.core.network

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.base.AppMarketType
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointServerText
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.widget.dialog.MessageDialog
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.ContextExtension

class Envelope(
    private val method: MethodType = MethodType.GET,
    private val path: String,
    private val version: String = "1.0.0",
    private val authorizationType: AuthorizationType? = null,
    private val argsHeader: HashMap<String, String>? = null,
    private val bodyArgs: Map<String, Any>? = null
) {
    /**
     * Each constant is a distinct string key for one failure kind, and all share the
     * "envelope-failure:" prefix.
     */
    companion object {
        const val FAILURE_MALFORMED_URL: String = "envelope-failure:malformed-url"
        const val FAILURE_HOST_UNKNOWN: String = "envelope-failure:host-unknown"
        const val FAILURE_PARSING: String = "envelope-failure:parsing"
        const val FAILURE_SSL_HANDSHAKE: String = "envelope-failure:ssl-handshake"
        const val FAILURE_SOCKET_TIMEOUT: String = "envelope-failure:socket-timeout"
        const val FAILURE_IO: String = "envelope-failure:io"
        const val FAILURE_BODY_EMPTY: String = "envelope-failure:body-empty"
        const val FAILURE_UNKNOWN: String = "envelope-failure:unknown"
        const val FAILURE_UNAUTHENTICATED: String = "envelope-failure:unauthenticated"
        const val FAILURE_FORBIDDEN: String = "envelope-failure:forbidden"
        const val FAILURE_INSPECTION: String = "envelope-failure:inspection"
    }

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

    /**
     * INSPECTION is the only kind that the showDialog and showToast extensions below ignore.
     */
    enum class FailureType {
        ERROR,
        UNAUTHENTICATED,
        FORBIDDEN,
        INSPECTION
    }

    private fun getBaseServerUrl(): String {
        // The system property "zenrovel.reward.api" replaces the server (a stand-in on this
        // machine in tests). A null or empty app API name falls back to the shared host. Otherwise
        // it becomes the subdomain.
        System.getProperty("zenrovel.reward.api")?.takeIf { it.isNotEmpty() }?.let { return it }
        val keyOrNull = CashButtonSetting.appApiName
        return if (keyOrNull.isNullOrEmpty()) {
            "https://api.reward.zenrovel.com"
        } else {
            "https://$keyOrNull.reward.zenrovel.com"
        }
    }

    /**
     * Values are nullable because settings such as appID and account fields such as hashKey are
     * placed into the map as they are.
     */
    private fun makeHeaders(): HashMap<String, String?> {
        val setting = CashButtonSetting
        val account = AppConstants.Account

        val mkPartnerApp = setting.partnerAppInfo
        // This one partner package always reports OneStore, whatever market is configured. Any
        // other package uses the configured market, and falls back to GooglePlayStore when either
        // the setting or its value is null.
        val mkDeviceMarket = if (mkPartnerApp.appPackageName == "com.zenrovel.aos.haru.onestore") { // 원스토어
            AppMarketType.OneStore.value
        } else {
            val mkConfigMarket = setting.appMarketType
            if (mkConfigMarket == null) {
                AppMarketType.GooglePlayStore.value
            } else {
                mkConfigMarket.value ?: AppMarketType.GooglePlayStore.value
            }
        }

        // Sends "1" only when allowDeveloper is true.
        val mkDeviceMaintenance = if (setting.allowDeveloper) "1" else "0"

        val mkDeviceOsVersion = Build.VERSION.SDK_INT.toString()
        val mkDeviceModel = "${Build.MODEL}:${Build.MANUFACTURER}"
        val mkAppVersionCode = "300"
        val mkAppVersionName = "3.0.0.$mkAppVersionCode"
        val mkAppServiceName = "CashButton"

        val headers = hashMapOf<String, String?>(
            "x-app-id" to setting.appID,
            "x-device-os" to "android",
            "x-device-hashcode" to account.hashKey,
            "x-device-market" to mkDeviceMarket,
            "x-device-os-version" to mkDeviceOsVersion,
            "x-device-model" to mkDeviceModel,
            "x-device-maintenance" to mkDeviceMaintenance,
            "x-app-version-code" to mkAppVersionCode,
            "x-app-version-name" to mkAppVersionName,

            "x-app-partner-package" to mkPartnerApp.appPackageName,
            "x-app-partner-version-code" to mkPartnerApp.appVersionCode,
            "x-app-partner-version-name" to mkPartnerApp.appVersionName,
            "x-app-service-name" to mkAppServiceName,
            "accept-version" to version,
            "Content-Type" to "application/json"
        )
        // A null authorizationType sends no Authorization header.
        when (authorizationType) {
            AuthorizationType.BASIC -> {
                val mkBasicSource = "${setting.appID}:${setting.appSecret}"
                // The Basic credential is "appID:appSecret" encoded through
                // CommonExtension.getToBase64.
                headers["Authorization"] = "Basic %s".format(CommonExtension.getToBase64(mkBasicSource))
            }
            AuthorizationType.BEARER -> {
                // Uses the access token held at call time, behind a lower-case "bearer" prefix.
                headers["Authorization"] = "bearer ${account.accessToken}"
            }
            else -> {
            }
        }
        // Caller headers are applied last, so they override any default entry with the same key,
        // including Authorization and Content-Type.
        argsHeader?.let { args ->
            args.forEach { (key, value) ->
                headers[key] = value
            }
        }
        return headers
    }

    /**
     * type is the class the success response is built as. The callback may accept T or any
     * supertype of T. Each call builds the URL and headers afresh.
     */
    fun <T : EnvelopeSuccess> enqueue(
        type: Class<T>,
        response: IEnvelopeCallback<in T>
    ) {
        // path is appended with no separator, so it must begin with its own leading slash.
        val url = getBaseServerUrl() + path
        val headers = makeHeaders()
        EnvelopeTask<T>(
            method,
            url,
            headers,
            bodyArgs,
            type
        ).execute(response)
    }
}

/**
 * An empty server message falls back to a fixed built-in text. Either text goes through
 * getInAppPointServerText.
 */
internal val EnvelopeFailure.toMessage: String
    get() = if (serverMessage.isEmpty()) {
        getInAppPointServerText("\ub124\ud06c\uc6cc\ud06c\uac00 \uc5f0\uacb0\ub418\uc5b4 \uc788\uc9c0 \uc54a\uac70\ub098 \uc77c\uc2dc\uc801\uc778 \uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4.\n\uc7a0\uc2dc \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694.")
    } else {
        getInAppPointServerText(serverMessage)
    }

/**
 * The dialog cannot be cancelled, so it only closes through the confirm button. If the activity is
 * not alive when this is called, nothing is shown and callback never runs.
 */
internal fun EnvelopeFailure.showDialog(activity: Activity, callback: () -> Unit = {}) {
    if (failureType == Envelope.FailureType.INSPECTION) return
    if (activity.isAlive) {
        MessageDialog.create(activity).apply {
            cancelable(false)
            message(toMessage)
            // The activity is checked again on tap, because it may have ended while the dialog was
            // open. In that case the dialog is neither dismissed nor is callback called.
            positive(true, R.string.zenrovel_string_button_confirm, object : MessageDialog.IDialogEvent {
                override fun onCallback(dialog: DialogInterface) {
                    if (activity.isAlive) {
                        dialog.dismiss()
                        callback()
                    }
                }
            })
        }.show()
    }
}

/**
 * Shows the same text as a snackbar instead, and hands callback to showSnackBar.
 */
internal fun EnvelopeFailure.showToast(activity: Activity, callback: () -> Unit = {}) {
    if (failureType == Envelope.FailureType.INSPECTION) return
    if (activity.isAlive) {
        activity.showSnackBar(toMessage, callback = callback)
    }
}

/**
 * Unlike the Activity overloads, this one has no liveness check, so the toast is requested for any
 * non-INSPECTION failure.
 */
internal fun EnvelopeFailure.showToast(context: Context, callback: () -> Unit = {}) {
    if (failureType == Envelope.FailureType.INSPECTION) return
    with(ContextExtension) {
        context.showToast(toMessage, callback = callback)
    }
}
