/*
 * Builds a channeling launcher for one user. The Builder copies a ChannelingUser into
 * ZenrovelUserData for a ChannelingBuilder.Builder, and build reports through IBuilderListener. On
 * success, the completed builder and the Builder's Context form a LaunchChannelingConfig, which is
 * wrapped in a new LaunchChannelingBuilder. All four of its launch methods (button, floating,
 * custom view and plain view) delegate to that config. Options such as the main close button are
 * set on the Builder rather than on each launch call.
 */
package com.zenrovel.cashbutton.product.button

import android.app.Activity
import android.content.Context
import android.view.View
import com.zenrovel.cashbutton.product.button.config.LaunchChannelingConfig
import com.zenrovel.sdk.cashbutton.builder.ChannelingBuilder
import com.zenrovel.sdk.cashbutton.core.entity.cashmore.ZenrovelUserData
import com.zenrovel.sdk.cashbutton.launcher.entity.ButtonOption
import com.zenrovel.sdk.cashbutton.launcher.entity.ChannelingUser
import com.zenrovel.sdk.cashbutton.launcher.listener.ILaunchButtonListener
import com.zenrovel.sdk.cashbutton.launcher.listener.ILaunchCustomViewListener
import com.zenrovel.sdk.cashbutton.launcher.listener.ILaunchFloatingListener
import com.zenrovel.sdk.cashbutton.launcher.listener.ILaunchViewListener
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

/**
 * The constructor is private, so instances come only from the success callback of Builder.build.
 */
class LaunchChannelingBuilder private constructor(private val launchChannelingConfig: LaunchChannelingConfig) {
    companion object {
        private const val SourceName = "LaunchChannelingBuilder"
    }

    init {
        LogTracer.i(SourceName) { "Created" }
    }

    class Builder(private val context: Context, private val channelingUser: ChannelingUser) {
        /**
         * The channeling user's fields are read once, when this Builder is constructed. Assigning
         * to channelingUser's fields afterwards does not change the ZenrovelUserData passed here.
         */
        private val innerBuilder: ChannelingBuilder.Builder = ChannelingBuilder.Builder(
            context = context,
            user = ZenrovelUserData(
                userID = channelingUser.userID,
                phoneNumber = channelingUser.phoneNumber,
                nickname = channelingUser.nickname,
                email = channelingUser.email,
                gender = channelingUser.gender,
                birthYear = channelingUser.birthYear,
            )
        )

        /**
         * The result comes only through the listener, and the failure reason is forwarded as is.
         */
        fun build(listener: IBuilderListener) = innerBuilder.build(object : ChannelingBuilder.IBuilderCallback {
            override fun onBuildFailed(reason: String) {
                listener.onFailure(reason = reason)
            }

            // The config gets the Context kept by this Builder, not one taken from the completed
            // builder.
            override fun onBuildCompleted(builder: ChannelingBuilder.Builder) {
                listener.onSuccess(
                    launchChannelingBuilder = LaunchChannelingBuilder(
                        launchChannelingConfig = LaunchChannelingConfig(
                            context = context, channelingBuilder = builder
                        )
                    )
                )
            }
        })

        /**
         * 메인 화면의 닫기 버튼 사용 여부를 설정합니다.
         *
         * @param allow 사용 여부
         * */
        fun setUseMainCloseButton(allow: Boolean): Builder {
            // Changes innerBuilder in place and returns the same Builder, so the call can be
            // chained before build.
            innerBuilder.setUseMainCloseButton(allow = allow)
            return this
        }
    }

    interface IBuilderListener {
        fun onFailure(reason: String)
        fun onSuccess(launchChannelingBuilder: LaunchChannelingBuilder)
    }

    /**
     * Unlike LaunchButtonBuilder.launchButton, this method has no useMainCloseButton argument,
     * because that choice comes from Builder.setUseMainCloseButton. Java callers get an overload
     * without option.
     */
    @JvmOverloads
    fun launchButton(ownerActivity: Activity, option: ButtonOption = ButtonOption(), listener: ILaunchButtonListener) =
        this.launchChannelingConfig.launchButton(ownerActivity = ownerActivity, option = option, listener = listener)

    /**
     * Uses the same defaults as launchButton but reports through ILaunchFloatingListener.
     */
    @JvmOverloads
    fun launchFloating(ownerActivity: Activity, option: ButtonOption = ButtonOption(), listener: ILaunchFloatingListener) =
        this.launchChannelingConfig.launchFloating(ownerActivity = ownerActivity, option = option, listener = listener)

    fun launchCustomView(ownerActivity: Activity, view: View?, listener: ILaunchCustomViewListener) =
        this.launchChannelingConfig.launchCustomView(ownerActivity = ownerActivity, customView = view, listener = listener)

    /**
     * Takes only the Activity and the listener, with no option and no view.
     */
    fun launchView(ownerActivity: Activity, listener: ILaunchViewListener) =
        this.launchChannelingConfig.launchView(ownerActivity = ownerActivity, listener = listener)
}
