/*
 * Runs the app's main screen: it holds the splash screen until the view model reports a display
 * state, then moves through a maintenance, update or error popup, or through the permission and
 * tutorial screens, before the tabbed main view appears. onCreate sets up the SDKs, filters and
 * observers and calls requestIntroApi; the displayState observer sets isReady, which lets the
 * first frame draw, and then runs checkPermission. The main-display listener registered in
 * onCreate runs showMainDisplay. Launch intents from pushes and deep links write selectedTabId and
 * payloadBundle. The bottom navigation then reads them to choose the first tab, and showFragment
 * passes the bundle to a newly created tab fragment. onNewIntent and moveTab use the same two
 * fields to re-route while the activity is running.
 */
package com.prinorio.ui.main

import android.Manifest
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.appsflyer.AppsFlyerLib
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.builder.DashboardStateListener
import com.zenrovel.pointhome.builder.IBuilderCallback
import com.zenrovel.pointhome.builder.PointHomeService
import com.zenrovel.pointhome.builder.PointHomeSlider
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.gomfactory.adpie.sdk.AdPieSDK
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.igaworks.ssp.AdPopcornSSP
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.base.StartAdActivity
import com.prinorio.channel.NotificationChannelManager
import com.prinorio.custom.dialog.NoticeDialog
import com.prinorio.custom.handler.BlockUserDataHandler
import com.prinorio.custom.handler.CalculatorFilterEditHandler
import com.prinorio.custom.handler.CalculatorFilterHandler
import com.prinorio.custom.handler.FavoritesFilterHandler
import com.prinorio.custom.handler.GlobalFilterHandler
import com.prinorio.custom.handler.ProtoFilterHandler
import com.prinorio.custom.state.MainScreenDisplayState
import com.prinorio.data.source.remote.PushRemoteDataSourceImpl
import com.prinorio.databinding.ActivityMainBinding
import com.prinorio.di.NetworkModule
import com.prinorio.firebase.FBUtil
import com.prinorio.model.pushconfig.PushConfigRegistModel
import com.prinorio.network.respone.intro.Notice
import com.prinorio.network.respone.intro.Update
import com.prinorio.ui.adfree.AdFreeManager
import com.prinorio.ui.main.analysis.AnalysisCenterFragment
import com.prinorio.ui.main.freepick.FreePickFragment
import com.prinorio.ui.main.globalodds.GlobalOddsFragment
import com.prinorio.ui.main.jp.community.CommunityFragment
import com.prinorio.ui.main.jp.sportslottery.SportsLotteryFragment
import com.prinorio.ui.main.lounge.LoungeFragment
import com.prinorio.ui.main.sportstoto.SportsTotoFragment
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.Detector
import com.prinorio.util.ImageUtil
import com.prinorio.util.InsetUtil
import com.prinorio.util.RootDetection
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), DashboardStateListener {

    /**
     * Used only as the log tag for the point-home dashboard callbacks near the end of the class.
     */
    private val TAG: String? = MainActivity::class.simpleName

    /**
     * The first access inflates activity_main and sets it as the content view, so the layout is
     * attached the first time any code touches binding. In onCreate that is the binding.apply
     * block, which runs after super.onCreate.
     */
    private val binding: ActivityMainBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_main)
    }
    private val viewModel: MainViewModel by viewModels()
    /**
     * Gates drawing of the first frame in initSplashScreenListener. It becomes true when any
     * display state arrives or when the device is found rooted, and onResume skips its refreshes
     * until then.
     */
    private var isReady = false
    /**
     * The tab to show. It starts as sports toto, is restored from the saved state, and is
     * overwritten by push actions, deep links, nav selection and moveTab.
     */
    private var selectedTabId = R.id.menu_sports_toto
    /**
     * Arguments for the tab fragment. showFragment attaches them only when it creates a fragment,
     * so a tab that already exists gets new data only through moveTab and the view model.
     */
    private var payloadBundle: Bundle? = null

    /**
     * Result of the permission screen. OK continues to the main display, or to the tutorial when
     * it has not been shown yet. Cancel closes the activity, and any other result code is ignored.
     */
    private val permissionActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                RESULT_OK -> {
                    // showTutorial sets this flag before it launches, so true means the tutorial
                    // already ran and it can be skipped.
                    if (ScoreApp.preference.isShowMainTutorial)
                        startMainDisplay()
                    else
                        showTutorial()
                }
                RESULT_CANCELED -> {
                    finish()
                }
            }
        }

    /**
     * Only an OK result from the tutorial continues to the main display. Any other result leaves
     * the activity without its main view.
     */
    private val tutorialActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                startMainDisplay()
            }
        }

    /**
     * Handles the return from the screen opened by the EVENT push. The profile is reloaded only
     * when the result carries login=success.
     */
    private val myActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val data = it.data
                if (data?.getStringExtra("login") == "success") {
                    viewModel.updateUserProfile()
                }
            }
        }

    /**
     * Works in two passes. First it reports push receipt to the server when the extras carry
     * push_type. Then it routes on the intent action: it either opens a detail screen at once, or
     * records the tab and payload that the bottom navigation applies later. Action names are
     * matched case-insensitively, and a null intent or an unknown action changes nothing.
     */
    private fun checkIntent(intent: Intent?) {
        // Push receipt is reported from the given intent
        intent?.let {
            if (it.extras?.containsKey("push_type") == true) {
                // Bundle.getString with a default returns the empty string when push_type or
                // push_no is missing or null, so the report never receives null.
                val pushType = it.extras!!.getString("push_type", "")
                val pushNo = it.extras!!.getString("push_no", "")
                viewModel.sendPushReceiveData(pushType, pushNo)
            }
        }

        intent?.let { launchIntent ->
            val action = launchIntent.action
            when {
                // A VIEW action is a deep link and is handled by actionKakaoLink, which may itself
                // change the tab and payload.
                action.equals(Intent.ACTION_VIEW, true) -> {
                    actionKakaoLink(launchIntent)
                    return@let
                }

                // Both push types open the proto view of sports toto. The year, round and payload
                // id are passed along, and any of them may be null when the extra is missing.
                action.equals("com.prinorio.push.ACTION_PT1_ROUND_REGISTERED", true) || action.equals("com.prinorio.push.RATE", true) -> {
                    selectedTabId = R.id.menu_sports_toto
                    payloadBundle = bundleOf(
                        "sports_toto_type" to "proto",
                        "game_year" to launchIntent.getStringExtra("game_year"),
                        "game_round" to launchIntent.getStringExtra("game_round"),
                        "payload_id" to launchIntent.getStringExtra("payload_id")
                    )
                }

                action.equals("com.prinorio.push.MATCHPREVIEW", true) -> {
                    selectedTabId = R.id.menu_analysis_center
                    // The tab switches in every case, but the analysis screen opens only when
                    // analysis_id is present.
                    launchIntent.getStringExtra("analysis_id")?.let {
                        ActivityUtil.startAnalystActivity(this, it)
                    }
                }

                action.equals("com.prinorio.push.WCHANNEL", true) -> {
                    selectedTabId = R.id.menu_lounge
                    ActivityUtil.startWChannelActivity(this, true, "")
                }

                action.equals("com.prinorio.push.TWOK", true) -> {
                    selectedTabId = R.id.menu_free_pick
                    // free_pick_type picks the free-pick sub-view. TWOK uses 3, RECOMMEND uses 2
                    // and PICK uses 1, the same values the deep-link branches use.
                    payloadBundle = bundleOf(
                        "free_pick_type" to 3,
                        "date" to launchIntent.getStringExtra("date")
                    )
                }

                action.equals("com.prinorio.push.GAME", true) -> {
                    selectedTabId = R.id.menu_global_odds
                    launchIntent.getStringExtra("game_key")?.let {
                        if (it.isNotEmpty()) {
                            ActivityUtil.startGameDetailActivityInGlobalOdds(
                                this,
                                "live",
                                it
                            )
                        }
                    }
                }

                action.equals("com.prinorio.push.EVENT", true) -> {
                    // Leaves the current tab unchanged. The opened screen reports back through
                    // myActivityResult.
                    ActivityUtil.startMyActivity(
                        this,
                        launchIntent.getStringExtra("seq"),
                        myActivityResult
                    )
                }

                action.equals("com.prinorio.push.RECOMMEND", true) -> {
                    selectedTabId = R.id.menu_free_pick
                    payloadBundle = bundleOf(
                        "free_pick_type" to 2,
                        "date" to launchIntent.getStringExtra("date")
                    )
                }

                action.equals("com.prinorio.push.NOTICE", true) -> {
                    launchIntent.getStringExtra("notice_no")?.let {
                        ActivityUtil.startNoticeActivity(this, it)
                    }
                }

                action.equals("com.prinorio.push.PICK", true) -> {
                    selectedTabId = R.id.menu_free_pick
                    // Unlike the other free-pick pushes, PICK also opens the pick detail at once,
                    // with the same seq it puts in the bundle.
                    payloadBundle = bundleOf(
                        "free_pick_type" to 1,
                        "detail_seq" to launchIntent.getStringExtra("seq")
                    )
                    ActivityUtil.startPickDetailActivity(this, launchIntent.getStringExtra("seq"), "", false, null)
                }

                action.equals("com.prinorio.push.CHAT", true) -> {
                    // A chat push opens the message center only for a logged-in user. Otherwise it
                    // shows the login popup, and the tab stays as it was.
                    if (CommonUtils.isLoggedIn()) {
                        ActivityUtil.startMessageCenterActivityFromPush(this, launchIntent)
                    } else {
                        CommonUtils.showLoginPopup(binding.root.context, null)
                    }
                }
            }
        }
    }

    /**
     * Handles only intents whose scheme equals the kakao_scheme string resource, ignoring case,
     * and chooses a branch by the page query parameter, also ignoring case. Most branches act only
     * when CommonUtils.isKorea is true. Profile, video_twok and a live livescore link act in every
     * region. An intent without data, or with an unknown page, changes nothing.
     */
    private fun actionKakaoLink(intent: Intent) {
        val scheme = resources.getString(R.string.kakao_scheme)
        val isKorea = CommonUtils.isKorea(this)

        if (scheme.equals(intent.scheme, true)) {
            val uri = intent.data ?: return

            when {
                "UserRank".equals(uri.getQueryParameter("page"), true) -> {
                    if (isKorea) {
                        ActivityUtil.startMemberRankActivity(this)
                        overridePendingTransition(R.anim.slide_up_activity, 0)
                    }
                }

                "DailyNews".equals(uri.getQueryParameter("page"), true) -> {
                    if (isKorea) {
                        selectedTabId = R.id.menu_lounge
                        uri.getQueryParameter("title")?.let { title ->
                            uri.getQueryParameter("url")?.let { url ->
                                if (url.isEmpty()) return@actionKakaoLink
                                ActivityUtil.startWiseDailyWebViewActivity(
                                    this,
                                    url,
                                    "",
                                    title,
                                    false
                                )
                            }
                        }
                    }
                }

                "Profile".equals(uri.getQueryParameter("page"), true) -> {
                    ActivityUtil.startOtherUserActivity(
                        this,
                        uri.getQueryParameter("user_key"),
                        uri.getQueryParameter("user_nick"),
                        ""
                    )
                }

                "video_twok".equals(uri.getQueryParameter("page"), true) -> {
                    // The tab and free-pick type 3 are set even when schedule_info_seq is missing,
                    // in which case no player opens.
                    selectedTabId = R.id.menu_free_pick
                    payloadBundle = bundleOf("free_pick_type" to 3)
                    uri.getQueryParameter("schedule_info_seq")?.let { scheduleInfoSeq ->
                        ActivityUtil.startMediaPlayerActivity(
                            this,
                            scheduleInfoSeq,
                            uri.getQueryParameter("league_info_seq"),
                            uri.getQueryParameter("thumb"),
                            uri.getQueryParameter("seq")
                        )
                    }
                }

                "Rank".equals(uri.getQueryParameter("page"), true) -> {
                    if (isKorea) {
                        uri.getQueryParameter("entry")?.let { entry ->
                            if (entry.isEmpty()) return@actionKakaoLink
                            val seq = uri.getQueryParameter("seq")
                            val identifyCode = if (seq.isNullOrEmpty()) null else seq
                            val season = uri.getQueryParameter("season")
                            val seasonCode = if (season.isNullOrEmpty()) null else season
                            ActivityUtil.startLeagueRankingActivity(
                                this,
                                entry,
                                identifyCode,
                                seasonCode
                            )
                        }
                    }
                }

                "livescore".equals(uri.getQueryParameter("page"), true) -> {
                    // A live category opens the game in global odds in every region. Any other
                    // category opens the sports toto detail, and only in Korea, using game_no,
                    // year and round.
                    uri.getQueryParameter("game_category")?.let { gameCat ->
                        if ("live".equals(gameCat, true)) {
                            selectedTabId = R.id.menu_global_odds
                            ActivityUtil.startGameDetailActivityInGlobalOdds(
                                this,
                                gameCat,
                                uri.getQueryParameter("schedule_seq")
                            )
                        } else if (isKorea) {
                            selectedTabId = R.id.menu_sports_toto
                            ActivityUtil.startGameDetailActivityInSportsToto(
                                this,
                                gameCat,
                                uri.getQueryParameter("game_no"),
                                uri.getQueryParameter("game_year"),
                                uri.getQueryParameter("game_round")
                            )
                        }
                    }
                }

                "ai_pick".equals(uri.getQueryParameter("page"), true) -> {
                    if (isKorea) {
                        selectedTabId = R.id.menu_free_pick
                        payloadBundle = bundleOf("free_pick_type" to 2)
                    }
                }
            }
        }
    }

    /**
     * Shows the permission screen only when it has never been shown and deniedPermissions reports
     * none granted. Otherwise it goes straight to the tutorial check. The server and update popups
     * also call this to continue the startup flow.
     */
    private fun checkPermission() {
        if (!ScoreApp.preference.isShowPermissionActivity && deniedPermissions()) {
            ActivityUtil.startPermissionActivity(this, permissionActivityResult)
        } else {
            if (ScoreApp.preference.isShowMainTutorial) {
                startMainDisplay()
            } else {
                showTutorial()
            }
        }
    }

    /**
     * The stored language and country are applied before the bottom inset is set, because
     * setBottomInset reads the region through isKorea and isJapan.
     */
    private fun initLanguage() {
        val language = ScoreApp.preference.localLanguage
        val country = ScoreApp.preference.localCountry
        CommonUtils.setLocale(applicationContext, language, country)
        setBottomInset()
    }

    private fun setBottomInset() {
        // In Korea and Japan the bottom navigation is the lowest visible view, so it takes the
        // system bar and keyboard padding. Elsewhere the navigation is hidden, so the ad banner
        // takes the padding.
        val applyBottomInsetView = if (CommonUtils.isKorea(this) || CommonUtils.isJapan(this)) {
            binding.mainNavigationView
        } else {
            binding.adMobBanner
        }
        InsetUtil.applySystemBarsAndImeInsetsToPadding(applyBottomInsetView)
    }

    /**
     * Turns on crash reporting, tags reports with the user's nick, and sets the language as an
     * analytics user property.
     */
    private fun initFirebase() {
        setCrashlyticsCollection()
        createFirebaseCrashlyticsKey()
        createFirebaseAnalyticsLanguageFilter()
    }

    private fun setCrashlyticsCollection() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    private fun createFirebaseCrashlyticsKey() {
        // A logged-out user is recorded as GUEST, so the key is never left unset.
        val userNick = if (CommonUtils.isLoggedIn()) ScoreApp.preference.userNick else "GUEST"
        FirebaseCrashlytics.getInstance().setCustomKey("nick_name", userNick)
    }

    private fun createFirebaseAnalyticsLanguageFilter() {
        val value = ScoreApp.preference.currentLanguage
        FirebaseAnalytics.getInstance(this).setUserProperty("sc_사용언어", value)
    }

    /**
     * The token fetch is asynchronous, and onTokenFetched stores the result. The catch only covers
     * exceptions thrown while the request is being set up.
     */
    private fun initTokenPush() {
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(::onTokenFetched)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On failure only a warning is logged, and any token stored earlier stays unchanged.
     */
    private fun onTokenFetched(task: Task<String>) {
        if (task.isSuccessful) {
            val token = task.result
            ScoreApp.preference.setPushToken(token)
        } else {
            Log.w("FCM", "Fetching FCM registration token failed", task.exception)
        }
    }

    private fun initAppsflyer() {
        AppsFlyerLib.getInstance().setCurrencyCode("KRW")
        // An empty userKey means no logged-in user, so the customer id is NA. Otherwise the id
        // comes from loginTypeUserKey.
        if (ScoreApp.preference.userKey == "") {
            AppsFlyerLib.getInstance().setCustomerUserId("NA")
        } else {
            AppsFlyerLib.getInstance().setCustomerUserId(ScoreApp.preference.loginTypeUserKey)
        }
    }

    /**
     * Temporary images, blocked-user data and the favorites filter are cleared on every start.
     * Each of the other four filters is cleared only when its save preference is off, so a saved
     * filter survives a restart.
     */
    private fun initFileAndFilter() {
        ImageUtil.deleteAllTempFile()
        BlockUserDataHandler.deleteNotUser()
        FavoritesFilterHandler.clearFilter()

        if (!ScoreApp.preference.isSaveProtoFilter) {
            ProtoFilterHandler.clearFilter()
        }

        if (!ScoreApp.preference.isSaveCalculatorFilter) {
            CalculatorFilterHandler.clearFilter()
        }

        if (!ScoreApp.preference.isSaveGlobalFilter) {
            GlobalFilterHandler.clearFilter()
        }

        if (!ScoreApp.preference.isSaveCalculatorEditFilter) {
            CalculatorFilterEditHandler.clearFilter()
        }

        ScoreApp.preference.setVisibleNba2k21Btn(false)
        ScoreApp.preference.setVisibleKLeagueBtn(true)

    }

    private fun initSplashScreenListener() {
        // Returning false from onPreDraw cancels each frame, which keeps the splash screen from
        // installSplashScreen visible. Once isReady is true, the listener removes itself and lets
        // drawing go on. It has to be registered in onCreate, before the first frame.
        binding.root.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                return if (isReady) {
                    binding.root.viewTreeObserver.removeOnPreDrawListener(this)
                    true
                } else {
                    false
                }
            }
        })
    }

    private fun initNotificationChannel() {
        // Notification channels exist only from API 26, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelManager.createChannel(ScoreApp.applicationContext())
        }
    }

    // True when none of the listed permissions has been granted yet
    private fun deniedPermissions(): Boolean {
        // The list depends on the API level. API 33 and up asks for notifications. Below that it
        // asks for external storage read and write. Camera and audio are always included.
        val permissions = mutableListOf<String>().apply {
            add(Manifest.permission.CAMERA)
            add(Manifest.permission.RECORD_AUDIO)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                add(Manifest.permission.READ_EXTERNAL_STORAGE)
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        // firstOrNull returns the first granted permission, or null when none is granted. For
        // example, if only CAMERA is granted, the result is that permission's name, isNullOrEmpty
        // is false, and the permission screen is skipped.
        return permissions.firstOrNull { permission ->
            ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
        }.isNullOrEmpty()
    }

    private fun showTutorial() {
        // The flag is set before branching, so outside Korea the tutorial is marked as shown even
        // though it never opens.
        ScoreApp.preference.setShowMainTutorial(true)
        if (CommonUtils.isKorea(this)) {
            ActivityUtil.startMainTutorialActivity(this, tutorialActivityResult)
        } else {
            startMainDisplay()
        }
    }

    /**
     * All four observers are bound to this activity's lifecycle. The three ad LiveData values act
     * only as signals to show the matching interstitial.
     */
    private fun subscribe() {
        viewModel.displayState.observe(this) { displayState: MainScreenDisplayState ->
            onDisplayStateChanged(displayState)
        }

        viewModel.loungeInterstitialAdLive.observe(this) { onSwitchAdReady(it) }
        viewModel.pickSharingInterstitialAdLive.observe(this) { onPickShareAdReady(it) }
        viewModel.showSwitchAdLive.observe(this) { onStartInterstitialReady(it) }
    }

    /**
     * Every display state first sets up ads, sets isReady so the splash screen can clear, updates
     * the status bar and sets the banner visibility. Only then does it choose the popup or flow
     * for that state.
     */
    private fun onDisplayStateChanged(displayState: MainScreenDisplayState) {
        initADX()
        isReady = true
        updateStatusBarColor()
        disableAdmobBanner()

        when (displayState) {
            is MainScreenDisplayState.MainScreenDisplay -> checkPermission()
            is MainScreenDisplayState.ServerMaintenance -> {
                // A null message or action becomes the empty string. An empty action is not end,
                // so confirming it continues to the permission flow.
                val message = displayState.serverNotice.server_message.orEmpty()
                val action = displayState.serverNotice.next_action.orEmpty()
                showServerPopup(message, action)
            }
            is MainScreenDisplayState.AppUpdate -> showUpdatePopup(displayState.updateNotice)
            is MainScreenDisplayState.Error -> showAlertDialog(this, null, displayState.message) { _, _ ->
                finish()
            }
        }
    }

    /**
     * The Unit value is only an event signal and is not read.
     */
    private fun onSwitchAdReady(unit: Unit) {
        showSwitchAd()
    }

    private fun onPickShareAdReady(unit: Unit) {
        showPickShareAd()
    }

    private fun onStartInterstitialReady(unit: Unit) {
        showStartInterstitial()
    }

    /**
     * Korea selects the tab chosen by the saved state, the push or the deep link. Japan always
     * selects sports lottery. Other regions hide the navigation and use global odds. Setting
     * selectedItemId runs the listener that initBottomNavigation installs just before, so the
     * first fragment is created here.
     */
    private fun showBottomNavigation() {
        when {
            CommonUtils.isKorea(this) -> {
                binding.mainNavigationView.apply {
                    inflateMenu(R.menu.menu_bottom_nav)
                    selectedItemId = selectedTabId
                    visibility = View.VISIBLE
                }

                binding.renewNavGap.visibility = View.VISIBLE
                sendFirebaseEvent(selectedTabId)
            }

            CommonUtils.isJapan(this) -> {
                binding.mainNavigationView.apply {
                    inflateMenu(R.menu.menu_bottom_nav_jp)
                    selectedItemId = R.id.menu_sports_lottery
                    visibility = View.VISIBLE
                }
                binding.renewNavGap.visibility = View.VISIBLE
                sendFirebaseEvent(selectedTabId)
            }

            else -> {
                binding.mainNavigationView.apply {
                    inflateMenu(R.menu.menu_bottom_nav)
                    selectedItemId = R.id.menu_global_odds
                    visibility = View.GONE
                }
                binding.renewNavGap.visibility = View.GONE
                sendFirebaseEvent(R.id.menu_global_odds)
            }
        }
    }

    private fun initBottomNavigation() {
        // Each selection records the tab, shows or creates its fragment by tag, logs the tab,
        // preloads that tab's interstitial and refreshes notifications for a logged-in user.
        // Returning true marks the item as selected.
        binding.mainNavigationView.setOnItemSelectedListener { item ->
            selectedTabId = item.itemId
            showFragment(
                supportFragmentManager.findFragmentByTag(selectedTabId.toString()),
                item.itemId
            )

            sendFirebaseEvent(item.itemId)
            loadSwitchInitialAd(item.itemId)

            if (CommonUtils.isLoggedIn()) {
                viewModel.requestNewNotification()
            }
            true
        }
    }

    private fun loadSwitchInitialAd(itemId: Int) {
        // Only the free-pick and lounge tabs preload an interstitial. Other tabs load nothing.
        when (itemId) {
            R.id.menu_free_pick -> {
                loadPickShareAd()
            }

            R.id.menu_lounge -> {
                loadAutoSwitchAd()
            }
        }
    }

    private fun sendFirebaseEvent(itemId: Int) {
        val applicationContext = applicationContext

        // Korean tabs log through createMainEventData and Japanese tabs through
        // createClickEventDataFromJapan. An id not listed here logs nothing.
        when (itemId) {
            R.id.menu_sports_toto -> {
                FBUtil.createMainEventData(applicationContext, "메인_스포츠토토")
            }

            R.id.menu_global_odds -> {
                FBUtil.createMainEventData(applicationContext, "메인_해외배당")
            }

            R.id.menu_free_pick -> {
                FBUtil.createMainEventData(applicationContext, "메인_프리픽")
            }

            R.id.menu_analysis_center -> {
                FBUtil.createMainEventData(applicationContext, "메인_분석센터")
            }

            R.id.menu_lounge -> {
                FBUtil.createMainEventData(applicationContext, "메인_라운지")
            }

            R.id.menu_sports_lottery -> {
                FBUtil.createClickEventDataFromJapan(applicationContext, "스포츠쿠지_대메뉴")
            }

            R.id.menu_global_odds_jp -> {
                FBUtil.createClickEventDataFromJapan(applicationContext, "글로벌_대메뉴")
            }

            R.id.menu_community -> {
                FBUtil.createClickEventDataFromJapan(applicationContext, "커뮤니티_대메뉴")
            }
        }
    }

    /**
     * Each tab fragment is tagged with its menu id as a decimal string. It is created once and
     * later only shown or hidden, so it keeps its state. The domestic and Japanese global odds ids
     * get separate GlobalOddsFragment instances. An id outside the list throws
     * IllegalArgumentException.
     */
    private fun showFragment(currentFragment: Fragment?, itemId: Int) {
        val transaction = supportFragmentManager.beginTransaction()

        if (currentFragment == null) {
            val newFragment = when (itemId) {
                R.id.menu_sports_toto -> SportsTotoFragment()
                R.id.menu_global_odds -> GlobalOddsFragment()
                R.id.menu_free_pick -> FreePickFragment()
                R.id.menu_analysis_center -> AnalysisCenterFragment()
                R.id.menu_lounge -> LoungeFragment()
                R.id.menu_sports_lottery -> SportsLotteryFragment()
                R.id.menu_community -> CommunityFragment()
                R.id.menu_global_odds_jp -> GlobalOddsFragment()
                else -> throw IllegalArgumentException("The item id for mainNavigationView is invalid")
            }
            // The payload reaches only a fragment created here. Later selections of the same tab
            // do not pass the bundle again.
            newFragment.arguments = payloadBundle
            transaction.add(R.id.navHostFragment, newFragment, itemId.toString())
        } else {
            transaction.show(currentFragment)
        }

        val fragmentList = mutableListOf<Fragment>()
        // Hides every fragment whose tag differs from the selected one, including any fragment the
        // manager holds that is not a tab.
        supportFragmentManager.fragments.forEach {
            if (it.tag != itemId.toString()) {
                fragmentList.add(it)
            }
        }

        fragmentList.forEach { fragment ->
            transaction.hide(fragment)
        }

        // Allowing state loss lets a tab switch after onSaveInstanceState without throwing, at the
        // cost of the transaction not being saved in the state.
        transaction.commitAllowingStateLoss()
    }

    /**
     * 메인 view를 보여주는 타이밍에 다루는 별도의 이벤트 및 광고 초기화
     */
    private fun showMainDisplay() {
        // Removing the cover view reveals the main content.
        binding.stopBackground.visibility = View.GONE

        // The launch intent is read before the navigation is set up, so the push or deep link
        // decides the first selected tab and its payload.
        checkIntent(intent)
        initBottomNavigation()
        showBottomNavigation()
        showNoticePopup(viewModel.noticePopupInfo)
        FirebaseAnalytics.getInstance(this).logEvent("app_open", Bundle())
        AdPieSDK.getInstance().initialize(applicationContext, "YOUR_ADPIE_APP_ID")

        initCashButton()
        viewModel.processLastLogin()
        updateToken()
    }

    /**
     * Only the Korean build shows the point-home cash button, and only when the isCashButton
     * preference is on. The built slider is stored in a local variable from the build callback,
     * and a failed build has no effect.
     */
    private fun initCashButton() {
        //캐시 버튼 세팅

        if (CommonUtils.isKorea(this)) {
            var pointHomeSlider: PointHomeSlider? = null
            if (ScoreApp.preference.isCashButton) {
                pointHomeSlider?.visibility = View.VISIBLE
                PointHomeService.pointHomeFloatBuilder(
                    activity = this,
                    iBuilderCallback = object : IBuilderCallback {
                        override fun onBuildCompleted(builder: PointHomeSlider) {
                            pointHomeSlider = builder
                        }

                        override fun onBuildFailed(reason: PointHomeError) {

                        }

                    },

                    )
            } else {
                pointHomeSlider?.visibility = View.GONE
            }
        }

    }

    /**
     * The token is sent only while isChangeToken is set. The flag is cleared after a successful
     * send, so a failed send is tried again on the next main display.
     */
    private fun updateToken() {
        if (ScoreApp.preference.isChangeToken) {
            sendTokenInfo()
        }
    }

    private fun sendTokenInfo() {
        // The request runs on the io scheduler and the result is handled on the main thread. Its
        // disposable goes into the shared disposables container.
        val disposable = PushRemoteDataSourceImpl(
            NetworkModule.providePushRetrofitService(NetworkModule.providePushRetrofit())
        ).registToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model: PushConfigRegistModel ->
                if (model.isSuccess) {
                    Log.d("sendTokenInfo", "update Token success")
                    ScoreApp.preference.setIsChangeToken(false)
                }
            }, { e ->
                e?.printStackTrace()
            })
        disposables.add(disposable)
    }

    private fun showServerPopup(message: String, action: String) {
        // Touching outside the dialog does not close it. The confirm button finishes the activity
        // when action is end, ignoring case, and otherwise continues startup through
        // checkPermission.
        val builder = AlertDialog.Builder(this, R.style.BaseAlertDialog)
        builder.setTitle(getString(R.string.notice_title))
        builder.setMessage(message)
        builder.setPositiveButton(R.string.confirm) { _, _ ->
            if ("end".equals(action, true)) {
                finish()
            } else {
                checkPermission()
            }
        }
        builder.create().run {
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    /**
     * The update button opens the store, or the website when no store activity exists, and then
     * finishes the activity in both cases.
     */
    private fun showUpdatePopup(update: Update) {
        val builder = AlertDialog.Builder(this, R.style.BaseAlertDialog)
        builder.setMessage(update.update_list)
        builder.setTitle(ScoreApp.applicationContext().getString(R.string.update_title))
        builder.setPositiveButton(
            ScoreApp.applicationContext().getString(R.string.update_ok),
            DialogInterface.OnClickListener { dialog, which -> try {
                ActivityUtil.startScoreCenterPlayStore(this)
            } catch (e: ActivityNotFoundException) {
                ActivityUtil.startScoreCenterPlayStoreFromWebsite(this)
            }
            finish()
            }
        )

        // The later button is added only when the update is not compulsory. For example,
        // is_compulsion_update Y or y leaves only the update button.
        if (!"Y".equals(update.is_compulsion_update, true)) {
            builder.setNegativeButton(
                ScoreApp.applicationContext().getString(R.string.notice_ok),
                DialogInterface.OnClickListener { dialog, which ->
                    checkPermission()
                }
            )
        }
        builder.create()
            .run {
                setCanceledOnTouchOutside(false)
                show()
            }
    }

    /**
     * Shows the notice only when it has both a uid and a url, it is not hidden until a future cut
     * date, and today falls inside notice_show_date. If the show date is null, nothing happens.
     */
    private fun showNoticePopup(noticePopupInfo: Notice?) {
        noticePopupInfo?.let { notice ->
            val notice_uid = notice.notice_uid
            val notice_url = notice.notice_url
            val notice_show_date = notice.notice_show_date
            val next_action = notice.next_action
            val close_type = notice.close_type
            val date = Date()

            if (TextUtils.isEmpty(notice_uid) || TextUtils.isEmpty(notice_url)) {
                return@let
            }

            // A notice uid different from the stored one turns the show flag back on, so a new
            // notice ignores an earlier hide request.
            if (!ScoreApp.preference.noticePopupUID.equals(notice_uid, true)) {
                ScoreApp.preference.setShowNoticePopup(true)
            }

            try {
                // When the flag is off, an empty cut date keeps the notice hidden, and a cut date
                // later than now also keeps it hidden. Only a cut date that has passed lets the
                // checks continue.
                if (!ScoreApp.preference.isShowNoticePopup) {
                    if (ScoreApp.preference.noticePopupCutDate.isEmpty()) {
                        return@let
                    }
                    val cutDate = SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        Locale.KOREAN
                    ).parse(ScoreApp.preference.noticePopupCutDate)
                    if (cutDate != null && cutDate.after(date)) {
                        return@let
                    }
                }

                if (notice_show_date != null) {
                    // notice_show_date is read as two yyyy-MM-dd parts joined by a bar. The window
                    // runs from 00:00:00 on the first day through 23:59:59 on the second.
                    val dates = notice_show_date.split("|").dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val dateFrom = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREAN).parse(
                        dates[0] + " 00:00:00"
                    )
                    val dateTo = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREAN).parse(
                        dates[1] + " 23:59:59"
                    )

                    // Because && binds tighter than ||, the notice shows when now is strictly
                    // inside the window or equals either end.
                    if (dateFrom != null && dateFrom.before(date) && dateTo != null && dateTo.after(
                            date
                        ) ||
                        dateFrom != null && dateFrom.compareTo(date) == 0 ||
                        dateTo != null && dateTo.compareTo(date) == 0
                    ) {
                        // The dialog opens 2 seconds after the main display. With next_action end,
                        // the activity finishes right after the dialog is shown.
                        val disposable = Observable.timer(2, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    if (notice_uid != null && notice_url != null) {
                                        NoticeDialog(this, notice_uid, notice_url, close_type).show()
                                    }
                                    if (next_action != null && next_action == "end") {
                                        finish()
                                    }
                                },
                                { it.printStackTrace() }
                            )
                        disposables.add(disposable)
                    } else {
                        // Outside the window, the flag is cleared and the cut date is reset.
                        ScoreApp.preference.setShowNoticePopup(false)
                        ScoreApp.preference.setNoticePopupCutDate("")
                    }
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }

    private fun addBackPressed() {
        // The back button always opens the leave dialog instead of finishing the activity
        // directly.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showLeaveDialog()
                }
            }
        )
    }

    override fun getNavigationBarInsetTargetView(): View {
        return binding.mainNavigationView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, as the splash screen library
        // requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // The view model adds its subscriptions to the activity's disposables container.
        viewModel.disposables = disposables
        binding.apply {
            lifecycleOwner = this@MainActivity
            viewModel = this@MainActivity.viewModel
        }

        // After recreation, the last tab comes back from the saved state. On a fresh start, the
        // ad-free subscription is cleared.
        if (savedInstanceState != null) {
            selectedTabId = savedInstanceState.getInt(SAVE_VIEW_STATE_TAB, R.id.menu_sports_toto)
        } else {
            AdFreeManager.getInstance().clearAdFreeSubscription()
        }

        val rootDetection = RootDetection()

        // On a rooted device, isReady is set so the splash screen clears, and a dialog that closes
        // the activity is shown. None of the other setup below runs.
        if (rootDetection.isRootingDevice()) {
            isReady = true
            CommonUtils.showDialog(this, R.string.rooting_warring_msg, { dialog, _ ->
               finish()
               dialog.dismiss()
            })
        } else {
            checkDevice()

            // Observers are attached before requestIntroApi, so the display state that the request
            // produces reaches onDisplayStateChanged.
            subscribe()

            setOnDisplayPayloadListener(object : StartAdActivity.OnDisplayPayloadListener {
                override fun onMainDisplay() {
                    showMainDisplay()
                }
            })

            initSplashScreenListener()
            initLanguage()
            initFirebase()
            initTokenPush()
            initAppsflyer()
            initFileAndFilter()
            initNotificationChannel()

            // The intro response decides which display state the view model emits.
            viewModel.requestIntroApi()

            addBackPressed()
        }
    }

    private fun checkDevice() {
        // Detector.with may return null, in which case detection is skipped. The result is stored
        // on the UI thread.
        val detector = Detector.with(this)
        detector?.detect(object : Detector.OnDetectorListener {
            override fun onResult(isEmulator: Boolean) {
                runOnUiThread {
                    ScoreApp.preference.setEmulator(isEmulator)
                }
            }
        })
    }

    /**
     * With the activity already running, the new intent is routed, and moveTab applies the
     * resulting tab and payload to the existing navigation.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkIntent(intent)
        moveTab(selectedTabId, payloadBundle)
    }

    override fun onPause() {
        super.onPause()
        binding.adMobBanner.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.adMobBanner.onResume()
        // Notification and profile refreshes wait until startup has reached a display state.
        if (isReady) {
            if (CommonUtils.isLoggedIn()) {
                viewModel.requestNewNotification()
            }
            viewModel.updateUserProfile()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the current tab so onCreate can restore it after recreation.
        outState.putInt(SAVE_VIEW_STATE_TAB, selectedTabId)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.adMobBanner.onDestroy()
        AdPopcornSSP.destroy()
    }

    override fun onStop() {
        super.onStop()
        disposables.detachSelf()
    }

    private fun disableAdmobBanner() {
        // Ad-free users get the banner hidden and destroyed. Everyone else gets it shown. This
        // runs on every display state.
        if (isAdFree()) {
            binding.adMobBanner.apply {
                visibility = View.GONE
                onDestroy()
            }
        } else {
            binding.adMobBanner.visibility = View.VISIBLE
        }
    }

    /**
     * Sets the shared tab and payload and selects the navigation item, which runs the selection
     * listener to show the fragment. It then asks the view model to deliver the payload to the
     * five Korean tabs. Japanese tab ids get no view-model call.
     */
    fun moveTab(tabId: Int, data: Bundle?) {
        selectedTabId = tabId
        payloadBundle = data
        binding.mainNavigationView.selectedItemId = selectedTabId
        viewModel.run {
            when (tabId) {
                R.id.menu_sports_toto -> moveSportsToToPage(data)
                R.id.menu_global_odds -> moveGlobalOddsPage(data)
                R.id.menu_free_pick -> moveFreePickPage(data)
                R.id.menu_analysis_center -> moveAnalysisCenterPage(data)
                R.id.menu_lounge -> moveLoungePage(data)
            }
        }
    }

    /**
     * This dashboard callback and the two that follow only log the caller or the error details.
     */
    override fun dashboardOpen(caller: PointHomeSDK.CallResource) {
        Log.d(TAG, "Opened by: ${caller.name}")
    }

    override fun openFail(reason: PointHomeError) {
        Log.d(
            TAG, """
            Error Message: ${reason.message}
            Error Type: ${reason.errorType}
            Error Code: ${reason.errorCode}
            """.trimIndent()
        )
    }

    override fun dashboardClose(caller: PointHomeSDK.CallResource) {
        Log.d(TAG, "Closed by: ${caller.name}")
    }

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores the selected tab id.
         */
        private const val SAVE_VIEW_STATE_TAB = "tab_id"
    }
}
