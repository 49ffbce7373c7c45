package com.zenrovel.sdk.cashbutton.core

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.builder.ChannelingBuilder
import com.zenrovel.sdk.cashbutton.core.entity.settings.ButtonRefreshSetting
import com.zenrovel.sdk.cashbutton.core.entity.settings.CashTicketSetting
import com.zenrovel.sdk.cashbutton.core.entity.settings.CashWithdrawSetting
import com.zenrovel.sdk.cashbutton.core.entity.settings.GuideSetting
import com.zenrovel.sdk.cashbutton.core.entity.settings.InviteSetting
import com.zenrovel.sdk.cashbutton.core.entity.settings.PopADSetting
import com.zenrovel.sdk.cashbutton.core.entity.settings.RewardCPCSetting
import com.zenrovel.sdk.cashbutton.core.entity.settings.RvTicketSetting
import com.zenrovel.sdk.cashbutton.core.entity.settings.SlideADSetting
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import java.lang.ref.WeakReference
import java.security.MessageDigest
import org.joda.time.DateTime
import org.json.JSONObject

/**
 * The account, device and server settings the SDK reads at run time. Server settings start at
 * their defaults and are replaced by each settings synchronization.
 */
internal object AppConstants {

    object Account {
        val userID: String
            get() = PrefRepository.Account.userID

        val accessToken: String
            get() = PrefRepository.Account.accessToken

        @get:JvmName("isLoginValue")
        val isLogin: Boolean
            get() = userID.isNotEmpty() && accessToken.isNotEmpty()

        fun isLogin(): Boolean = isLogin

        /** SHA-256 of the device's Android ID, as hex. */
        val hashKey: String
            get() = MessageDigest.getInstance("SHA-256").digest(Device.androidID.toByteArray())
                .joinToString("") { "%02x".format(it) }

        var needAgeVerification: Boolean = false

        /** Age from the stored birth year, 0 while none is stored. */
        val age: Int
            get() = PrefRepository.Account.birthYear.toIntOrNull()?.let { DateTime.now().year - it + 1 } ?: 0

        data class BirthYearRange(val earliestYear: Int, val latestYear: Int)

        /** Birth years accepted on sign-up: from 100 years back up to 14 years old. */
        val ageRange: BirthYearRange
            get() = DateTime.now().year.let { BirthYearRange(it - 100, it - 14) }
    }

    object Device {
        /** Ads need Android 7.0 or newer. */
        val allowAdsApiLevel: Boolean
            get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

        val androidID: String
            @SuppressLint("HardwareIds")
            get() {
                val stored = PrefRepository.Device.androidId
                if (stored.isNotEmpty()) return stored
                val context = CashButtonSetting.appContext ?: return ""
                return (Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "").also {
                    PrefRepository.Device.androidId = it
                }
            }
    }

    /**
     * Dialogs shown over activities that are not AppRootActivity, kept by activity class name so
     * they can be dismissed when that activity goes away.
     */
    object DialogSet {
        private val dialogs = HashMap<String, MutableList<WeakReference<Dialog>>>()

        fun add(activity: Context, dialog: Dialog) {
            dialogs.getOrPut(activity.javaClass.simpleName) { mutableListOf() }.add(WeakReference(dialog))
        }

        fun clear(clazzName: String) {
            dialogs.remove(clazzName)?.forEach { reference ->
                reference.get()?.takeIf { it.isShowing }?.dismiss()
            }
        }
    }

    object Recycle {
        /** Drops image bitmaps and listeners of a finished view tree. */
        fun recursiveRecycle(view: View?) {
            if (view == null) return
            view.background?.callback = null
            if (view is ViewGroup) {
                for (index in 0 until view.childCount) {
                    recursiveRecycle(view.getChildAt(index))
                }
                if (view !is android.widget.AdapterView<*>) {
                    view.removeAllViews()
                }
            } else if (view is ImageView) {
                (view.drawable as? BitmapDrawable)?.callback = null
                view.setImageDrawable(null)
            }
        }
    }

