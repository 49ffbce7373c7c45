package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.ResUserMe
import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.ResSettings
import com.zenrovel.sdk.cashbutton.core.entity.network.response.support.ResPopup
import com.zenrovel.sdk.cashbutton.core.entity.settings.ButtonRefreshSetting
import com.zenrovel.sdk.cashbutton.core.entity.settings.CashTicketSetting
import com.zenrovel.sdk.cashbutton.core.entity.settings.CashWithdrawSetting
import com.zenrovel.sdk.cashbutton.core.entity.settings.GuideSetting
import com.zenrovel.sdk.cashbutton.core.entity.settings.InviteSetting
import com.zenrovel.sdk.cashbutton.core.entity.settings.PopADSetting
import com.zenrovel.sdk.cashbutton.core.entity.settings.RvTicketSetting
import com.zenrovel.sdk.cashbutton.core.entity.settings.SlideADSetting
import com.zenrovel.sdk.cashbutton.core.extension.*
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

/**
 * Keeps server responses in the local repositories and settings. Each synchronization callback is
 * invoked on success and on failure, so a caller waiting on it can always continue.
 */
internal object AppDataStore {

    object Account {

        private class GetProfileCallback(private val callback: (Boolean, EnvelopeFailure?) -> Unit) : IEnvelopeCallback<ResUserMe> {
            override fun onSuccess(success: ResUserMe) {
                Account.updateProfilePrefRepository(success) { callback.invoke(true, null) }
            }

            override fun onFailure(failure: EnvelopeFailure) {
                callback.invoke(false, failure)
            }
        }

        /**
         * Fetches the current user. On success the callback is handed to
         * updateProfilePrefRepository, so it fires only under that method's rules, not straight
         * after the response.
         */
        fun getProfile(callback: (Boolean, EnvelopeFailure?) -> Unit) {
            APIService.Internal.Account.getUserMe(GetProfileCallback(callback))
        }

        /**
         * The auth token is checked before the profile, and nothing is written unless both checks
         * return true.
         */
        fun updateProfilePrefRepository(success: ResUserMe, callback: () -> Unit = {}) {
            val currentAuthToken = AuthRepository.Internal.authToken(userToken = success.userToken)
            val currentUserProfile = AccountProfileRepository.Internal.userProfile(
                name = success.profileName, countryCode = success.countryCode, email = success.email, phoneNumber = success.phoneNumber,
                additionalParticipation = success.additionalParticipation, updatedAt = success.updatedAt()
            )
            // When the token check is false nothing is stored. The callback runs only if no token
            // is stored yet; otherwise the method returns without calling it.
            if (!currentAuthToken) {
                if (AuthRepository.userToken.isEmpty()) callback.invoke()
                return
            }
            // Same rule for the profile: if the check is false, the token, profile, reward and
            // UserMe event are all skipped, and the callback runs only when no profile is stored.
            if (!currentUserProfile) {
                if (AccountProfileRepository.userProfile.isEmpty()) callback.invoke()
                return
            }
            //repositories
            AuthRepository.updateAuthToken(success.userToken)
            // The caller's callback goes to updateUserMe, so its timing depends on that call and
            // not on the reward update or the UserMe event below.
            AccountProfileRepository.updateUserMe(
                name = success.profileName,
                countryCode = success.countryCode,
                email = success.email,
                phoneNumber = success.phoneNumber,
                additionalParticipation = success.additionalParticipation,
                callback = callback
            )
            AccountProfileRepository.updateUserReward(success.ipAddress, success.totalCash, success.cashBalance)
            LogTracer.i { "AppDataStore -> Account -> updateProfilePrefRepository  -> ${success.rawValue}" }
            // Fired only after token, profile and reward are written, so listeners read the new
            // values.
            AppEvent.trigger(eventItem = AppEvent.UserMe, eventObject = null)
        }
    }

    object AppPopups {

        /**
         * Popup items are replaced only on success. On failure the stored items stay as they were
         * and the callback still runs.
         */
        private class SynchronizationCallback(private val callback: () -> Unit) : IEnvelopeCallback<ResPopup> {
            override fun onSuccess(success: ResPopup) {
                AppPopups.fillPopupNoticeItems(success.popupItems)
                callback.invoke()
            }

            override fun onFailure(failure: EnvelopeFailure) {
                callback.invoke()
            }
        }

        fun synchronization(callback: () -> Unit) {
            APIService.Internal.App.getPopups(callback = SynchronizationCallback(callback))
        }

    }

    object AppSettings {

        /**
         * On failure no setting is touched and earlier values stay in effect. The callback runs
         * before the error is logged.
         */
        private class SynchronizationCallback(private val callback: () -> Unit) : IEnvelopeCallback<ResSettings> {
            override fun onFailure(failure: EnvelopeFailure) {
                callback.invoke()
                LogTracer.e { "AppDataStore#AppSettings -> synchronization -> getTicket -> onFailure -> ${failure.rawValue}" }
            }

