/*
 * Decides whether the popup asking the user to exempt the app from battery optimization should
 * appear, and records a 14-day hold once it has been shown. The check runs through ordered
 * conditions, and the first one that matches decides the result. Inspection mode, the iron_1 user
 * group and an unexpired hold all suppress the popup. Otherwise, the popup depends on the system
 * not already ignoring optimizations for this app, and for the weather-app build also on its
 * notification setting.
 */
package com.zenrovel.sdk.cashbutton.core.common

import android.content.Context
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.support.PlatformExtension.isIgnoringBatteryOptimizations
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import org.joda.time.DateTime

/**
 * safe ignoring battery optimization perform status
 */
object BatteryOptimizationPopupHelper {

    /**
     * Branch order matters, because a later condition is never evaluated once an earlier one
     * matches.
     */
    fun hasBatteryOptimizationPopup(context: Context): Boolean {
        return when {
            CashButtonSetting.inspecting -> {
                LogTracer.i { "BatteryOptimizationPopupHelper -> !hasPopup -> CashButtonConfig.inspecting : ${CashButtonSetting.inspecting}" }
                false
            }
            PrefRepository.Account.userGroupName == "iron_1" -> {
                LogTracer.i { "BatteryOptimizationPopupHelper -> !hasPopup -> iron_1 level" }
                false
            }
            PrefRepository.NotificationBar.isExpireBatteryOptimizationShowDateTime.not() -> {
                LogTracer.i { "BatteryOptimizationPopupHelper -> !hasPopup -> ${PrefRepository.NotificationBar.showBatteryIgnorePupupDateTime}" }
                false
            }
            CashButtonSetting.isHaruWeatherApp -> {
                LogTracer.i { "BatteryOptimizationPopupHelper -> !hasPopup -> CashButtonConfig.isHaruWeatherApp ${AppConstants.Setting.NotificationBar.useHaruNotification}" }
                // The weather-app build shows the popup only when its notification is enabled and
                // the app is not yet exempt.
                AppConstants.Setting.NotificationBar.useHaruNotification && context.isIgnoringBatteryOptimizations().not()
            }
            else -> {
                context.isIgnoringBatteryOptimizations().not()
            }
        }
    }

    /**
     * set popup showing date time
     */
    fun setBatteryOptimizationPopupShowDate() {
        // Stores a time 14 days ahead as epoch milliseconds; for example, a call made now yields a
        // value 1,209,600,000 ms later.
        PrefRepository.NotificationBar.showBatteryIgnorePupupDateTime = DateTime().plusDays(14).millis
    }

    /**
     * SDK name-tag
     */
    const val NAME = "BatteryOptimizationPopupHelper"
}