    object Setting {

        object AppInfo {
            var name: String
                get() = PrefRepository.AppInfo.name
                set(value) {
                    PrefRepository.AppInfo.name = value
                }
            var initial: String = ""
                private set
            var useCashButtonCashUse: Boolean = true
                private set
            var useUserConsent: Boolean = false
                private set
            var usePick: Boolean = false
                private set
            var usePurchase: Boolean = false
                private set
            var useTransfer: Boolean = false
                private set
            var useNaverPay: Boolean = false
                private set
            var useExcludeADNetwork: Boolean = false
                private set
            var useExcludeBoxADNetwork: Boolean = false
                private set
            var useExcludeTicketADNetwork: Boolean = false
                private set
            var useAdidChangePopup: Boolean = false
                private set
            var positionExcludeADNetwork: Float = 1.2F
                private set
            var storeSetting: com.zenrovel.sdk.cashbutton.core.entity.settings.AppInfoSetting.StoreSetting? = null
                private set
            var useExchange: Boolean = false
                private set
            var currencyName: String = ""
                private set
            var isShowNickName: Boolean = true
                private set
            var emulatorDetectorVersion: String = ""
                private set

            /**
             * store carries "url"; exchange carries "use", "currencyName" and "showNickName".
             */
            fun updateSettings(
                name: String,
                sdkType: String,
                initial: String,
                useCashButtonCashUse: Boolean,
                useUserConsent: Boolean,
                usePick: Boolean,
                usePurchase: Boolean,
                useTransfer: Boolean,
                useNaverPay: Boolean,
                useExcludeADNetwork: Boolean,
                useExcludeBoxADNetwork: Boolean,
                useExcludeTicketADNetwork: Boolean,
                useAdidChangePopup: Boolean,
                positionExcludeADNetwork: Float,
                store: JSONObject?,
                exchange: JSONObject?,
                emulatorDetectorVersion: String
            ) {
                this.name = name
                PrefRepository.AppInfo.sdkType = sdkType
                this.initial = initial
                this.useCashButtonCashUse = useCashButtonCashUse
                this.useUserConsent = useUserConsent
                this.usePick = usePick
                this.usePurchase = usePurchase
                this.useTransfer = useTransfer
                this.useNaverPay = useNaverPay
                this.useExcludeADNetwork = useExcludeADNetwork
                this.useExcludeBoxADNetwork = useExcludeBoxADNetwork
                this.useExcludeTicketADNetwork = useExcludeTicketADNetwork
                this.useAdidChangePopup = useAdidChangePopup
                this.positionExcludeADNetwork = positionExcludeADNetwork
                this.storeSetting = store?.let {
                    com.zenrovel.sdk.cashbutton.core.entity.settings.AppInfoSetting.StoreSetting(url = it.optString("url", ""))
                }
                this.useExchange = exchange?.optBoolean("use", false) ?: false
                this.currencyName = exchange?.optString("currencyName", "") ?: ""
                this.isShowNickName = exchange?.optBoolean("showNickName", true) ?: true
                this.emulatorDetectorVersion = emulatorDetectorVersion
            }
        }

        object App {
            var buttonRefresh: ButtonRefreshSetting = ButtonRefreshSetting(term = 0, cash = 0, maximumCash = 0, animationInterval = 250)
                private set
            var slideAD: SlideADSetting = SlideADSetting(overCount = 0, benefitOverCount = 0)
                private set
            var popAD: PopADSetting = PopADSetting(closeDelay = 1500, position = 0.5F, interval = 1)
                private set
            var invite: InviteSetting = InviteSetting(dailyLimit = 0)
                private set
            var cashWithdraw: CashWithdrawSetting = CashWithdrawSetting(exchangeRate = 1F, commission = 0, onetimeLimit = 0)
                private set
            var cashTicket: CashTicketSetting = CashTicketSetting(period = 0, limitCount = 0, position = 0.5F, interval = 1)
                private set
            var rvTicket: RvTicketSetting = RvTicketSetting(period = 0, limitCount = 0)
                private set
            var hasCommentPopup: Boolean = false

