/*
 * Loads one linear banner ad for a single placement type and reports the resulting view or failure
 * to a caller-supplied callback. requestAD first checks the stored age-verification flag, then
 * builds a fresh SSP loader and starts it. If that load fails without being blocked, SspCallback
 * builds a fresh native loader and requests from it. Either path ends in the caller's oSuccess or
 * onFailure. The two nullable loader fields are shared by the request, lifecycle and isLoaded
 * methods, and each request replaces them.
 */
package com.zenrovel.sdk.cashbutton.core.advertise.coordinator

import android.content.Context
import android.view.View
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.loader.linear.ILinearADCallback
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.loader.linear.LinearADLoader
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.loader.linear.LinearADNativeLoader
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.igaworks.ssp.AdSize

/**
 * The placementType passed in here decides the ad size and both placement IDs, and it is fixed for
 * the life of the coordinator.
 */
class LinearADCoordinator(
    private val context: Context,
    internal val placementType: PlacementType,
    private val callback: ILinearADCoordinatorCallback,
) : BaseCoordinator() {
    companion object {
        const val NAME = "LinearBanner#ADCoordinator"
    }

    enum class PlacementType {
        INAPP_50,
        TICKET,
        INAPP,
        CASH_BOX,
        RV_TICKET,
        POP_POP_BOX,
        ATTENDANCE_BOX,
    }

    /**
     * Replaced by a new instance on every requestSSP call, so pause, resume, release and isLoaded
     * act only on the most recent SSP loader.
     */
    private var sspLoader: LinearADLoader? = null
    private var nativeLoader: LinearADNativeLoader? = null

    /**
     * Both loaders are built here without requesting, so lifecycle calls and isLoaded reach two
     * live loaders even before the first requestAD.
     */
    init {
        sspLoader = LinearADLoader(
            context = context,
            appKey = this.getSspAppKey(),
            placementID = this.getSspID(),
            placementType = this.placementType,
            callback = this.SspCallback(),
            adSize = this.getAdSize()
        )
        nativeLoader = LinearADNativeLoader(
            context = context,
            placementID = this.getNativeID(),
            callback = NativeCallback()
        )
    }

    /**
     * Only INAPP_50 uses the short 320x50 banner; every other placement type gets 320x100.
     */
    private fun getAdSize(): AdSize {
        return when (this@LinearADCoordinator.placementType) {
            PlacementType.INAPP_50 -> AdSize.BANNER_320x50
            else -> AdSize.BANNER_320x100
        }
    }

    /**
     * Every type except INAPP_50 shares the linearNative100 ID. The when has no else branch, so
     * adding a PlacementType constant will not compile until this mapping covers it.
     */
    private fun getNativeID(): String {
        return when (this@LinearADCoordinator.placementType) {
            LinearADCoordinator.PlacementType.INAPP,
            LinearADCoordinator.PlacementType.TICKET,
            LinearADCoordinator.PlacementType.CASH_BOX,
            LinearADCoordinator.PlacementType.RV_TICKET,
            LinearADCoordinator.PlacementType.POP_POP_BOX,
            LinearADCoordinator.PlacementType.ATTENDANCE_BOX,
            ->
                AppConstants.Setting.Advertise.placement.inApp.linearNative100

            LinearADCoordinator.PlacementType.INAPP_50 ->
                AppConstants.Setting.Advertise.placement.inApp.linearNative
        }
    }

    /**
     * Each placement type maps to its own SSP placement ID, one branch per constant. As with
     * getNativeID, a new enum constant forces a new branch here.
     */
    private fun getSspID(): String {
        return when (this@LinearADCoordinator.placementType) {
            LinearADCoordinator.PlacementType.INAPP ->
                AppConstants.Setting.Advertise.placement.inApp.linearSSP100

            LinearADCoordinator.PlacementType.INAPP_50 ->
                AppConstants.Setting.Advertise.placement.inApp.linearSSP

            LinearADCoordinator.PlacementType.TICKET ->
                AppConstants.Setting.Advertise.placement.cashTicket.linearSSP100

            LinearADCoordinator.PlacementType.CASH_BOX ->
                AppConstants.Setting.Advertise.placement.cashBox.linearSSP100

            LinearADCoordinator.PlacementType.RV_TICKET ->
                AppConstants.Setting.Advertise.placement.rvTicket.linearSSP100

            LinearADCoordinator.PlacementType.POP_POP_BOX ->
                AppConstants.Setting.Advertise.placement.poppopBox.linearSSP100

            LinearADCoordinator.PlacementType.ATTENDANCE_BOX ->
                AppConstants.Setting.Advertise.placement.attendanceBox.linearSSP100
        }
    }

    /**
     * Reached only from SspCallback after a non-blocked SSP failure. It swaps in a new native
     * loader before requesting, so the loader built in init is not the one that loads here.
     */
    private fun requestNative() {
        nativeLoader = LinearADNativeLoader(
            context = context,
            placementID = this.getNativeID(),
            callback = this.NativeCallback()
        )
        nativeLoader?.requestAD()
    }

    private fun requestSSP() {
        LogTracer.i {
            "$NAME -> ${placementType} -> requestSSP : " +
                    "( appKey : ${this.getSspAppKey()} placementID:${this.getSspID()} adsize : ${this.getAdSize()})"
        }

        sspLoader = LinearADLoader(
            context = context,
            appKey = this.getSspAppKey(),
            placementID = this.getSspID(),
            placementType = this.placementType,
            callback = this.SspCallback(),
            adSize = this.getAdSize()
        )
        sspLoader?.requestAD()
    }

    override fun onPause() {
        LogTracer.i { "$NAME -> ${placementType} -> onPause() " }
        sspLoader?.onPause()
        nativeLoader?.onPause()
    }

    override fun onResume() {
        LogTracer.i { "$NAME -> ${placementType} -> onResume()" }
        sspLoader?.onResume()
        nativeLoader?.onResume()
    }

    /**
     * Both releases share one try block. If the SSP release throws, the native release is skipped
     * and only the exception message is logged.
     */
    override fun release() {
        try {
            sspLoader?.release()
            nativeLoader?.release()
            LogTracer.i { "$NAME -> ${placementType} -> release -> success" }
        } catch (exception: Exception) {
            LogTracer.e { "$NAME -> ${placementType} -> release -> exception(${exception.message})" }
        }
    }

    /**
     * When the account is not age-verified this returns silently and neither callback method is
     * invoked. The native path is never started directly from here.
     */
    override fun requestAD() {
        if (isVerified()) {
            requestSSP()
        }
    }

    private fun getSspAppKey(): String {
        return AppConstants.Setting.Advertise.network.igaWorks.appKey // android ssp appkey
    }

    private fun isVerified(): Boolean {
        return PrefRepository.Account.ageVerified
    }

    /**
     * True as soon as either loader reports a loaded ad, so this cannot tell which source supplied
     * the view.
     */
    fun isLoaded(): Boolean {
        return sspLoader?.isLoaded() == true || nativeLoader?.isLoaded() == true
    }

    /**
     * Inner so it can reach the outer callback and requestNative for the fallback.
     */
    inner class SspCallback : ILinearADCallback {
        override fun onLoadSuccess(view: View) {
            LogTracer.i { "$NAME -> ${placementType} -> ${placementType.name} -> SSP -> onLoadSuccess" }
            callback.oSuccess(view)
        }

        override fun onLoadFailed(isBlocked: Boolean) {
            LogTracer.i { "$NAME -> ${placementType} -> ${placementType.name} -> SSP -> onLoadFailed -> Native -> requestLoad { isBlocked: $isBlocked }" }

            // falls back to the native loader unless the request was blocked
            if (isBlocked) {
                // A blocked SSP result is final: the failure goes straight to the caller and no
                // native attempt is made.
                callback.onFailure(isBlocked)
            } else {
                requestNative()
            }
        }
    }

    inner class NativeCallback : ILinearADCallback {
        override fun onLoadSuccess(view: View) {
            LogTracer.i { "$NAME -> ${placementType} -> Native -> onLoadSuccess" }
            callback.oSuccess(view)
        }

        /**
         * A native failure is always final and passes the loader's isBlocked value through
         * unchanged, with no further retry.
         */
        override fun onLoadFailed(isBlocked: Boolean) {
            LogTracer.i { "$NAME -> ${placementType}  -> Native -> onLoadFailed { isBlocked: $isBlocked }" }
            callback.onFailure(isBlocked)
        }
    }
}
