/*
 * Holds the SDK's client-side state and the entry points that refresh it from the server, one
 * nested object per area. Most properties read and write straight through PrefRepository, so they
 * persist, while Banned, CashMore, DashBoard, OfferwallTab, Coin.accumulatedCash and
 * AppPopups.popupQueues live only in memory. Each synchronization method wraps the caller's
 * callback in a response object and hands it to an Api* call, and that response class decides what
 * is stored when the answer arrives. For the daily checks, setTimeChecker stamps the start of the
 * current local day and synchronizationFromDispatcher sends a request whenever the stamp differs
 * from today's.
 */
package com.zenrovel.sdk.cashbutton.core

import android.app.Activity
import com.zenrovel.sdk.cashbutton.core.entity.base.PopupNoticeType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.ResUserMe
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.item.OfferWallTabEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.ResMain
import com.zenrovel.sdk.cashbutton.core.entity.network.response.support.item.PopupItemEntity
import com.zenrovel.sdk.cashbutton.core.entity.settings.RewardCPCSetting
import com.zenrovel.sdk.cashbutton.core.flow.Flower
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAccount
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAdvertising
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiApp
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAttendanceBox
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiCash
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiCashBox
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiInventory
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiPopPopBox
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiSupport
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toBooleanValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toJSONObjectValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import org.joda.time.DateTime
import org.json.JSONObject
import java.util.LinkedList
import java.util.Queue

internal object AppDataStore {

    /**
     * Every ticket request in this object uses this one item ID: the ticket count, the cash ticket
     * condition and the rewarded-video ticket condition.
     */
    private const val CASH_TICKET_ITEM_ID = "e1af96f44db641a2b718bfb1d558eba4"

    /**
     * Boxes and ticket conditions are checked again once per day.
     */
    private val dayTime: Long
        get() = DateTime().withTimeAtStartOfDay().millis

    /**
     * Wraps the callback from the inside out: first in EmulatorDetectRunner, then in
     * AppStartSynchronizationPopups. bootSynchronization receives that outer wrapper.
     */
    fun appStartSynchronization(callback: () -> Unit) {
        LogTracer.i(message = AppStartLog)
        bootSynchronization(AppStartSynchronizationPopups(EmulatorDetectRunner(callback)))
    }

    /**
     * The default BootSynchronizationNoop lets boot code start the settings request without a
     * callback. BootSynchronizationCallback receives whichever callback is given.
     */
    fun bootSynchronization(callback: () -> Unit = BootSynchronizationNoop) {
        LogTracer.i(message = BootSyncLog)
        AppSettings.synchronization(BootSynchronizationCallback(callback))
    }

    /**
     * The sdk type comes with the app settings, so they are synchronized first when none is known.
     */
    fun checkSDKType(callback: () -> Unit = CheckSdkTypeNoop) {
        // An empty stored sdk type counts as unknown. When a type is known, the callback runs at
        // once on the calling thread and no request is sent.
        if (PrefRepository.AppInfo.sdkType.isEmpty()) {
            AppSettings.synchronization(callback)
        } else {
            callback.invoke()
        }
    }

    object Account {

        /**
         * ProfileEnvelopeCallback gets the getMe answer and decides the Boolean and the failure
         * passed on to callback.
         */
        fun getProfile(callback: (Boolean, EnvelopeFailure?) -> Unit) {
            ApiAccount.getMe(ProfileEnvelopeCallback(callback))
        }

        /**
         * Copies the response field by field into PrefRepository.Account, then logs, notifies and
         * runs the callback, in that order.
         */
        fun updateProfilePrefRepository(success: ResUserMe, callback: () -> Unit = {}) {
            PrefRepository.Account.apply {
                userID = success.userID
                providerType = success.providerType
                providerUserID = success.providerUserID
                email = success.email
                emailVerified = success.emailVerified
                phoneNumber = success.phone
                phoneNumberVerified = success.phoneVerified
                ageVerified = success.ageVerified
                userGroupName = success.userGroupName
                termsType = success.terms.type
                termsContent = success.terms.content
                // appUser is read inside runCatching. If reading it throws, nickname, gender,
                // birth year and invite code keep their stored values, while the fields above are
                // still overwritten.
                runCatching { success.appUser }.getOrNull()?.let { appUser ->
                    nickname = appUser.nickname
                    gender = appUser.gender
                    // Keeps only the first four characters, so a birth date string starting
                    // "19900512" stores "1990". A shorter string is stored whole.
                    birthYear = appUser.birthDate.take(4)
                    inviteCode = appUser.inviteCode
                }
            }
            LogTracer.i(message = ProfileUpdateLog(success))
            // Fired only after the profile is written, so listeners read the new values.
            Flower.profileUpdate()
            callback.invoke()
        }
    }

