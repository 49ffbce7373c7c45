/*
 * Stores the SDK's settings, account data and UI state in one private SharedPreferences file,
 * reached through a singleton that is created lazily. Each nested object groups related keys and
 * exposes them as properties whose getters and setters go through getInstance(). When no instance
 * can be made, reads return their fallback and writes are dropped. Writes use one editor per key,
 * mostly with apply(), so several fields are never written as one unit. Several time getters reset
 * an already-passed timestamp to 0 as a side effect of being read, and list values are stored as
 * comma-joined strings or JSON text. clearAccounts wipes the per-user groups, while app
 * credentials, theme and platform values stay.
 */
package com.zenrovel.sdk.cashbutton.core.repository.local

import android.content.Context
import android.content.SharedPreferences
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.banking.BankingRecentlyEntity
import com.zenrovel.sdk.cashbutton.core.entity.base.UserGenderType
import com.zenrovel.sdk.cashbutton.core.entity.base.UserProviderType
import com.zenrovel.sdk.cashbutton.core.widget.dashboard.DashboardOfferWallItemEntity
import com.zenrovel.sdk.cashbutton.core.widget.dashboard.ResDashboardOfferWall
import com.zenrovel.sdk.cashbutton.launcher.entity.BuzzAdsPID
import com.zenrovel.sdk.cashbutton.support.JSONExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import org.joda.time.DateTime
import org.joda.time.Days
import org.json.JSONArray
import org.json.JSONObject

/**
 * Built only through the companion. The context is used only to open the preferences file in
 * private mode, and the instance keeps no other reference to it.
 */
internal class PrefRepository private constructor(context: Context) {

    companion object {
        const val NAME = "PrefRepository"

        @Volatile
        internal var instance: PrefRepository? = null
        /**
         * Returns the cached instance if there is one. Otherwise it builds one from
         * CashButtonSetting.appContext when that is set, and returns null when neither exists.
         * Every accessor below then returns its fallback and skips its write. Callers can rely on
         * this to run before makeInstance, as long as the app context has been set.
         */
        fun getInstance(): PrefRepository? {
            return instance ?: if (CashButtonSetting.appContext != null) {
                synchronized(this) {
                    PrefRepository(CashButtonSetting.appContext!!).also {
                        instance = it
                    }
                }
            } else {
                null
            }
        }

        /**
         * Creates the instance with double-checked locking from an explicit context. A later call,
         * or a call after getInstance() has already built one, keeps the existing instance and
         * ignores the new context.
         */
        fun makeInstance(context: Context) {
            instance ?: synchronized(this) {
                instance ?: PrefRepository(context).also { instance = it }
            }
        }
    }

    /**
     * One file serves every group below. Keys carry string prefixes, but a prefix does not always
     * match its group: Log keys start with account:, and Snooze and CashButton keys start with
     * config:.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("zenrovel-cash-button:preferences", Context.MODE_PRIVATE)

    /**
     * Removes every key in the file, including the app credentials, theme, platform and emulator
     * values that clearAccounts leaves in place.
     */
    fun clearAll() = sharedPreferences.edit().clear().apply()

    /**
     * Each name is removed with its own editor and apply(), so the removals are not atomic. A name
     * that is not stored is simply ignored.
     */
    fun removeAll(names: Array<String>) {
        names.forEach {
            sharedPreferences.edit().remove(it).apply()
        }
    }

    /**
     * Resets per-user state by calling clear() on each listed group in turn, and each group
     * removes only the keys its own clear() lists. App, AppInfo, Platform, Config, CashMore,
     * BuzzBenefit, TouchTicket, FloatingButton, Invite, PointTheme, Temp and EmulatorDetect are
     * not called here, so their values survive a sign-out path that uses only this method.
     */
    fun clearAccounts() {
        LogTracer.e { "$NAME -> clearAccounts" }
        OfferWall.clear()
        Account.clear()
        IsNew.clear()
        Ticket.clear()
        RvTicket.clear()
        CashButtonAdvertise.clear()
        BankTransfer.clear()
        Tips.clear()
        CashBox.clear()
        PopPopBox.clear()
        AttendanceBox.clear()
        NotificationBar.clear()
        Log.clear()
        CashButton.clear()
        Snooze.clear()
        Device.clear()
        NewsPick.clear()
        PopupNotice.clear()
        Tutorial.clear()
        PopupAttendanceMission.clear()
        DashBoard.clear()
        RandomReward.clear()
        CashScreen.clear()
    }

    /**
     * These typed readers are shared by every group. Each returns the given default when the key
     * is missing, and the defaults differ per property (true, -1, -999, 10, 300 and so on), so
     * read each property's getter rather than assuming zero values.
     */
    private fun getBoolean(key: String, defValue: Boolean = false): Boolean =
        sharedPreferences.getBoolean(key, defValue)

    private fun getFloat(key: String, defValue: Float = 0f): Float =
        sharedPreferences.getFloat(key, defValue)

    private fun getInt(key: String, defValue: Int = 0): Int =
        sharedPreferences.getInt(key, defValue)

    private fun getLong(key: String, defValue: Long = 0L): Long =
        sharedPreferences.getLong(key, defValue)

    /**
     * The ?: turns the platform type's possible null into an empty string, so callers always
     * receive a non-null String.
     */
    private fun getString(key: String, defValue: String = ""): String =
        sharedPreferences.getString(key, defValue) ?: ""

    /**
     * Reports whether the key exists, whatever its value. It is used where an absent key must be
     * told apart from a stored value equal to the fallback, such as -999 for button positions or 0
     * for expiry times.
     */
    private fun has(key: String): Boolean = sharedPreferences.contains(key)

    /**
     * Each writer opens its own editor and calls apply(). That updates the in-memory map at once
     * and writes to disk in the background, so a read right after the write sees the new value,
     * even though the write may not yet be on disk.
     */
    private fun putBoolean(key: String, value: Boolean) =
        sharedPreferences.edit().putBoolean(key, value).apply()

    private fun putFloat(key: String, value: Float) =
        sharedPreferences.edit().putFloat(key, value).apply()

    private fun putInt(key: String, value: Int) =
        sharedPreferences.edit().putInt(key, value).apply()

    private fun putLong(key: String, value: Long) =
        sharedPreferences.edit().putLong(key, value).apply()

    private fun putString(key: String, value: String) =
        sharedPreferences.edit().putString(key, value).apply()

    // App Common
    object AppInfo {
        // AppInfo has no clear(). These two values survive clearAccounts and are removed only by
        // clearAll or removeAll with their keys.
        private const val APP_NAME = "app-info:app-name"
        private const val SDK_TYPE = "app-info:sdk-type"

        var name: String
            get() = getInstance()?.getString(APP_NAME) ?: ""
            set(value) {
                getInstance()?.putString(APP_NAME, value)
            }

        var sdkType: String
            get() = getInstance()?.getString(SDK_TYPE) ?: ""
            set(value) {
                getInstance()?.putString(SDK_TYPE, value)
            }
    }

    // App
    object App {
        /**
         * Holds the host app's ID, secret, test-mode flag and three ad unit IDs. clearAccounts
         * does not touch any of them, so they survive a user reset.
         */
        private const val APP_ID = "app:app-id"
        private const val APP_SECRET = "app:app-secret"
        private const val APP_TEST_MODE = "app:app-test-mode"
        private const val APP_BUZZ_ADS_NATIVE_MID = "app:app-buzz-ads-native-mid"
        private const val APP_BUZZ_ADS_FEED_CONTENT_MID = "app:app-buzz-ads-feed-content-mid"
        private const val APP_BUZZ_ADS_FEED_SHOPPING_MID = "app:app-buzz-ads-feed-shopping-mid"

        /**
         * An empty string means no ID has been stored. isInitialized depends on this value and on
         * appSecret.
         */
        var appID: String
            get() = getInstance()?.getString(APP_ID) ?: ""
            set(value) {
                getInstance()?.putString(APP_ID, value)
            }

        var appSecret: String
            get() = getInstance()?.getString(APP_SECRET) ?: ""
            set(value) {
                getInstance()?.putString(APP_SECRET, value)
            }

        /**
         * Defaults to false when the key has never been written or no instance exists.
         */
        var appTestMode: Boolean
            get() = getInstance()?.getBoolean(APP_TEST_MODE) ?: false
            set(value) {
                getInstance()?.putBoolean(APP_TEST_MODE, value)
            }

        var feedContentMID: String
            get() = getInstance()?.getString(APP_BUZZ_ADS_FEED_CONTENT_MID) ?: ""
            set(value) {
                getInstance()?.putString(APP_BUZZ_ADS_FEED_CONTENT_MID, value)
            }

        var feedShoppingMID: String
            get() = getInstance()?.getString(APP_BUZZ_ADS_FEED_SHOPPING_MID) ?: ""
            set(value) {
                getInstance()?.putString(APP_BUZZ_ADS_FEED_SHOPPING_MID, value)
            }

        var nativeMID: String
            get() = getInstance()?.getString(APP_BUZZ_ADS_NATIVE_MID) ?: ""
            set(value) {
                getInstance()?.putString(APP_BUZZ_ADS_NATIVE_MID, value)
            }

        /**
         * Needs both values to be non-empty. A stored ID with an empty secret still counts as not
         * initialized. Both getters read preferences on every call, so the check is never cached.
         */
        val isInitialized: Boolean
            get() = appID.isNotEmpty() && appSecret.isNotEmpty()

        /**
         * Writes the ID, secret and test mode as three separate apply() calls, then settles the
         * three ad IDs. All three are stored only when the PID object and all three of its values
         * are present. In every other case all three are removed, so a partial set from an earlier
         * call cannot remain.
         */
        fun updateAppData(
            appId: String, appSecret: String, appTestMode: Boolean, buzzAdsPID: BuzzAdsPID? = null,
        ) {
            this.appID = appId
            this.appSecret = appSecret
            this.appTestMode = appTestMode

            // Example: a PID object whose feedShoppingPID is null takes the clearBuzzMID branch,
            // even when mainPID and feedContentPID are both set, and the previously stored native
            // and feed IDs are removed too.
            when (buzzAdsPID) {
                null -> {
                    LogTracer.e { "$NAME -> App -> buzzAdsPID is null" }
                    this.clearBuzzMID()
                }

                else -> {
                    LogTracer.i { "$NAME -> App -> buzzAdsPID: $buzzAdsPID" }
                    when {
                        buzzAdsPID.mainPID == null ||
                            buzzAdsPID.feedContentPID == null ||
                            buzzAdsPID.feedShoppingPID == null -> {
                            this.clearBuzzMID()
                        }

                        else -> {
                            // mainPID is stored under the native key. The !! operators rely on the
                            // condition above having already sent every null value to
                            // clearBuzzMID.
                            this.nativeMID = buzzAdsPID.mainPID!!
                            this.feedContentMID = buzzAdsPID.feedContentPID!!
                            this.feedShoppingMID = buzzAdsPID.feedShoppingPID!!
                        }
                    }
                }
            }
        }

        /**
         * Removes only the three ad IDs and leaves the ID, secret and test mode in place. Each
         * removal is a separate getInstance() lookup and apply().
         */
        private fun clearBuzzMID() {
            getInstance()?.sharedPreferences?.edit()?.remove(APP_BUZZ_ADS_NATIVE_MID)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(APP_BUZZ_ADS_FEED_CONTENT_MID)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(APP_BUZZ_ADS_FEED_SHOPPING_MID)?.apply()
        }

