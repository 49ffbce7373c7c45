/*
 * Supplies default behaviour for cash screen helpers. Most methods are empty no-ops that an
 * implementation can override. The on/off state lives in `PrefRepository.CashScreen.isOn`, and
 * reading it is gated by `screenAvailable`, which every implementer must provide.
 */
package com.zenrovel.sdk.cashbutton.core.cashscreen

import android.app.Activity
import android.app.Application
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository

internal interface IScreenHelper {

    // Stored unit ID, falling back to the one set on CashScreenConfig when none is stored
    val screenUnitID: String
        get() {
            val configUnitID = PrefRepository.CashScreen.unitID
            if (configUnitID.isEmpty()) {
                return CashScreenConfig.screenUnitID
            }
            return configUnitID
        }

    val screenAvailable: Boolean

    fun initialize(callback: () -> Unit = {}) {
    }

    /**
     * For example, if the stored flag is true but `screenAvailable` is false, this returns false.
     * `setOn` still writes the flag whatever the availability.
     */
    fun isOn(): Boolean = if (screenAvailable) {
        PrefRepository.CashScreen.isOn
    } else {
        false
    }

    fun setOn(value: Boolean) {
        PrefRepository.CashScreen.isOn = value
    }

    fun updateScreenProfile() {
    }

    fun startScreen() {
    }

    fun initWithApplication(application: Application, unitID: String) {
    }

    fun launch(activity: Activity) {
    }

    fun logoutScreen() {
    }

    fun stopScreen() {
    }

}
