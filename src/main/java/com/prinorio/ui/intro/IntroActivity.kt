/*
 * Runs the app's launch screen: it checks permissions and, for guests, a chosen Google account,
 * then starts the async intro request and turns its response into stored settings and a navigation
 * decision. onCreate either calls init directly or waits for a permission or account result in
 * onActivityResult, and init is what fires requestNotice. checkIntent records the launching action
 * and its push extras in member fields, and startMainActivity reads them back when it forwards
 * them to MainActivity. setData stores URLs, refresh intervals, ad and survey settings in
 * ScoreApp.preference. startUpdateCheck then shows a server message, an update dialog, or goes
 * straight to MainActivity.
 */
package com.prinorio.ui.intro

import android.Manifest
import android.accounts.AccountManager
import android.annotation.TargetApi
import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.talralin.gdpr.ADXGDPR
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.prinorio.R
import com.prinorio.base.BaseAdActivity
import com.prinorio.base.ScoreApp
import com.prinorio.custom.handler.BlockUserDataHandler
import com.prinorio.custom.handler.CalculatorFilterHandler
import com.prinorio.custom.handler.FavoritesFilterHandler
import com.prinorio.custom.handler.LastLoginDataHandler
import com.prinorio.custom.handler.ProtoFilterHandler
import com.prinorio.custom.handler.UpdateTokenDataHandler
import com.prinorio.extension.equalIgnoreCase
import com.prinorio.network.APIClient
import com.prinorio.network.repository.CommonRepository
import com.prinorio.network.repository.PushConfigRepository
import com.prinorio.network.respone.intro.IntroResponse
import com.prinorio.ui.MainActivity
import com.prinorio.ui.adfree.AdFreeManager
import com.prinorio.ui.adfree.AdFreeSubscriptionItem
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.DialogUtils
import com.prinorio.util.ImageUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Holds state across the async flow. Fields written by checkIntent stay untouched until the intro
 * response arrives, and startMainActivity copies them into the outgoing intent.
 */
class IntroActivity : BaseAdActivity() {
    val TAG = javaClass.simpleName
    private val ALLOWABLE_ACCOUNT_GOOGLE = "com.google"
    /**
     * Last action seen by checkIntent, or empty if there was none. startMainActivity reuses it as
     * the action for MainActivity and uses it to pick which extras to forward.
     */
    private var mCurrentAction = ""
    /**
     * Set only when a VIEW intent's scheme matches the configured scheme string. Only its data is
     * read later, so it stays null for any other launch.
     */
    private var mDeepIntent: Intent? = null
    /**
     * Push payload values, filled only for the RATE and ACTION_PT1_ROUND_REGISTERED actions. A
     * missing extra becomes an empty string, not null.
     */
    private var mRound = ""
    private var mYear = ""
    private var mPlayLoadId = ""
    /**
     * Declared as a val initialised to empty, so updateToken always falls back to its "not_login"
     * key.
     */
    private val mUserKey = ""
    private var mGameKey = ""
    private var mSports = ""
    private var mAnalystId = ""
    private var mDate = ""
    /**
     * Read from the launch intent's extras and passed to getIntro. It keeps its last value when a
     * later intent has no extras.
     */
    private var isFromAdFree = false
    /**
     * Guards the single repeat of the intro request made when the returned API URL contains
     * "test". Without it, that response would trigger requests forever.
     */
    private var isTestApiCall = false

