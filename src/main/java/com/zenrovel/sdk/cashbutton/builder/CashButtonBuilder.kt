/*
 * Launches a floating cash button. Builder.build waits for app settings to synchronize and reports
 * success only when the server-side SDK type is BUTTON. A concrete CashButtonBuilder subclass can
 * then launch either the standard button or a caller-supplied custom view. Both launch paths
 * create the layout through CashButtonLayout.init. On success, they store the layout in the view
 * model held by CashButtonSetting and then notify the caller's listener. The custom-view path
 * keeps its layout in customCashButtonLayout, so once a layout is stored, later calls skip
 * initialization.
 */
package com.zenrovel.sdk.cashbutton.builder

import android.app.Activity
import android.content.Context
import android.view.View
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.ICashButtonCallback
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.entity.base.SDKType
import com.zenrovel.sdk.cashbutton.launcher.entity.ButtonOption
import com.zenrovel.sdk.cashbutton.launcher.listener.ILaunchButtonListener
import com.zenrovel.sdk.cashbutton.launcher.listener.ILaunchCustomViewListener
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.CashButtonLayout

abstract class CashButtonBuilder<T>(private val builder: Builder) {
    companion object {
        private const val SourceName = "CashButtonBuilder"
    }

    init {
        LogTracer.i(SourceName) { "CashButtonBuilder Created" }
    }

    /**
     * Assigned only in launchCustomView's success callback. While it is non-null, launchCustomView
     * skips CashButtonLayout.init.
     */
    internal var customCashButtonLayout: CashButtonLayout? = null
    /**
     * Delegates to the full overload with useStartup false and a default ButtonOption.
     */
    fun launchButton(ownerActivity: Activity, launchCallback: ILaunchButtonListener) {
        this.launchButton(
            ownerActivity = ownerActivity, useStartup = false,
            option = ButtonOption(), launchCallback = launchCallback,
        )
    }

    /**
     * Lets the caller choose useStartup, but overlay and start-position options still come from a
     * default ButtonOption.
     */
    fun launchButton(ownerActivity: Activity, useStartup: Boolean, launchCallback: ILaunchButtonListener) {
        this.launchButton(
            ownerActivity = ownerActivity, useStartup = useStartup,
            option = ButtonOption(), launchCallback = launchCallback,
        )
    }

    fun launchButton(
        ownerActivity: Activity,
        useStartup: Boolean,
        option: ButtonOption,
        launchCallback: ILaunchButtonListener,
    ) {
        LogTracer.i(SourceName) { "launchButton" }
        // The layout arrives asynchronously through the callback. Overlay use and the starting X/Y
        // coordinates are taken from option.
        CashButtonLayout.init(
            ownerActivity = ownerActivity,
            callback = object : ICashButtonCallback {
                override fun onSuccess(cashButtonLayout: CashButtonLayout?) {
                    LogTracer.i(SourceName) { "CashButtonLayout::onSuccess" }
                    // The layout is stored before the listener is called, so a listener that reads
                    // the view model in onSuccess sees it. A null layout clears the stored
                    // reference.
                    CashButtonSetting.cashButtonViewModel.setCashButtonLayout(cashButtonLayout)
                    launchCallback.onSuccess(layout = cashButtonLayout)
                }

                override fun onDashBoardStateChange(state: CashButtonLayout.State) {
                    LogTracer.i(SourceName) { "CashButtonLayout::onDashBoardStateChange { state: ${state.name} }" }
                    launchCallback.onDashBoardStateChange(state = state)
                }
            },
            useOverlay = option.useOverlay,
            useStartup = useStartup,
            startPositionX = option.startPositionX,
            startPositionY = option.startPositionY,
        )
    }

    fun launchCustomView(ownerActivity: Activity, customView: View?, launchCallback: ILaunchCustomViewListener) {
        LogTracer.i(SourceName) { "launchCustomView" }
        // This flag is set on every call, even when a layout already exists and no initialization
        // follows.
        CashButtonSetting.updateUseCustomCashButton(true)
        // A repeat call after a stored success reports nothing to launchCallback.
        if (this.customCashButtonLayout == null) {
            // position and overlay options are left to CashButtonLayout's defaults
            CashButtonLayout.init(
                ownerActivity = ownerActivity,
                callback = object : ICashButtonCallback {
                    override fun onSuccess(cashButtonLayout: CashButtonLayout?) {
                        LogTracer.i(SourceName) { "launchCustomView -> CashButtonLayout::onSuccess" }
                        // If the layout is null, the field stays null and the whole let block is
                        // skipped, so the listener is never told.
                        customCashButtonLayout = cashButtonLayout
                        // setCustomCashButton gets the caller's view and forwards each coin text
                        // update to onCoinUpdate.
                        customCashButtonLayout?.let { innerCashButton ->
                            innerCashButton.setCustomCashButton(customView) { coinText ->
                                launchCallback.onCoinUpdate(value = coinText)
                            }
                            CashButtonSetting.cashButtonViewModel.setCashButtonLayout(innerCashButton)
                            launchCallback.onSuccess(layout = innerCashButton)
                            // Tapping the custom view opens the dashboard. When customView is
                            // null, no click handler is attached.
                            customView?.setOnClickListener {
                                innerCashButton.showDashBoard()
                            }
                        }
                    }

                    // State changes are only logged here and are not forwarded to the custom-view
                    // listener.
                    override fun onDashBoardStateChange(state: CashButtonLayout.State) {
                        LogTracer.i(SourceName) { "launchCustomView -> CashButtonLayout::onDashBoardStateChange { state: ${state.name} }" }
                    }
                },
            )
        }
    }

    /**
     * One of these methods is called from inside the settings synchronization callback.
     */
    interface IBuilderCallback {
        fun onBuildCompleted(builder: CashButtonBuilder.Builder)
        fun onBuildFailed(message: String)
    }

    class Builder(private val context: Context) {
        fun build(builderCallback: IBuilderCallback) {
            LogTracer.i(SourceName) { "build" }
            // The type check runs inside the synchronization callback. Any sdkLinkType other than
            // SDKType.BUTTON ends in onBuildFailed.
            AppDataStore.AppSettings.synchronization {
                if (CashButtonSetting.sdkLinkType != SDKType.BUTTON) {
                    val message = "Server setting is not 'BUTTON' type, please check AppSetting(SDK TYPE)"
                    LogTracer.print { message }
                    builderCallback.onBuildFailed(message = message)
                } else {
                    LogTracer.i(SourceName) { "AppSettings.synchronization" }
                    // The Builder itself is handed back. Because CashButtonBuilder is abstract, a
                    // concrete subclass has to be constructed from it.
                    builderCallback.onBuildCompleted(this)
                }
            }
        }
    }
}
