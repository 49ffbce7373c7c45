/*
 * Takes the settings response and spreads its JSON sections into the SDK's setting holders, then
 * runs the supplied callback. onSuccess reads each optional section of ResSettings with the
 * JSONExtension readers. Most sections go straight to a per-feature holder under
 * AppConstants.Setting or AppDataStore. The others are built into local setting objects that are
 * passed together in one AppConstants.Setting.App.updateSettings call. A section that is skipped
 * leaves its directly updated holder untouched. onFailure only logs, so both paths end by invoking
 * the callback.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.ResSettings
import com.zenrovel.sdk.cashbutton.core.entity.settings.ButtonRefreshSetting
import com.zenrovel.sdk.cashbutton.core.entity.settings.CashTicketSetting
import com.zenrovel.sdk.cashbutton.core.entity.settings.CashWithdrawSetting
import com.zenrovel.sdk.cashbutton.core.entity.settings.GuideSetting
import com.zenrovel.sdk.cashbutton.core.entity.settings.InviteSetting
import com.zenrovel.sdk.cashbutton.core.entity.settings.PopADSetting
import com.zenrovel.sdk.cashbutton.core.entity.settings.RvTicketSetting
import com.zenrovel.sdk.cashbutton.core.entity.settings.SlideADSetting
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toBooleanValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toFloatValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toJSONArrayValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toJSONObjectValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toLongValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.until
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

/**
 * The callback is invoked last in both onFailure and onSuccess, after every settings update has
 * been issued, so code run from it sees the new values.
 */
