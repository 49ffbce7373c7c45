/*
 * A fluent builder collects a listener, a service key, a user key and app credentials for one
 * activity, then opens PointHomeActivityPresenter either directly through start or when a floating
 * button is clicked. Both paths go through prepareAndLaunch, which reads serviceData, registers
 * the chosen user key, validates settings on the main thread, picks a page value and starts the
 * presenter with a ResultReceiver. Because serviceData is built lazily from appID and appSecret,
 * credentials must be set before the first launch or button. Outcomes sent back through the
 * receiver, and failures along the way, reach the listener.
 */
package com.zenrovel.pointhome.builder

import android.app.Activity
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.button.FloatingButtonLayout
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.statehelper.PointHomeDataValidate
import com.zenrovel.pointhome.view.PointHomeActivityPresenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class PointHomeActivityBuilder(val activity: Activity) {

    internal var listener: DashboardStateListener? = null
        private set
    internal var serviceKey: String? = null
        private set
    internal var userKey: String? = null // User-provided custom user key
        private set
    internal var appID: String = ""
        private set
    internal var appSecret: String = ""
        private set

    /**
     * Created once on first read, so appCredentials calls made after that no longer change it.
     */
    internal val serviceData: PointHomeServiceData by lazy {
        PointHomeService.initServiceData(appID, appSecret)
    }

    fun userKey(userKey: String?): PointHomeActivityBuilder = apply {
        this.userKey = userKey
    }

    fun appCredentials(appID: String, appSecret: String): PointHomeActivityBuilder = apply {
        this.appID = appID
        this.appSecret = appSecret
    }

    fun start() {
        prepareAndLaunch()
    }

    /**
     * A button click runs the same launch path as start, and an open failure in the manager is
     * reported as EXCEPTION.
     */
    fun showAsFloatingButton(
        position: PointF? = null,
        onButtonCreated: (FloatingButtonLayout) -> Unit
    ) {
        val manager = FloatingButtonManager(
            activity = activity,
            serviceData = serviceData,
            initialPosition = position,
            onOpenFail = { listener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION)) },
            onClicked = { prepareAndLaunch() }
        )
        manager.start(onButtonCreated)
    }

    private fun prepareAndLaunch() {
        // The first read of serviceData below triggers its lazy creation, so a throw from that,
        // the DAU check or the key change becomes an EXCEPTION openFail. Errors thrown later
        // inside the launched coroutine are not caught by this block.
        try {
            LogTracer.d { "$TAG _pointHomeActivity: serviceData initialized" }

            // Check DAU
            PointHomeService.checkDAU(serviceData)

            // Determine the final user key (user-provided or default)
            val finalUserKey = userKey ?: PointHomeSDK.androidID

            // Set the final user key
            PointHomeService.userKeyChange(finalUserKey, this.serviceData)

            // Mark user key as initialized
            serviceData.userKeyInit = true

            // The key used is userKey when non-null, otherwise PointHomeSDK.androidID.
            LogTracer.d { "$TAG _pointHomeActivity: finalUserKey = $finalUserKey" }

            // Create ResultReceiver here
            val resultReceiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    // Only codes 100, 101 and 102 map to open, close and fail. Any other code is
                    // ignored, and the callbacks run on the main looper's handler.
                    when (resultCode) {
                        100 -> listener?.dashboardOpen(PointHomeSDK.CallResource.NATIVE)
                        101 -> listener?.dashboardClose(PointHomeSDK.CallResource.NATIVE)
                        102 -> listener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
                        else -> null
                    }
                }
            }

            // Now, call the suspending function using CoroutineScope
            CoroutineScope(Dispatchers.Main).launch {
                // Only the first value emitted by the validation flow is used.
                val result =
                    PointHomeDataValidate.handleResultRequests(serviceData)
                        .first() // Calling internal suspending function

                if (result.isSuccess) {
                    val pageValue = withContext(Dispatchers.IO) {
                        // With no service key the pointhome page is used. Otherwise raw is parsed
                        // as a JSONObject and the entry named by serviceKey is read, so a key
                        // absent from raw gives an empty value. This parsing runs on the IO
                        // dispatcher.
                        if (serviceKey == null) {
                            serviceData.appSettingData?.openPage?.pointhome
                        } else {
                            serviceData.appSettingData?.openPage?.raw?.let { raw ->
                                serviceKey?.let { key -> JSONObject(raw).toStringValue(key, "") }
                            }
                        }
                    }
                    // A missing setting or an empty page ends here with INVALID_PARAM, and nothing
                    // is started.
                    if (pageValue.isNullOrEmpty()) {
                        LogTracer.e { "$TAG _pointHomeActivity: AppSetting is Null or host is empty" }
                        listener?.openFail(PointHomeError.of(PointHomeErrorUnit.INVALID_PARAM))
                        return@launch
                    }
                    LogTracer.d { "$TAG _pointHomeActivity: Starting activity with pageValue=$pageValue" }
                    // The presenter receives the chosen page under the "serviceKey" extra, plus
                    // serviceData and the receiver that reports its state.
                    val intent = Intent(
                        /* packageContext = */ activity,
                        /* cls = */ PointHomeActivityPresenter::class.java,
                    ).apply {
                        // Pass the pageValue as an extra to the new activity
                        putExtra("serviceKey", pageValue)
                        // Pass the serviceData to the new activity
                        putExtra("serviceData", serviceData)
                        // Pass the ResultReceiver to the activity
                        putExtra("extra_result_receiver", resultReceiver)
                    }
                    activity.startActivity(intent)
                } else {
                    // A failed result without its own error is reported as EXCEPTION.
                    val error = result.error ?: PointHomeError.of(PointHomeErrorUnit.EXCEPTION)
                    LogTracer.e { "$TAG _pointHomeActivity: Open failed with error $error" }
                    listener?.openFail(error)
                }
            }
        } catch (exception: Exception) {
            LogTracer.e { "$TAG _pointHomeActivity: Exception $exception" }
            listener?.openFail(error = PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
        }
    }

    /**
     * Listener is read when each callback fires, so it is only notified if it is set before
     * results arrive.
     */
    fun listener(listener: DashboardStateListener?): PointHomeActivityBuilder = apply {
        this.listener = listener
    }

    fun serviceKey(serviceKey: String?): PointHomeActivityBuilder = apply {
        this.serviceKey = serviceKey
    }

    companion object {
        private const val TAG = "[PointHomeActivityBuilder]"

        /**
         * JvmStatic exposes this as a static method for Java callers.
         */
        @JvmStatic
        fun with(activity: Activity) = PointHomeActivityBuilder(activity)
    }
}
