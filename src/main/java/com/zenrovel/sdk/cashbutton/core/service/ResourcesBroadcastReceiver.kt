/*
 * Receives landing broadcasts and turns them into screen launches: one action opens the cash
 * button, and the other opens the cash button and then the roulette list. Opening the cash button
 * either runs the layout's cash button action or starts the main cash screen. The choice depends
 * first on the cash button setting and then on the channeling launch type.
 */
package com.zenrovel.sdk.cashbutton.core.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.builder.ChannelingBuilder
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.common.LandingHelper
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.cashmore.CashMoreMainActivity
import com.zenrovel.sdk.cashbutton.ui.common.roulette.RouletteListActivity

class ResourcesBroadcastReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Prefixes the info log lines written by this receiver.
         */
        var NAME = "ResourcesBroadcastReceiver"
    }

    private fun openCashButton(context: Context) {
        LogTracer.i { "$NAME -> openCashButton -> { isCashButton: ${CashButtonSetting.isCashButton}, launchChannelingType: ${AppConstants.Setting.Channeling.launchChannelingType}} " }
        val appContext = context.applicationContext
        // In cash button mode the channeling type is ignored and the layout's action runs; if no
        // layout is returned, nothing happens.
        if (CashButtonSetting.isCashButton) {
            CashButtonSetting.cashButtonViewModel.getCashButtonLayout()?.actionCashButton()
        } else {
            // Only DASHBOARD and SCREEN do anything; any other launch type makes this call a
            // no-op.
            when (AppConstants.Setting.Channeling.launchChannelingType) {
                ChannelingBuilder.LaunchChannelingType.DASHBOARD -> {
                    CashButtonSetting.cashButtonViewModel.getCashButtonLayout()?.actionCashButton()
                }
                ChannelingBuilder.LaunchChannelingType.SCREEN -> {
                    // The app's launch intent is reused with its target class swapped for the main
                    // cash screen, and if the package manager or the launch intent is null the
                    // chain stops without starting anything. NEW_TASK is needed because the start
                    // comes from the application context rather than an activity.
                    appContext.packageManager?.getLaunchIntentForPackage(appContext.packageName).apply {
                        this?.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }?.setClass(appContext, CashMoreMainActivity::class.java)?.also {
                        appContext.startActivity(it)
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun openRoulette(context: Context) {
        LogTracer.i { "$NAME -> openRoulette" }
        // Uses the same launch-intent approach as the SCREEN branch, aimed at the roulette list
        // and started from the given context.
        context.packageManager?.getLaunchIntentForPackage(context.packageName)?.apply {
            this.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }?.setClass(context, RouletteListActivity::class.java)
            ?.also {
                context.startActivity(it)
            }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent ends handling, a null context below is only logged, and unknown actions
        // are ignored.
        intent ?: return
        LogTracer.i { "$NAME -> onReceive { actionName: '${intent.action}' }" }
        when (intent.action) {
            LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_BUTTON -> {
                context?.run {
                    openCashButton(this)
                } ?: kotlin.run {
                    LogTracer.e { "context is null" }
                }
            }
            LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_ROULETTE -> {
                context?.run {
                    // The cash button is opened first, so the roulette request is issued last.
                    openCashButton(this)
                    openRoulette(this)
                } ?: kotlin.run {
                    LogTracer.e { "context is null" }
                }
            }
            else -> return
        }
    }
}