    object AppPopups {

        /**
         * FIFO queue kept in memory. fillPopupNoticeItems rebuilds it from scratch each time, in
         * the order of the list it is given.
         */
        val popupQueues: Queue<PopupItemEntity> = LinkedList()

        /**
         * Popups the user closed for good, for today or after one showing are left out.
         */
        fun fillPopupNoticeItems(items: List<PopupItemEntity>) {
            // Prefix made of the day in yyyyMMdd form plus a colon. A TODAY popup is left out only
            // when oneDays holds this prefix joined to its ID, so an entry made on an earlier day
            // no longer matches and the popup is shown again.
            val today = "${DateTime().toString("yyyyMMdd")}:"
            // The queue is cleared even when items is empty, so an empty list leaves nothing
            // queued.
            popupQueues.clear()
            items.filter { item ->
                when (item.displayType) {
                    PopupNoticeType.NEVER -> !PrefRepository.PopupNotice.allDays.contains(item.popupID)
                    PopupNoticeType.TODAY -> !PrefRepository.PopupNotice.oneDays.contains(today + item.popupID)
                    PopupNoticeType.ONETIME -> !PrefRepository.PopupNotice.oneTimes.contains(item.popupID)
                    // NONE popups are always queued, whatever the user did before.
                    PopupNoticeType.NONE -> true
                }
            }.forEach { popupQueues.add(it) }
        }

        fun synchronization(callback: () -> Unit) {
            // PopupSynchronizationCallback gets the popup list and runs callback.
            ApiSupport.getPopups(PopupSynchronizationCallback(callback))
        }
    }

    object AppSettings {

        fun synchronization(callback: () -> Unit) {
            ApiApp.getSettings(response = AppSettingsSyncCallback(callback))
        }

        /**
         * A network block is applied only when its key holds a JSON object. A missing block leaves
         * that network's earlier values in place, while a present block overwrites each of its
         * fields with whatever toStringValue returns.
         */
        fun setADNetwork(items: JSONObject) {
            AppConstants.Setting.Advertise.network.apply {
                items.toJSONObjectValue("igaWorks")?.let {
                    igaWorks.appKey = it.toStringValue("appKey")
                    igaWorks.hashKey = it.toStringValue("hashKey")
                }
                items.toJSONObjectValue("manPlus")?.let {
                    manPlus.publisherCode = it.toStringValue("publisherCode")
                    manPlus.mediaCode = it.toStringValue("mediaCode")
                }
                items.toJSONObjectValue("zenvitec")?.let {
                    zenvitec.nativeUnitID = it.toStringValue("nativeUnitID")
                    zenvitec.feedUnitID = it.toStringValue("feedUnitID")
                    zenvitec.popUnitID = it.toStringValue("popUnitID")
                }
            }
        }

