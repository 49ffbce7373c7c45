/*
 * Resolves the device advertising ID with AndroidAdvertiseIdTask, keeps it in
 * PrefRepository.Account.adid and reports a changed ID to the server through
 * ApiAccount.postDeviceADID. The two requestDeviceADID paths store the new ID before posting and
 * roll it back if the post fails. retrieveDeviceADID only compares the ID and leaves storing to
 * updateDeviceADID, which stores only after the server accepts it. The dialog helpers post to the
 * UI thread. The two device-info getters read CashButtonSetting.appContext and fall back to an
 * empty string when it is unset.
 */
package com.zenrovel.sdk.cashbutton.core.platform

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAccount
import com.zenrovel.sdk.cashbutton.core.widget.InnerToastView
import com.zenrovel.sdk.cashbutton.core.widget.dialog.MessageDialog
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity

/**
 * Holds no state of its own; every stored value lives in PrefRepository, so all callers share it.
 */
internal object PlatformDeviceManager {

    /**
     * The listener receives onFailure when ad tracking is limited and onSuccess with the stored ID
     * otherwise. Either call comes from the task's completion callback, not from this call.
     */
    fun requestDeviceADID(rootActivity: AppRootActivity, useLimitTrackingPopup: Boolean, listener: IDeviceADIDListener) {
        AndroidAdvertiseIdTask(rootActivity) { adInfo ->
            setDeviceAdID(rootActivity, useLimitTrackingPopup, adInfo, listener)
        }.execute()
    }

    private fun setDeviceAdID(
        rootActivity: AppRootActivity,
        useLimitTrackingPopup: Boolean,
        adInfo: AndroidAdvertiseIdTask.AdInfo,
        listener: IDeviceADIDListener
    ) {
        // When tracking is limited, nothing is stored or posted. The popup is optional, but
        // onFailure is called either way.
        if (adInfo.isLimitAdTrackingEnabled) {
            if (useLimitTrackingPopup) {
                showLimitAdTrackingDialog(rootActivity)
            }
            listener.onFailure()
        } else {
            val oldAdid = PrefRepository.Account.adid
            val isNew: Boolean = oldAdid != adInfo.id
            // The id is stored before the server post, so a later call with the same id sees isNew
            // false unless the post fails, which restores the previously stored id.
            PrefRepository.Account.adid = adInfo.id
            LogTracer.i { "PlatformDeviceManager -> requestDeviceADID isNew : $isNew : AdID : ${adInfo.id} " }
            if (isNew) {
                ApiAccount.postDeviceADID(adInfo.id, object : IEnvelopeCallback<ResVoid> {
                    override fun onSuccess(success: ResVoid) {
                        // hasShowGoogleAdidToast works as a one-shot flag: the snackbar appears on
                        // the first successful post that finds it set, and clearing it suppresses
                        // later ones.
                        if (PrefRepository.Account.hasShowGoogleAdidToast) {
                            rootActivity.showSnackBar(
                                rootActivity.getString(R.string.zenrovel_string_google_adid_toast_message).getInAppPointName()
                            )
                            PrefRepository.Account.hasShowGoogleAdidToast = false
                        }
                    }

                    override fun onFailure(failure: EnvelopeFailure) {
                        // Restoring the old ID means the next call sees a mismatch again and
                        // retries the post.
                        PrefRepository.Account.adid = oldAdid
                    }
                })
            }
            // Reads the ID back from PrefRepository rather than using adInfo.id. If the post's
            // failure callback has already restored the old ID, that old ID is what gets reported.
            listener.onSuccess(PrefRepository.Account.adid)
        }
    }

    /**
     * Lambda variant of the same flow. When tracking is limited, the callback is not invoked at
     * all, so callers receive no result in that case.
     */
    fun requestDeviceADID(activity: Activity, useLimitTrackingPopup: Boolean = true, callback: (String) -> Unit) {
        AndroidAdvertiseIdTask(activity) { adInfo ->
            setDeviceAdID(activity, useLimitTrackingPopup, adInfo, callback)
        }.execute()
    }

    private fun setDeviceAdID(
        activity: Activity,
        useLimitTrackingPopup: Boolean,
        adInfo: AndroidAdvertiseIdTask.AdInfo,
        callback: (String) -> Unit
    ) {
        // Only logs and optionally shows the dialog; unlike the listener variant, there is no
        // failure signal.
        if (adInfo.isLimitAdTrackingEnabled) {
            LogTracer.i { "PlatformDeviceManager -> requestDeviceADID : ${adInfo.isLimitAdTrackingEnabled}, useLimitTrackingPopup $useLimitTrackingPopup " }
            if (useLimitTrackingPopup) {
                showLimitAdTrackingDialog(activity)
            }
        } else {
            val oldAdid = PrefRepository.Account.adid
            val isNew: Boolean = oldAdid != adInfo.id
            PrefRepository.Account.adid = adInfo.id
            LogTracer.i { "PlatformDeviceManager -> requestDeviceADID isNew : $isNew : AdID : ${adInfo.id} " }
            if (isNew) {
                ApiAccount.postDeviceADID(adInfo.id, object : IEnvelopeCallback<ResVoid> {
                    override fun onSuccess(success: ResVoid) {
                        if (PrefRepository.Account.hasShowGoogleAdidToast) {
                            activity.showSnackBar(
                                activity.getString(R.string.zenrovel_string_google_adid_toast_message).getInAppPointName()
                            )
                            PrefRepository.Account.hasShowGoogleAdidToast = false
                        }
                    }

                    override fun onFailure(failure: EnvelopeFailure) {
                        PrefRepository.Account.adid = oldAdid
                    }
                })
            }
            callback(PrefRepository.Account.adid)
        }
    }