internal class AppSettingsSyncCallback(
    private val callback: () -> Unit,
) : IEnvelopeCallback<ResSettings> {

    /**
     * No setting is touched on failure, but the callback still runs so the caller is not left
     * waiting for settings that never arrive.
     */
    override fun onFailure(failure: EnvelopeFailure) {
        LogTracer.i {
            SettingsFailureLog(failure).invoke()
        }
        callback.invoke()
    }

    override fun onSuccess(success: ResSettings) {
        val buttonRefreshObtain = success.buttonRefresh
        // Kept in a local until the grouped App update near the end. When a key is missing, term
        // falls back to 0 and animationInterval to 250. Cash and maximumCash use the reader's own
        // default.
        val buttonRefresh: ButtonRefreshSetting? = buttonRefreshObtain?.let {
            ButtonRefreshSetting(
                term = it.toIntValue(key = "term", default = 0),
                cash = it.toIntValue(key = "cash"),
                maximumCash = it.toIntValue(key = "maximumCash"),
                animationInterval = it.toLongValue(key = "animationInterval", default = 250)
            )
        }
        val slideADObtain = success.slideAD
        // Slide ad counts are read without explicit defaults and held for the grouped App update.
        val slideADSetting: SlideADSetting? = slideADObtain?.let {
            SlideADSetting(
                overCount = it.toIntValue(key = "overCount"),
                benefitOverCount = it.toIntValue(key = "benefitOverCount")
            )
        }
        val popADObtain = success.popAD
        val popAD: PopADSetting? = popADObtain?.let { obtain ->
            val intervalPolicies = ArrayList<PopADSetting.IntervalPolicy>()
            // IntervalPolicyParser appends each array entry to intervalPolicies. If the array is
            // absent, the list stays empty, so PopADSetting receives an empty list rather than
            // null.
            obtain.toJSONArrayValue(key = "intervalPolicy")?.also { array ->
                array.until(IntervalPolicyParser(policies = intervalPolicies))
            }
            // If the keys are missing, bannerCenter is false and closeButtonSize is 1F. The other
            // fields use the reader defaults.
            PopADSetting(
                closeDelay = obtain.toIntValue(key = "closeDelay"),
                position = obtain.toFloatValue(key = "position"),
                interval = obtain.toIntValue(key = "interval"),
                bannerCenter = obtain.toBooleanValue(key = "bannerCenter", default = false),
                closeButtonSize = obtain.toFloatValue(key = "closeButtonSize", default = 1F),
                intervalPolicy = intervalPolicies
            )
        }
        val inviteObtain = success.invite
        val invite: InviteSetting? = inviteObtain?.let {
            InviteSetting(
                dailyLimit = it.toIntValue(key = "dailyLimit"),
                useInvite = it.toBooleanValue(key = "useInvite")
            )
        }
        val cashWithdrawObtain = success.cashWithdraw
        val cashWithdraw: CashWithdrawSetting? = cashWithdrawObtain?.let {
            CashWithdrawSetting(
                exchangeRate = it.toFloatValue(key = "exchangeRate"),
                commission = it.toIntValue(key = "commission"),
                onetimeLimit = it.toIntValue(key = "onetimeLimit")
            )
        }
        // The ticket flag is applied at once instead of joining the grouped App update.
        success.ticket?.also {
            AppConstants.Setting.Ticket.setUse(
                use = it.toBooleanValue(
                    key = "use"
                )
            )
        }
        val cashTicketObtain = success.cashTicket
        val cashTicket: CashTicketSetting? = cashTicketObtain?.let {
            CashTicketSetting(
                period = it.toIntValue(key = "period"),
                limitCount = it.toIntValue(key = "limitCount"),
                position = it.toFloatValue(key = "position"),
                interval = it.toIntValue(key = "interval")
            )
        }
        val cashRvTicketObtain = success.cashRvTicket
        val cashRvTicket: RvTicketSetting? = cashRvTicketObtain?.let {
            RvTicketSetting(
                period = it.toIntValue(key = "period"),
                limitCount = it.toIntValue(key = "limitCount")
            )
        }
        // When the keys are missing, useCashButtonCashUse is true and positionExcludeADNetwork is
        // 1.2F. Store and exchange are passed on as JSON objects, not parsed here.
        success.appInfo?.also {
            AppConstants.Setting.AppInfo.updateSettings(
                name = it.toStringValue("name"),
                sdkType = it.toStringValue("sdkType"),
                initial = it.toStringValue("initial"),
                useCashButtonCashUse = it.toBooleanValue("useCashButtonCashUse", true),
                useUserConsent = it.toBooleanValue("useUserConsent"),
                usePick = it.toBooleanValue("usePick"),
                usePurchase = it.toBooleanValue("usePurchase"),
                useTransfer = it.toBooleanValue("useTransfer"),
                useNaverPay = it.toBooleanValue("useNaverPay"),
                useExcludeADNetwork = it.toBooleanValue("useExcludeADNetwork"),
                useExcludeBoxADNetwork = it.toBooleanValue("useExcludeBoxADNetwork"),
                useExcludeTicketADNetwork = it.toBooleanValue("useExcludeTicketADNetwork"),
                useAdidChangePopup = it.toBooleanValue("useAdidChangePopup"),
                positionExcludeADNetwork = it.toFloatValue("positionExcludeADNetwork", 1.2F),
                store = it.toJSONObjectValue("store"),
                exchange = it.toJSONObjectValue("exchange"),
                emulatorDetectorVersion = it.toStringValue("emulatorDetectorVersion")
            )
        }
        success.mission?.also {
            AppConstants.Setting.Mission.updateSettings(
                attendance = it.toStringValue("attendance"),
                guideSetting = it.run {
                    // This default, with the guide hidden, is returned when mission has no "guide"
                    // key or the guide has no "attendance" key. return@run leaves only this run
                    // block, so the rest of onSuccess still executes.
                    var guideSetting = GuideSetting(attendance = GuideSetting.Attendance(show = false))
                    if (!this.has("guide")) {
                        return@run guideSetting
                    }
                    it.toJSONObjectValue("guide")?.also { guides ->
                        if (!guides.has("attendance")) {
                            return@run guideSetting
                        }
                        // If the key exists but toJSONObjectValue yields null, the hidden default
                        // from above is kept.
                        guides.toJSONObjectValue("attendance")?.also { attendance ->
                            guideSetting = GuideSetting(
                                attendance = GuideSetting.Attendance(
                                    show = attendance.toBooleanValue(key = "show"),
                                    dayInterval = attendance.toIntValue(key = "dayInterval")
                                )
                            )
                        }
                    }
                    guideSetting
                }
            )
        }
        success.cashBox?.also {
            AppConstants.Setting.CashBox.updateSettings(
                useCashBox = it.toBooleanValue(key = "useCashBox"),
                passNoAD = it.toBooleanValue(key = "passNoAD"),
                popAD = it.run {
                    // If "popAD" is missing, the defaults are position 0.5F, closeDelay 1500 and
                    // interval 1. When present, closeDelay and position come from the JSON, but
                    // interval stays fixed at 1 and is never read.
                    var popADSetting = PopADSetting(position = 0.5F, closeDelay = 1500, interval = 1)
                    it.toJSONObjectValue("popAD")?.also { popAD ->
                        popADSetting = PopADSetting(
                            closeDelay = popAD.toIntValue(key = "closeDelay"),
                            position = popAD.toFloatValue(key = "position"),
                            interval = 1
                        )
                    }
                    popADSetting
                }
            )
        }
        success.poppopBox?.also {
            AppConstants.Setting.PopPopBox.updateSettings(
                cashPopLogo = it.toStringValue(key = "cashPopLogo"),
                usePoppopBox = it.toBooleanValue(key = "usePoppopBox"),
                passNoAD = it.toBooleanValue(key = "passNoAD"),
                popAD = it.run {
                    // Same fallback and fixed interval of 1 as the cash box popAD above.
                    var popADSetting = PopADSetting(position = 0.5F, closeDelay = 1500, interval = 1)
                    it.toJSONObjectValue("popAD")?.also { popAD ->
                        popADSetting = PopADSetting(
                            closeDelay = popAD.toIntValue(key = "closeDelay"),
                            position = popAD.toFloatValue(key = "position"),
                            interval = 1
                        )
                    }
                    popADSetting
                }
            )
        }

        success.attendanceBox?.also {
            AppConstants.Setting.AttendanceBox.updateSettings(
                useAttendanceBox = it.toBooleanValue(key = "useAttendanceBox"),
                passNoAD = it.toBooleanValue(key = "passNoAD"),
                popAD = it.run {
                    // Same fallback and fixed interval of 1 as the cash box popAD above.
                    var popADSetting = PopADSetting(position = 0.5F, closeDelay = 1500, interval = 1)
                    it.toJSONObjectValue("popAD")?.also { popAD ->
                        popADSetting = PopADSetting(
                            closeDelay = popAD.toIntValue(key = "closeDelay"),
                            position = popAD.toFloatValue(key = "position"),
                            interval = 1
                        )
                    }
                    popADSetting
                }
            )
        }
        // The value read is the "guide" key nested inside the "guide" object. It is true unless
        // that inner key is present and false. For example, a missing section or a missing guide
        // object gives true.
        val notificationBar = success.notificationBar?.let {
            it.toJSONObjectValue("guide")?.let { guide ->
                guide.toBooleanValue(key = "guide", default = true)
            }
        } ?: true
        // The holder is updated only when the section exists, so the true fallback computed above
        // never reaches it for a missing section.
        success.notificationBar?.also {
            AppConstants.Setting.NotificationBar.updateSettings(
                use = it.toBooleanValue(key = "use", default = true),
                guide = notificationBar,
                s2sTitle = it.toStringValue(key = "s2sTitle")
            )
        }

        success.channelTalk?.also {
            // If "use" is missing, channel talk defaults to enabled.
            AppConstants.Setting.ChannelTalk.updateSettings(it.toBooleanValue("use", true))
        }
        success.bubbleTip?.also { bubbleTip ->
            AppConstants.Setting.BubbleTip.updateSettings(
                dayInterval = bubbleTip.toIntValue("dayInterval"),
                closeInterval = bubbleTip.toLongValue("closeInterval")
            )
        }
        success.news?.also { news ->
            news.toJSONObjectValue("pick")?.also { pick ->
                val use = pick.toBooleanValue(key = "use")
                AppConstants.Setting.NewsPicks.updateSettings(use)
            }
        }
        success.tutorial?.also {
            AppConstants.Setting.Tutorial.updateSettings(it.toBooleanValue("use"))
        }
        // If "period" is missing, the snooze period is 0.
        success.snooze?.also {
            it.toLongValue("period", 0).let { period ->
                AppConstants.Setting.Snooze.updateSettings(period)
            }
        }
        // The reward banner JSON is handed to AppDataStore whole, with no parsing here.
        success.rewardBanner?.also {
            AppDataStore.RewardBanner.updateRewardBannerSetting(it)
        }
        success.feed?.also {
            AppConstants.Setting.Feed.updateSettings(listLimitCount = it.toIntValue("listLimitCount"))
        }
        success.cashScreen?.also {
            // If "isDefaultOn" is missing, the cash screen is off.
            AppConstants.Setting.CashScreen.updateSettings(it.toBooleanValue("isDefaultOn", false))
        }
        // Runs after all sections are read and sends the seven grouped settings in one call. Any
        // group whose section was absent is passed as null.
        AppConstants.Setting.App.updateSettings(
            buttonRefresh = buttonRefresh,
            slideAD = slideADSetting,
            popAD = popAD,
            invite = invite,
            cashWithdraw = cashWithdraw,
            cashTicket = cashTicket,
            cashRvTicket = cashRvTicket
        )

        // The ad network and ad placement sections are stored as raw JSON.
        success.adNetwork?.also {
            AppDataStore.AppSettings.setADNetwork(it)
        }
        success.adPlacement?.also {
            AppDataStore.AppSettings.setADPlacement(it)
        }
        // If the keys are missing, the interstitial timeout falls back to 10000 and the popup
        // timeout to 2000. The nested also blocks only chain the two reads into one update.
        success.adLoadTimeout?.also { obtain ->
            obtain.toLongValue("interstitial", 10000).also { interstitial ->
                obtain.toLongValue("popup", 2000).also { popup ->
                    AppConstants.Setting.Advertise.updateSettings(
                        interstitial = interstitial,
                        popup = popup
                    )
                }
            }
        }
        // The whole response is logged after every update, just before the callback runs.
        LogTracer.i {
            SettingsSuccessLog(success).invoke()
        }
        callback.invoke()
    }

}
