/*
 * Wraps a presenter for an embedded widget, binds it to the host's lifecycle and drives the start
 * flow. Construction needs a LifecycleOwner context: it builds the presenter, whose event and
 * close callbacks reach whichever WidgetEventListener is set when they fire, and registers an
 * observer that forwards resume, pause and destroy. serviceStart validates the shared serviceData,
 * picks a base host and either starts the presenter or goes through the agreement listener. On
 * consent, that path registers the user and calls serviceStart again. serviceStop tears down the
 * presenter, removes the observer and nulls the references, so later calls reach no presenter.
 */
package com.zenrovel.pointhome.builder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zenrovel.pointhome.LifecycleObserver
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.network.entity.SessionFunctions
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.statehelper.PointHomeDataValidate
import com.zenrovel.pointhome.view.PointHomeWidgetPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

@SuppressLint("ViewConstructor")
class PointHomeWidget(context: Context, internal val serviceData: PointHomeServiceData) {

    companion object {
        private const val TAG = "[PointHomeWidget]"
    }

    private var requestAgreementListener: RequestAgreementListener? = null
    private var widgetEventListener: WidgetEventListener? = null
    internal var pointHomeWidgetPresenter: PointHomeWidgetPresenter? = null
    /**
     * Public and set directly by the caller; serviceStop nulls it, so it must be set again after a
     * stop.
     */
    var dashboardStateListener: DashboardStateListener? = null
    private var lifecycle: Lifecycle? = null
    private var lifecycleObserver: LifecycleObserver? = null
    /**
     * Holds the actionID and customData of a start that paused for agreement, replayed after
     * consent; key and widgetID travel through the callback closure instead.
     */
    private var pendingActionID = ""
    private var pendingCustomData = ""

    init {
        // Check if context is a LifecycleOwner
        if (context !is LifecycleOwner) {
            LogTracer.e { "$TAG Context is not a LifecycleOwner" }
            // Thrown before the presenter or observer exists, so a rejected context leaves nothing
            // registered.
            throw IllegalArgumentException("Context is not a LifecycleOwner")
        }

        // Initialize the presenter with required parameters and callbacks
        pointHomeWidgetPresenter = PointHomeWidgetPresenter(
            context = context,
            serviceData = serviceData,
            eventCallback = { payload ->
                widgetEventListener?.onWidgetEvent(payload)
            },
            closedCallback = {
                widgetEventListener?.onClosed()
            }
        )

        // Set up lifecycle observer to handle lifecycle events
        lifecycle = (context as LifecycleOwner).lifecycle
        // Kept in a field so serviceStop can remove this exact instance from the lifecycle.
        val observer = LifecycleObserver(
            onResumed = {
                LogTracer.d { "$TAG Lifecycle :: Widget ${(context as Activity).localClassName} :: onResumed" }
                pointHomeWidgetPresenter?.onResumed()
            },
            onPaused = {
                LogTracer.d { "$TAG Lifecycle :: Widget ${(context as Activity).localClassName} :: onPaused" }
                pointHomeWidgetPresenter?.onPaused()
            },
            onDestroyed = {
                LogTracer.d { "$TAG Lifecycle :: Widget ${(context as Activity).localClassName} :: onDestroyed" }
                pointHomeWidgetPresenter?.onDestroyed()
            },
        )
        lifecycleObserver = observer
        lifecycle?.addObserver(observer)
        LogTracer.d { "$TAG LifecycleObserver added" }
    }

    /**
     * Sets the agreement listener for user consent flow.
     */
    fun setAgreementListener(listener: RequestAgreementListener) {
        requestAgreementListener = listener
        LogTracer.d { "$TAG setAgreementListener called" }
    }

    /**
     * Sets the widget event listener for widget events and close notifications.
     */
    fun setWidgetEventListener(listener: WidgetEventListener) {
        widgetEventListener = listener
        LogTracer.d { "$TAG setWidgetEventListener called" }
    }