        /**
         * Follows the same rule as setADNetwork: only blocks present as JSON objects replace
         * earlier values.
         */
        fun setADPlacement(items: JSONObject) {
            AppConstants.Setting.Advertise.placement.apply {
                items.toJSONObjectValue("inApp")?.let {
                    inApp.linearSSP100 = it.toStringValue("linearSSP100")
                    inApp.linearNative100 = it.toStringValue("linearNative100")
                    inApp.linearSSP = it.toStringValue("linearSSP")
                    inApp.linearNative = it.toStringValue("linearNative")
                    inApp.cpcReward = it.toStringValue("cpcReward")
                    inApp.endingSSP = it.toStringValue("endingSSP")
                    inApp.endingNative = it.toStringValue("endingNative")
                }
                items.toJSONObjectValue("houseBanner")?.let {
                    houseBanner.linear50 = it.toStringValue("linear50")
                    houseBanner.linear100 = it.toStringValue("linear100")
                    houseBanner.cpc = it.toStringValue("cpc")
                }
                // The six box placements share the same ten fields, so one map from JSON key to
                // target lets one loop fill them all. A key absent from items leaves its target
                // unchanged.
                mapOf(
                    "cashButton" to cashButton, "cashTicket" to cashTicket, "rvTicket" to rvTicket,
                    "cashBox" to cashBox, "poppopBox" to poppopBox, "attendanceBox" to attendanceBox
                ).forEach { (key, box) ->
                    items.toJSONObjectValue(key)?.let {
                        box.popupSSP = it.toStringValue("popupSSP")
                        box.popupNative = it.toStringValue("popupNative")
                        box.linearSSP = it.toStringValue("linearSSP")
                        box.linearSSP100 = it.toStringValue("linearSSP100")
                        box.interstitialOpenSSP = it.toStringValue("interstitialOpenSSP")
                        box.interstitialOpenNative = it.toStringValue("interstitialOpenNative")
                        box.interstitialOpenVideo = it.toStringValue("interstitialOpenVideo")
                        box.interstitialOpenBackfill = it.toStringValue("interstitialOpenBackfill")
                        box.interstitialCloseSSP = it.toStringValue("interstitialCloseSSP")
                        box.interstitialCloseNative = it.toStringValue("interstitialCloseNative")
                    }
                }
            }
        }
    }

    object AttendanceBox {
        var isAvailable: Boolean
            get() = PrefRepository.AttendanceBox.isAvailable
            set(value) {
                PrefRepository.AttendanceBox.isAvailable = value
            }

        /**
         * A Boolean property named isAvailable already compiles to a JVM getter isAvailable(), so
         * this function needs another JVM name to avoid a clash. Java callers see it as
         * checkAvailable(). The same holds in CashBox and PopPopBox.
         */
        @JvmName("checkAvailable")
        fun isAvailable(): Boolean = isAvailable

        var showInterstitial: Boolean
            get() = PrefRepository.AttendanceBox.showInterstitial
            set(value) {
                PrefRepository.AttendanceBox.showInterstitial = value
            }

        var showPopAD: Boolean
            get() = PrefRepository.AttendanceBox.showPopAD
            set(value) {
                PrefRepository.AttendanceBox.showPopAD = value
            }

        /**
         * Stores the start of today. synchronizationFromDispatcher skips the request for as long
         * as this value matches.
         */
        fun setTimeChecker() {
            PrefRepository.AttendanceBox.attendanceBoxSyncTime = dayTime
        }

        fun synchronization(callback: () -> Unit = AttendanceBoxNoOpCallback) {
            ApiAttendanceBox.getAttendanceBoxUser(AttendanceBoxSyncCallback(callback))
        }

        /**
         * The stamp is compared for equality, not order. A stamp from any other day triggers a
         * request, including a later day after the clock is set back. Until setTimeChecker stores
         * today's value, every call sends one.
         */
        fun synchronizationFromDispatcher() {
            val currentTime = dayTime
            val syncTime = PrefRepository.AttendanceBox.attendanceBoxSyncTime
            LogTracer.i(message = AttendanceBoxSyncTimeLog(currentTime, syncTime))
            if (currentTime != syncTime) {
                synchronization(AttendanceBoxDailyGuideTipsUpdater)
            }
        }
    }

    object Banned {
        /**
         * Kept in memory only, so it is false again whenever this object is first loaded.
         */
        var isBanned: Boolean = false
    }

    object Cash {
        var balance: Int
            get() = PrefRepository.Account.cash
            set(value) {
                PrefRepository.Account.cash = value
            }

        /**
         * Adds to the stored balance and routes the sum through updateValue, so listeners are told
         * as well. For example, a balance of 100 plus 50 stores 150. Int addition wraps silently
         * on overflow.
         */
        fun plus(value: Int) = updateValue(balance + value)

        fun updateValue(value: Int) {
            // The balance is written before Flower.cashUpdate, so listeners read the new amount.
            balance = value
            Flower.cashUpdate()
        }

        /**
         * BalanceUpdater is the default receiver of the balance and inspection values.
         */
        fun synchronization(callback: (balance: Int, inspection: Boolean) -> Unit = BalanceUpdater) {
            ApiCash.getBalance(CashSyncCallback(callback))
        }
    }

    object CashBox {
        var isAvailable: Boolean
            get() = PrefRepository.CashBox.isAvailable
            set(value) {
                LogTracer.i(message = CashBoxAvailableMessage(value))
                PrefRepository.CashBox.isAvailable = value
            }

