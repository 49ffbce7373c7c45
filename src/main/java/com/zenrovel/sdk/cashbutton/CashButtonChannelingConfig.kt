/*
 * Public entry point for the channeling integration, which checks the user profile before passing
 * work on to ZenrovelSDK. A caller runs initializer, assigns userData, and then calls start or
 * showCashButton. Both start and showCashButton stop early when verifiedUserData is false. The
 * stored callbackHandler receives login results through onLoginFailure and onLoginSuccess, and
 * these also keep isLoaded in step with the outcome.
 */
package com.zenrovel.sdk.cashbutton

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.util.Log
import com.zenrovel.sdk.cashbutton.core.entity.cashmore.ZenrovelUserData

@SuppressLint("LongLogTag")
object CashButtonChannelingConfig {

    var callbackHandler: ICashButtonCallbackHandler? = null
    internal const val TAG = "CashButtonChanneling#Config"
    /**
     * Set to true by onLoginSuccess and to false by onLoginFailure.
     */
    var isLoaded = false

    @JvmStatic
    fun start(
        activity: Activity,
        callbackHandler: ICashButtonCallbackHandler? = null
    ) {
        // The check runs before the handler is stored, so a failure here notifies the handler left
        // by an earlier call, or nobody, and not the one passed in.
        if (!verifiedUserData) {
            Log.e(TAG, "ZenrovelUserData isNull!!")
            onLoginFailure()
            return
        }
        this.callbackHandler = callbackHandler
        ZenrovelSDK.start(
            activity = activity
        )
    }

    @JvmStatic
    @JvmOverloads
    fun initializer(
        application: Application,
        appID: String,
        appSecret: String,
        appMarket: String = "google"
    ) = ZenrovelSDK.initializer(application = application, appID = appID, appSecret = appSecret, appMarket = appMarket)

    /**
     * Every assignment, null included, is passed on to ZenrovelSDK.setProfileData.
     */
    var userData: ZenrovelUserData? = null
        set(value) {
            field = value
            ZenrovelSDK.setProfileData(userData = value)
        }

    /**
     * This is false when userData is null or isNotEmpty returns false. It is also false when
     * isNotEmpty throws any exception.
     */
    private val verifiedUserData: Boolean
        get() {
            return try {
                userData?.isNotEmpty() ?: false
            } catch (e: Exception) {
                false
            }
        }

    @JvmStatic
    fun setDebugMode(
        enabled: Boolean
    ) {
        ZenrovelSDK.setDebugMode(enabled = enabled)
    }

    @JvmStatic
    fun showCashButton(
        activity: Activity,
        callback: IButtonCallback?,
        useCustomCashButton: Boolean,
        x: Float,
        y: Float
    ) {
        // Without valid user data, the callback still receives onSuccess, with null in place of a
        // button. No button options are set and nothing is shown.
        if (!this.verifiedUserData) {
            Log.e(TAG, "please set CashButtonChannelingConfig.userData")
            callback?.onSuccess(null)
            return
        }
        ZenrovelSDK.setButtonOptions(flag = useCustomCashButton, x = x, y = y)
        ZenrovelSDK.show(activity = activity, callback = callback)
    }

    private fun onLoginFailure() {
        isLoaded = false
        callbackHandler?.onFailure()
    }

    private fun onLoginSuccess() {
        isLoaded = true
        callbackHandler?.onSuccess()
    }

}
