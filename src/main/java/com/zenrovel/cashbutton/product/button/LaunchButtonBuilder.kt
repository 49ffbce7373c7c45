/*
 * Turns a Context into a ready LaunchButtonBuilder through a callback, then shows the cash button
 * or a caller-supplied view on an Activity. Builder.build forwards to CashButtonBuilder.Builder,
 * and the completed builder is wrapped in a LaunchButtonConfig. Every launch call on the result
 * delegates to that config.
 */
package com.zenrovel.cashbutton.product.button

import android.app.Activity
import android.content.Context
import android.view.View
import com.zenrovel.cashbutton.product.button.config.LaunchButtonConfig
import com.zenrovel.sdk.cashbutton.builder.CashButtonBuilder
import com.zenrovel.sdk.cashbutton.launcher.entity.ButtonOption
import com.zenrovel.sdk.cashbutton.launcher.listener.ILaunchButtonListener
import com.zenrovel.sdk.cashbutton.launcher.listener.ILaunchCustomViewListener
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

/**
 * The constructor is private, so instances come only from a successful Builder.build.
 */
class LaunchButtonBuilder private constructor(private val launchButtonConfig: LaunchButtonConfig) {
    companion object {
        private const val SourceName = "LaunchButtonBuilder"
    }

    init {
        LogTracer.i(SourceName) { "Created" }
    }

    class Builder(private val context: Context) {
        private val innerBuilder: CashButtonBuilder.Builder = CashButtonBuilder.Builder(context)

        /**
         * Failure reasons pass to the listener unchanged, and each completion creates a new config
         * and a new LaunchButtonBuilder.
         */
        fun build(listener: IBuilderListener) = this.innerBuilder.build(object : CashButtonBuilder.IBuilderCallback {
            override fun onBuildFailed(reason: String) {
                listener.onFailure(reason)
            }

            override fun onBuildCompleted(builder: CashButtonBuilder.Builder) {
                listener.onSuccess(launchButtonBuilder = LaunchButtonBuilder(launchButtonConfig = LaunchButtonConfig(appBuilder = builder)))
            }
        })
    }

    interface IBuilderListener {
        fun onFailure(reason: String)
        fun onSuccess(launchButtonBuilder: LaunchButtonBuilder)
    }

    /**
     * The listener follows the defaulted parameters, so Kotlin callers who skip them must pass it
     * by name, and Java callers get overloads without the defaults.
     */
    @JvmOverloads
    fun launchButton(
        ownerActivity: Activity,
        useMainCloseButton: Boolean = false,
        option: ButtonOption = ButtonOption(),
        listener: ILaunchButtonListener
    ) = this.launchButtonConfig.launchButton(
        ownerActivity = ownerActivity,
        useMainCloseButton = useMainCloseButton,
        option = option,
        listener = listener
    )

    fun launchCustomView(ownerActivity: Activity, view: View?, listener: ILaunchCustomViewListener) =
        this.launchButtonConfig.launchCustomView(
            ownerActivity = ownerActivity,
            customView = view,
            listener = listener
        )
}
