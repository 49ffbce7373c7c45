/*
 * Loads a popup ad for one placement type, trying the SSP loader first and falling back to the
 * native loader, then passes the result to the coordinator callback. requestAD starts the chain
 * only for age-verified accounts or the ENDING placement. Each request arms a timeout on a
 * main-looper handler. If no loader event has set isEvent when it fires, the SSP step falls back
 * to native and the native step reports failure. The two callback inner classes and the timeout
 * runnables share isEvent and isEventCanceled, so events arriving after a timeout are logged but
 * not forwarded.
 */
package com.zenrovel.sdk.cashbutton.core.advertise.coordinator

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.loader.popup.IPopupADCallback
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.loader.popup.PopupADLoader
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.loader.popup.PopupADNativeLoader
import com.zenrovel.sdk.cashbutton.core.common.SSPNetworkHelper
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class PopupADCoordinator(
    private val context: Context,
    val placementType: PlacementType,
    private val callback: IPopupADCoordinatorCallback
) : BaseCoordinator() {

    enum class PlacementType {
        CASHBUTTON,
        ENDING,
        TICKET,
        CASH_BOX,
        POP_POP_BOX,
        ATTENDANCE_BOX,
    }

    companion object {
        const val NAME = "PopupADCoordinator"
    }

    /**
     * Set by every loader outcome except a non-blocked SSP failure, which falls through to the
     * native request instead. The timeout runnables read it to tell whether a loader answered in
     * time.
     */
    private var isEvent = false
    /**
     * True once a timeout has fired and cleared again at the start of each request. The callbacks
     * forward results only while it is false.
     */
    internal var isEventCanceled = false

    /**
     * Runs the timeout runnables on the main thread. removeCallbacksAndMessages(null) drops every
     * pending timeout at once.
     */
    private val leakHandler = Handler(Looper.getMainLooper())

    /**
     * Exhaustive over PlacementType, so adding an enum value forces a new branch here and in
     * getSspID.
     */
    private fun getNativeID() = when (placementType) {
        PlacementType.CASHBUTTON -> AppConstants.Setting.Advertise.placement.cashButton.popupNative
        PlacementType.ENDING -> AppConstants.Setting.Advertise.placement.inApp.endingNative
        PlacementType.TICKET -> AppConstants.Setting.Advertise.placement.cashTicket.popupNative
        PlacementType.CASH_BOX -> AppConstants.Setting.Advertise.placement.cashBox.popupNative
        PlacementType.POP_POP_BOX -> AppConstants.Setting.Advertise.placement.poppopBox.popupNative
        PlacementType.ATTENDANCE_BOX -> AppConstants.Setting.Advertise.placement.attendanceBox.popupNative
    }

    private fun getSspID() = when (placementType) {
        PlacementType.CASHBUTTON -> AppConstants.Setting.Advertise.placement.cashButton.popupSSP
        PlacementType.ENDING -> AppConstants.Setting.Advertise.placement.inApp.endingSSP
        PlacementType.TICKET -> AppConstants.Setting.Advertise.placement.cashTicket.popupSSP
        PlacementType.CASH_BOX -> AppConstants.Setting.Advertise.placement.cashBox.popupSSP
        PlacementType.POP_POP_BOX -> AppConstants.Setting.Advertise.placement.poppopBox.popupSSP
        PlacementType.ATTENDANCE_BOX -> AppConstants.Setting.Advertise.placement.attendanceBox.popupSSP
    }

    private var nativeLoader: PopupADNativeLoader? = null

    /**
     * Last step of the chain: it clears the cancel flag, starts the native loader and arms its own
     * timeout. If that timeout fires first, the callback gets onFailure(false), meaning not
     * blocked.
     */
    private fun requestNative() {
        isEventCanceled = false
        nativeLoader = PopupADNativeLoader(
            context,
            getNativeID(),
            CallbackNativeAD()
        ).also { loader ->
            loader.requestAD()
        }
        // give up on the native ad if no load event arrived before the timeout
        leakHandler.postDelayed({
            if (isEvent.not()) {
                LogTracer.e {
                    "PopupADCoordinator -> requestNative -> fail(time over: ${AppConstants.Setting.Advertise.popupADTimeout / 1000}sec) // POPUP_NATIVE"
                }
                // Marked canceled before release, so a native event arriving later is only logged.
                isEventCanceled = true
                nativeLoader?.release()
                callback.onFailure(false)
            }
        }, AppConstants.Setting.Advertise.popupADTimeout)
    }

    private var sspLoader: PopupADLoader? = null

    /**
     * First step of the chain. If its timeout fires first, the SSP loader is released and
     * requestNative runs, which clears isEventCanceled again so the native callbacks can forward.
     */
    private fun requestSSP() {
        isEventCanceled = false
        sspLoader = PopupADLoader(
            context,
            getSspID(),
            CallbackSSPAD()
        ).also { loader ->
            loader.requestAD()
        }
        // fall back to the native ad if the SSP ad did not answer before the timeout
        leakHandler.postDelayed({
            if (isEvent.not()) {
                LogTracer.e {
                    "PopupADCoordinator -> requestSSP -> fail(time over: ${AppConstants.Setting.Advertise.popupADTimeout / 1000}sec) // POPUP"
                }
                isEventCanceled = true
                sspLoader?.release()
                requestNative()
            }
        }, AppConstants.Setting.Advertise.popupADTimeout)
    }

    override fun onPause() {
        sspLoader?.onPause()
        nativeLoader?.onPause()
    }

    override fun onResume() {
        sspLoader?.onResume()
        nativeLoader?.onResume()
    }

    /**
     * Pending timeouts are removed first, so none fires after the loaders are nulled. Exceptions
     * thrown while releasing the loaders are logged and swallowed.
     */
    override fun release() {
        leakHandler.removeCallbacksAndMessages(null)
        try {
            this.sspLoader?.release()
            this.sspLoader = null
            this.nativeLoader?.release()
            this.nativeLoader = null
            LogTracer.i {
                "$TAG -> ${PopupADCoordinator.NAME} -> release -> success"
            }
        } catch (exception: Exception) {
            LogTracer.e {
                "$TAG -> ${PopupADCoordinator.NAME} -> release -> exception(${exception.message})"
            }
        }
    }

    override fun requestAD() {
        // Otherwise nothing is requested and the callback receives no call at all.
        if (isVerified() || placementType == PlacementType.ENDING) {
            requestSSP()
        }
    }

    private fun isVerified() = PrefRepository.Account.ageVerified

    inner class CallbackSSPAD : IPopupADCallback {
        override fun onLoadFailed(isBlocked: Boolean) {
            LogTracer.e {
                "$TAG -> ${PopupADCoordinator.NAME} -> ${placementType.name} -> SSP -> onLoadFailed { isBlocked: $isBlocked, isEventCanceled: $isEventCanceled }"
            }
            // A blocked SSP failure ends the chain with onFailure(true) and no native fallback.
            if (isBlocked) {
                isEvent = true
                if (isEventCanceled.not()) {
                    callback.onFailure(isBlocked = true)
                }
            } else {
                // The SSP timeout must be removed before requestNative arms its own. Otherwise the
                // old timeout could still fire, since isEvent is unset, and start a second native
                // request.
                leakHandler.removeCallbacksAndMessages(null)
                requestNative()
            }
        }

        override fun onLoadSuccess(view: View, network: Int) {
            LogTracer.i {
                "$TAG -> ${PopupADCoordinator.NAME} -> ${placementType.name} -> SSP -> onLoadSuccess { isEventCanceled: $isEventCanceled }"
            }
            isEvent = true
            if (isEventCanceled.not()) {
                // The second argument is what SSPNetworkHelper.isExcludedNetwork returns for the
                // reported network and this placement type.
                callback.onSuccess(view, SSPNetworkHelper.isExcludedNetwork(network, placementType))
            }
        }
    }

    /**
     * Both outcomes here end the chain. A failure passes its isBlocked value straight through to
     * the coordinator callback.
     */
    inner class CallbackNativeAD : IPopupADCallback {
        override fun onLoadFailed(isBlocked: Boolean) {
            LogTracer.e {
                "$TAG -> ${PopupADCoordinator.NAME} -> ${placementType.name} -> Native -> onLoadFailed { isBlocked: $isBlocked, isEventCanceled: $isEventCanceled }"
            }
            isEvent = true
            if (isEventCanceled.not()) {
                callback.onFailure(isBlocked)
            }
        }

        override fun onLoadSuccess(view: View, network: Int) {
            LogTracer.i {
                "$TAG -> ${PopupADCoordinator.NAME} -> ${placementType.name} -> Native -> onLoadSuccess { isEventCanceled: $isEventCanceled }"
            }
            isEvent = true
            if (isEventCanceled.not()) {
                callback.onSuccess(view, SSPNetworkHelper.isExcludedNetwork(network, placementType))
            }
        }
    }

}