            /**
             * An absent section (null) keeps its default.
             */
            fun updateSettings(
                buttonRefresh: ButtonRefreshSetting?,
                slideAD: SlideADSetting?,
                popAD: PopADSetting?,
                invite: InviteSetting?,
                cashWithdraw: CashWithdrawSetting?,
                cashTicket: CashTicketSetting?,
                cashRvTicket: RvTicketSetting?
            ) {
                buttonRefresh?.let { this.buttonRefresh = it }
                slideAD?.let { this.slideAD = it }
                popAD?.let { this.popAD = it }
                invite?.let { this.invite = it }
                cashWithdraw?.let { this.cashWithdraw = it }
                cashTicket?.let { this.cashTicket = it }
                cashRvTicket?.let { this.rvTicket = it }
            }
        }

        object Ticket {
            var use: Boolean
                get() = PrefRepository.Ticket.use
                set(value) {
                    PrefRepository.Ticket.use = value
                }

            @JvmName("updateUse")
            fun setUse(use: Boolean) {
                this.use = use
            }
        }

        object Mission {
            var attendance: String = ""
                private set
            var guideSetting: GuideSetting = GuideSetting()
                private set

            fun updateSettings(attendance: String, guideSetting: GuideSetting) {
                this.attendance = attendance
                this.guideSetting = guideSetting
            }
        }

        object CashBox {
            val useCashBox: Boolean
                get() = PrefRepository.CashBox.useCashBox
            val passNoAD: Boolean
                get() = PrefRepository.CashBox.passNoAD
            var popAD: PopADSetting = PopADSetting(closeDelay = 1500, position = 0.5F, interval = 1)
                private set

            fun updateSettings(useCashBox: Boolean, passNoAD: Boolean, popAD: PopADSetting) {
                PrefRepository.CashBox.useCashBox = useCashBox
                PrefRepository.CashBox.passNoAD = passNoAD
                this.popAD = popAD
            }
        }

        object PopPopBox {
            var cashPopLogo: String = ""
                private set
            val usePopPopBox: Boolean
                get() = PrefRepository.PopPopBox.usePopPopBox
            val passNoAD: Boolean
                get() = PrefRepository.PopPopBox.passNoAD
            var popAD: PopADSetting = PopADSetting(closeDelay = 1500, position = 0.5F, interval = 1)
                private set

            fun updateSettings(cashPopLogo: String, usePoppopBox: Boolean, passNoAD: Boolean, popAD: PopADSetting) {
                this.cashPopLogo = cashPopLogo
                PrefRepository.PopPopBox.usePopPopBox = usePoppopBox
                PrefRepository.PopPopBox.passNoAD = passNoAD
                this.popAD = popAD
            }
        }

        object AttendanceBox {
            val useAttendanceBox: Boolean
                get() = PrefRepository.AttendanceBox.useAttendanceBox
            val passNoAD: Boolean
                get() = PrefRepository.AttendanceBox.passNoAD
            var popAD: PopADSetting = PopADSetting(closeDelay = 1500, position = 0.5F, interval = 1)
                private set

            fun updateSettings(useAttendanceBox: Boolean, passNoAD: Boolean, popAD: PopADSetting) {
                PrefRepository.AttendanceBox.useAttendanceBox = useAttendanceBox
                PrefRepository.AttendanceBox.passNoAD = passNoAD
                this.popAD = popAD
            }
        }

        object NotificationBar {
            var use: Boolean = true
                private set
            var guide: Boolean = true
                private set
            var s2sTitle: String = ""
                private set
            var useHaruNotification: Boolean = false

            fun updateSettings(use: Boolean, guide: Boolean, s2sTitle: String = "") {
                this.use = use
                this.guide = guide
                this.s2sTitle = s2sTitle
            }
        }

