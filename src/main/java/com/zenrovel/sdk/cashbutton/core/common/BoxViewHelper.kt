/*
 * Runs the ad flow around a box screen and picks each setting by boxViewType. requestInterstitial
 * may load an opening interstitial, then requestPopupAdvertise may show a popup ad, and
 * loadingCompleteAnimation plays the box animator before it either shows the loaded interstitial
 * or calls setBoxViewCallback. exitActivityAD runs a second queue when leaving. When passNoAD is
 * true, an ad failure lets the flow continue; otherwise a snackbar appears and the activity
 * finishes. The three nullable ad objects are the shared state that onPause, onResume and
 * onDestroy forward lifecycle calls to.
 */
package com.zenrovel.sdk.cashbutton.core.common

import android.animation.Animator
import android.app.Activity
import android.view.View
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.IPopupADCoordinatorCallback
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.PopupADCoordinator
import com.zenrovel.sdk.cashbutton.core.advertise.queue.ADQueue
import com.zenrovel.sdk.cashbutton.core.advertise.queue.ADQueueFactory
import com.zenrovel.sdk.cashbutton.core.advertise.queue.IADQueueCallback
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.ADLoaderBase
import com.zenrovel.sdk.cashbutton.core.entity.base.BoxViewType
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.widget.dialog.LoadingDialog
import com.zenrovel.sdk.cashbutton.support.AnimatorEventCallback
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.boxAnimator.BoxAnimator

/**
 * adQueueType.first is the queue for the opening interstitial and adQueueType.second is the queue
 * used on exit; popupADSuccessCallback receives the popup's view once the popup succeeds.
 */