        @JvmName("checkAvailable")
        fun isAvailable(): Boolean = isAvailable

        var isFirst: Boolean
            get() = PrefRepository.CashBox.isFirst
            set(value) {
                PrefRepository.CashBox.isFirst = value
            }

        var showInterstitial: Boolean
            get() = PrefRepository.CashBox.showInterstitial
            set(value) {
                PrefRepository.CashBox.showInterstitial = value
            }

        var showPopAD: Boolean
            get() = PrefRepository.CashBox.showPopAD
            set(value) {
                PrefRepository.CashBox.showPopAD = value
            }

        /**
         * Same daily stamp as the other boxes, but the stored time is also logged.
         */
        fun setTimeChecker() {
            val time = dayTime
            LogTracer.i(message = CashBoxTimeCheckerMessage(time))
            PrefRepository.CashBox.cashBoxSyncTime = time
        }

        fun synchronization(callback: () -> Unit = CashBoxNoOpAction) {
            ApiCashBox.getCashBoxUser(CashBoxSyncCallback(callback))
        }

        fun synchronizationFromDispatcher() {
            val currentTime = dayTime
            val syncTime = PrefRepository.CashBox.cashBoxSyncTime
            LogTracer.i(message = CashBoxSyncDispatchMessage(currentTime, syncTime))
            if (currentTime != syncTime) {
                // isAvailable is read when this callback runs, not when the request is sent, so it
                // reports whatever is stored by then.
                synchronization { Flower.cashBoxAvailableUpdate(isAvailable) }
            }
        }
    }

    object CashMore {
        /**
         * Menu data and flags are held in memory only and start empty or false.
         */
        var tabItems: ArrayList<ResMain.MainMenuItemEntity> = arrayListOf()
        var menuItems: ArrayList<ResMain.MainMenuItemEntity> = arrayListOf()
        var useAccumulate: Boolean = false
        var useRoulette: Boolean = false
        var useCashUse: Boolean = false

        fun synchronization(
            activity: Activity,
            onSuccess: () -> Unit = CashMoreNoOpAction,
            onFailure: (failure: EnvelopeFailure) -> Unit = CashMoreFailureChecker,
        ) {
            LogTracer.i { "AppDataStore#CashMore -> synchronization -> ${activity.javaClass.simpleName}" }
            // The success and failure callbacks go to CashMoreSyncCallback separately. By default
            // a failure goes to CashMoreFailureChecker.
            ApiApp.getMain(CashMoreSyncCallback(onSuccess, onFailure))
        }
    }

    object Coin {
        var balance: Int
            get() = PrefRepository.Account.coin
            set(value) {
                PrefRepository.Account.coin = value
            }

        /**
         * In memory only, not persisted like balance. It starts at 0.
         */
        var accumulatedCash: Int = 0

        fun synchronization(callback: (Int) -> Unit = CoinBalanceAcceptor) {
            LogTracer.i(message = CoinBalanceLogMessage)
            ApiCash.getButton(CoinSynchronizationCallback(callback))
        }

        /**
         * Saves the coins collected by the button; the callback gets the stored balance, or -1 on
         * failure.
         */
        fun requestSaveCoin(activity: Activity, callback: (coin: Int) -> Unit) {
            // RequestSaveCallback receives both the callback and the activity.
            ApiCash.postButton(RequestSaveCallback(callback, activity))
        }
    }

    object DashBoard {
        var guideMessage: String = ""
        /**
         * Until set, the guide message shows black text on a white background. useGuideMessage is
         * false while the message is empty.
         */
        var guideMessageBgColor: String = "#ffffff"
        var guideMessageTextColor: String = "#000000"

        val useGuideMessage: Boolean
            get() = guideMessage.isNotEmpty()

        fun synchronization(callback: (livedViewOfferWall: Boolean) -> Unit = DashBoardSynchronizationIgnore) {
            ApiAdvertising.getDashboardOfferWall(DashBoardSynchronizationCallback(callback))
        }
    }

    object OfferwallTab {
        var tabList: MutableList<OfferWallTabEntity> = mutableListOf()

        /**
         * Starts at 0, so the first synchronization call always sends a request.
         */
        private var conditionTime: Long = 0L