    /**
     * checkPermission may call init synchronously, which starts requestNotice. The response only
     * arrives on the main thread after onCreate returns, so the cleanup steps below still run
     * before setData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.intro)
        setCrashlyticsCollection()
        initADXGDPR()
        checkPermission()
        initTokenPush()
        // Runs on every launch, after the intro request may already be in flight, because that
        // request does not depend on it.
        ImageUtil.deleteAllTempFile()
        copyDB()
        //필터링정보 초기화
        FavoritesFilterHandler.clearFilter()
        ProtoFilterHandler.clearFilter()
        CalculatorFilterHandler.clearFilter()
    }

    /**
     * A new intent re-parses the action and extras and fetches the intro data again, skipping the
     * permission and init steps. The navigation that follows uses the new action.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.e(TAG, "kch onNewIntent")
        checkIntent(intent)
        requestNotice()
    }

    /**
     * Each request code resumes the startup flow differently. Codes not listed are ignored, which
     * leaves the intro screen waiting.
     */
    protected override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Repeats the intro request only for a successful result that carries data. A
            // cancelled result or one without data changes nothing.
            1 -> if (resultCode == RESULT_OK && data != null) {
                requestNotice()
            }
            // A cancelled result closes the launch screen, and OK continues startup. Any other
            // result code does neither.
            12 -> if (resultCode == RESULT_CANCELED) {
                finish()
            } else if (resultCode == RESULT_OK) {
                init()
            }
            // Result of the account chooser opened by requestAccount with code 13.
            13 -> {
                var isGoogleAccount = false
                if (data != null) {
                    val extras = data.extras
                    val authAccount = extras!!.getString(AccountManager.KEY_ACCOUNT_NAME)
                    val accountType = extras.getString(AccountManager.KEY_ACCOUNT_TYPE)
                    // Only the "com.google" account type counts. A cancelled chooser returns null
                    // data and is treated the same as a non-Google pick.
                    isGoogleAccount = ALLOWABLE_ACCOUNT_GOOGLE == accountType
                }
                if (isGoogleAccount) {
                    init()
                } else {
                    // Re-shows the non-cancelable guest dialog, so the user loops between the
                    // dialog and the chooser until a Google account is picked.
                    showDialog()
                }
            }
            else -> {
            }
        }
    }

    /**
     * setCrashlyticsCollectionEnabled
     */
    private fun setCrashlyticsCollection() {
        // Turned on as the first startup step, ahead of the GDPR, permission and network work that
        // follows.
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCrashlyticsCollectionEnabled(true)
    }

    private fun loginCheck() {
        LastLoginDataHandler().loginCheck(this)
    }

    private fun initADXGDPR() {
        try {
            // Exceptions from the GDPR setup are only printed, so a failure there never stops the
            // launch sequence. The consent listener ignores its result.
            ADXGDPR.initWithSaveGDPRState(
                this,
                "YOUR_ADX_APP_ID",
                ADXGDPR.ADXConsentState.ADXConsentStateNotRequired,
                ADXGDPR.ADXConsentListener { _ ->
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both READ_PHONE_STATE and GET_ACCOUNTS must be granted to continue. If either is missing,
     * the permission screen is opened instead.
     */
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.e(TAG, "Build.VERSION_CODES.M")
            val phoneStatePermission =
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
            val getAccountPermission =
                ContextCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS)
            if (phoneStatePermission == PackageManager.PERMISSION_GRANTED
                && getAccountPermission == PackageManager.PERMISSION_GRANTED
            ) {
                Log.e(TAG, "getAccountPermission & phoneStatePermission.PERMISSION_GRANTED")
                // A guest with no stored Gmail account must pick one first. Guests with one, and
                // signed-in users, go straight to init.
                if (CommonUtils.isGuest(this)) {
                    if (TextUtils.isEmpty(ScoreApp.preference.guestGmailAccount)) {
                        showDialog()
                    } else {
                        init()
                    }
                } else {
                    init()
                }
            } else {
                Log.e(
                    TAG,
                    "getAccountPermission & phoneStatePermission.PackageManager.PERMISSION_DENIED"
                )
                // Startup pauses here; init is reached only through a later onActivityResult call.
                ActivityUtil.startPermissionActivity(this)
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before Android M, permissions are granted at install time, so no runtime check is
            // made.
            init()
        }
    }

    /**
     * Tells a guest that an account is required. Its only button leads to the account chooser.
     */
    private fun showDialog() {
        val builder: AlertDialog.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            builder = AlertDialog.Builder(this, R.style.myDialogStyle)
        else
            builder = AlertDialog.Builder(this)

        // With cancelling disabled and only a positive button, the dialog can only be left through
        // requestAccount.
        builder.setTitle(R.string.alert_guest_title)
            .setMessage(R.string.alert_guest_msg)
            .setPositiveButton(android.R.string.ok) { dialogInterface, i ->
                if (DialogInterface.BUTTON_POSITIVE == i) {
                    requestAccount()
                } else if (DialogInterface.BUTTON_NEGATIVE == i) {
                    dialogInterface.dismiss()
                }
            }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * The chooser is limited to the Google account type, and its result returns through
     * onActivityResult with code 13. Below M nothing is launched, but this path is only reached
     * from the M-and-above branch of checkPermission.
     */
    private fun requestAccount() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The null arguments leave out a preselected account and allowed-account list, so all
            // Google accounts on the device are offered.
            val intent = AccountManager.newChooseAccountIntent(
                null, null,
                arrayOf(ALLOWABLE_ACCOUNT_GOOGLE), null, null, null, null
            )
            startActivityForResult(intent, 13)
        }
    }

    /**
     * Common continuation point after permission and account checks. It sets locale and analytics,
     * fills the version text, parses the launch intent and then starts the async intro request.
     */
    private fun init() {
        val localLanguage = ScoreApp.preference.localLanguage
        val localCountry = ScoreApp.preference.localCountry
        // Locale is applied to the application context from stored language and country
        // preferences before any later setup runs.
        CommonUtils.setLocale(this.applicationContext, localLanguage, localCountry)
        setAppsflyer()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, bundle)
        val tvVersion = findViewById<TextView>(R.id.tvVersion)
        // Version label is a fixed string in code, not read from the package info.
        tvVersion.text = "Ver. 6.3.38"
        val tvCopy = findViewById<TextView>(R.id.tvCopy)
        tvCopy.text = resources.getString(R.string.intro_copyright)

        //파라메터 체크
        checkIntent(intent)
        // Clears any ad-free subscription before the intro request. It is restored only if setData
        // receives ad_remove data with a future end time, so a server reply without it leaves the
        // user on ads.
        AdFreeManager.getInstance().clearAdFreeSubscription()
        initChannel()
        loginCheck()
        updateToken()
        // Must come after checkIntent, because the response path ends in startMainActivity, which
        // reads the fields that checkIntent fills.
        requestNotice()
    }

    /**
     * Sets the currency code and customer user id. An empty userKey sends "NA"; otherwise
     * loginTypeUserKey, a separate preference, is used.
     */
    private fun setAppsflyer() {
        AppsFlyerLib.getInstance().setCurrencyCode("KRW")
        if (ScoreApp.preference.userKey == "") {
            AppsFlyerLib.getInstance().setCustomerUserId("NA")
        } else {
            AppsFlyerLib.getInstance().setCustomerUserId(ScoreApp.preference.loginTypeUserKey)
        }
    }

    /**
     * Parses either the original launch intent or one delivered to onNewIntent. Actions are
     * matched case-insensitively, and only the matched action's fields are overwritten, so values
     * from an earlier intent can remain.
     */
    private fun checkIntent(intent: Intent?) {
        Log.e(TAG, "checkIntent")
        if (intent != null) {
            val action = intent.action
            if (action != null) {
                Log.e(TAG, "action : $action")
                mCurrentAction = action
                // Each branch stores only the extras that startMainActivity forwards for the same
                // action. An unknown action is still stored in mCurrentAction but carries no
                // extras.
                when {
                    "android.intent.action.VIEW".equals(mCurrentAction, true) -> {
                        // A VIEW intent is kept only when its scheme matches the configured scheme
                        // string. Otherwise mDeepIntent stays null and MainActivity later gets a
                        // VIEW action with null data.
                        if (resources.getString(R.string.kakao_scheme).equals(intent.scheme, true)) {
                            mDeepIntent = Intent()
                            mDeepIntent?.setData(intent.data)
                        }
                    }
                    "com.prinorio.push.RATE".equals(action, true) -> {
                        mPlayLoadId = intent.getStringExtra("payload_id") ?: ""
                        mRound = intent.getStringExtra("game_round") ?: ""
                        mYear = intent.getStringExtra("game_year") ?: ""
                    }
                    "com.prinorio.push.ACTION_PT1_ROUND_REGISTERED".equals(action, true) -> {
                        mPlayLoadId = intent.getStringExtra("payload_id") ?: ""
                        mRound = intent.getStringExtra("game_round") ?: ""
                        mYear = intent.getStringExtra("game_year") ?: ""
                    }
                    "com.prinorio.push.MATCHPREVIEW".equals(action, true) -> {
                        mAnalystId = intent.getStringExtra("analysis_id") ?: ""
                    }
                    "com.prinorio.push.TWOK".equals(action, true) -> {
                        mDate = intent.getStringExtra("date") ?: ""
                    }
                    "default".equals(action, true) -> {
                        mGameKey = intent.getStringExtra("game_key") ?: ""
                        mSports = intent.getStringExtra("sports") ?: ""
                    }

                    else -> {
                    }
                }
            }
        }

        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // Read whenever extras exist, even for intents without an action, and passed to
                // the next getIntro call.
                isFromAdFree = intent.getBooleanExtra("from_ad_remove", false)
                // When a push type is present, its receipt is reported with the push type and
                // number, empty if missing. Both the result and any error are ignored, so this
                // never blocks startup.
                if (bundle.containsKey("push_type")) {
                    disposables.add(
                        PushConfigRepository().run {
                            checkPushReceive(
                                bundle.getString("push_type") ?: "",
                                bundle.getString("push_no") ?: ""
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({

                                }) {

                                }
                        }
                    )
                }
            }
        }
    }

    /**
     * Fetches intro settings on the IO scheduler and handles them on the main thread. The
     * subscription is added to disposables so it is held with the activity's other subscriptions.
     */
    private fun requestNotice() {
        disposables.add(
            CommonRepository().getIntro(isFromAdFree)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response?.let {
                        // A response with null data is ignored, and an error is only logged. In
                        // both cases nothing leads on to MainActivity from this call, and the
                        // intro screen stays up.
                        it.data?.let { data ->
                            setData(data)
                        }
                    }

                }) { t ->
                    t.printStackTrace()
                    Log.e(TAG, "getNotice failed")
                }
        )
    }

    /**
     * Writes each present section of the response into ScoreApp.preference. Null sections keep
     * their earlier stored values. It then either repeats the request once for a test API URL, or
     * sets up the client URLs and moves on to the ad-free and update checks.
     */
    private fun setData(data: IntroResponse.Data) {
        ScoreApp.preference.let {
            // Server URLs are saved before the test-URL check below, so they are stored even when
            // that check returns early.
            data.url_config?.let { url ->
                it.apiUrl = url.api
                it.restUrl = url.rest
                it.sccommentUrl = url.sccomment
                it.pushUrl = url.push
                it.storageUrl = url.storage
            }
            data.config?.let { config ->
                it.refreshTime = config.refresh_time
                // Record, game detail and refer refresh intervals are stored through setters that
                // take seconds.
                it.setRecordRefreshIntervalSeconds(config.record_refresh_time)
                it.setGameDeatailRefreshIntervalSeconds(config.detail_refresh_time)
                it.setReferRefreshIntervalSeconds(config.refer_refresh_time)
            }
            // Ad display flag, start interval, native ad spacing and sort, past-content interval
            // and video interval all come from this one block.
            data.ad_info?.let { ad_info ->
                it.adShow = ad_info.show
                it.adStartInterval = ad_info.start_interval
                it.setNativeAdInterval(ad_info.interval_count)
                it.setNativeAdSortToComment(ad_info.comment_native_sort)
                it.setPastContentAdInterval(ad_info.free_content_ad_interval)
                it.setVideoAdInterval(ad_info.frequency_interval)
            }
            data.research?.let { research ->
                checkWhereTheSurveyIsVisible(research)
                it.onGoingSurveyUrl = research.url
            }
            data.multi_frequency?.let { freq ->
                it.adFrequency = freq
            }

            // The filter flag stores true only for "Y" in any case; any other value stores false.
            data.filter?.let { filter ->
                ScoreApp.preference.requestKakaoOCR = filter.kakao.equals("Y", true)
            }

            // 설문주소가 기 사용한 주소인지 체크한다.
            data.research?.let {
                checkWhereTheSurveyIsVisible(it)
            }

            //테스트 와이파이 API 호출
            data.url_config?.let {url ->
                if (url.api?.contains("test") == true && !isTestApiCall) {
                    isTestApiCall = true
                    requestNotice()
                    return
                }
            }

            // Client URLs are initialised only after the URL config has been stored and the
            // test-URL check has passed.
            APIClient.initUrl(applicationContext)
            checkSwitchTestWifi()

            // Both fields must be non-empty for the ad-free state to be restored; see
            // onAdRemoveInfoReceived.
            data.ad_remove?.let {
                onAdRemoveInfoReceived(it.use, it.end_time)
            }
            // Always the last step, because every path through it ends in a dialog, finish or
            // navigation.
            startUpdateCheck(data)
        }
    }

    /**
     * An empty survey URL clears the new-survey flag. A URL that differs from the stored one,
     * ignoring case, sets it. A matching URL leaves the flag as it was.
     */
    private fun checkWhereTheSurveyIsVisible(research: IntroResponse.Research) {
        if(research.url.isEmpty()){
            ScoreApp.preference.isNewSurveyUrl = false
        } else if (!ScoreApp.preference.onGoingSurveyUrl.equalIgnoreCase(research.url)) {
            ScoreApp.preference.isNewSurveyUrl = true
        }

    }

    /**
     * Relies on the preference to report a switch between the test and live servers after the URLs
     * above were stored.
     */
    private fun checkSwitchTestWifi(){
        //테스트 와이파이와 실디비 변경시 아이디 초기화
        if(ScoreApp.preference.isSwithedTestWifi()){
            ScoreApp.preference.clearLoginData()
            Log.e(TAG,"테스트와이파이 <-> 실디비 변경시 아이디 정보 초기화")
        }
    }

    /**
     * Priority order: a non-empty server message wins, then a non-empty update list, otherwise
     * navigation goes ahead. Each shown dialog returns early, so at most one of them appears.
     */
    private fun startUpdateCheck(data: IntroResponse.Data) {
        data.server?.server_message?.let { server_message ->
            if (server_message.isNotEmpty()) {
                data.server?.let {
                    // After the server message is confirmed, next_action "end" (any case) closes
                    // the app; any other value continues to MainActivity.
                    DialogUtils.showDialog(this, server_message) { _, _ ->
                        if ("end".equals(it.next_action, true)) {
                            finish()
                        } else {
                            startMainActivity(data)
                        }
                    }
                }
                return
            }
        }
        // A null or empty update_list skips the update dialog.
        data.update?.let {
            if (!it.update_list.isNullOrEmpty()) {
                showUpdateDialog(data)
                return
            }
        }
        startMainActivity(data)
    }

    /**
     * Shows the update notes with a store button. A "Y" compulsion flag, in any case, hides the
     * skip button, so the user cannot go on to MainActivity from this dialog; null or any other
     * value keeps the button.
     */
    private fun showUpdateDialog(data: IntroResponse.Data) {
        val update_list: String? = data.update!!.update_list
        val isComplusion: String? = data.update!!.is_compulsion_update()
        val title: String = applicationContext.resources.getString(R.string.update_title)
        val okBtn: String = applicationContext.resources.getString(R.string.update_ok)
        val noticeOkBtn: String = applicationContext.resources.getString(R.string.notice_ok)


        val builder: AlertDialog.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            builder = AlertDialog.Builder(this, R.style.myDialogStyle)
        else
            builder = AlertDialog.Builder(this)

        builder.setMessage(update_list)
        builder.setTitle(title)
        // Opens the store app page. If no app handles the market scheme, the same listing is
        // opened as a web page. This button never calls startMainActivity.
        builder.setPositiveButton(okBtn) { dialog, which ->
            try {
                val marketLaunch =
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.prinorio"))
                startActivity(marketLaunch)
            } catch (exception: ActivityNotFoundException) {
                val marketLaunch = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=com.prinorio"
                    )
                )
                startActivity(marketLaunch)
            }
        }
        // The skip button is the only way this dialog leads to MainActivity.
        if (!"Y".equals(isComplusion, true)) {
            builder.setNegativeButton(noticeOkBtn) { dialog, which ->
                startMainActivity(data)
            }
        }
        builder.show()
    }

    /**
     * Builds the MainActivity intent from the stored action and extras, then closes the launch
     * screen.
     */
    private fun startMainActivity(data: IntroResponse.Data) {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task, clearing
        // activities above it, and hands it the intent through onNewIntent instead of creating a
        // second instance.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.action = mCurrentAction
        // Deep-link launches forward only the link data and skip the notice and push extras.
        if ("android.intent.action.VIEW".equals(mCurrentAction, true)) {
            intent.setData(mDeepIntent?.getData())
        } else {
            // Each notice writes the same extra keys, so with several notices the intent holds the
            // last one's values. A null or empty list adds no notice extras.
            data.noticeList?.forEach {
                intent.putExtra("notice_uid", it.notice_uid)
                intent.putExtra("notice_url", it.notice_url)
                intent.putExtra("notice_show_date", it.notice_show_date)
                intent.putExtra("next_action", it.next_action)
                intent.putExtra("notice_close", it.close_type)
            }
            // Push actions forward the values checkIntent stored under the same extra names. An
            // unmatched action forwards no push extras.
            if ("com.prinorio.push.ACTION_PT1_ROUND_REGISTERED".equals(mCurrentAction, true)) {
                intent.putExtra("payload_id", mPlayLoadId)
                intent.putExtra("game_round", mRound)
                intent.putExtra("game_year", mYear)
            } else if ("com.prinorio.push.RATE".equals(mCurrentAction, true)) {
                intent.putExtra("payload_id", mPlayLoadId)
                intent.putExtra("game_round", mRound)
                intent.putExtra("game_year", mYear)
            } else if ("com.prinorio.push.MATCHPREVIEW".equals(mCurrentAction, true)) {
                intent.putExtra("analysis_id", mAnalystId)
            } else if ("com.prinorio.push.TWOK".equals(mCurrentAction, true)) {
                intent.putExtra("date", mDate)
            } else if ("default".equals(mCurrentAction, true)) {
                intent.putExtra("game_key", mGameKey)
                intent.putExtra("sports", mSports)
            }
        }
        // The fade animation replaces the default transition, and finish removes the intro from
        // the back stack.
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    /**
     * Restores the ad-free subscription from the server values. use must be "true", in any case,
     * and the end time must lie in the future.
     */
    private fun onAdRemoveInfoReceived(useStr: String?, timeStr: String?) {
        // Example: use "true" and time "1700000000" seconds give an endTimeMs of 1700000000000.
        // This is stored only if that moment is still ahead.
        if (!TextUtils.isEmpty(useStr) && !TextUtils.isEmpty(timeStr)) {
            Log.v(TAG, "onAdRemoveInfoReceived() : $useStr  |  $timeStr")
            val endTimeMs: Long = try { // 서버에서는 초단위로 넘어와서 ms로 변환
                timeStr!!.toLong() * 1000
            } catch (e: Exception) {
                e.printStackTrace()
                // 파싱에러시 만료된 것으로 처리
                System.currentTimeMillis() - 1000
            }
            // Any other use value, or a past end time, leaves the subscription cleared by init.
            if ("true".equals(useStr, true)
                && CommonUtils.isFutureTime(endTimeMs)
            ) { // 미래 시간이 들어오면 유료회원으로 설정
                AdFreeManager.getInstance()
                    .setAdFreeSubscription(AdFreeSubscriptionItem(endTimeMs))
            }
        } else {
            Log.e(TAG, "onAdRemoveInfoReceived() : nullpointerException")
        }
    }

    /**
     * Only caches the push token in preferences; token registration with the server happens
     * separately in sendTokenInfo.
     */
    private fun initTokenPush() {
        try {
            val instanceID = FirebaseInstanceId.getInstance()
            // The listener is tied to this activity and is removed when the activity stops, so a
            // token arriving after that is not stored by this call.
            instanceID.instanceId.addOnSuccessListener(this) { instanceIdResult ->
                try {
                    val pushToken = instanceIdResult.token
                    ScoreApp.preference.pushToken = pushToken
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On Android O and above, three channels are always created; five more are created only when
     * CommonUtils.isKorea is true. Creating a channel whose id already exists does not duplicate
     * it. The platform keeps the user's existing settings and updates only its name and
     * description.
     */
    private fun initChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val mNotificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                createGameNotiChannel(mNotificationManager)
                createNoticeNotiChannel(mNotificationManager)
                createOtherDeviceNotiChannel(mNotificationManager)
                if (CommonUtils.isKorea(this)) {
                    createProtoNotiChannel(mNotificationManager)
                    createPreviewNotiChannel(mNotificationManager)
                    createWChannelNotiChannel(mNotificationManager)
                    createVideoContentNotiChannel(mNotificationManager)
                    createOddsRegistrationNotiChannel(mNotificationManager)
                }
            } catch (e: NullPointerException) {
                Log.e(TAG, "NotificationChannel is null")
            }
        }
    }

    /**
     * Each channel shares the same setup: default importance, green light, vibration, private
     * lock-screen visibility and the default notification sound. Only the id and strings differ.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun createOddsRegistrationNotiChannel(mNotificationManager: NotificationManager) {
        // Repeats the version check inside the method, so a direct call below O returns without
        // touching channel APIs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        // The id of the channel.
        val id = "OddsRegistration"
        // The user-visible name of the channel.
        val name = getString(R.string.noti_odds_registration)
        // The user-visible description of the channel.
        val description = getString(R.string.noti_description_odds_registration)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel(id, name, importance)
        // Configure the notification channel.
        mChannel.description = description
        mChannel.enableLights(true)
        // Sets the notification light color for notifications posted to this
        // channel, if the device supports this feature.
        mChannel.lightColor = Color.GREEN
        mChannel.enableVibration(true)
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        // Pattern in milliseconds: wait 0, vibrate 1000, pause 50, vibrate 1000.
        mChannel.vibrationPattern = longArrayOf(0, 1000, 50, 1000)
        mChannel.setSound(
            Settings.System.DEFAULT_NOTIFICATION_URI,
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
        )
        // Because an existing id keeps its stored settings, changes to the light, vibration or
        // sound here reach only new installs or channels that were deleted.
        mNotificationManager.createNotificationChannel(mChannel)
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createVideoContentNotiChannel(mNotificationManager: NotificationManager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        // The id of the channel.
        val id = "VideoContentChannel"
        // The user-visible name of the channel.
        val name = getString(R.string.noti_name_video_content)
        // The user-visible description of the channel.
        val description = getString(R.string.noti_description_video_content)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel(id, name, importance)

        // Configure the notification channel.
        mChannel.description = description

        mChannel.enableLights(true)
        // Sets the notification light color for notifications posted to this
        // channel, if the device supports this feature.
        mChannel.lightColor = Color.GREEN
        mChannel.enableVibration(true)
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        mChannel.vibrationPattern = longArrayOf(0, 1000, 50, 1000)
        mChannel.setSound(
            Settings.System.DEFAULT_NOTIFICATION_URI,
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
        )
        mNotificationManager.createNotificationChannel(mChannel)
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createWChannelNotiChannel(mNotificationManager: NotificationManager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        // The id of the channel.
        val id = "WChannelChannel"
        // The user-visible name of the channel.
        val name = getString(R.string.noti_name_w_channel_onair)
        // The user-visible description of the channel.
        val description = getString(R.string.noti_description_w_channel_onair)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel(id, name, importance)
        // Configure the notification channel.
        mChannel.description = description
        mChannel.enableLights(true)
        // Sets the notification light color for notifications posted to this
        // channel, if the device supports this feature.
        mChannel.lightColor = Color.GREEN
        mChannel.enableVibration(true)
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        mChannel.vibrationPattern = longArrayOf(0, 1000, 50, 1000)
        mChannel.setSound(
            Settings.System.DEFAULT_NOTIFICATION_URI,
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
        )
        mNotificationManager.createNotificationChannel(mChannel)
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createPreviewNotiChannel(mNotificationManager: NotificationManager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        // The id of the channel.
        val id = "AnalystChannel"
        // The user-visible name of the channel.
        val name = getString(R.string.noti_name_preview)
        // The user-visible description of the channel.
        val description = getString(R.string.noti_description_preview)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel(id, name, importance)
        // Configure the notification channel.
        mChannel.description = description
        mChannel.enableLights(true)
        // Sets the notification light color for notifications posted to this
        // channel, if the device supports this feature.
        mChannel.lightColor = Color.GREEN
        mChannel.enableVibration(true)
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        mChannel.vibrationPattern = longArrayOf(0, 1000, 50, 1000)
        mChannel.setSound(
            Settings.System.DEFAULT_NOTIFICATION_URI,
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
        )
        mNotificationManager.createNotificationChannel(mChannel)
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createProtoNotiChannel(mNotificationManager: NotificationManager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        // The id of the channel.
        val id = "ProtoChannel"
        // The user-visible name of the channel.
        val name = getString(R.string.noti_name_proto)
        // The user-visible description of the channel.
        val description = getString(R.string.noti_description_proto)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel(id, name, importance)
        // Configure the notification channel.
        mChannel.description = description
        mChannel.enableLights(true)
        // Sets the notification light color for notifications posted to this
        // channel, if the device supports this feature.
        mChannel.lightColor = Color.GREEN
        mChannel.enableVibration(true)
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        mChannel.vibrationPattern = longArrayOf(0, 1000, 50, 1000)
        mChannel.setSound(
            Settings.System.DEFAULT_NOTIFICATION_URI,
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
        )
        mNotificationManager.createNotificationChannel(mChannel)
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createOtherDeviceNotiChannel(mNotificationManager: NotificationManager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        // The id of the channel.
        val id = "OtherDeviceLChannel"
        // The user-visible name of the channel.
        val name = getString(R.string.noti_name_login)
        // The user-visible description of the channel.
        val description = getString(R.string.noti_description_login)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel(id, name, importance)
        // Configure the notification channel.
        mChannel.description = description
        mChannel.enableLights(true)
        // Sets the notification light color for notifications posted to this
        // channel, if the device supports this feature.
        mChannel.lightColor = Color.GREEN
        mChannel.enableVibration(true)
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        mChannel.vibrationPattern = longArrayOf(0, 1000, 50, 1000)
        mChannel.setSound(
            Settings.System.DEFAULT_NOTIFICATION_URI,
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
        )
        mNotificationManager.createNotificationChannel(mChannel)
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createNoticeNotiChannel(mNotificationManager: NotificationManager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        // The id of the channel.
        val id = "NoticeChannel"
        // The user-visible name of the channel.
        val name = getString(R.string.noti_name_noti)
        // The user-visible description of the channel.
        val description = getString(R.string.noti_description_noti)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel(id, name, importance)
        mChannel.description = description
        mChannel.enableLights(true)
        mChannel.lightColor = Color.GREEN
        mChannel.enableVibration(true)
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        mChannel.vibrationPattern = longArrayOf(0, 1000, 50, 1000)
        mChannel.setSound(
            Settings.System.DEFAULT_NOTIFICATION_URI,
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
        )
        mNotificationManager.createNotificationChannel(mChannel)
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createGameNotiChannel(mNotificationManager: NotificationManager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        // The id of the channel.
        val id = "GameChannel"
        // The user-visible name of the channel.
        val name = getString(R.string.noti_name_game)
        // The user-visible description of the channel.
        val description = getString(R.string.noti_description_game)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel(id, name, importance)
        // Configure the notification channel.
        mChannel.description = description
        mChannel.enableLights(true)
        mChannel.lightColor = Color.GREEN
        mChannel.enableVibration(true)
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        mChannel.vibrationPattern = longArrayOf(0, 1000, 50, 1000)
        mChannel.setSound(
            Settings.System.DEFAULT_NOTIFICATION_URI,
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
        )
        mNotificationManager.createNotificationChannel(mChannel)
    }

    /**
     * Sends the push token when the key has no stored record, or when UpdateTokenDataHandler
     * reports the stored time as due against yesterday's timestamp.
     */
    private fun updateToken() {
        var userKey = mUserKey
        val timeStamp = System.currentTimeMillis()
        val date = Date(timeStamp)
        val format = SimpleDateFormat("yyyy.MM.dd")
        val cal = Calendar.getInstance()
        cal.time = date
        // The timestamp is the current time moved back one day. For example, now at 1000000000000
        // ms gives about 999913600000, passed as a string.
        cal.add(Calendar.DATE, -1)
        val timestamp = cal.timeInMillis.toString() + ""
        // An empty user key becomes "not_login", so the stored record always has a non-empty key.
        if ("" == userKey) {
            userKey = "not_login"
        }
        // The result also decides in sendTokenInfo whether the stored record is updated or
        // inserted.
        val isSearchUser = UpdateTokenDataHandler.searchUser(applicationContext, userKey)
        if (isSearchUser) {
            //저장된 시간이 만료 됬는지 체크
            if (UpdateTokenDataHandler.isUpdate(applicationContext, userKey, timestamp)) {
                sendTokenInfo(userKey, isSearchUser)
            }
        } else {
            sendTokenInfo(userKey, isSearchUser)
        }
    }

    /**
     * Registers the token and, only when the response reports success, records it locally. An
     * existing key gets its time updated; a new key gets a record inserted. A failed call or a
     * non-success response writes nothing, so the next launch tries again.
     */
    private fun sendTokenInfo(queryUserkey: String, isSearchUser: Boolean) {
        Log.d(TAG, "kch sendTokenInfo")
        disposables.add(
            PushConfigRepository().registToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ model ->
                    if (model.isSuccess) {
                        if (isSearchUser) {
                            Log.d(TAG, "kch sendTokenInfo is SearchUser")
                            UpdateTokenDataHandler.updateTokenTime(
                                applicationContext,
                                queryUserkey
                            )
                        } else {
                            //처음에
                            Log.d(TAG, "kch sendTokenInfo is not SearchUser")
                            UpdateTokenDataHandler.insertInfo(applicationContext, queryUserkey)
                        }
                    }
                }, { t ->
                    t.printStackTrace()
                })
        )
    }

    // 차단 사용자 데이터를 한 번만 복사
    private fun copyDB() {
        // The flag is set only after the copy returns, so if the copy throws, it is retried on the
        // next launch.
        if (!ScoreApp.preference.isCopyBlockUserData()) {
            BlockUserDataHandler.copyBlockUser(this)
            ScoreApp.preference.setCopyBlockUserData()
        }
    }
}
