package com.zenrovel.sdk.cashbutton.core.common.cashscreen

import android.app.Activity
import android.app.Application
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.cashscreen.IScreenHelper

/**
 * The lock-screen cash screen, run by the host's CashScreenBehavior set on CashButtonSetting.
 */
internal object CashScreenHelper : IScreenHelper {

    private val behavior
        get() = CashButtonSetting.cashScreenBehavior

    override val screenAvailable: Boolean
        get() = behavior.screenAvailable

    /**
     * Without an application context or a unit ID there is no screen to prepare, and callback
     * does not run.
     */
    override fun initialize(callback: () -> Unit) {
        val application = CashButtonSetting.appContext as? Application ?: return
        if (screenUnitID.isEmpty()) return
        behavior.initialize(application, screenUnitID, callback)
    }

    override fun startScreen() {
        CashButtonSetting.appContext?.let { behavior.startCashScreenService(it) }
    }

    override fun stopScreen() {
        CashButtonSetting.appContext?.let { behavior.stopCashScreenService(it) }
    }

    override fun launch(activity: Activity) {
        if (isOn()) {
            behavior.launch(activity)
        }
    }

    override fun logoutScreen() {
        CashButtonSetting.appContext?.let { behavior.logoutCashScreen(it) }
    }
}