        object ChannelTalk {
            var use: Boolean = true
                private set
            var pluginKey: String = ""

            fun updateSettings(use: Boolean) {
                this.use = use
            }
        }

        object BubbleTip {
            var dayInterval: Int = 0
                private set
            var closeInterval: Long = 0L
                private set

            fun updateSettings(dayInterval: Int, closeInterval: Long) {
                this.dayInterval = dayInterval
                this.closeInterval = closeInterval
            }
        }

        object NewsPicks {
            var use: Boolean = false
                private set

            fun updateSettings(use: Boolean) {
                this.use = use
            }
        }

        object Tutorial {
            var use: Boolean = false
                private set

            fun updateSettings(use: Boolean) {
                this.use = use
            }
        }

        object Snooze {
            fun updateSettings(period: Long) {
                PrefRepository.Snooze.period = period
            }
        }

        object Feed {
            var listLimitCount: Int = 0
                private set

            fun updateSettings(listLimitCount: Int) {
                this.listLimitCount = listLimitCount
            }
        }

        object CashScreen {
            fun updateSettings(isDefaultOn: Boolean) {
                PrefRepository.CashScreen.isDefaultOn = isDefaultOn
            }
        }

        object Channeling {
            var launchChannelingType: ChannelingBuilder.LaunchChannelingType? = null
        }

        object CashButton {
            var alpha: Float = 1F
            var startPositionX: Float = 1F
            var startPositionY: Float = 0.7F
            var useOverlayButton: Boolean = false
        }

        object FloatingButton {
            var alpha: Float = 1F
            var startPositionX: Float = 1F
            var startPositionY: Float = 0.7F
            var useOverlayButton: Boolean = false
        }

        object CashRoulette {
            /** Wheel angles, in degrees, that stop on a losing slot. */
            val loseAngle: List<Float> = listOf(22.5F, 112.5F, 202.5F, 292.5F)
        }

        object CPC {
            var isQuantumbitOutBrowser: Boolean = false
            var weightRewardCpcSettingList: List<RewardCPCSetting> = emptyList()
        }

        object Advertise {
            var usePrivateDns: Boolean = false
            var interstitialADTimeout: Long = 10000L
                private set
            var popupADTimeout: Long = 2000L
                private set

            fun updateSettings(interstitial: Long, popup: Long) {
                interstitialADTimeout = interstitial
                popupADTimeout = popup
            }

            class Network {
                class IGAWorks(var appKey: String = "", var hashKey: String = "")
                class ManPlus(var publisherCode: String = "", var mediaCode: String = "")
                class Zenvitec(var nativeUnitID: String = "", var feedUnitID: String = "", var popUnitID: String = "")

                val igaWorks = IGAWorks()
                val manPlus = ManPlus()
                val zenvitec = Zenvitec()
            }

            class Placement {
                class Box(
                    var popupSSP: String = "",
                    var popupNative: String = "",
                    var linearSSP: String = "",
                    var linearSSP100: String = "",
                    var interstitialOpenSSP: String = "",
                    var interstitialOpenNative: String = "",
                    var interstitialOpenVideo: String = "",
                    var interstitialOpenBackfill: String = "",
                    var interstitialCloseSSP: String = "",
                    var interstitialCloseNative: String = ""
                )
                class InApp(
                    var linearSSP100: String = "",
                    var linearNative100: String = "",
                    var linearSSP: String = "",
                    var linearNative: String = "",
                    var cpcReward: String = "",
                    var endingSSP: String = "",
                    var endingNative: String = ""
                )
                class HouseBanner(var linear50: String = "", var linear100: String = "", var cpc: String = "")

                val inApp = InApp()
                val cashButton = Box()
                val cashTicket = Box()
                val rvTicket = Box()
                val cashBox = Box()
                val poppopBox = Box()
                val attendanceBox = Box()
                val houseBanner = HouseBanner()
            }

            val network = Network()
            val placement = Placement()
        }
    }
}