    /**
     * Reads the ID without writing it to PrefRepository and without posting it. isUpdate is true
     * only when the fetched ID differs from the stored one, so a caller can decide whether to call
     * updateDeviceADID. isFirstCheck is passed through from preferences and never changed here.
     */
    fun retrieveDeviceADID(activity: Activity, callback: (AndroidAdvertiseId) -> Unit) {
        LogTracer.i { "PlatformDeviceManager@retrieveDeviceADID" }
        AndroidAdvertiseIdTask(activity) { it ->
            if (it.isLimitAdTrackingEnabled) {
                // With limited tracking, the result carries an empty ID and isUpdate false
                // whatever is stored.
                callback(
                    AndroidAdvertiseId(
                        isLimitAdTrackingEnabled = true,
                        adid = "",
                        isUpdate = false,
                        isFirstCheck = PrefRepository.CashButtonAdvertise.isFirstAdidCheck
                    )
                )
            } else {
                val oldADID = PrefRepository.Account.adid
                val isNew: Boolean = oldADID != it.id
                LogTracer.i { "PlatformDeviceManager@retrieveDeviceADID { isLimitAdTrackingEnabled: false, isNew : ${isNew}, AdID : ${it.id}, oldValue: $oldADID }" }
                callback(
                    AndroidAdvertiseId(
                        isLimitAdTrackingEnabled = false,
                        adid = it.id,
                        isUpdate = isNew,
                        isFirstCheck = PrefRepository.CashButtonAdvertise.isFirstAdidCheck
                    )
                )
            }
        }.execute()
    }

    /**
     * Posts first and stores the ID only on success, so a failed post leaves the stored ID
     * untouched and reports false.
     */
    fun updateDeviceADID(activity: Activity, adid: String, callback: (Boolean) -> Unit) {
        LogTracer.i { "PlatformDeviceManager -> updateDeviceADID" }
        ApiAccount.postDeviceADID(adid, object : IEnvelopeCallback<ResVoid> {
            override fun onSuccess(success: ResVoid) {
                // The toast needs a live activity. The ID is stored and true is reported even if
                // the activity has gone away, and in that case the toast flag stays set for a
                // later success.
                if (activity.isAlive()) {
                    if (PrefRepository.Account.hasShowGoogleAdidToast) {
                        InnerToastView.show(
                            activity,
                            activity.getString(R.string.zenrovel_string_google_adid_toast_message).getInAppPointName(),
                            false
                        )
                        PrefRepository.Account.hasShowGoogleAdidToast = false
                    }
                }
                PrefRepository.Account.adid = adid
                callback(true)
            }

            override fun onFailure(failure: EnvelopeFailure) {
                callback(false)
            }
        })
    }

    /**
     * Non-cancelable dialog with a single confirm button. negative(false, …) hides the second
     * button, so confirming is the only way to close it and it always runs the callback.
     */
    fun showLimitAdTrackingChangeNewADIDDialog(activity: Activity, callback: () -> Unit = {}) {
        activity.runOnUiThread {
            MessageDialog.create(activity).apply {
                this.cancelable(false)
                // The string resource is converted from HTML, so it may contain markup that the
                // other dialog's plain message does not.
                this.message(CommonExtension.getToHtml(activity.getString(R.string.zenrovel_string_change_device_adid)))
                this.positive(textRes = R.string.zenrovel_string_button_confirm, callback = object : MessageDialog.IDialogEvent {
                    override fun onCallback(di: DialogInterface) {
                        callback()
                        di.dismiss()
                    }
                })
                this.negative(false, textRes = null)
                this.show()
            }
        }
    }

    /**
     * runOnUiThread lets this be called from the advertising-ID task's callback on whatever thread
     * that runs. Both buttons run the callback before dismissing, so the callback cannot tell
     * which one was pressed.
     */
    fun showLimitAdTrackingDialog(activity: Activity, callback: () -> Unit = {}) {
        activity.runOnUiThread {
            MessageDialog.create(activity).apply {
                this.cancelable(false)
                this.message(R.string.zenrovel_string_turn_off_personal_optimization_selection_for_ads)
                this.positive(textRes = R.string.zenrovel_string_button_setting_turn_off, callback = object : MessageDialog.IDialogEvent {
                    override fun onCallback(di: DialogInterface) {
                        callback()
                        di.dismiss()
                        // Opens the Google Play services ad-privacy settings screen, where the
                        // user can change the limit-tracking choice that led here.
                        activity.startActivity(Intent("com.google.android.gms.settings.ADS_PRIVACY"))
                    }
                })
                this.negative(textRes = R.string.zenrovel_string_button_cancel, callback = object : MessageDialog.IDialogEvent {
                    override fun onCallback(di: DialogInterface) {
                        callback()
                        di.dismiss()
                    }
                })
                this.show()
            }
        }
    }

    /**
     * Returns an empty string when no application context has been set yet.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceAndroidID(): String = if (CashButtonSetting.appContext != null) {
        Settings.Secure.getString(CashButtonSetting.appContext!!.contentResolver, Settings.Secure.ANDROID_ID)
    } else {
        ""
    }

    /**
     * Reports only the active network. When it has both Wi‑Fi and cellular transports, "wifi" wins
     * because it is checked first.
     */
    @SuppressLint("MissingPermission")
    fun getDeviceConnectivityTypeName(): String {
        var typeName = ""
        if (CashButtonSetting.appContext != null) {
            val connectivityService =
                CashButtonSetting.appContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = connectivityService.getNetworkCapabilities(connectivityService.activeNetwork)
            // Capabilities are null when there is no active network. In that case, or when the
            // network has any other transport, the result stays an empty string.
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    typeName = "wifi"
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    typeName = "mobile"
                }
            }
        }
        return typeName
    }
}