        fun synchronization(callback: () -> Unit = OfferwallTabNoOp) {
            val currentTime = DateTime().millis
            LogTracer.i(message = OfferwallTabSyncCheckText(currentTime, conditionTime, tabList))
            // A request goes out once the next midnight has passed or when no tabs are held. For
            // example, after a fetch at 15:00 the deadline is the following 00:00: a call at 23:00
            // reuses the list, one at 00:01 fetches again.
            if (currentTime >= conditionTime || tabList.isEmpty()) {
                // The deadline moves forward before the answer arrives, so it holds whatever the
                // outcome. Before then, only an empty tabList forces another request.
                conditionTime = DateTime().withTimeAtStartOfDay().plusDays(1).millis
                ApiAdvertising.getOfferwallTabs(OfferwallTabSynchronizationCallback(callback))
            } else {
                // The cached tabs are still valid, so the callback runs directly without a
                // request.
                callback.invoke()
            }
        }
    }

    object PopPopBox {
        var isAvailable: Boolean
            get() = PrefRepository.PopPopBox.isAvailable
            set(value) {
                PrefRepository.PopPopBox.isAvailable = value
            }

        @JvmName("checkAvailable")
        fun isAvailable(): Boolean = isAvailable

        var isFirst: Boolean
            get() = PrefRepository.PopPopBox.isFirst
            set(value) {
                PrefRepository.PopPopBox.isFirst = value
            }

        var showInterstitial: Boolean
            get() = PrefRepository.PopPopBox.showInterstitial
            set(value) {
                PrefRepository.PopPopBox.showInterstitial = value
            }

        var showPopAD: Boolean
            get() = PrefRepository.PopPopBox.showPopAD
            set(value) {
                PrefRepository.PopPopBox.showPopAD = value
            }

        fun setTimeChecker() {
            PrefRepository.PopPopBox.poppopBoxSyncTime = dayTime
        }

        fun synchronization(callback: () -> Unit = PopPopBoxNoOp) {
            ApiPopPopBox.getPopPopBoxUser(PopPopBoxSynchronizationCallback(callback))
        }

        /**
         * Only a stamp differing from today's start triggers synchronization, which then runs with
         * its default callback.
         */
        fun synchronizationFromDispatcher() {
            val currentTime = dayTime
            val syncTime = PrefRepository.PopPopBox.poppopBoxSyncTime
            LogTracer.i(message = PopPopBoxSyncTimeLog(currentTime, syncTime))
            if (currentTime != syncTime) {
                synchronization()
            }
        }
    }

    object RewardBanner {
        fun updateRewardBannerSetting(items: JSONObject) {
            LogTracer.i(message = RewardBannerSettingLog(items))
            val settings = mutableListOf<RewardCPCSetting>()
            // Each key holding a JSON object becomes one setting, and other values are skipped.
            // Settings with use false are then dropped. The rest are sorted by weight, and index
            // is set to each one's position after sorting. For example, weights 5, 9 and 2 get
            // indexes 1, 0 and 2. The sort is stable, so equal weights keep their key order.
            items.keys().forEach { key ->
                items.toJSONObjectValue(key)?.let { item ->
                    settings.add(
                        RewardCPCSetting(
                            key = key,
                            use = item.toBooleanValue("use"),
                            rewardAble = item.toBooleanValue("rewardAble"),
                            weight = item.toIntValue("weight"),
                            messageDelay = item.toIntValue("messageDelay", -1)
                        )
                    )
                }
            }
            // Banners are tried by weight, the heaviest first.
            AppConstants.Setting.CPC.weightRewardCpcSettingList = settings.filter { it.use }
                .sortedByDescending { it.weight }
                .mapIndexed { index, setting -> setting.apply { this.index = index } }
        }
    }

    object RvTicketCondition {
        var receivableCount: Int
            get() = PrefRepository.RvTicket.receivableCount
            set(value) {
                PrefRepository.RvTicket.receivableCount = value
            }

        fun setTimeChecker() {
            PrefRepository.RvTicket.conditionTime = dayTime
        }

        /**
         * Within the day of the last answer the stored count is handed back without a request.
         */
        fun synchronization(callback: (Int) -> Unit = RvTicketConditionSynchronizationNoop) {
            // dayTime is the start of today, so any stored time from another day, including the
            // initial one, leads to a request.
            if (PrefRepository.RvTicket.conditionTime == dayTime) {
                LogTracer.i(message = RvTicketConditionSynchronizationLog)
                callback.invoke(receivableCount)
                return
            }
            synchronizationUpdate(callback)
        }