internal class BoxViewHelper(
    private val activity: Activity,
    internal val boxViewType: BoxViewType,
    internal val adQueueType: Pair<ADQueueFactory.ADQueueType, ADQueueFactory.ADQueueType>,
    private val popupADPlacementType: PopupADCoordinator.PlacementType,
    private val boxAnimator: BoxAnimator,
    private val loadingDialog: LoadingDialog?,
    private val popupADSuccessCallback: ((View, isShown: Boolean) -> Unit),
    internal val setBoxViewCallback: () -> Unit,
) {
    /**
     * Assigned in requestInterstitial, exitActivityAD and requestPopupAdvertise; they are kept so
     * that the lifecycle methods can reach requests that are still pending.
     */
    private var openAdQueue: ADQueue? = null
    private var closeAdQueue: ADQueue? = null
    private var popupADCoordinator: PopupADCoordinator? = null

    /**
     * Read from static settings for the current box type; when true, interstitial and popup
     * failures continue the flow instead of calling adOnFailed.
     */
    internal val passNoAD: Boolean
        get() = when (boxViewType) {
            BoxViewType.CASH_BOX -> AppConstants.Setting.CashBox.passNoAD
            BoxViewType.POP_POP_BOX -> AppConstants.Setting.PopPopBox.passNoAD
            BoxViewType.ATTENDANCE_BOX -> AppConstants.Setting.AttendanceBox.passNoAD
        }

    /**
     * Getters read AppDataStore on every access, so the value reflects stored state at call time,
     * not at construction.
     */
    private val showInterstitial: Boolean
        get() = when (boxViewType) {
            BoxViewType.CASH_BOX -> AppDataStore.CashBox.showInterstitial
            BoxViewType.POP_POP_BOX -> AppDataStore.PopPopBox.showInterstitial
            BoxViewType.ATTENDANCE_BOX -> AppDataStore.AttendanceBox.showInterstitial
        }

    private val showPopAD: Boolean
        get() = when (boxViewType) {
            BoxViewType.CASH_BOX -> AppDataStore.CashBox.showPopAD
            BoxViewType.POP_POP_BOX -> AppDataStore.PopPopBox.showPopAD
            BoxViewType.ATTENDANCE_BOX -> AppDataStore.AttendanceBox.showPopAD
        }

    private fun isInsufficientMessageResID(): Int = when (boxViewType) {
        BoxViewType.CASH_BOX -> R.string.zenrovel_string_cash_box_advertisement_is_insufficient
        BoxViewType.POP_POP_BOX -> R.string.zenrovel_string_poppop_box_advertisement_is_insufficient
        BoxViewType.ATTENDANCE_BOX -> R.string.zenrovel_string_attendance_box_advertisement_is_insufficient
    }

    /**
     * The text is the localized message, a space, then the raw message only when
     * LogTracer.available. For example, errorCode 9999 gives the unknown-server string, while the
     * default 0 or any other code gives the box's insufficient-ad string; a popup failure with
     * logging on reads "<text> (P)". Dismissing the snackbar exits.
     */
    internal fun adOnFailed(errorCode: Int = 0, message: String) {
        activity.showSnackBar(
            message = buildString {
                append(
                    activity.getString(
                        when (errorCode) {
                            9999 -> R.string.zenrovel_string_advertisement_is_unknown_server
                            else -> isInsufficientMessageResID()
                        }
                    )
                )
                append(" ")
                append(if (LogTracer.available.not()) "" else message)
            },
            callback = {
                exit()
            }
        )
    }

    /**
     * Dismisses the loading dialog before finishing, so the dialog does not stay up over a
     * finishing activity.
     */
    private fun exit() {
        loadingDialog?.dismiss()
        activity.finish()
    }

    /**
     * openADLoader is passed through so a loaded interstitial is shown only after the popup step
     * and the loading animation have ended.
     */
    internal fun requestPopupAdvertise(openADLoader: ADLoaderBase? = null) {
        if (showPopAD) {
            LogTracer.i(message = PopupRequestLogMessage)
            PopupADCoordinator(
                context = activity,
                placementType = popupADPlacementType,
                callback = object : IPopupADCoordinatorCallback {
                    override fun onSuccess(adView: View, isShown: Boolean) {
                        LogTracer.i(message = PopupSuccessLogMessage)
                        // The animation starts before popupADSuccessCallback is called, so both
                        // run side by side.
                        loadingCompleteAnimation(openADLoader = openADLoader)
                        popupADSuccessCallback(adView, isShown)
                    }

                    override fun onFailure(isBlocked: Boolean) {
                        // With passNoAD false the snackbar ends the screen; with true the flow
                        // goes on to the animation without a popup.
                        when (passNoAD) {
                            false -> {
                                adOnFailed(message = MESSAGE_POPUP_AD)
                                LogTracer.i { "$NAME[POPUP]::onFailure -> adOnFailed { isBlocked: $isBlocked }" }
                            }
                            else -> {
                                loadingCompleteAnimation(openADLoader = openADLoader)
                                LogTracer.i(message = PopupPassLogMessage)
                            }
                        }
                    }
                }
            ).apply {
                // Stored before requestAD, so pause, resume and destroy calls reach the
                // coordinator while its request is in flight.
                popupADCoordinator = this
                requestAD()
            }
        } else {
            // When the popup is turned off, the flow goes straight to the animation.
            LogTracer.i(message = PopupSkipLogMessage)
            loadingCompleteAnimation(openADLoader = openADLoader)
        }
    }

    /**
     * Only the confirm action of the dialog leads to exit.
     */
    fun actionAlwaysActivityFinished() {
        MessageDialogHelper.confirm(
            activity = activity,
            message = R.string.zenrovel_string_message_is_always_activity_finished_on_warn_text,
            onConfirm = {
                exit()
            }
        ).show()
    }

    /**
     * A non-empty appKey counts as settings already loaded and the callback runs at once;
     * otherwise the callback is handed to AppSettings.synchronization.
     */
    fun checkADNetworkAndADSettings(callback: () -> (Unit)) {
        if (AppConstants.Setting.Advertise.network.igaWorks.appKey.isNotEmpty()) {
            callback.invoke()
        } else {
            LogTracer.e(message = SettingsSyncLogMessage)
            AppDataStore.AppSettings.synchronization {
                callback.invoke()
            }
        }
    }

    fun exitActivityAD(forceExit: Boolean) {
        // Without the exit interstitial and without forceExit, the screen closes at once.
        if (showInterstitial.not() && forceExit.not()) {
            exit()
            return
        }
        ADQueueFactory.createADQueue(
            activity = activity,
            adQueueType = adQueueType.second,
            callback = object : IADQueueCallback {
                override fun onLoaded(loader: ADLoaderBase) {
                    LogTracer.i { "$NAME[${adQueueType.second.name}] -> exitActivity::onLoaded" }
                    loadingDialog?.dismiss()
                    // The screen stays open while the ad shows; onComplete or onFailed closes it
                    // afterwards.
                    loader.show()
                }

                override fun onFailed(errorCode: Int) {
                    LogTracer.e { "$NAME[${adQueueType.second.name}] -> exitActivity::onFailed" }
                    loadingDialog?.dismiss()
                    exit()
                }

                override fun onComplete(isSuccess: Boolean) {
                    LogTracer.i { "$NAME[${adQueueType.second.name}] -> exitActivity::onComplete" }
                    loadingDialog?.dismiss()
                    exit()
                }

                override fun onOpened() {
                    LogTracer.i { "$NAME[${adQueueType.second.name}] -> exitActivity::onOpened" }
                    loadingDialog?.dismiss()
                }
            }
        ).apply {
            // Each callback dismisses this dialog, so it covers only the load.
            loadingDialog?.show()
            closeAdQueue = this
            requestAD()
        }
    }

    /**
     * Each object is released and then nulled, so a second onDestroy skips the ad objects;
     * boxAnimator.clear runs every time.
     */
    fun onDestroy() {
        openAdQueue?.release()
        openAdQueue = null

        closeAdQueue?.release()
        closeAdQueue = null

        popupADCoordinator?.release()
        popupADCoordinator = null

        boxAnimator.clear()
    }

    fun onPause() {
        openAdQueue?.onPause()
        closeAdQueue?.onPause()
        popupADCoordinator?.onPause()
    }

    fun onResume() {
        openAdQueue?.onResume()
        closeAdQueue?.onResume()
        popupADCoordinator?.onResume()
    }

    fun requestInterstitial() {
        LogTracer.i { "$NAME (${boxViewType.name}) -> requestInterstitial -> showInterstitial : $showInterstitial" }
        // Age verification gates the whole flow, and dismissing it finishes the activity.
        AgeVerifyHelper.ageVerify(
            position = AgeVerifyHelper.Position.BOX,
            activity = activity,
            callback = { isBlocked ->
                when {
                    // A blocked user gets no ads: the animation runs and then setBoxViewCallback.
                    isBlocked -> loadingCompleteAnimation(openADLoader = null)
                    showInterstitial -> {
                        LogTracer.i(message = InterstitialQueueLogMessage)
                        openAdQueue = ADQueueFactory.createADQueue(
                            activity = activity,
                            adQueueType = adQueueType.first,
                            callback = object : IADQueueCallback {
                                // The loaded interstitial is not shown here; it goes through the
                                // popup step and is shown at the end of the animation.
                                override fun onLoaded(loader: ADLoaderBase) {
                                    requestPopupAdvertise(openADLoader = loader)
                                }

                                // The box view is set only after the opening interstitial
                                // finishes.
                                override fun onComplete(isSuccess: Boolean) {
                                    setBoxViewCallback()
                                }

                                override fun onFailed(errorCode: Int) {
                                    LogTracer.i { "$NAME (${boxViewType.name}) -> requestInterstitial -> ondFailed -> passNoAd : $passNoAD" }
                                    // With passNoAD true the popup is still tried, without a
                                    // loader; otherwise the error code chooses the snackbar text.
                                    when (passNoAD) {
                                        true -> requestPopupAdvertise(openADLoader = null)
                                        else -> adOnFailed(errorCode = errorCode, message = MESSAGE_INTERSTITIAL_AD)
                                    }
                                }

                                override fun onOpened() {}
                            }
                        )
                        // Called after the assignment, so lifecycle forwarding covers this queue
                        // during loading.
                        openAdQueue?.requestAD()
                    }
                    else -> requestPopupAdvertise(openADLoader = null)
                }
            },
            dismissCallback = {
                activity.finish()
            }
        )
    }

    fun showToast(rewardText: String) {
        // Only text containing this literal substring triggers ticket synchronization; any other
        // text does nothing.
        if (rewardText.contains("티켓")) {
            AppDataStore.Ticket.synchronization()
        }
    }

    private fun loadingCompleteAnimation(openADLoader: ADLoaderBase?) {
        boxAnimator.loadingCompletedAnimation(
            object : AnimatorEventCallback() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    LogTracer.i { "$NAME(${boxViewType.name}) -> loadingCompleteAnimation -> onAnimationEnd -> openADLoader?.show()" }
                    // A null loader means no interstitial is waiting, so the box view is set now;
                    // otherwise the loader is shown and its queue's onComplete sets the box view
                    // later.
                    when (openADLoader) {
                        null -> setBoxViewCallback()
                        else -> openADLoader.show()
                    }
                }
            }
        )
    }

    /**
     * NAME prefixes every log line, including the message lambdas in sibling files; the two short
     * codes mark which ad failed in the snackbar.
     */
    companion object {
        const val NAME = "BoxViewHelper"
        const val MESSAGE_INTERSTITIAL_AD = "(I)"
        const val MESSAGE_POPUP_AD = "(P)"
    }
}