        /**
         * Removes all six App keys. Afterwards every getter returns its empty or false fallback,
         * so isInitialized becomes false until updateAppData runs again.
         */
        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(APP_ID)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(APP_SECRET)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(APP_TEST_MODE)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(APP_BUZZ_ADS_NATIVE_MID)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(APP_BUZZ_ADS_FEED_CONTENT_MID)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(APP_BUZZ_ADS_FEED_SHOPPING_MID)?.apply()
        }

    }

    // Account
    object Account {
        /**
         * Keys for the signed-in user's profile, balances, consents and flags. Account.clear()
         * removes only a subset of them; the list there names which ones.
         */
        private const val ACCESS_TOKEN = "account:access-token"
        private const val ADID = "account:user-adid"
        private const val ADID_IS_LIMITED = "account:user-adid-is-limited"
        private const val BIRTH_YEAR = "account:user-birthYear"
        private const val CASH = "account:user-cash"
        private const val COIN = "account:user-coin"
        private const val EMAIL = "account:user-email"
        private const val EMAIL_VERIFIED = "account:user-email-verified"
        private const val GENDER = "account:user-gender"
        private const val INVITE_CODE = "account:user-invite-code"
        private const val NICKNAME = "account:user-nickname"
        private const val PARTNER_USER_ID = "account:partner_user-id"
        private const val PHONE_AGREEMENT = "account:user-phone-agreement"
        private const val PHONE_NUMBER = "account:user-phone-number"
        private const val PHONE_NUMBER_VERIFIED = "account:user-phone-number-verified"
        private const val PROFILE_IMAGE_URL = "account:user-profile-image-url"
        private const val PROVIDER_TYPE = "account:user-provider-type"
        private const val PROVIDER_USER_ID = "account:user-provider-user-id"
        private const val PARTNER_ZENVITEC_USER_ID = "account:partner-zenvitec-user-id"
        private const val SHOW_GOOGLE_ADID_TOAST = "account:show-google_adid-toast"
        private const val TERMS_CONTENT = "account:user-terms-content"
        private const val TERMS_TYPE = "account:user-terms-type"
        private const val UPDATE_ZENVITEC_PROFILE = "account:update-zenvitec-profile"
        private const val USER_AGE_VERIFIED = "account:ad_age_verified"
        private const val USER_GROUP_NAME = "account:user-group_name"
        private const val USER_ID = "account:user-id"
        private const val ALLOW_LOCAL_USER_INFO = "account:allow_local_user_info"
        private const val ALLOW_LOCAL_USER_INFO_CHANNELING = "account:allow_local_user_info_channeling"
        private const val ALLOW_USER_INFO_CONSENT = "account:allow_user_info_consent"
        private const val ALLOW_NOTIFICATION_BAR = "account:allow_notification_bar"
        private const val ALLOW_CASH_POP_NOTIFICATION_BAR = "account:allow_cash_pop_notification_bar"

        var ageVerified: Boolean
            get() = getInstance()?.getBoolean(USER_AGE_VERIFIED) ?: false
            set(value) {
                getInstance()?.putBoolean(USER_AGE_VERIFIED, value)
            }

        /**
         * When nothing is stored, returns the current year minus 14 as a string, so callers always
         * get a parsable year. The fallback is computed on each read and never saved. Example: in
         * year Y, an unset value reads as the text of Y − 14 until a setter writes a real value.
         */
        var birthYear: String
            get() {
                val birthYearText = getInstance()?.getString(BIRTH_YEAR) ?: ""
                return if (birthYearText.isEmpty()) {
                    (DateTime().year - 14).toString()
                } else {
                    birthYearText
                }
            }
            set(value) {
                getInstance()?.putString(BIRTH_YEAR, value)
            }


        /**
         * An empty string means no token has been stored. The token is cleared by Account.clear().
         */
        var accessToken: String
            get() = getInstance()?.getString(ACCESS_TOKEN) ?: ""
            set(value) {
                getInstance()?.putString(ACCESS_TOKEN, value)
            }

        var adid: String
            get() = getInstance()?.getString(ADID) ?: ""
            set(value) {
                getInstance()?.putString(ADID, value)
            }

        /**
         * Defaults to false. Account.clear() does not remove it, so it outlives a user reset.
         */
        var adidIsLimited: Boolean
            get() = getInstance()?.getBoolean(ADID_IS_LIMITED) ?: false
            set(value) {
                getInstance()?.putBoolean(ADID_IS_LIMITED, value)
            }

        /**
         * Together with the next two consent flags, defaults to false, and Account.clear() removes
         * all three.
         */
        var allowLocalUserInfo: Boolean
            get() = getInstance()?.getBoolean(ALLOW_LOCAL_USER_INFO) ?: false
            set(value) {
                getInstance()?.putBoolean(ALLOW_LOCAL_USER_INFO, value)
            }
        var allowLocalUserInfoChanneling: Boolean
            get() = getInstance()?.getBoolean(ALLOW_LOCAL_USER_INFO_CHANNELING) ?: false
            set(value) {
                getInstance()?.putBoolean(ALLOW_LOCAL_USER_INFO_CHANNELING, value)
            }
        var allowUserInfoConsent: Boolean
            get() = getInstance()?.getBoolean(ALLOW_USER_INFO_CONSENT) ?: false
            set(value) {
                getInstance()?.putBoolean(ALLOW_USER_INFO_CONSENT, value)
            }

        /**
         * This flag and allowCashPopNotificationBar default to false. Neither is in
         * Account.clear()'s list, so both keep their values across a user reset.
         */
        var allowNotificationBar: Boolean
            get() = getInstance()?.getBoolean(ALLOW_NOTIFICATION_BAR) ?: false
            set(value) {
                getInstance()?.putBoolean(ALLOW_NOTIFICATION_BAR, value)
            }

        var allowCashPopNotificationBar: Boolean
            get() = getInstance()?.getBoolean(ALLOW_CASH_POP_NOTIFICATION_BAR) ?: false
            set(value) {
                getInstance()?.putBoolean(ALLOW_CASH_POP_NOTIFICATION_BAR, value)
            }

        /**
         * True for any stored group name other than iron_1, and also when no group is stored,
         * because the getter then returns an empty string.
         */
        val isConditionToSeeTheDashBoardBanner: Boolean
            get() = userGroupName != "iron_1"

        /**
         * Held in memory only. It starts as true in every process, is never written to
         * preferences, and is not reset by clear().
         */
        var userLevelUp = true

        /**
         * Both balances default to 0. Account.clear() removes cash but not coin, so coin keeps its
         * last stored value after a reset.
         */
        var cash: Int
            get() = getInstance()?.getInt(CASH) ?: 0
            set(value) {
                getInstance()?.putInt(CASH, value)
            }

        var coin: Int
            get() = getInstance()?.getInt(COIN) ?: 0
            set(value) {
                getInstance()?.putInt(COIN, value)
            }

        var email: String
            get() = getInstance()?.getString(EMAIL) ?: ""
            set(value) {
                getInstance()?.putString(EMAIL, value)
            }

        var emailVerified: Boolean
            get() = getInstance()?.getBoolean(EMAIL_VERIFIED) ?: false
            set(value) {
                getInstance()?.putBoolean(EMAIL_VERIFIED, value)
            }

        /**
         * Stored as the enum's value string. Reads pass the raw text, which is empty when unset,
         * to UserGenderType.from, and that function decides the result for unset or unknown text.
         */
        var gender: UserGenderType
            get() {
                val rawGender = getInstance()?.getString(GENDER) ?: ""
                return UserGenderType.from(rawGender)
            }
            set(value) {
                getInstance()?.putString(GENDER, value.value)
            }

        var hasPhoneAgreement: Boolean
            get() = getInstance()?.getBoolean(PHONE_AGREEMENT) ?: false
            set(isAgreed) {
                getInstance()?.putBoolean(PHONE_AGREEMENT, isAgreed)
            }

        /**
         * Defaults to true until a false is stored. The key is not in Account.clear()'s list.
         */
        var hasShowGoogleAdidToast: Boolean
            get() = getInstance()?.getBoolean(SHOW_GOOGLE_ADID_TOAST, true) ?: true
            set(value) {
                getInstance()?.putBoolean(SHOW_GOOGLE_ADID_TOAST, value)
            }

        var inviteCode: String
            get() = getInstance()?.getString(INVITE_CODE) ?: ""
            set(value) {
                getInstance()?.putString(INVITE_CODE, value)
            }

        var nickname: String
            get() = getInstance()?.getString(NICKNAME) ?: ""
            set(value) {
                getInstance()?.putString(NICKNAME, value)
            }

        var partnerUserID: String
            get() = getInstance()?.getString(PARTNER_USER_ID) ?: ""
            set(value) {
                getInstance()?.putString(PARTNER_USER_ID, value)
            }

        var phoneNumber: String
            get() = getInstance()?.getString(PHONE_NUMBER) ?: ""
            set(value) {
                getInstance()?.putString(PHONE_NUMBER, value)
            }

        var phoneNumberVerified: Boolean
            get() = getInstance()?.getBoolean(PHONE_NUMBER_VERIFIED) ?: false
            set(value) {
                getInstance()?.putBoolean(PHONE_NUMBER_VERIFIED, value)
            }

        var profileImageUrl: String
            get() = getInstance()?.getString(PROFILE_IMAGE_URL) ?: ""
            set(value) {
                getInstance()?.putString(PROFILE_IMAGE_URL, value)
            }

        /**
         * Stored and read back through the enum's value string, the same way as gender, with
         * UserProviderType.from deciding the result for unset text.
         */
        var providerType: UserProviderType
            get() {
                val rawProviderType = getInstance()?.getString(PROVIDER_TYPE) ?: ""
                return UserProviderType.from(rawProviderType)
            }
            set(value) {
                getInstance()?.putString(PROVIDER_TYPE, value.value)
            }

        var providerUserID: String
            get() = getInstance()?.getString(PROVIDER_USER_ID) ?: ""
            set(value) {
                getInstance()?.putString(PROVIDER_USER_ID, value)
            }

        /**
         * Returns an empty string when unset. Unlike providerUserID, this partner ID is not
         * removed by Account.clear().
         */
        var partnerZenvitecUserID: String
            get() = getInstance()?.getString(PARTNER_ZENVITEC_USER_ID) ?: ""
            set(value) {
                getInstance()?.putString(PARTNER_ZENVITEC_USER_ID, value)
            }

        var termsContent: String
            get() = getInstance()?.getString(TERMS_CONTENT) ?: ""
            set(value) {
                getInstance()?.putString(TERMS_CONTENT, value)
            }

        /**
         * Defaults to 0. It is kept, together with termsContent, across Account.clear().
         */
        var termsType: Int
            get() = getInstance()?.getInt(TERMS_TYPE) ?: 0
            set(value) {
                getInstance()?.putInt(TERMS_TYPE, value)
            }

        /**
         * Read by isConditionToSeeTheDashBoardBanner. Account.clear() leaves it in place, so the
         * banner decision survives a reset.
         */
        var userGroupName: String
            get() = getInstance()?.getString(USER_GROUP_NAME) ?: ""
            set(value) {
                getInstance()?.putString(USER_GROUP_NAME, value)
            }

        var userID: String
            get() = getInstance()?.getString(USER_ID) ?: ""
            set(value) {
                getInstance()?.putString(USER_ID, value)
            }

        var isUpdateZenvitecProfile: Boolean
            get() = getInstance()?.getBoolean(UPDATE_ZENVITEC_PROFILE) ?: false
            set(value) {
                getInstance()?.putBoolean(UPDATE_ZENVITEC_PROFILE, value)
            }

        /**
         * Removes each listed key with commit(), which writes synchronously, unlike the apply()
         * used elsewhere. Each removal runs in runCatching, so a failure is logged and the
         * remaining keys are still removed. Keys left out of the list keep their values: coin,
         * ADID and its limit flag, invite code, partner IDs, phone agreement, terms, age
         * verification, group name, the toast flag and both notification allowances.
         */
        fun clear() {
            listOf(
                ACCESS_TOKEN,
                USER_ID,
                PROVIDER_TYPE,
                PROVIDER_USER_ID,
                EMAIL,
                EMAIL_VERIFIED,
                PHONE_NUMBER,
                PHONE_NUMBER_VERIFIED,
                NICKNAME,
                PROFILE_IMAGE_URL,
                GENDER,
                BIRTH_YEAR,
                CASH,
                UPDATE_ZENVITEC_PROFILE,
                ALLOW_LOCAL_USER_INFO,
                ALLOW_LOCAL_USER_INFO_CHANNELING,
                ALLOW_USER_INFO_CONSENT
            ).forEach { key ->
                LogTracer.e { "$NAME -> Account -> clear -> key: $key" }
                // When there is no instance, the null-safe chain does nothing and raises no error.
                // Only exceptions thrown by the editor reach onFailure.
                runCatching {
                    getInstance()?.sharedPreferences?.edit()?.remove(key)?.commit()
                }.onFailure { throwable ->
                    LogTracer.e { "$NAME -> Account -> clear -> key: $key, error: ${throwable.message}" }
                }
            }
        }
    }

    // Attendance Box
    object AttendanceBox {
        /**
         * Follows the same layout as CashBox and PopPopBox: availability and usage flags, ad
         * toggles, a pass flag and a sync timestamp, all under this group's prefix.
         */
        private const val AVAILABLE = "attendance-box:available"
        private const val PASS_NO_AD = "attendance-box:pass-no-ad"
        private const val SHOW_INTERSTITIAL = "attendance-box:show-Interstitial"
        private const val SHOW_POP_AD = "attendance-box:show-pop-ad"
        private const val SYNC_TIME = "attendance-box:sync-time"
        private const val USE_ATTENDANCE_BOX = "attendance-box:use"

        /**
         * Defaults to 0 when never synced. This group's clear() removes it.
         */
        var attendanceBoxSyncTime: Long
            get() = getInstance()?.getLong(SYNC_TIME) ?: 0L
            set(value) {
                getInstance()?.putLong(SYNC_TIME, value)
            }

        var isAvailable: Boolean
            get() = getInstance()?.getBoolean(AVAILABLE) ?: false
            set(value) {
                getInstance()?.putBoolean(AVAILABLE, value)
            }

        var passNoAD: Boolean
            get() = getInstance()?.getBoolean(PASS_NO_AD) ?: false
            set(value) {
                getInstance()?.putBoolean(PASS_NO_AD, value)
            }

        /**
         * Both ad toggles here default to true, so they read as on until a false is stored. The
         * remaining flags default to false.
         */
        var showInterstitial: Boolean
            get() = getInstance()?.getBoolean(SHOW_INTERSTITIAL, true) ?: true
            set(value) {
                getInstance()?.putBoolean(SHOW_INTERSTITIAL, value)
            }

        var showPopAD: Boolean
            get() = getInstance()?.getBoolean(SHOW_POP_AD, true) ?: true
            set(value) {
                getInstance()?.putBoolean(SHOW_POP_AD, value)
            }

        var useAttendanceBox: Boolean
            get() = getInstance()?.getBoolean(USE_ATTENDANCE_BOX) ?: false
            set(value) {
                getInstance()?.putBoolean(USE_ATTENDANCE_BOX, value)
            }

        /**
         * Removes all six keys. Afterwards both ad toggles read true again and every other flag
         * reads false.
         */
        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(AVAILABLE)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SHOW_POP_AD)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SHOW_INTERSTITIAL)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(PASS_NO_AD)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(USE_ATTENDANCE_BOX)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SYNC_TIME)?.apply()
        }

    }

    // Offer Wall
    object OfferWall {
        /**
         * The hidden lists are stored as one comma-joined string each. An entry must not contain a
         * comma, or it will read back as several entries.
         */
        private const val ITEM_HIDDEN = "offerwall:item-hidden"
        private const val SECTION_HIDDEN = "offerwall:tab-section-hidden"
        private const val SECTION_USE_EXTERNAL = "offerwall:external"
        const val MAX_HIDDEN_ITEM = 1000
        /**
         * Held in memory only. It is never written to preferences and clear() does not reset it.
         */
        var outList = ""

        /**
         * Splits the stored text on commas and drops empty pieces. An unset key gives an empty
         * array and "a,,b" gives [a, b]. Duplicates are kept, and the setter writes whatever array
         * it is given, without a size check.
         */
        var hiddenItems: Array<String>
            get() = (getInstance()?.getString(ITEM_HIDDEN)?.split(",") ?: arrayListOf())
                .filter { it != "" }.toTypedArray()
            set(value) {
                getInstance()?.putString(ITEM_HIDDEN, value.joinToString(","))
            }

        var hiddenSections: Array<String>
            get() = (getInstance()?.getString(SECTION_HIDDEN)?.split(",") ?: arrayListOf())
                .filter { it != "" }.toTypedArray()
            set(value) {
                getInstance()?.putString(SECTION_HIDDEN, value.joinToString(","))
            }

        /**
         * Defaults to true when unset. clear() removes it, so it reads true again afterwards.
         */
        var useExternal: Boolean
            get() = getInstance()?.getBoolean(SECTION_USE_EXTERNAL, true) ?: true
            set(value) {
                getInstance()?.putBoolean(SECTION_USE_EXTERNAL, value)
            }

        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(SECTION_HIDDEN)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(ITEM_HIDDEN)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SECTION_USE_EXTERNAL)?.apply()
        }
    }

    // Is New
    object IsNew {
        /**
         * New-badge flags. Every one reads false until it is set, and false again after clear().
         */
        private const val CASH_BALANCE = "is-new:cash-balance"
        private const val INVENTORY = "is-new:menu-inventory"
        private const val MORE = "is-new:menu-more"
        private const val NEWS_PICK = "is-new:menu-news-pick"
        private const val OFFERWALL = "is-new:menu-offerwall"
        private const val PICK = "is-new:menu-pick"

        var cashBalance: Boolean
            get() = getInstance()?.getBoolean(CASH_BALANCE) ?: false
            set(value) {
                getInstance()?.putBoolean(CASH_BALANCE, value)
            }

        var inventory: Boolean
            get() = getInstance()?.getBoolean(INVENTORY) ?: false
            set(value) {
                getInstance()?.putBoolean(INVENTORY, value)
            }

        var more: Boolean
            get() = getInstance()?.getBoolean(MORE) ?: false
            set(value) {
                getInstance()?.putBoolean(MORE, value)
            }

        var newsPick: Boolean
            get() = getInstance()?.getBoolean(NEWS_PICK) ?: false
            set(value) {
                getInstance()?.putBoolean(NEWS_PICK, value)
            }

        var offerwall: Boolean
            get() = getInstance()?.getBoolean(OFFERWALL) ?: false
            set(value) {
                getInstance()?.putBoolean(OFFERWALL, value)
            }

        var pick: Boolean
            get() = getInstance()?.getBoolean(PICK) ?: false
            set(value) {
                getInstance()?.putBoolean(PICK, value)
            }

        /**
         * Each key is removed with its own synchronous commit() inside runCatching. A failure on
         * one key does not stop the others, and the failure is dropped without logging.
         */
        fun clear() {
            runCatching { getInstance()?.sharedPreferences?.edit()?.remove(OFFERWALL)?.commit() }
            runCatching { getInstance()?.sharedPreferences?.edit()?.remove(NEWS_PICK)?.commit() }
            runCatching { getInstance()?.sharedPreferences?.edit()?.remove(PICK)?.commit() }
            runCatching { getInstance()?.sharedPreferences?.edit()?.remove(INVENTORY)?.commit() }
            runCatching { getInstance()?.sharedPreferences?.edit()?.remove(MORE)?.commit() }
            runCatching { getInstance()?.sharedPreferences?.edit()?.remove(CASH_BALANCE)?.commit() }
        }
    }

    /**
     * A period, an expiry time and an infinity flag together decide the snooze state. The expiry
     * getter reads the flag, and the expiry setter derives the flag from the current period, so
     * the period must be stored before the expiry is written.
     */
    object Snooze {
        val SNOOZE_PERIOD = "config:snooze-period"
        private const val SNOOZE_EXPIRE_DATE = "config:snooze-expire-date"
        private const val SNOOZE_INFINITY_ON = "config:snooze-infinity_on"

        /**
         * A period equal to 1000 marks infinity mode. The same number is also what
         * snoozeExpireDate returns while the infinity flag is on, so callers comparing against
         * this constant cover both uses.
         */
        const val infinityPeriodCondition: Long = 1000L

        var period: Long
            get() = getInstance()?.getLong(SNOOZE_PERIOD) ?: 0L
            set(value) {
                getInstance()?.putLong(SNOOZE_PERIOD, value)
            }

        /**
         * True only when the stored period is exactly 1000. The unset default of 0, or any other
         * period, is not infinity mode.
         */
        val isInfinityMode: Boolean
            get() = period == Snooze.infinityPeriodCondition

        var isSnoozeInfinityOn: Boolean
            get() = getInstance()?.getBoolean(SNOOZE_INFINITY_ON) ?: false
            set(value) {
                getInstance()?.putBoolean(SNOOZE_INFINITY_ON, value)
            }

        // an expired date is reset to 0 when read
        var snoozeExpireDate: Long
            get() {
                // The infinity flag takes precedence over any stored time: while it is on, reads
                // return 1000 and the stored time is neither checked nor reset. Otherwise a future
                // time is returned unchanged, and 0 or a negative value reads as 0.
                val storedExpireDate = getInstance()?.getLong(SNOOZE_EXPIRE_DATE, 0L) ?: 0L
                val snoozeExpireDateValue = when {
                    isSnoozeInfinityOn -> infinityPeriodCondition
                    storedExpireDate > 0 -> {
                        when (DateTime().millis > storedExpireDate) {
                            true -> {
                                getInstance()?.putLong(SNOOZE_EXPIRE_DATE, 0L)
                                0L
                            }

                            else -> storedExpireDate
                        }
                    }

                    else -> 0L
                }
                return snoozeExpireDateValue
            }
            set(value) {
                // The flag is written before the time. It turns on only when the period is already
                // 1000 and the new value is positive, and any write of 0 turns it off. Example:
                // with period 1000, setting now plus one hour turns the flag on; with period 30,
                // the same call leaves it off.
                isSnoozeInfinityOn = isInfinityMode && value > 0L
                getInstance()?.putLong(SNOOZE_EXPIRE_DATE, value)
            }

        /**
         * Removes the flag, period and expiry. Afterwards isInfinityMode is false and the expiry
         * reads 0.
         */
        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(SNOOZE_INFINITY_ON)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SNOOZE_PERIOD)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SNOOZE_EXPIRE_DATE)?.apply()
        }
    }

    // Pop Pop Box
    object PopPopBox {
        /**
         * Same layout as CashBox, plus a running reward total. clear() leaves that total stored.
         */
        private const val AVAILABLE = "pop-pop-box:available"
        private const val FIRST = "pop-pop-box:first-time"
        private const val PASS_NO_AD = "pop-pop-box:pass-no-ad"
        private const val SHOW_INTERSTITIAL = "pop-pop-box:show-Interstitial"
        private const val SHOW_POP_AD = "pop-pop-box:show-pop-ad"
        private const val SYNC_TIME = "pop-pop-box:sync-time"
        private const val USE_POP_POP_BOX = "pop-pop-box:use"
        private const val CASH_POP_FEED_TOTAL_REWARD = "pop-pop-box:cash-pop-feed-total-reward"

        /**
         * Defaults to 0. It is not reset by PopPopBox.clear() or by clearAccounts.
         */
        var cashPopFeedTotalReward: Int
            get() = getInstance()?.getInt(CASH_POP_FEED_TOTAL_REWARD) ?: 0
            set(value) {
                getInstance()?.putInt(CASH_POP_FEED_TOTAL_REWARD, value)
            }

        /**
         * Defaults to 0 when never synced. This group's clear() removes it.
         */
        var poppopBoxSyncTime: Long
            get() = getInstance()?.getLong(SYNC_TIME) ?: 0L
            set(value) {
                getInstance()?.putLong(SYNC_TIME, value)
            }

        var isAvailable: Boolean
            get() = getInstance()?.getBoolean(AVAILABLE) ?: false
            set(value) {
                getInstance()?.putBoolean(AVAILABLE, value)
            }

        var isFirst: Boolean
            get() = getInstance()?.getBoolean(FIRST) ?: false
            set(value) {
                getInstance()?.putBoolean(FIRST, value)
            }

        var passNoAD: Boolean
            get() = getInstance()?.getBoolean(PASS_NO_AD) ?: false
            set(value) {
                getInstance()?.putBoolean(PASS_NO_AD, value)
            }

        /**
         * Both ad toggles default to true. The other flags in this group default to false.
         */
        var showInterstitial: Boolean
            get() = getInstance()?.getBoolean(SHOW_INTERSTITIAL, true) ?: true
            set(value) {
                getInstance()?.putBoolean(SHOW_INTERSTITIAL, value)
            }

        var showPopAD: Boolean
            get() = getInstance()?.getBoolean(SHOW_POP_AD, true) ?: true
            set(value) {
                getInstance()?.putBoolean(SHOW_POP_AD, value)
            }

        var usePopPopBox: Boolean
            get() = getInstance()?.getBoolean(USE_POP_POP_BOX) ?: false
            set(value) {
                getInstance()?.putBoolean(USE_POP_POP_BOX, value)
            }

        /**
         * Removes seven of the eight keys. The cash-pop feed reward total is kept.
         */
        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(AVAILABLE)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(FIRST)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SHOW_POP_AD)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SHOW_INTERSTITIAL)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(PASS_NO_AD)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(USE_POP_POP_BOX)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SYNC_TIME)?.apply()
        }
    }

    // Button Operation
    object CashButton {
        /**
         * These keys use the config: prefix rather than a cash-button one.
         */
        private const val POSITION_X = "config:cashbutton-position-x"
        private const val POSITION_Y = "config:cashbutton-position-y"
        private const val ANIMATION_START_TIME = "cash-button:animation_start_time"

        /**
         * Reads -999 when the key is absent or no instance exists. Use hasPositionX or
         * hasPositionValue to tell that case apart from a real coordinate.
         */
        var positionX: Float
            get() = getInstance()?.getFloat(POSITION_X, -999f) ?: -999f
            set(value) {
                LogTracer.i { "$NAME -> CashButton -> positionX: $value" }
                getInstance()?.putFloat(POSITION_X, value)
            }

        var positionY: Float
            get() = getInstance()?.getFloat(POSITION_Y, -999f) ?: -999f
            set(value) {
                LogTracer.i { "$NAME -> CashButton -> positionY: $value" }
                getInstance()?.putFloat(POSITION_Y, value)
            }

        /**
         * Defaults to 0 when never set, and clear() removes it along with both positions.
         */
        var animStartTime: Long
            get() = getInstance()?.getLong(ANIMATION_START_TIME, 0L) ?: 0L
            set(value) {
                getInstance()?.putLong(ANIMATION_START_TIME, value)
            }

        val hasPositionX: Boolean
            get() = getInstance()?.has(POSITION_X) ?: false

        val hasPositionY: Boolean
            get() = getInstance()?.has(POSITION_Y) ?: false

        /**
         * Needs both axes to be stored. A single saved coordinate still returns false.
         */
        val hasPositionValue: Boolean
            get() = getInstance()?.has(POSITION_X) == true && getInstance()?.has(POSITION_Y) == true

        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(POSITION_X)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(POSITION_Y)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(ANIMATION_START_TIME)?.apply()
        }
    }
    /**
     * Stores one position per activity tag by appending the tag to the base key. For example, the
     * tag Home gives the key config:FloatingButton-position-x-Home. There is no clear(), so these
     * keys survive clearAccounts.
     */
    object FloatingButton {
        private const val POSITION_X = "config:FloatingButton-position-x"
        private const val POSITION_Y = "config:FloatingButton-position-y"

        /**
         * Writes only the X key for this tag. Pair it with setPositionY so that hasPositionValue
         * becomes true.
         */
        fun setPositionX(activityTag: String, x: Float) {
            getInstance()?.putFloat("$POSITION_X-${activityTag}", x)
        }

        fun setPositionY(activityTag: String, y: Float) {
            getInstance()?.putFloat("$POSITION_Y-${activityTag}", y)
        }

        /**
         * Returns -999 when this tag has no stored X, the same fallback CashButton uses.
         */
        fun getPositionX(activityTag: String): Float {
            return getInstance()?.getFloat("$POSITION_X-${activityTag}", -999f) ?: -999f
        }

        fun getPositionY(activityTag: String): Float {
            return getInstance()?.getFloat("$POSITION_Y-${activityTag}", -999f) ?: -999f
        }

        /**
         * Both per-tag keys must exist. A position saved under one tag is never returned for a
         * different tag.
         */
        fun hasPositionValue(activityTag: String): Boolean =
            getInstance()?.has("$POSITION_X-${activityTag}") == true && getInstance()?.has(
                "$POSITION_Y-${activityTag}"
            ) == true
    }

    // Buzz Benefit
    object BuzzBenefit {
        /**
         * Holds two unit IDs and an on/off flag. The flag defaults to true.
         */
        private const val FEED_ID = "buzz-benefit:feed_id"
        private const val POP_ID = "buzz-benefit:pop_id"
        private const val USE = "buzz-benefit:use"

        var feedUnitID: String
            get() = getInstance()?.getString(FEED_ID) ?: ""
            set(value) {
                getInstance()?.putString(FEED_ID, value)
            }

        var popUnitID: String
            get() = getInstance()?.getString(POP_ID) ?: ""
            set(value) {
                getInstance()?.putString(POP_ID, value)
            }

        var use: Boolean
            get() = getInstance()?.getBoolean(USE, true) ?: true
            set(value) {
                getInstance()?.putBoolean(USE, value)
            }

        /**
         * Removes the two unit IDs but keeps the use flag. clearAccounts does not call this
         * method.
         */
        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(FEED_ID)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(POP_ID)?.apply()
        }
    }

    // Touch Ticket
    object TouchTicket {
        /**
         * Both ad toggles default to true. clearAccounts does not call this group's clear().
         */
        private const val SHOW_INTERSTITIAL = "touch-ticket:show-interstitial"
        private const val SHOW_POP_AD = "touch-ticket:show-pop-ad"

        var showInterstitial: Boolean
            get() = getInstance()?.getBoolean(SHOW_INTERSTITIAL, true) ?: true
            set(value) {
                getInstance()?.putBoolean(SHOW_INTERSTITIAL, value)
            }

        var showPopAD: Boolean
            get() = getInstance()?.getBoolean(SHOW_POP_AD, true) ?: true
            set(value) {
                getInstance()?.putBoolean(SHOW_POP_AD, value)
            }

        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(SHOW_INTERSTITIAL)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SHOW_POP_AD)?.apply()
        }
    }

    // Bank Transfer
    object BankTransfer {
        /**
         * Recent accounts are kept as one JSON array string under a single key.
         */
        private const val RECENTLY_ACCOUNTS = "bank-transfer:recently-accounts"

        /**
         * Returns early, without reordering, when an entry with the same account number is already
         * stored. Otherwise it keeps only the first stored entry and appends the new one, so the
         * list never grows past two: stored [A, B] plus C becomes [A, C]. Any exception is logged
         * and nothing is written.
         */
        fun addRecentlyAccount(entity: BankingRecentlyEntity) {
            try {
                val recentlies = recentlies
                if (recentlies.any { it.bankAccountNumber == entity.bankAccountNumber }) {
                    return
                }
                val saveList = ArrayList<BankingRecentlyEntity>()
                saveList.addAll(recentlies.take(1))
                saveList.add(entity)
                // These six field names make up the stored format that recentlies parses back
                // through BankingRecentlyEntity(item). Renaming one changes that format for
                // entries already saved.
                JSONArray().apply {
                    saveList.forEach {
                        put(
                            JSONObject().apply {
                                put("bankCode", it.bankCode)
                                put("bankName", it.bankName)
                                put("bankIcon", it.bankIcon)
                                put("imageUrl", it.imageUrl)
                                put("bankAccountName", it.bankAccountName)
                                put("bankAccountNumber", it.bankAccountNumber)
                            }
                        )
                    }
                }.also {
                    getInstance()?.putString(RECENTLY_ACCOUNTS, it.toString())
                }
            } catch (exception: Exception) {
                LogTracer.e { "$NAME -> BankTransfer -> addRecentlyAccount -> ${exception.message}" }
            }
        }

        /**
         * Builds a new list on each read. An unset or empty key gives an empty list. A parse error
         * is logged and the entries added before the error are returned.
         */
        val recentlies: ArrayList<BankingRecentlyEntity>
            get() {
                val recentlies = arrayListOf<BankingRecentlyEntity>()
                val entriesString = getInstance()?.getString(RECENTLY_ACCOUNTS) ?: ""
                if (entriesString.isNotEmpty()) {
                    try {
                        with(JSONExtension) {
                            // with() brings JSONExtension into scope so that its untilWithIndex
                            // extension can be called on the parsed array. The index argument is
                            // ignored.
                            JSONArray(entriesString).untilWithIndex { _, item ->
                                recentlies.add(BankingRecentlyEntity(item))
                            }
                        }
                    } catch (exception: Exception) {
                        LogTracer.e { "$NAME -> BankTransfer -> recentlies -> ${exception.message}" }
                    }
                }
                return recentlies
            }

        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(RECENTLY_ACCOUNTS)?.apply()
        }
    }

    // Cash Box
    object CashBox {
        /**
         * clear() below removes six of the seven keys and keeps useCashBox.
         */
        private const val AVAILABLE = "cash-box:available"
        private const val FIRST = "cash-box:first-time"
        private const val SHOW_POP_AD = "cash-box:show-pop-ad"
        private const val SHOW_INTERSTITIAL = "cash-box:show-interstitial"
        private const val USE_CASH_BOX = "cash-box:use"
        private const val PASS_NO_AD = "cash-box:pass-no-ad"
        private const val SYNC_TIME = "cash-box:sync-time"

        /**
         * Defaults to 0 when never synced.
         */
        var cashBoxSyncTime: Long
            get() = getInstance()?.getLong(SYNC_TIME) ?: 0L
            set(value) {
                getInstance()?.putLong(SYNC_TIME, value)
            }

        var isAvailable: Boolean
            get() = getInstance()?.getBoolean(AVAILABLE) ?: false
            set(value) {
                getInstance()?.putBoolean(AVAILABLE, value)
            }

        var isFirst: Boolean
            get() = getInstance()?.getBoolean(FIRST) ?: false
            set(value) {
                getInstance()?.putBoolean(FIRST, value)
            }

        var passNoAD: Boolean
            get() = getInstance()?.getBoolean(PASS_NO_AD) ?: false
            set(value) {
                getInstance()?.putBoolean(PASS_NO_AD, value)
            }

        /**
         * Both ad toggles default to true, and the availability, first-time and pass flags default
         * to false.
         */
        var showInterstitial: Boolean
            get() = getInstance()?.getBoolean(SHOW_INTERSTITIAL, true) ?: true
            set(value) {
                getInstance()?.putBoolean(SHOW_INTERSTITIAL, value)
            }

        var showPopAD: Boolean
            get() = getInstance()?.getBoolean(SHOW_POP_AD, true) ?: true
            set(value) {
                getInstance()?.putBoolean(SHOW_POP_AD, value)
            }

        var useCashBox: Boolean
            get() = getInstance()?.getBoolean(USE_CASH_BOX) ?: false
            set(value) {
                getInstance()?.putBoolean(USE_CASH_BOX, value)
            }

        /**
         * Afterwards the ad toggles read true again, and availability, first-time and pass read
         * false. The usage flag keeps its stored value.
         */
        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(AVAILABLE)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SHOW_POP_AD)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SHOW_INTERSTITIAL)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(FIRST)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(PASS_NO_AD)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SYNC_TIME)?.apply()
        }
    }

    // Ticket
    object Ticket {
        /**
         * Holds a ticket quantity, a receivable count and a condition timestamp. The numbers
         * default to 0.
         */
        private const val CONDITION_TIME = "cash-ticket:condition-time"
        private const val QUANTITY = "cash-ticket:quantity"
        private const val RECEIVABLE_COUNT = "cash-ticket:receivable-count"
        private const val USE = "cash-ticket:use"

        var conditionTime: Long
            get() = getInstance()?.getLong(CONDITION_TIME) ?: 0L
            set(value) {
                getInstance()?.putLong(CONDITION_TIME, value)
            }

        var quantity: Int
            get() = getInstance()?.getInt(QUANTITY) ?: 0
            set(value) {
                getInstance()?.putInt(QUANTITY, value)
            }

        var receivableCount: Int
            get() = getInstance()?.getInt(RECEIVABLE_COUNT) ?: 0
            set(value) {
                getInstance()?.putInt(RECEIVABLE_COUNT, value)
            }

        var use: Boolean
            get() = getInstance()?.getBoolean(USE, true) ?: false
            set(value) {
                getInstance()?.putBoolean(USE, value)
            }

        /**
         * Each key is removed with its own synchronous commit() inside runCatching. A failure on
         * one key does not stop the others and is not logged.
         */
        fun clear() {
            runCatching { getInstance()?.sharedPreferences?.edit()?.remove(USE)?.commit() }
            runCatching { getInstance()?.sharedPreferences?.edit()?.remove(QUANTITY)?.commit() }
            runCatching { getInstance()?.sharedPreferences?.edit()?.remove(RECEIVABLE_COUNT)?.commit() }
            runCatching { getInstance()?.sharedPreferences?.edit()?.remove(CONDITION_TIME)?.commit() }
        }
    }

    /**
     * A separate counter and timestamp under the cash-rv-ticket prefix, cleared the same way as
     * Ticket.
     */
    object RvTicket {
        private const val CONDITION_TIME = "cash-rv-ticket:condition-time"
        private const val RECEIVABLE_COUNT = "cash-rv-ticket:receivable-count"

        var conditionTime: Long
            get() = getInstance()?.getLong(CONDITION_TIME) ?: 0L
            set(value) {
                getInstance()?.putLong(CONDITION_TIME, value)
            }

        var receivableCount: Int
            get() = getInstance()?.getInt(RECEIVABLE_COUNT) ?: 0
            set(value) {
                getInstance()?.putInt(RECEIVABLE_COUNT, value)
            }

        fun clear() {
            runCatching { getInstance()?.sharedPreferences?.edit()?.remove(RECEIVABLE_COUNT)?.commit() }
            runCatching { getInstance()?.sharedPreferences?.edit()?.remove(CONDITION_TIME)?.commit() }
        }
    }

    // Cash Button Advertise
    object CashButtonAdvertise {
        /**
         * Counters and flags for ad display. clear() below resets only part of them.
         */
        private const val MEDIATION_ADS_OVER_COUNT = "cash-button-ads:cpc-ads-mediation"
        private const val INTERVAL_COUNT = "cash-button-ads:popup-ads-interval_count"
        private const val POPUP_ADS_VIEW_COUNT = "cash-button-ads:popup-ads-view-count"
        private const val IS_FIRST_ADID_CHECK = "cash-button-ads:is_first_adid_check"
        private const val CPC_ADS_ACE_ENTER_REWARD_ALLOW = "cash-button-ads:cpc-ads-reward-allow"
        private const val LAST_ADID_COOL_TIME = "cash-button-ads:last_adid_cool_time"

        var cpcAdsAceEnterRewardAllow: Boolean
            get() = getInstance()?.getBoolean(CPC_ADS_ACE_ENTER_REWARD_ALLOW) ?: false
            set(value) {
                getInstance()?.putBoolean(CPC_ADS_ACE_ENTER_REWARD_ALLOW, value)
            }

        /**
         * Defaults to 0 when never set.
         */
        var lastAdidCoolTime: Long
            get() = getInstance()?.getLong(LAST_ADID_COOL_TIME) ?: 0L
            set(value) {
                getInstance()?.putLong(LAST_ADID_COOL_TIME, value)
            }

        var mediationOverCount: Int
            get() = getInstance()?.getInt(MEDIATION_ADS_OVER_COUNT) ?: 0
            set(value) {
                getInstance()?.putInt(MEDIATION_ADS_OVER_COUNT, value)
            }

        /**
         * Defaults to 10 when unset. clear() does not remove it, so a stored interval survives a
         * reset.
         */
        var popAdIntervalCount: Int
            get() = getInstance()?.getInt(INTERVAL_COUNT, 10) ?: 10
            set(value) {
                getInstance()?.putInt(INTERVAL_COUNT, value)
            }

        var popupAdsViewCount: Int
            get() = getInstance()?.getInt(POPUP_ADS_VIEW_COUNT) ?: 0
            set(value) {
                getInstance()?.putInt(POPUP_ADS_VIEW_COUNT, value)
            }


        var isFirstAdidCheck: Boolean
            get() = getInstance()?.getBoolean(IS_FIRST_ADID_CHECK) ?: false
            set(value) {
                getInstance()?.putBoolean(IS_FIRST_ADID_CHECK, value)
            }

        /**
         * Removes only the view count, reward flag and cool time. The mediation count, interval
         * and first-check flag keep their values.
         */
        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(POPUP_ADS_VIEW_COUNT)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(CPC_ADS_ACE_ENTER_REWARD_ALLOW)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(LAST_ADID_COOL_TIME)?.apply()
        }
    }

    // Cash Screen
    object CashScreen {
        /**
         * Screen settings. clearAccounts removes all four keys through this group's clear().
         */
        private const val SCREEN_ID = "buzz-screen:unit_id"
        private const val SCREEN_BUBBLE_TIPS = "buzz-screen:show_bubbletips"
        private const val SCREEN_IS_ON = "buzz-screen:isOn"
        private const val SCREEN_IS_DEFAULT_ON = "buzz-screen:is_default_On"

        var unitID: String
            get() = getInstance()?.getString(SCREEN_ID) ?: ""
            set(value) {
                getInstance()?.putString(SCREEN_ID, value)
            }

        var isDefaultOn: Boolean
            get() = getInstance()?.getBoolean(SCREEN_IS_DEFAULT_ON) ?: false
            set(value) {
                getInstance()?.putBoolean(SCREEN_IS_DEFAULT_ON, value)
            }

        /**
         * When the on key was never written, this falls back to the current isDefaultOn. Changing
         * isDefaultOn therefore changes this value until isOn is set explicitly, after which the
         * stored value wins.
         */
        var isOn: Boolean
            get() = getInstance()?.getBoolean(SCREEN_IS_ON, isDefaultOn) ?: isDefaultOn
            set(value) {
                getInstance()?.putBoolean(SCREEN_IS_ON, value)
            }

        /**
         * Defaults to true until a false is stored.
         */
        var isTipShow: Boolean
            get() = getInstance()?.getBoolean(SCREEN_BUBBLE_TIPS, true) ?: true
            set(value) {
                getInstance()?.putBoolean(SCREEN_BUBBLE_TIPS, value)
            }

        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(SCREEN_ID)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SCREEN_BUBBLE_TIPS)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SCREEN_IS_ON)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SCREEN_IS_DEFAULT_ON)?.apply()
        }
    }

    // Platform
    object Platform {
        /**
         * Not cleared by clearAccounts. Its own clear() removes the crash log and sync time but
         * keeps innerCrashLog.
         */
        private const val CRASH_LOG = "crash:log"
        private const val INNER_CRASH_LOG = "crash:inner-log"
        private const val SYNC_TIME_NOTIFY_SERVICE = "sync-time:notify-service"

        var crashLog: String
            get() = getInstance()?.getString(CRASH_LOG) ?: ""
            set(value) {
                getInstance()?.putString(CRASH_LOG, value)
            }

        var innerCrashLog: String
            get() = getInstance()?.getString(INNER_CRASH_LOG) ?: ""
            set(value) {
                getInstance()?.putString(INNER_CRASH_LOG, value)
            }

        /**
         * Defaults to 0 when never synced.
         */
        var syncTimeNotifyService: Long
            get() = getInstance()?.getLong(SYNC_TIME_NOTIFY_SERVICE) ?: 0L
            set(value) {
                getInstance()?.putLong(SYNC_TIME_NOTIFY_SERVICE, value)
            }

        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(CRASH_LOG)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SYNC_TIME_NOTIFY_SERVICE)?.apply()
        }
    }

    /**
     * version defaults to 300 when unset. clear() removes only the version and leaves the shake
     * alarm flag. clearAccounts does not call it.
     */
    object Config {
        private const val VERSION = "config:version-preference"
        private const val CHECK_SHAKE_IT_ALARM = "config:check-shake-it-alarm"

        var version: Int
            get() = getInstance()?.getInt(VERSION, 300) ?: 300
            set(value) {
                getInstance()?.putInt(VERSION, value)
            }

        var isCheckShakeItAlarm: Boolean
            get() = getInstance()?.getBoolean(CHECK_SHAKE_IT_ALARM) ?: false
            set(value) {
                getInstance()?.putBoolean(CHECK_SHAKE_IT_ALARM, value)
            }

        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(VERSION)?.apply()
        }
    }

    object NotificationBar {
        /**
         * This key and SHOW_FIRST_GUIDE_POPUP are public, so other code can name them directly,
         * for example when passing keys to removeAll.
         */
        const val NOTIFY_SETTING_INITIALZE = "notification_bar:server-setting-initialize"
        private const val NOTIFY_USE_CASH = "notification_bar:haru_cash_on"
        private const val NOTIFY_USE_CASH_NOTIFY = "notification_bar:haru_cash_notify_on"
        private const val BATTERY_IGNORE_POPUP_SHOW_DATE = "notification_bar:battery_ignore_optimization"
        private const val NOTIFY_S2S_TITLE = "notification_bar:s2s_title"
        private const val GUIDE_SHOW_DATE = "notification_bar:show-guide-date"
        const val SHOW_FIRST_GUIDE_POPUP = "notification_bar:first_guide_popup"

        var initialize: Boolean
            get() = getInstance()?.getBoolean(NOTIFY_SETTING_INITIALZE) ?: false
            set(value) {
                getInstance()?.putBoolean(NOTIFY_SETTING_INITIALZE, value)
            }

        /**
         * This flag and useCashNotify default to true, so both read as on until a false is stored
         * or after clear() removes them.
         */
        var useCash: Boolean
            get() = getInstance()?.getBoolean(NOTIFY_USE_CASH, true) ?: true
            set(value) {
                getInstance()?.putBoolean(NOTIFY_USE_CASH, value)
            }

        var s2sTitle: String
            get() = getInstance()?.getString(NOTIFY_S2S_TITLE) ?: ""
            set(value) {
                getInstance()?.putString(NOTIFY_S2S_TITLE, value)
            }

        var useCashNotify: Boolean
            get() = getInstance()?.getBoolean(NOTIFY_USE_CASH_NOTIFY, true) ?: true
            set(value) {
                getInstance()?.putBoolean(NOTIFY_USE_CASH_NOTIFY, value)
            }

        /**
         * Same read-time expiry as the other time getters. A positive time that has passed is
         * written back as 0 and returned as 0, a future time is returned unchanged, and anything
         * not positive reads as 0.
         */
        var showDateTime: Long
            get() {
                val storedShowDateTime = getInstance()?.getLong(GUIDE_SHOW_DATE, 0L) ?: 0L
                val showDateValue = when {
                    storedShowDateTime > 0 -> {
                        when (DateTime().millis > storedShowDateTime) {
                            true -> {
                                getInstance()?.putLong(GUIDE_SHOW_DATE, 0L)
                                0L
                            }

                            else -> storedShowDateTime
                        }
                    }

                    else -> 0L
                }
                return showDateValue
            }

            set(value) {
                getInstance()?.putLong(GUIDE_SHOW_DATE, value)
            }


        // first guide
        var showFirstGuidePopup: Boolean
            get() = getInstance()?.getBoolean(SHOW_FIRST_GUIDE_POPUP) ?: false
            set(value) {
                getInstance()?.putBoolean(SHOW_FIRST_GUIDE_POPUP, value)
            }

        // battery optimization popup show date
        var showBatteryIgnorePupupDateTime: Long
            get() {
                // Follows the same expiry rule as showDateTime. A read after the time has passed
                // also saves the reset value of 0.
                val storedShowDateTime = getInstance()?.getLong(BATTERY_IGNORE_POPUP_SHOW_DATE, 0L) ?: 0L
                return when {
                    storedShowDateTime > 0 -> {
                        when (DateTime().millis > storedShowDateTime) {
                            true -> {
                                getInstance()?.putLong(BATTERY_IGNORE_POPUP_SHOW_DATE, 0L)
                                0L
                            }

                            else -> storedShowDateTime
                        }
                    }

                    else -> 0L
                }
            }

            set(value) {
                getInstance()?.putLong(BATTERY_IGNORE_POPUP_SHOW_DATE, value)
            }

        /**
         * True when no future time is stored, meaning unset, zero, negative or already passed.
         * Reading it can write 0 back through the getter above.
         */
        val isExpireBatteryOptimizationShowDateTime: Boolean
            get() = showBatteryIgnorePupupDateTime == 0L

        /**
         * Every key except the s2s title is removed, so s2sTitle survives. Afterwards useCash and
         * useCashNotify read true again.
         */
        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(GUIDE_SHOW_DATE)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SHOW_FIRST_GUIDE_POPUP)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(GUIDE_SHOW_DATE)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(NOTIFY_SETTING_INITIALZE)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(NOTIFY_USE_CASH)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(NOTIFY_USE_CASH_NOTIFY)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(BATTERY_IGNORE_POPUP_SHOW_DATE)?.apply()
        }
    }

    /**
     * Holds one flag that defaults to false. clearAccounts does not call this group's clear().
     */
    object CashMore {
        private const val IS_SHOW_GUIDE_POPUP = "cash-more:is-show-guide-popup"

        var isShowedGuidePopup: Boolean
            get() = getInstance()?.getBoolean(IS_SHOW_GUIDE_POPUP) ?: false
            set(value) {
                getInstance()?.putBoolean(IS_SHOW_GUIDE_POPUP, value)
            }

        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(IS_SHOW_GUIDE_POPUP)?.apply()
        }
    }

    // Log
    object Log {
        /**
         * Timestamps of the last recorded events, each 0 when never recorded. The keys use the
         * account: prefix even though they belong to this group.
         */
        private const val ALLOW_NOTIFICATION_BAR_LOG_TIME = "account:user-notification-bar-log-time"
        private const val VISIT_FEED_LIST_LOG_TIME = "account:user-visit_feed_list-log-time"
        private const val VISIT_OFFER_WALL_LIST_LOG_TIME = "account:user-visit_offer_wall_list-log-time"
        private const val VISIT_POP_FEED_LIST_LOG_TIME = "account:user-visit_pop_feed_list-log-time"

        var allowNotificationBarLogTime: Long
            get() = getInstance()?.getLong(ALLOW_NOTIFICATION_BAR_LOG_TIME) ?: 0L
            set(value) {
                getInstance()?.putLong(ALLOW_NOTIFICATION_BAR_LOG_TIME, value)
            }

        var feedVisitLogTime: Long
            get() = getInstance()?.getLong(VISIT_FEED_LIST_LOG_TIME) ?: 0L
            set(value) {
                getInstance()?.putLong(VISIT_FEED_LIST_LOG_TIME, value)
            }

        var offerWallVisitLogTime: Long
            get() = getInstance()?.getLong(VISIT_OFFER_WALL_LIST_LOG_TIME) ?: 0L
            set(value) {
                getInstance()?.putLong(VISIT_OFFER_WALL_LIST_LOG_TIME, value)
            }

        var popFeedVisitLogTime: Long
            get() = getInstance()?.getLong(VISIT_POP_FEED_LIST_LOG_TIME) ?: 0L
            set(value) {
                getInstance()?.putLong(VISIT_POP_FEED_LIST_LOG_TIME, value)
            }

        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(ALLOW_NOTIFICATION_BAR_LOG_TIME)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(VISIT_OFFER_WALL_LIST_LOG_TIME)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(VISIT_POP_FEED_LIST_LOG_TIME)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(VISIT_FEED_LIST_LOG_TIME)?.apply()
        }
    }

    // Tips
    object Tips {
        /**
         * Most tip flags default to true, so each tip shows until it is dismissed. The date
         * entries hold day-of-year numbers, apart from the retry expiry, which holds milliseconds.
         */
        private const val SHOW_CASH_BUTTON_TIPS_RETRY_EXPIRE_DATE = "tips:show-cash-button-tips-retry-expire-date"
        private const val SHOW_CASH_BUTTON_TIPS = "tips:show-cash-button-tips"
        private const val SHOW_CASH_BOX_TIPS_DATE = "tips:show-cash-box-tips_date"
        private const val SHOW_CASH_BUTTON_FIRST_GUIDE_TIPS = "tips:show-cash-button-first-guide-tips"
        private const val SHOW_CASH_TICKET_FIRST_GUIDE_TIPS = "tips:show-cash-ticket-first-guide-tips"
        private const val SHOW_CASH_BUTTON_OVERLAY_TIPS = "tips:show-cash-button-overlay-tips"
        private const val SHOW_DASH_BOARD_EMPTY_COIN_COUNT = "tips:show-dash-board-empty-coin"
        private const val SHOW_NEWS_PICK_TIPS = "tips:show-news-pick-tips"
        private const val SHOW_FEED_TIPS = "tips:show-feed"
        private const val SHOW_POP_POP_BOX_TIPS_DATE = "tips:show-pop-pop-box-tips_date"
        private const val SHOW_ATTENDANCE_BOX_TIPS_DATE = "tips:show-attendance-box-tips_date"
        private const val SHOW_ATTENDANCE_BOX_DAILY_GUIDE_TIPS = "tips:show-attendance-box-daily-guide-tips"
        private const val SHOW_NOTIFY_TIPS = "tips:show-notify-tips"
        private const val SHOW_NOTIFY_TIPS_MESSAGE = "tips:message-notify-tips"
        private const val SHOW_OFFERWALL_TOTALREWARD_BOARD_EMPTY_COIN_EXPIRE_DATE = "tips:show-bottom-offerwall-total-reward"

        var showCashButtonTips: Boolean
            get() = getInstance()?.getBoolean(SHOW_CASH_BUTTON_TIPS, true) ?: true
            set(value) {
                getInstance()?.putBoolean(SHOW_CASH_BUTTON_TIPS, value)
            }

        /**
         * An unset key reads -1 internally but is reported as 0. A time that has passed also reads
         * 0 and is written back as 0. Only a future time is returned as stored.
         */
        var showCashButtonTipsRetryExpireDateTime: Long
            get() {
                val expireDate = getInstance()?.getLong(SHOW_CASH_BUTTON_TIPS_RETRY_EXPIRE_DATE, -1L) ?: -1L
                val checkedExpireDate = when {
                    expireDate > 0 -> {
                        when {
                            DateTime().millis > expireDate -> {
                                getInstance()?.putLong(SHOW_CASH_BUTTON_TIPS_RETRY_EXPIRE_DATE, 0L)
                                0L
                            }

                            else -> expireDate
                        }
                    }

                    else -> 0L
                }

                return checkedExpireDate
            }
            set(value) {
                getInstance()?.putLong(SHOW_CASH_BUTTON_TIPS_RETRY_EXPIRE_DATE, value)
            }

        /**
         * Checks whether the key exists, not its value. Once an expired read has written 0, the
         * key remains present, so this stays true.
         */
        val hasShowCashButtonTipsRetryExpireDateTime: Boolean
            get() = getInstance()?.has(SHOW_CASH_BUTTON_TIPS_RETRY_EXPIRE_DATE) ?: false


        var showCashButtonFirstGuideTips: Boolean
            get() = getInstance()?.getBoolean(SHOW_CASH_BUTTON_FIRST_GUIDE_TIPS, true) ?: true
            set(value) {
                getInstance()?.putBoolean(SHOW_CASH_BUTTON_FIRST_GUIDE_TIPS, value)
            }

        var showCashTicketFirstGuideTips: Boolean
            get() = getInstance()?.getBoolean(SHOW_CASH_TICKET_FIRST_GUIDE_TIPS, true) ?: true
            set(value) {
                getInstance()?.putBoolean(SHOW_CASH_TICKET_FIRST_GUIDE_TIPS, value)
            }

        var showCashButtonOverlayTips: Boolean
            get() = getInstance()?.getBoolean(SHOW_CASH_BUTTON_OVERLAY_TIPS, true) ?: true
            set(value) {
                getInstance()?.putBoolean(SHOW_CASH_BUTTON_OVERLAY_TIPS, value)
            }

        /**
         * Stores a day-of-year number from 1 to 366 rather than a timestamp.
         */
        var showCashBoxTipsDateTime: Int
            get() = getInstance()?.getInt(SHOW_CASH_BOX_TIPS_DATE) ?: 0
            set(value) {
                getInstance()?.putInt(SHOW_CASH_BOX_TIPS_DATE, value)
            }

        /**
         * True unless the stored number equals today's day of year. The unset value 0 never
         * matches, so a fresh install shows the tip. Example: a stored 45 reads false on day 45
         * and true on day 46.
         */
        val showCashBoxTips: Boolean
            get() {
                val currentDateTime = DateTime.now().dayOfYear().get()
                return showCashBoxTipsDateTime != currentDateTime
            }

        var showPopPopBoxTipDateTime: Int
            get() = getInstance()?.getInt(SHOW_POP_POP_BOX_TIPS_DATE) ?: 0
            set(value) {
                getInstance()?.putInt(SHOW_POP_POP_BOX_TIPS_DATE, value)
            }

        /**
         * Uses the same day-of-year comparison as showCashBoxTips, against its own stored number.
         */
        val showPopPopBoxTips: Boolean
            get() {
                val currentDateTime = DateTime.now().dayOfYear().get()
                return showPopPopBoxTipDateTime != currentDateTime
            }

        var showAttendanceBoxTipDateTime: Int
            get() = getInstance()?.getInt(SHOW_ATTENDANCE_BOX_TIPS_DATE) ?: 0
            set(value) {
                getInstance()?.putInt(SHOW_ATTENDANCE_BOX_TIPS_DATE, value)
            }

        /**
         * Uses the same day-of-year comparison. The unset value 0 makes it true.
         */
        val showAttendanceBoxTips: Boolean
            get() {
                val currentDateTime = DateTime.now().dayOfYear().get()
                return showAttendanceBoxTipDateTime != currentDateTime
            }

        /**
         * Defaults to false, unlike most tip flags, and this group's clear() leaves it in place.
         */
        var showAttendanceBoxDailyGuideTips: Boolean
            get() = getInstance()?.getBoolean(SHOW_ATTENDANCE_BOX_DAILY_GUIDE_TIPS) ?: false
            set(value) {
                getInstance()?.putBoolean(SHOW_ATTENDANCE_BOX_DAILY_GUIDE_TIPS, value)
            }

        var showDashBoardEmptyCoinTipsCount: Int
            get() = getInstance()?.getInt(SHOW_DASH_BOARD_EMPTY_COIN_COUNT) ?: 0
            set(value) {
                getInstance()?.putInt(SHOW_DASH_BOARD_EMPTY_COIN_COUNT, value)
            }

        /**
         * True once the count reaches 30: 29 gives false and 30 gives true. Increasing the count
         * is left to the callers through the setter.
         */
        val hasShowEmptyCoinTips: Boolean
            get() = showDashBoardEmptyCoinTipsCount >= 30

        var showNewsPickTips: Boolean
            get() = getInstance()?.getBoolean(SHOW_NEWS_PICK_TIPS, true) ?: true
            set(value) {
                getInstance()?.putBoolean(SHOW_NEWS_PICK_TIPS, value)
            }

        var showFeedTips: Boolean
            get() = getInstance()?.getBoolean(SHOW_FEED_TIPS, true) ?: true
            set(value) {
                getInstance()?.putBoolean(SHOW_FEED_TIPS, value)
            }

        var showNotifyTips: Boolean
            get() = getInstance()?.getBoolean(SHOW_NOTIFY_TIPS) ?: false
            set(value) {
                getInstance()?.putBoolean(SHOW_NOTIFY_TIPS, value)
            }

        var messageNotifyTips: String
            get() = getInstance()?.getString(SHOW_NOTIFY_TIPS_MESSAGE) ?: ""
            set(value) {
                getInstance()?.putString(SHOW_NOTIFY_TIPS_MESSAGE, value)
            }

        var showOfferwallTotalRewardDateTime: Int
            get() = getInstance()?.getInt(SHOW_OFFERWALL_TOTALREWARD_BOARD_EMPTY_COIN_EXPIRE_DATE) ?: 0
            set(value) {
                getInstance()?.putInt(SHOW_OFFERWALL_TOTALREWARD_BOARD_EMPTY_COIN_EXPIRE_DATE, value)
            }

        /**
         * Uses the same day-of-year comparison as the box tips. It is true until today's number is
         * stored.
         */
        val hasOfferWallTotalRewardTips: Boolean
            get() {
                val currentDateTime = DateTime.now().dayOfYear().get()
                return showOfferwallTotalRewardDateTime != currentDateTime
            }

        /**
         * Not every Tips key is removed. The retry expiry, the ticket and overlay guides, the feed
         * tips and the attendance daily guide keep their values.
         */
        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(SHOW_CASH_BUTTON_TIPS)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SHOW_CASH_BOX_TIPS_DATE)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SHOW_CASH_BUTTON_FIRST_GUIDE_TIPS)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SHOW_DASH_BOARD_EMPTY_COIN_COUNT)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SHOW_NEWS_PICK_TIPS)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SHOW_NOTIFY_TIPS)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SHOW_NOTIFY_TIPS_MESSAGE)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SHOW_POP_POP_BOX_TIPS_DATE)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SHOW_ATTENDANCE_BOX_TIPS_DATE)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SHOW_OFFERWALL_TOTALREWARD_BOARD_EMPTY_COIN_EXPIRE_DATE)?.apply()
        }
    }


    // Tutorial
    object Tutorial {
        /**
         * Defaults to true, so the tutorial counts as first until a false is stored or clear()
         * removes the key.
         */
        private const val SHOW_TUTORIAL_FIRST = "tutorial_guide:show-tutorial-first"

        var isFirst: Boolean
            get() = getInstance()?.getBoolean(SHOW_TUTORIAL_FIRST, true) ?: true
            set(value) {
                getInstance()?.putBoolean(SHOW_TUTORIAL_FIRST, value)
            }

        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(SHOW_TUTORIAL_FIRST)?.apply()
        }
    }

    // Invite
    object Invite {
        /**
         * Has no clear(), so the custom message survives clearAccounts.
         */
        private const val CUSTOM_MESSAGE = "invite_friend:custom-message"

        var customMessage: String
            get() = getInstance()?.getString(CUSTOM_MESSAGE) ?: ""
            set(value) {
                getInstance()?.putString(CUSTOM_MESSAGE, value)
            }
    }

    // Popup Attendance Mission
    object PopupAttendanceMission {
        private const val IS_COMPLETED = "popup-attendance:mission-completed"
        private const val PARTICIPATED_DAY = "popup-attendance:participated_day"
        private const val SHOW_GUIDE = "popup-attendance:show-guide"
        private const val GUIDE_SHOW_DATE = "popup-attendance:show-guide-date"
        private const val SHOW_DAY = "popup-attendance:show-day"

        /**
         * Same read-time expiry as the other time getters. A time that has passed is saved back as
         * 0.
         */
        var showGuideDateTime: Long
            get() {
                val storedShowDateTime = getInstance()?.getLong(GUIDE_SHOW_DATE, 0L) ?: 0L
                val showDateValue = when {
                    storedShowDateTime > 0 -> {
                        when (DateTime().millis > storedShowDateTime) {
                            true -> {
                                getInstance()?.putLong(GUIDE_SHOW_DATE, 0L)
                                0L
                            }

                            else -> storedShowDateTime
                        }
                    }

                    else -> 0L
                }
                return showDateValue
            }
            set(value) {
                getInstance()?.putLong(GUIDE_SHOW_DATE, value)
            }

        var isCompleted: Boolean
            get() = getInstance()?.getBoolean(IS_COMPLETED) ?: false
            set(value) {
                getInstance()?.putBoolean(IS_COMPLETED, value)
            }

        /**
         * Must hold a string that Joda's DateTime constructor can parse whenever isCompleted is
         * true, because isAttendanceMissionVisibleToProfile parses it.
         */
        var participatedDay: String
            get() = getInstance()?.getString(PARTICIPATED_DAY) ?: ""
            set(value) {
                getInstance()?.putString(PARTICIPATED_DAY, value)
            }

        /**
         * Parsed by isShowToday, so a non-empty value must be an ISO date-time string.
         */
        var showDay: String
            get() = getInstance()?.getString(SHOW_DAY) ?: ""
            set(value) {
                getInstance()?.putString(SHOW_DAY, value)
            }

        var isShowGuidePopup: Boolean
            get() = getInstance()?.getBoolean(SHOW_GUIDE) ?: false
            set(value) {
                getInstance()?.putBoolean(SHOW_GUIDE, value)
            }

        /**
         * False when no day is stored. Otherwise it parses showDay with Joda's DateTime(Object)
         * constructor, which reads ISO strings, then compares only the calendar date, formatted
         * the same way on both sides, in the default time zone.
         */
        val isShowToday: Boolean
            get() {
                if (showDay.isEmpty()) return false
                val today = DateTime().toString("yyyy:MM:dd")
                return DateTime(showDay).toString("yyyy:MM:dd").compareTo(today) == 0
            }

        /**
         * Visible while the mission is incomplete. Once it is completed, it stays visible through
         * the participation day and the next 13 days. Days.daysBetween counts whole days, so 13
         * days later gives 14 ≤ 14, which is true, and 14 days later gives 15, which is false.
         */
        val isAttendanceMissionVisibleToProfile: Boolean
            get() {
                if (isCompleted.not()) return true
                val today = DateTime()
                val participationDate = DateTime(participatedDay)
                val differenceDays: Int = Days.daysBetween(participationDate, today).days
                return (differenceDays + 1) <= 14
            }

        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(SHOW_DAY)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(IS_COMPLETED)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(PARTICIPATED_DAY)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SHOW_GUIDE)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(GUIDE_SHOW_DATE)?.apply()
        }
    }

    // DashBoard
    object DashBoard {
        /**
         * Cached offer walls, the show day and the list of participated IDs. clearAccounts removes
         * all of them.
         */
        private const val SHOW_DAY = "dash-board:show-day"
        private const val OFFERWALL_LIST = "dash-board:offerwalls"
        private const val OFFERWALL_LIST_EXPIRE = "dash-board:offerwalls_expire"
        private const val OFFERWALL_PARTICIPATE_LIST = "dash-board:participate_offerwalls"
        /**
         * An empty JSON object, used both as the unset default and by resetOfferwalls.
         */
        const val defaultOfferwalls: String = "{}"

        var firstShowDay: String
            get() = getInstance()?.getString(SHOW_DAY) ?: ""
            set(value) {
                getInstance()?.putString("dash-board:show-day", value)
            }

        var offerWallShowDay: String
            get() = getInstance()?.getString(SHOW_DAY) ?: ""
            set(value) {
                getInstance()?.putString("dash-board:show-day", value)
            }

        /**
         * True unless the stored show day equals today's date in yyyyMMdd form. Whoever writes
         * offerWallShowDay must use that format, because a value in any other format always reads
         * as expired.
         */
        val offerWallsDataExpire: Boolean
            get() {
                val today = DateTime().toString("yyyyMMdd")
                return offerWallShowDay != today
            }

        /**
         * Raw JSON text of the cached offer walls, which reads as {} when unset. removeOfferWalls
         * parses it with ResDashboardOfferWall.
         */
        var offerWalls: String
            get() = getInstance()?.getString(OFFERWALL_LIST, defaultOfferwalls) ?: ""
            set(value) {
                getInstance()?.putString(OFFERWALL_LIST, value)
            }

        /**
         * Reads the array, appends the ID and writes the text back. JSONArray.put does not check
         * for existing entries, so the same ID can be appended more than once.
         */
        fun addParticipateOfferWalls(advertiseID: String) {
            val participateOfferWalls = participateOfferWalls
            participateOfferWalls.put(advertiseID)
            participateOfferWallsToString = participateOfferWalls.toString()
        }

        /**
         * Parsed again on every read. Stored text that is not a JSON array makes this throw a
         * JSONException.
         */
        val participateOfferWalls: JSONArray
            get() = JSONArray(participateOfferWallsToString)

        /**
         * Defaults to "[]", so an unset key parses as an empty array.
         */
        var participateOfferWallsToString: String
            get() = getInstance()?.getString(OFFERWALL_PARTICIPATE_LIST, "[]") ?: "[]"
            set(value) {
                getInstance()?.putString(OFFERWALL_PARTICIPATE_LIST, value)
            }

        fun resetOfferwalls() {
            offerWalls = defaultOfferwalls
        }

        /**
         * Rebuilds the cached list without any item whose itemID equals the given ID, and records
         * each match in the participated list. It then stores responseData.toString() as the new
         * cache. When nothing matches, the same items are written back and nothing is recorded.
         */
        fun removeOfferWalls(advertiseID: String) {
            LogTracer.i { "$NAME -> DashBoard -> removeOfferWalls -> advertiseID: $advertiseID" }
            val responseData = ResDashboardOfferWall()
            val updateList = arrayListOf<DashboardOfferWallItemEntity>()
            responseData.parser(offerWalls)
            LogTracer.i { "$NAME -> DashBoard -> removeOfferWalls -> offerWalls: $responseData" }
            responseData.dashboardOfferWallItems.forEach {
                if (it.itemID == advertiseID) {
                    LogTracer.i { "$NAME -> DashBoard -> removeOfferWalls -> remove itemID: ${it.itemID}" }
                    addParticipateOfferWalls(advertiseID)
                } else {
                    updateList.add(it)
                }
            }
            LogTracer.i { "$NAME -> DashBoard -> removeOfferWalls -> updateList: $updateList" }
            // Swaps in the filtered list before serializing, so the removed items are not written
            // back.
            responseData.dashboardOfferWallItems = updateList
            offerWalls = responseData.toString()
        }

        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(OFFERWALL_PARTICIPATE_LIST)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(OFFERWALL_LIST_EXPIRE)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(OFFERWALL_LIST)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SHOW_DAY)?.apply()
        }
    }

    // News Pick
    object NewsPick {
        /**
         * Rewarded IDs are stored as one comma-joined string. An ID must not contain a comma.
         */
        private const val REWARED = "news-pick:read-content"

        /**
         * Keeps the stored order. The setter replaces the whole list, so adding an ID means
         * reading, appending and writing back.
         */
        var rewarded: List<String>
            get() = (getInstance()?.getString(REWARED, "") ?: "")
                .split(",")
                .filter { it != "" }
            set(value) {
                getInstance()?.putString(REWARED, value.joinToString(","))
            }

        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(REWARED)?.apply()
        }
    }

    // Cash Popup Notices
    object PopupNotice {
        private const val POPUP_ONE_TIME = "popup-notice:one-time"
        private const val POPUP_ONE_DAY = "popup-notice:one-day"
        private const val POPUP_ALL_DAY = "popup-notice:all-day"

        /**
         * Inserts the item at the front and keeps the 100 newest, so with 100 already stored the
         * oldest one is dropped. Duplicates are not filtered, and items must not contain commas.
         */
        fun addAllDays(item: String) {
            val allDays = allDays
            allDays.add(0, item)
            setAllDays(if (allDays.size > 100) allDays.subList(0, 100) else allDays)
        }

        /**
         * Prefixes the item with today's date in yyyyMMdd form and a colon. It uses the same front
         * insertion and 100-entry cap as addAllDays.
         */
        fun addOneDays(item: String) {
            val oneDays = oneDays
            oneDays.add(0, "${DateTime().toString("yyyyMMdd")}:${item}")
            setOneDays(if (oneDays.size > 100) oneDays.subList(0, 100) else oneDays)
        }

        /**
         * Uses the same front insertion and 100-entry cap as addAllDays, with no date prefix.
         */
        fun addOneTime(item: String) {
            val oneTimes = oneTimes
            oneTimes.add(0, item)
            setOneTimes(if (oneTimes.size > 100) oneTimes.subList(0, 100) else oneTimes)
        }

        /**
         * Each read builds a new mutable list from the comma-joined text. Changing the returned
         * list has no effect until one of the private setters writes it back.
         */
        val allDays: MutableList<String>
            get() = (getInstance()?.getString(POPUP_ALL_DAY, "") ?: "")
                .split(",")
                .filter { it != "" }.toMutableList()

        val oneDays: MutableList<String>
            get() = (getInstance()?.getString(POPUP_ONE_DAY, "") ?: "")
                .split(",")
                .filter { it != "" }.toMutableList()

        val oneTimes: MutableList<String>
            get() = (getInstance()?.getString(POPUP_ONE_TIME, "") ?: "")
                .split(",")
                .filter { it != "" }.toMutableList()

        /**
         * Joins with commas, the inverse of the split in the getters. An empty list stores an
         * empty string, which reads back as an empty list.
         */
        private fun setAllDays(value: List<String>) {
            getInstance()?.putString(POPUP_ALL_DAY, value.joinToString(","))
        }

        private fun setOneDays(value: List<String>) {
            getInstance()?.putString(POPUP_ONE_DAY, value.joinToString(","))
        }

        private fun setOneTimes(value: List<String>) {
            getInstance()?.putString(POPUP_ONE_TIME, value.joinToString(","))
        }

        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(POPUP_ONE_TIME)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(POPUP_ONE_DAY)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(POPUP_ALL_DAY)?.apply()
        }
    }

    // Device
    object Device {
        private const val ANDROID_ID = "device:android-id"
        private const val SHOW_DEVICE_INFO_TOAST = "device:show_device_info_toast"

        /**
         * Defaults to true until a false is stored. clear() removes it, so it reads true again
         * afterwards.
         */
        var hasShowDeviceInfo: Boolean
            get() {
                return getInstance()?.getBoolean(SHOW_DEVICE_INFO_TOAST, true) ?: true
            }
            set(value) {
                getInstance()?.putBoolean(SHOW_DEVICE_INFO_TOAST, value)
            }

        var androidId: String
            get() = getInstance()?.getString(ANDROID_ID) ?: ""
            set(value) {
                getInstance()?.putString(ANDROID_ID, value)
            }

        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(ANDROID_ID)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(SHOW_DEVICE_INFO_TOAST)?.apply()
        }
    }

    // Random Reward
    object RandomReward {
        private const val SNOOZE_DATE = "random_reward:snooze-date"
        private const val DISPLAY_INTERVAL = "random_reward:display-interval"

        /**
         * Holds a time in milliseconds and uses the same read-time expiry: a positive time that
         * has passed is saved back as 0.
         */
        var displayInterval: Long
            get() {
                val storedDisplayInterval = getInstance()?.getLong(DISPLAY_INTERVAL, 0L) ?: 0L
                val checkDisplayInterval = when {
                    storedDisplayInterval > 0 -> {
                        when (DateTime().millis > storedDisplayInterval) {
                            true -> {
                                getInstance()?.putLong(DISPLAY_INTERVAL, 0L)
                                0L
                            }

                            else -> storedDisplayInterval
                        }
                    }

                    else -> 0L
                }
                return checkDisplayInterval
            }
            set(value) {
                getInstance()?.putLong(DISPLAY_INTERVAL, value)
            }

        /**
         * True when no future time is stored. Reading it may write 0 back through the getter
         * above.
         */
        val isExpireDisplayInterval: Boolean
            get() = displayInterval == 0L

        var snoozeDate: Long
            get() {
                val storedSnoozeDate = getInstance()?.getLong(SNOOZE_DATE, 0L) ?: 0L
                val checkedSnooze = when {
                    storedSnoozeDate > 0 -> {
                        when (DateTime().millis > storedSnoozeDate) {
                            true -> {
                                getInstance()?.putLong(SNOOZE_DATE, 0L)
                                0L
                            }

                            else -> storedSnoozeDate
                        }
                    }

                    else -> 0L
                }
                return checkedSnooze
            }
            set(value) {
                getInstance()?.putLong(SNOOZE_DATE, value)
            }
        /**
         * True while a future snooze time is stored. A time that has passed is reset to 0 by the
         * read and gives false.
         */
        val isSnoozed: Boolean
            get() = snoozeDate > 0

        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(SNOOZE_DATE)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(DISPLAY_INTERVAL)?.apply()
        }
    }

    /**
     * Icon resource IDs and a display name. clearAccounts does not call this group's clear().
     */
    object PointTheme {
        private const val NAME = "point-theme:name"
        private const val STROKE_ICON_RES_ID = "point-theme:stroke_icon_res_id"
        private const val FILL_ICON_RES_ID = "point-theme:fill_icon_res_id"
        private const val MARK_ICON_RES_ID = "point-theme:mark_icon_res_id"
        private const val POP_ICON_RES_ID = "point-theme:pop_icon_res_id"
        private const val POP_REWARD_READY_ICON_RES_ID = "point-theme:pop_reward_ready_icon_res_id"
        private const val POP_REWARD_ICON_RES_ID = "point-theme:pop_reward_icon_res_id"

        /**
         * A missing key or a stored 0, which Android never assigns as a valid resource ID, maps to
         * the bundled default drawable.
         */
        var fillIconResId: Int
            get() {
                val resId = getInstance()?.getInt(FILL_ICON_RES_ID) ?: 0
                return when (resId) {
                    0 -> R.drawable.avtcb_coin_fill_unit
                    else -> resId
                }
            }
            set(value) {
                getInstance()?.putInt(FILL_ICON_RES_ID, value)
            }

        var markIconResId: Int
            get() {
                val resId = getInstance()?.getInt(MARK_ICON_RES_ID) ?: 0
                if (resId != 0) return resId

                //조회가되지 않는경우 기본 스타일 s
                return R.drawable.avtcb_coin_mark_c_unit
            }
            set(value) {
                getInstance()?.putInt(MARK_ICON_RES_ID, value)
            }

        /**
         * Falls back to a fixed default name when the key is unset.
         */
        var name: String
            get() = getInstance()?.getString(NAME, "캐시") ?: "캐시"
            set(value) {
                getInstance()?.putString(NAME, value)
            }

        var popIconResId: Int
            get() {
                val resId = getInstance()?.getInt(POP_ICON_RES_ID) ?: 0
                return when (resId) {
                    0 -> R.drawable.avtcb_pop_bt_icon_c
                    else -> resId
                }
            }
            set(value) {
                getInstance()?.putInt(POP_ICON_RES_ID, value)
            }

        /**
         * All three pop icons fall back to the same bundled drawable when their value is unset or
         * 0.
         */
        var popRewardIcon: Int
            get() {
                val resId = getInstance()?.getInt(POP_REWARD_ICON_RES_ID) ?: 0
                return when (resId) {
                    0 -> R.drawable.avtcb_pop_bt_icon_c
                    else -> resId
                }
            }
            set(value) {
                getInstance()?.putInt(POP_REWARD_ICON_RES_ID, value)
            }

        var popRewardReadyIconResId: Int
            get() {
                val resId = getInstance()?.getInt(POP_REWARD_READY_ICON_RES_ID) ?: 0
                return when (resId) {
                    0 -> R.drawable.avtcb_pop_bt_icon_c
                    else -> resId
                }
            }
            set(value) {
                getInstance()?.putInt(POP_REWARD_READY_ICON_RES_ID, value)
            }

        var strokeIconResId: Int
            get() {
                val resId = getInstance()?.getInt(STROKE_ICON_RES_ID) ?: 0
                return when (resId) {
                    0 -> R.drawable.avtcb_coin_stroke_unit
                    else -> resId
                }
            }
            set(value) {
                getInstance()?.putInt(STROKE_ICON_RES_ID, value)
            }

        /**
         * Removes all seven keys. Every icon getter then returns its bundled default and name
         * returns its fixed default.
         */
        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(NAME)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(STROKE_ICON_RES_ID)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(FILL_ICON_RES_ID)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(MARK_ICON_RES_ID)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(POP_ICON_RES_ID)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(POP_REWARD_READY_ICON_RES_ID)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(POP_REWARD_ICON_RES_ID)?.apply()
        }
    }

    /**
     * A single string with the same fixed default text as PointTheme.name. The group has no
     * clear().
     */
    object Temp {
        private const val NAME = "temp:sync"

        var syncLog: String
            get() = getInstance()?.getString(NAME, "캐시") ?: "캐시"
            set(value) {
                getInstance()?.putString(NAME, value)
            }
    }

    /**
     * Stores detection results and response versions. clearAccounts does not call this group's
     * clear().
     */
    object EmulatorDetect {
        private const val IS_DETECT_COMPLETED = "emulator-detect:is_detect_completed"
        private const val DEVICE_API_RESPONSE_VERSION = "emulator-detect:device_api_response_version"
        private const val DEVICE_APP_SETTING_RESPONSE_VERSION = "emulator-detect:deviceAppSettingResponseVersion"

        private const val DEVICE_API_RESPONSE_RAW_VALUE = "emulator-detect:device_api_response_raw_value"
        private const val DETECT_DEVICE_INFO = "emulator-detect:detect_device_info"

        /**
         * orEmpty() turns the null from a missing instance into an empty string.
         */
        var detectDeviceInfo: String
            get() = getInstance()?.getString(DETECT_DEVICE_INFO).orEmpty()
            set(value) {
                getInstance()?.putString(DETECT_DEVICE_INFO, value)
            }
        var deviceApiResponseRawValue: String
            get() = getInstance()?.getString(DEVICE_API_RESPONSE_RAW_VALUE).orEmpty()
            set(value) {
                getInstance()?.putString(DEVICE_API_RESPONSE_RAW_VALUE, value)
            }
        var deviceApiResponseVersion: String
            get() = getInstance()?.getString(DEVICE_API_RESPONSE_VERSION).orEmpty()
            set(value) {
                getInstance()?.putString(DEVICE_API_RESPONSE_VERSION, value)
            }

        var deviceAppSettingResponseVersion: String
            get() = getInstance()?.getString(DEVICE_APP_SETTING_RESPONSE_VERSION).orEmpty()
            set(value) {
                getInstance()?.putString(DEVICE_APP_SETTING_RESPONSE_VERSION, value)
            }

        /**
         * Defaults to false. clear() removes it, so detection reads as not completed afterwards.
         */
        var isDetectCompleted: Boolean
            get() = getInstance()?.getBoolean(IS_DETECT_COMPLETED) ?: false
            set(value) {
                getInstance()?.putBoolean(IS_DETECT_COMPLETED, value)
            }

        /**
         * Removes the completed flag, the API response version and the device info. The raw
         * response value and the app-setting version stay stored.
         */
        fun clear() {
            getInstance()?.sharedPreferences?.edit()?.remove(IS_DETECT_COMPLETED)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(DEVICE_API_RESPONSE_VERSION)?.apply()
            getInstance()?.sharedPreferences?.edit()?.remove(DETECT_DEVICE_INFO)?.apply()
        }
    }
}