        fun synchronizationUpdate(callback: (Int) -> Unit = RvTicketConditionSynchronizationUpdateNoop) {
            // Same item as TicketCondition, but giveType is 2 instead of 1 and the answer goes to
            // RvTicketRequestCallback.
            ApiInventory.getTicket(itemID = CASH_TICKET_ITEM_ID, giveType = 2, response = RvTicketRequestCallback(callback))
        }

        fun synchronizationFromDispatcher() {
            val currentTime = dayTime
            val conditionTime = PrefRepository.RvTicket.conditionTime
            LogTracer.i(message = RvTicketConditionTimeLog(currentTime, conditionTime))
            // synchronizationUpdate has no same-day check of its own, so this comparison is the
            // only guard against repeated requests.
            if (currentTime != conditionTime) {
                synchronizationUpdate()
            }
        }
    }

    object Ticket {
        /**
         * Persisted ticket count, read and written through PrefRepository.Ticket.
         */
        var quantity: Int
            get() = PrefRepository.Ticket.quantity
            set(value) {
                PrefRepository.Ticket.quantity = value
            }

        fun synchronization(callback: () -> Unit = TicketNoOp) {
            // When tickets are turned off in settings, the callback runs without a request and
            // quantity keeps its stored value.
            if (!AppConstants.Setting.Ticket.use) {
                LogTracer.i(message = TicketSynchronizationLog)
                callback.invoke()
                return
            }
            // Asks for the count of the single cash ticket item.
            ApiInventory.getTicketCount(arrayOf(CASH_TICKET_ITEM_ID), TicketSyncCallback(callback))
        }
    }

    object TicketCondition {
        var receivableCount: Int
            get() = PrefRepository.Ticket.receivableCount
            set(value) {
                PrefRepository.Ticket.receivableCount = value
            }

        fun setTimeChecker() {
            PrefRepository.Ticket.conditionTime = dayTime
        }

        /**
         * Within the day of the last answer the stored count is handed back without a request.
         */
        fun synchronization(callback: (Int) -> Unit = TicketConditionSynchronizationNoop) {
            if (PrefRepository.Ticket.conditionTime == dayTime) {
                LogTracer.i(message = TicketConditionSynchronizationLog)
                callback.invoke(receivableCount)
                return
            }
            synchronizationUpdate(callback)
        }

        fun synchronizationUpdate(callback: (Int) -> Unit = TicketConditionSynchronizationUpdateNoop) {
            // Same item as RvTicketCondition, but with giveType 1. The answer goes to
            // TicketRequestCallback.
            ApiInventory.getTicket(itemID = CASH_TICKET_ITEM_ID, giveType = 1, response = TicketRequestCallback(callback))
        }

        /**
         * The rewarded-video condition follows the cash ticket condition.
         */
        fun synchronizationFromDispatcher() {
            val currentTime = dayTime
            val conditionTime = PrefRepository.Ticket.conditionTime
            LogTracer.i(message = SyncConditionLog(currentTime, conditionTime))
            // Both requests start without waiting for each other. The rewarded-video check runs
            // only on a day when this cash ticket stamp is stale, and then applies its own stamp
            // check. If this stamp is already today's, a stale rewarded-video stamp is not
            // refreshed here.
            if (currentTime != conditionTime) {
                synchronizationUpdate()
                RvTicketCondition.synchronizationFromDispatcher()
            }
        }
    }

    object TouchTicket {
        /**
         * Interstitial and pop ad flags for touch tickets, persisted through
         * PrefRepository.TouchTicket.
         */
        var showInterstitial: Boolean
            get() = PrefRepository.TouchTicket.showInterstitial
            set(value) {
                PrefRepository.TouchTicket.showInterstitial = value
            }

        var showPopAD: Boolean
            get() = PrefRepository.TouchTicket.showPopAD
            set(value) {
                PrefRepository.TouchTicket.showPopAD = value
            }

        fun synchronization(callback: () -> Unit = TouchTicketNoop) {
            // TouchTicketSyncCallback gets the answer and runs callback, which is TouchTicketNoop
            // by default.
            ApiInventory.getTouchTicketUser(TouchTicketSyncCallback(callback))
        }
    }
}
