/*
 * Keeps process-wide cash screen settings in one object: two optional landing menu items, a
 * callback handler and a fallback unit ID. `start` runs a chain of asynchronous steps. It checks
 * the profile, preloads the SDK and checks notification permission, then switches the screen on,
 * initializes it and launches it through `CashScreenHelper`. `isOn` and `stop` only delegate to
 * `CashScreenHelper`.
 */
package com.zenrovel.sdk.cashbutton.core.cashscreen

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.zenrovel.sdk.cashbutton.ZenrovelSDK
import com.zenrovel.sdk.cashbutton.core.common.NotifyHelper
import com.zenrovel.sdk.cashbutton.core.common.cashscreen.CashScreenHelper
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository

object CashScreenConfig {
    const val NAME: String = "CashScreen#Config"
    const val LANDING_EXTRA: String = "Landing:for_CashScreen"
    internal var firstMenuItem: ExtraMenuItem? = null
    internal var secondsMenuItem: ExtraMenuItem? = null
    internal var callbackHandler: ICashScreenCallback? = null
    /**
     * Empty by default. `IScreenHelper.screenUnitID` returns this only when `PrefRepository` has
     * no unit ID stored.
     */
    internal var screenUnitID: String = ""
    data class ExtraMenuItem(
        var menuIconResID: Int,
        var intent: Intent,
        var menuName: String = ""
    )

    /**
     * Both items are replaced on every call, so omitting an argument clears that item to null.
     */
    fun setLandingIntent(firstMenuItem: ExtraMenuItem? = null, secondsMenuItem: ExtraMenuItem? = null) {
        this.firstMenuItem = firstMenuItem
        this.secondsMenuItem = secondsMenuItem
    }

    fun start(activity: Activity) {
        // Stops only when both conditions hold: no profile data and not in cash button mode.
        // Either one being present lets start continue.
        if (ZenrovelSDK.profileData == null && !ZenrovelSDK.isCashButton) {
            Log.e(NAME, "CashButtonChannelingConfig.userData isEmpty()!!!!!!!!!!!!!!")
            return
        }
        // Each later step runs inside the previous callback. If preload reports false, start ends
        // without launching and without telling the caller.
        ZenrovelSDK.preLoad(activity) { isPreloaded ->
            if (isPreloaded) {
                NotifyHelper.checkAllowNotificationToScreen(activity) {
                    // This preference is read only after the notification check has called back.
                    // If it is false, the screen stays off.
                    if (PrefRepository.Account.allowNotificationBar) {
                        // The on flag is stored before initialize runs, so it is already true when
                        // launch happens.
                        CashScreenHelper.setOn(true)
                        CashScreenHelper.initialize {
                            CashScreenHelper.launch(activity)
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    fun setOnCashScreenCallback(callbackHandler: ICashScreenCallback? = null) {
        this.callbackHandler = callbackHandler
    }

    fun isOn(): Boolean = CashScreenHelper.isOn()

    fun stop() {
        CashScreenHelper.stopScreen()
    }
}