    /**
     * Starts the widget service with the given parameters and handles user agreement.
     */
    fun serviceStart(
        key: String = "",
        widgetID: String = "",
        actionID: String = "",
        customData: String = ""
    ) {
        LogTracer.d { "$TAG serviceStart called with key=$key, widgetID=$widgetID, actionID=$actionID, customData=$customData" }
        // Each call launches a new Main-dispatcher scope not bound to the lifecycle; any exception
        // inside ends up in the catch below as openFail.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Set custom data for the widget
                if (customData.isEmpty()) {
                    // Empty customData falls back to the SDK-wide value; serviceData is shared and
                    // mutated here, so the choice stays for later readers.
                    serviceData.customData = PointHomeSDK.widgetCustomData
                    LogTracer.d { "$TAG Using default widgetCustomData" }
                } else {
                    serviceData.customData = customData
                    LogTracer.d { "$TAG Using passed customData" }
                }

                // Every emitted result is handled on its own, so a success re-runs host selection
                // and the agreement check each time.
                PointHomeDataValidate.handleResultRequests(serviceData).collect { result ->
                    if (result.isSuccess) {
                        // openPage.raw is parsed as JSON and key is looked up; an empty result
                        // falls back to openPage.pointhome. For raw {"a":"h1"}, key "a" gives
                        // "h1", while key "b" gives pointhome. A null raw makes siteId null, and
                        // invalid JSON throws into the outer catch.
                        val siteId = serviceData.appSettingData?.openPage?.raw?.let { raw ->
                            val json = JSONObject(raw)
                            json.toStringValue(key, "").ifEmpty {
                                serviceData.appSettingData?.openPage?.pointhome
                            }
                        }
                        if (siteId.isNullOrEmpty()) {
                            LogTracer.e { "$TAG AppSetting isNullOrEmpty" }
                            // On this success branch, openFail is reported only when the result
                            // also carries an error; otherwise the missing host is just logged.
                            result.error?.let {
                                dashboardStateListener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
                            }
                            // Ends handling of this emission only; the flow keeps being collected.
                            return@collect
                        }

                        // loginRaw must parse as JSON or the outer catch reports openFail; a
                        // missing needAgreement key counts as false.
                        val loginJson = JSONObject(serviceData.loginRaw)
                        val needAgreementResult = loginJson.toBooleanValue("needAgreement", false)
                        LogTracer.d { "$TAG needAgreementResult: $needAgreementResult" }

                        if (needAgreementResult) {
                            // Saved so the consent callback can replay the same request.
                            pendingActionID = actionID
                            pendingCustomData = customData
                            agreementRequest(key, widgetID)
                            return@collect
                        }
                        // siteId is non-null here because the isNullOrEmpty check returned
                        // otherwise.
                        pointHomeWidgetPresenter?.startServiceSetup(
                            baseHost = siteId,
                            widgetID = widgetID,
                            actionID = actionID
                        )
                        dashboardStateListener?.dashboardOpen(PointHomeSDK.CallResource.NATIVE)
                    } else {
                        // Validation reported failure, so no host lookup is attempted.
                        dashboardStateListener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
                    }
                }
            } catch (e: Exception) {
                LogTracer.e { "$TAG serviceStart Exception: $e" }
                dashboardStateListener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
            }
        }
    }

    /**
     * Reloads the widget service.
     */
    fun serviceReload() {
        LogTracer.d { "$TAG serviceReload called" }
        pointHomeWidgetPresenter?.webViewReload()
    }

    /**
     * Requests user agreement and starts the service after consent.
     */
    private fun agreementRequest(key: String, widgetID: String = "") {
        // The user key is read from this app's stored account before consent is asked.
        val userKey = PrefRepository.Account(serviceData.appID).userKey
        LogTracer.d { "$TAG agreementRequest called for userKey=$userKey" }
        // With no agreement listener set, the start is dropped silently.
        requestAgreementListener?.RequestAgreemenResult { consentResult ->
            if (consentResult) {
                // Registration runs on IO; serviceStart then launches its own Main scope, so the
                // retried flow runs on Main again.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        SessionFunctions.userRegistration(serviceData, userKey)
                        serviceStart(key, widgetID, pendingActionID, pendingCustomData)
                    } catch (pointHomeError: PointHomeError) {
                        LogTracer.e { "$TAG userRegistration failed: ${pointHomeError.message}" }
                        dashboardStateListener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
                    }
                }
            } else {
                // A refusal is only logged; no openFail is reported.
                LogTracer.e { "$TAG requestAgreementListener :: user consent attempt failed." }
            }
        }
    }

    /**
     * Stops the widget service and cleans up presenter.
     */
    fun serviceStop() {
        LogTracer.d { "$TAG serviceStop called" }
        try {
            // Focus is cleared before the presenter is destroyed.
            pointHomeWidgetPresenter?.clearWebViewFocus()
            pointHomeWidgetPresenter?.onDestroyed()
            // dashboardClose fires only when PointHomeSDK.caller is set, and before the listener
            // is cleared in finally.
            PointHomeSDK.caller?.let {
                dashboardStateListener?.dashboardClose(it)
            }
            // Without removal, later lifecycle events would still reach the observer after
            // teardown.
            lifecycleObserver?.let { lifecycle?.removeObserver(it) }
            LogTracer.d { "$TAG lifecycleObserver removed" }
        } catch (e: Exception) {
            LogTracer.e { "$TAG serviceStop Exception: $e" }
        } finally {
            // Runs even if a teardown step threw, so references are always dropped.
            widgetEventListener = null
            pointHomeWidgetPresenter = null
            dashboardStateListener = null
            lifecycle = null
            lifecycleObserver = null
            LogTracer.d { "$TAG cleared references on serviceStop" }
        }
    }
}