            /**
             * Every section of the response is optional. Sections written directly (ticket,
             * appInfo, mission, boxes and so on) keep their previous values when absent.
             */
            override fun onSuccess(success: ResSettings) {
                val buttonRefresh = success.buttonRefresh?.let {
                    // Missing keys fall back to the given defaults: term 0 and animationInterval
                    // 250.
                    ButtonRefreshSetting(
                        term = it.toIntValue(key = "term", def = 0),
                        cash = it.toIntValue(key = "cash"),
                        maximumCash = it.toIntValue(key = "maximumCash"),
                        animationInterval = it.toLongValue(key = "animationInterval", def = 250)
                    )
                }
                val slideAD = success.slideAD?.let {
                    SlideADSetting(
                        overCount = it.toIntValue(key = "overCount"),
                        benefitOverCount = it.toIntValue(key = "benefitOverCount")
                    )
                }
                val popAD = success.popAD?.let {
                    PopADSetting(
                        closeDelay = it.toIntValue(key = "closeDelay"),
                        position = it.toFloatValue(key = "position"),
                        interval = it.toIntValue(key = "interval"),
                        bannerCenter = it.toBooleanValue(key = "bannerCenter", def = false),
                        closeButtonSize = it.toFloatValue(key = "closeButtonSize", def = 1.0f),
                        intervalPolicy = it.toJSONArrayValue(key = "intervalPolicy")?.let { items ->
                            val intervalPolicies = mutableListOf<PopADSetting.IntervalPolicy>()
                            items.until { item ->
                                intervalPolicies.add(
                                    PopADSetting.IntervalPolicy(
                                        max = item.toIntValue(key = "max"),
                                        interval = item.toIntValue(key = "interval"),
                                    )
                                )
                            }
                            intervalPolicies
                        } ?: mutableListOf(),
                    )
                }
                val invite = success.invite?.let { data ->
                    InviteSetting(
                        dailyLimit = data.toIntValue(key = "dailyLimit"),
                        useInvite = data.toBooleanValue(key = "useInvite")
                    )
                }
                val cashWithdraw = success.cashWithdraw?.let { data ->
                    CashWithdrawSetting(
                        exchangeRate = data.toFloatValue(key = "exchangeRate"),
                        commission = data.toIntValue(key = "commission"),
                        onetimeLimit = data.toIntValue(key = "onetimeLimit")
                    )
                }
                success.ticket?.let { data ->
                    AppConstants.Setting.Ticket.use = data.toBooleanValue(key = "use")
                }
                val cashTicket = success.cashTicket?.let { data ->
                    CashTicketSetting(
                        period = data.toIntValue(key = "period"),
                        limitCount = data.toIntValue(key = "limitCount"),
                        position = data.toFloatValue(key = "position"),
                        interval = data.toIntValue(key = "interval")
                    )
                }
                val cashRvTicket = success.cashRvTicket?.let { data ->
                    RvTicketSetting(
                        period = data.toIntValue(key = "period"),
                        limitCount = data.toIntValue(key = "limitCount")
                    )
                }
                success.appInfo?.let { data ->
                    AppConstants.Setting.AppInfo.updateSettings(
                        data.toStringValue(key = "name"),
                        data.toStringValue(key = "sdkType"),
                        data.toStringValue(key = "initial"),
                        data.toBooleanValue(key = "usePick"),
                        data.toBooleanValue(key = "usePurchase"),
                        data.toBooleanValue(key = "useTransfer"),
                        data.toBooleanValue(key = "useNaverPay"),
                        data.toBooleanValue(key = "useExcludeADNetwork"),
                        data.toBooleanValue(key = "useExcludeBoxADNetwork"),
                        data.toBooleanValue(key = "useExcludeTicketADNetwork"),
                        data.toFloatValue(key = "positionExcludeADNetwork", def = 1.2f),
                        data.toJSONObjectValue(key = "store"),
                        data.toJSONObjectValue("exchange")
                    )
                }
                // Attendance guidance is off (show = false) unless both "guide" and
                // "guide.attendance" are present. A mission section without them resets it to
                // hidden.
                success.mission?.let { data ->
                    var guideSetting = GuideSetting(
                        attendance = GuideSetting.Attendance(show = false)
                    )
                    if (data.has("guide")) {
                        data.toJSONObjectValue(key = "guide")?.let { guide ->
                            if (guide.has("attendance")) {
                                guide.toJSONObjectValue(key = "attendance")?.let { attendance ->
                                    guideSetting = GuideSetting(
                                        attendance = GuideSetting.Attendance(
                                            show = attendance.toBooleanValue(key = "show"),
                                            dayInterval = attendance.toIntValue(key = "dayInterval"),
                                        )
                                    )
                                }
                            }
                        }
                    }
                    AppConstants.Setting.Mission.updateSettings(
                        data.toStringValue(key = "attendance"),
                        guideSetting
                    )
                }
                // Without a popAD object the cash box uses closeDelay 1500 and position 0.5.
                // Interval is always 1 here, whatever the server sends.
                success.cashBox?.let { data ->
                    AppConstants.Setting.CashBox.updateSettings(
                        data.toBooleanValue(key = "useCashBox"),
                        data.toBooleanValue(key = "passNoAD"),
                        data.toJSONObjectValue(key = "popAD")?.let { popAD ->
                            PopADSetting(
                                closeDelay = popAD.toIntValue(key = "closeDelay"),
                                position = popAD.toFloatValue(key = "position"),
                                interval = 1
                            )
                        } ?: PopADSetting(
                            closeDelay = 1500,
                            position = 0.5f,
                            interval = 1
                        )
                    )
                }
                success.poppopBox?.let { data ->
                    AppConstants.Setting.PopPopBox.updateSettings(
                        data.toStringValue(key = "cashPopLogo"),
                        data.toBooleanValue(key = "usePoppopBox"),
                        data.toBooleanValue(key = "passNoAD"),
                        data.toJSONObjectValue(key = "popAD")?.let {
                            // Same fallback as the cash box: 1500 / 0.5, with interval fixed at 1.
                            PopADSetting(
                                closeDelay = it.toIntValue(key = "closeDelay"),
                                position = it.toFloatValue(key = "position"),
                                interval = 1
                            )
                        } ?: PopADSetting(closeDelay = 1500, position = 0.5f, interval = 1))
                }
                success.attendanceBox?.let { data ->
                    AppConstants.Setting.AttendanceBox.updateSettings(
                        data.toBooleanValue(key = "useAttendanceBox"),
                        data.toBooleanValue(key = "passNoAD"),
                        data.toJSONObjectValue(key = "popAD")?.let {
                            // Same fallback as the cash box: 1500 / 0.5, with interval fixed at 1.
                            PopADSetting(
                                closeDelay = it.toIntValue(key = "closeDelay"),
                                position = it.toFloatValue(key = "position"),
                                interval = 1
                            )
                        } ?: PopADSetting(closeDelay = 1500, position = 0.5f, interval = 1))
                }
                // "use" defaults to true when the key is missing.
                success.notificationBar?.let { data ->
                    AppConstants.Setting.NotificationBar.updateSettings(
                        data.toBooleanValue(key = "use", def = true),
                        data.toJSONObjectValue(key = "guide")?.let {
                            // The flag is read from a "guide" key inside the "guide" object. If
                            // that object is absent, the value is true.
                            it.toBooleanValue(key = "guide", def = true)
                        } ?: true)
                }
                success.bubbleTip?.let { data ->
                    AppConstants.Setting.BubbleTip.updateSettings(
                        data.toIntValue(key = "dayInterval"),
                        data.toLongValue(key = "closeInterval")
                    )
                }
                // News picks change only when "pick" is present. A news section without it leaves
                // the setting unchanged.
                success.news?.let { data ->
                    data.toJSONObjectValue(key = "pick")?.let {
                        AppConstants.Setting.NewsPicks.updateSettings(it.toBooleanValue(key = "use"))
                    }
                }
                success.tutorial?.let { data ->
                    AppConstants.Setting.Tutorial.updateSettings(data.toBooleanValue(key = "use"))
                }
                success.snooze?.let { data ->
                    AppConstants.Setting.Snooze.updateSettings(data.toLongValue(key = "period", def = 0))
                }
                success.rewardBanner?.let { data ->
                    RewardBanner.updateRewardBannerSetting(items = data)
                }
                // Always called, even when sections are missing. Absent sections arrive as null
                // here rather than keeping their old values.
                AppConstants.Setting.App.updateSettings(
                    buttonRefresh, slideAD, popAD, invite, cashWithdraw, cashTicket, cashRvTicket
                )
                // Ad networks and placements are applied after the app settings above.
                success.adNetwork?.let { items ->
                    AppSettings.setADNetwork(items = items)
                }
                success.adPlacement?.let { items ->
                    AppSettings.setADPlacement(items = items)
                }
                // Invoked only after every section has been applied, so the caller sees the
                // complete settings.
                callback.invoke()
                LogTracer.i { "AppDataStore#AppSettings -> synchronization -> getSettings -> onSuccess -> ${success.rawValue}" }
            }
        }

        fun synchronization(callback: () -> Unit) {
            APIService.Internal.App.getSettings(callback = SynchronizationCallback(callback))
        }

    }

    object AttendanceBox {

        /**
         * On failure the stored userAttendanceAllence is kept and the callback still runs.
         */
        private class SynchronizationCallback(private val callback: () -> Unit) : IEnvelopeCallback<AttendanceBoxUser> {
            override fun onSuccess(success: AttendanceBoxUser) {
                AttendanceBoxUserRepository.userAttendanceAllence = success.userAttendanceAllence
                callback.invoke()
            }

            override fun onFailure(failure: EnvelopeFailure) {
                callback.invoke()
                LogTracer.e { "AppDataStore#AttendanceBox -> synchronization -> getAttendanceBoxUser -> onFailure -> ${failure.rawValue}" }
            }
        }

        /**
         * The default empty callback lets this run without anything waiting on it.
         */
        fun synchronization(callback: () -> Unit = {}) {
            APIService.Internal.AttendanceBox.getAttendanceBoxUser(callback = SynchronizationCallback(callback))
        }

    }

}
