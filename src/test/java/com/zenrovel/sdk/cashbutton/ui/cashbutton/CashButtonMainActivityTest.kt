/*
 * Tests the cash button SDK's screens against a local RewardServer. Each test builds the SDK with
 * CashButtonSDK, opens a host activity, and reaches a screen either through the SDK's start
 * helpers or through the overlay button. Intents started by the helpers are read back from the
 * shadow activity and launched with Robolectric. setUp resets the server's tunables and the
 * process-wide preferences before each test. Every launched controller is recorded so tearDown can
 * take them down, and waitUntil pumps the main looper together with real time so replies from the
 * server's threads get through. Tests then check views, stored account data and the calls the
 * server recorded.
 */
package com.zenrovel.sdk.cashbutton.ui.cashbutton

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prinorio.ui.main.contrastDrawn
import com.prinorio.ui.main.frames
import com.prinorio.ui.main.tap
import com.zenrovel.cashbutton.product.button.CashButtonSDK
import com.zenrovel.sdk.cashbutton.CashButtonBehavior
import com.zenrovel.sdk.cashbutton.CashButtonConfig
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.ICashButtonCallback
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.entity.base.BottomTabMenuType
import com.zenrovel.sdk.cashbutton.core.entity.parcel.CpcInAppBrowserParcel
import com.zenrovel.sdk.cashbutton.core.entity.parcel.MainParcel
import com.zenrovel.sdk.cashbutton.core.entity.parcel.NewsPickViewParcel
import com.zenrovel.sdk.cashbutton.core.entity.parcel.UseCashParcel
import com.zenrovel.sdk.cashbutton.core.flow.FlowEventDispatcher
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.dashboard.DashboardItemView
import com.zenrovel.sdk.cashbutton.core.widget.dashboard.DashboardView
import com.zenrovel.sdk.cashbutton.ui.CashButtonLayout
import com.zenrovel.sdk.cashbutton.ui.common.account.register.AccountRegisterActivity
import com.zenrovel.sdk.cashbutton.ui.common.cpc.CpcInAppBrowserActivity
import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.FeedMainFragment
import com.zenrovel.sdk.cashbutton.ui.common.inventory.InventoryMainFragment
import com.zenrovel.sdk.cashbutton.ui.common.main.AvtDashBoardMainActivity
import com.zenrovel.sdk.cashbutton.ui.common.more.MoreMainFragment
import com.zenrovel.sdk.cashbutton.ui.common.newspick.NewsPickMainFragment
import com.zenrovel.sdk.cashbutton.ui.common.newspick.NewsPickViewActivity
import com.zenrovel.sdk.cashbutton.ui.common.offerwall.OfferWallMainFragment
import com.zenrovel.sdk.cashbutton.ui.common.pick.PickMainActivity
import com.zenrovel.sdk.cashbutton.ui.common.randomreward.RandomRewardViewActivity
import com.zenrovel.sdk.cashbutton.ui.common.use.UseCashMainFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.cashbutton.RewardServer
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration

/**
 * The cash button's main screen, opened from the intent CashButtonMainActivity.start builds, after
 * the host set the SDK up with CashButtonSDK, against the stand-in reward server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashButtonMainActivityTest {
    /**
     * Tests read this server's user records, call counts and base URL, and change its refill term
     * and offerwall tabs.
     */
    private lateinit var server: RewardServer
    /**
     * Holds every controller built through host, launch or an explicit add, so tearDown can take
     * each one down.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        // These settings are reset before every test because tests below change them: refillTerm
        // is set to 1 and offerwallTabs to a single tab.
        server = RewardServer.start()
        server.inspectionMessage = null
        server.refillTerm = 600
        server.offerwallTabs = JSONArray()
        // The SDK's stores are process-wide; each test starts as a fresh install.
        PrefRepository.makeInstance(RuntimeEnvironment.getApplication())
        PrefRepository.getInstance()?.clearAll()
        CashButtonSetting.updateLoginVerified(false)
        // The dispatcher is stopped so that each test starts with it stopped; the polling test
        // then counts only the polls its own log-in triggers.
        FlowEventDispatcher.stop()
    }

    @After
    fun tearDown() {
        // Controllers are taken down newest first, so screens opened from a host end before the
        // host does. runCatching keeps one controller that fails while pausing, stopping or
        // destroying from stopping the rest.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * The default SDK carries the app credentials that the server accepts.
     */
    private fun setUpSdk(sdk: CashButtonSDK = CashButtonSDK(RuntimeEnvironment.getApplication(), "cbtestapp01", "cbtestsecret01")) {
        var result: String? = null
        sdk.build(object : CashButtonSDK.IResultListener {
            override fun onSuccess() {
                result = "built"
            }

            override fun onFailure(reason: String) {
                result = reason
            }
        })
        // The result is checked right after build returns, with no looper idling. If build has not
        // called its listener by then, result is still null and the assertion fails.
        assertEquals("built", result)
    }

    private fun host(): Activity {
        // The host is registered in controllers so tearDown closes it.
        val host = Robolectric.buildActivity(Activity::class.java).setup().also { controllers += it }.get()
        // The launcher drops a start within 500 ms of the clock's origin as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return host
    }

    /**
     * The intent must name CashButtonMainActivity. This catches an intent that targets another
     * screen before Robolectric launches it.
     */
    private fun launch(intent: Intent): CashButtonMainActivity {
        assertEquals(CashButtonMainActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(CashButtonMainActivity::class.java, intent).setup()
            .also { controllers += it }.get()
    }

    /**
     * Unlike a throwing wait, this returns false on timeout so callers can attach their own
     * message. Each round idles the looper by 50 ms before testing the condition, then sleeps 20
     * ms of real time. The condition is tested once more after the deadline. For example,
     * waitUntil(2_000) { false } just pumps for two seconds.
     */
    private fun waitUntil(ms: Long = 20_000, what: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (what()) return true
            Thread.sleep(20)
        }
        return what()
    }

    /**
     * Searches depth-first with the root first and returns the first view of the type.
     */
    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /**
     * Collects item titles in layout order and does not descend into a DashboardItemView, so the
     * titles of nested items are not counted twice.
     */
    private fun titles(dashboard: DashboardView): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is DashboardItemView) out += v.findViewById<TextView>(R.id.tv_item_title).text.toString()
            else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(dashboard)
        return out
    }

    /**
     * Returns null until the sheet reaches STATE_EXPANDED, so waitUntil on this waits for the
     * sheet to open fully, not only for the layout to exist.
     */
    private fun dashboard(main: Activity): CashButtonLayout? =
        find(main.window.decorView, CashButtonLayout::class.java)
            ?.takeIf { it.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED }

    @Test
    fun theHostsStartOpensTheMainScreenWhichShowsTheDashboardFromTheServer() {
        setUpSdk()
        val host = host()
        // With a custom button, start opens the main screen by intent instead of adding the
        // overlay to the host.
        CashButtonConfig.useCustomCashButton = true
        CashButtonConfig.start(host)
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is stored here on the first
        // round that finds it.
        assertTrue("the main screen was not started", waitUntil { intent = shadowOf(host).nextStartedActivity; intent != null })
        val main = launch(intent!!)
        assertTrue("the dashboard did not open", waitUntil { dashboard(main) != null })
        // The guest login's token belongs to a user of the stand-in.
        val user = server.user(PrefRepository.Account.accessToken)
        assertNotNull(user)
        assertEquals(user.userID, PrefRepository.Account.userID)
        // The dashboard holds the server's three items (a failed request shows four defaults).
        val dashboard = find(main.window.decorView, DashboardView::class.java)!!
        assertTrue(waitUntil { titles(dashboard) == listOf("default_cash", "default_news_pick", "default_inventory") })

        // The battery notice slides up over the sheet's foot a second after it opens; it takes a finger's touch itself, and its close takes one.
        frames(main.window.decorView, 1500)
        tap(main.findViewById(R.id.avt_cp_cbsp_ly_attendance_contents))
        // A null next intent means the tap on the notice started no screen.
        assertNull("a tap on the notice opened the item beneath", shadowOf(main).nextStartedActivity)
        tap(main.findViewById(R.id.avt_cp_cbsp_iv_close))
        frames(main.window.decorView, 500)
        // Each tab of the sheet's bar, tapped, opens the dashboard on its own tab.
        val bar = main.findViewById<ViewGroup>(R.id.avt_cp_base_bottomTabMenuView)
        // The fragment classes are listed in the order of the bar's children, so child i must open
        // the i-th class.
        listOf(FeedMainFragment::class, OfferWallMainFragment::class, UseCashMainFragment::class, InventoryMainFragment::class, MoreMainFragment::class)
            .forEachIndexed { i, tab ->
                tap(bar.getChildAt(i))
                // Each tap's intent is taken off the queue and launched, so the next round sees
                // only its own intent.
                val shown = Robolectric.buildActivity(AvtDashBoardMainActivity::class.java, shadowOf(main).nextStartedActivity).setup().also { controllers += it }.get()
                // singleOrNull requires that exactly one fragment is shown; two fragments count as
                // a failure.
                assertTrue("tab $i opened no ${tab.simpleName}", waitUntil { tab.isInstance(shown.supportFragmentManager.fragments.singleOrNull()) })
            }

        // The cash item opens the dashboard's cash use tab, whose header shows the cash balance.
        find(dashboard, DashboardItemView::class.java)!!.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(AvtDashBoardMainActivity::class.java.name, opened.component?.className)
        val tabs = Robolectric.buildActivity(AvtDashBoardMainActivity::class.java, opened).setup().also { controllers += it }.get()
        assertTrue(waitUntil { tabs.supportFragmentManager.fragments.singleOrNull() is UseCashMainFragment })
        assertTrue(tabs.supportFragmentManager.fragments.single().requireView().isShown)
        assertTrue("the header shows no balance", tabs.findViewById<View>(R.id.avt_cp_chbl_tv_header_balance)!!.isShown)
        // These are on-screen rectangles in window coordinates, so any overlap of the balance and
        // the tab bar shows up in intersects.
        fun bounds(id: Int) = Rect().also { tabs.findViewById<View>(id)!!.getGlobalVisibleRect(it) }
        assertFalse("the tab bar lies over the balance",
            Rect.intersects(bounds(R.id.avt_cp_chbl_tv_header_balance), bounds(R.id.avt_cp_mca_bottom_tab_menu_view)))

        // The news pick opens the dashboard's news feed tab.
        dashboard.findViewById<ViewGroup>(R.id.dashboard_content)!!.getChildAt(1).performClick()
        // Child 1 of dashboard_content is the second item, default_news_pick in the titles above.
        val news = Robolectric.buildActivity(AvtDashBoardMainActivity::class.java, shadowOf(main).nextStartedActivity).setup().also { controllers += it }.get()
        assertTrue("the news pick opened no news tab", waitUntil { news.supportFragmentManager.fragments.singleOrNull() is FeedMainFragment })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theOverlayButtonCollectsACoinOfTheServersAndOpensTheDashboard() {
        setUpSdk()
        val host = host()
        var hostTaps = 0
        val hostButton = Button(host).apply { text = "host"; setOnClickListener { hostTaps++ } }
        // A host's back button: a finger's size, at the top-left.
        val size = (48 * host.resources.displayMetrics.density).toInt()
        host.setContentView(FrameLayout(host).apply { addView(hostButton, FrameLayout.LayoutParams(size, size, Gravity.TOP or Gravity.START)) })
        var layout: CashButtonLayout? = null
        // Without a custom button, start adds the overlay button to the host and hands its layout
        // to the callback.
        CashButtonConfig.useCustomCashButton = false
        CashButtonConfig.cashButtonCallback = object : ICashButtonCallback {
            override fun onSuccess(button: CashButtonLayout?) {
                layout = button
            }
        }
        // The launcher also drops a start within 500 ms of the last one, made at this time of the
        // clock that Robolectric sets back for each test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        CashButtonConfig.start(host)
        assertTrue("the overlay button was not shown", waitUntil { host.findViewById<View>(R.id.avt_cp_base_overlay_cashButtonView)?.isShown == true })
        val button = host.findViewById<View>(R.id.avt_cp_base_overlay_cashButtonView)!!
        // The button draws the coins the server holds for the guest (it refills to 10).
        val coin = button.findViewById<TextView>(R.id.avt_cp_cwl_tv_coin)!!
        assertTrue(waitUntil { coin.text.toString() == "10" })
        assertTrue("the count does not read on the button", contrastDrawn(coin) >= 4.5)
        // The overlay is the button's size and no popup lies on the host: the host's top-left takes a tap.
        tap(hostButton)
        assertEquals(1, hostTaps)

        // The tap is dispatched straight to the button at view-local (10, 10).
        val now = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // Collecting moves one coin into cash: the coin balance goes from 10 to 9 and cash from 0
        // to 1.
        assertTrue("no coin was collected", waitUntil { AppDataStore.Cash.balance == 1 })
        assertEquals(9, AppDataStore.Coin.balance)
        // The same tap that collects the coin also opens the sheet.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, layout!!.bottomSheetBehavior?.state)
        // The open dashboard's amounts, grey until their rings fill, read on their ground.
        val amount = layout!!.findViewById<TextView>(R.id.tv_item_amount)
        assertTrue(waitUntil { amount?.isShown == true } && contrastDrawn(amount) >= 4.5)
        assertTrue("the button kept the old count", waitUntil { coin.text.toString() == "9" })

        // The server refills the coin; the dispatcher the log-in started syncs it within three minutes.
        server.refillTerm = 1
        // Sleeping advances only real time. idleFor then moves the looper's clock three minutes on
        // and runs the scheduled work that falls due in that span.
        Thread.sleep(1_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        assertTrue("the refilled coin was not shown", waitUntil { coin.text.toString() == "10" })
    }

    @Test
    fun aDashboardClosedWithinASecondLeavesTheBatteryNoticeDown() {
        setUpSdk()
        val host = host()
        var layout: CashButtonLayout? = null
        CashButtonConfig.useCustomCashButton = false
        // The host's launch of the button (no launcher, whose start debounce spans tests).
        CashButtonLayout.init(host, object : ICashButtonCallback {
            override fun onSuccess(button: CashButtonLayout?) {
                layout = button
            }
        })
        assertTrue("the overlay button was not shown", waitUntil { host.findViewById<View>(R.id.avt_cp_base_overlay_cashButtonView)?.isShown == true })
        // Half a second after the sheet opens, the user closes it with a tap on the dimmed host above it.
        val dim = host.findViewById<View>(R.id.avt_cp_base_view_background_action_layer)!!
        // The callback is added after init and before the tap, so it catches the sheet's first
        // expansion.
        layout!!.bottomSheetBehavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(sheet: View, state: Int) {
                if (state != BottomSheetBehavior.STATE_EXPANDED) return
                // The tap is posted to run 500 ms after the sheet is fully open, which is before
                // the one-second delay of the battery notice.
                dim.postDelayed({
                    val at = IntArray(2).also { dim.getLocationInWindow(it) }
                    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                        // The tap lands at a tenth of the dimmed layer's height, close to its top,
                        // so it hits the dimmed host and not the sheet below.
                        dim.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + dim.width / 2f, at[1] + dim.height / 10f, 0))
                }, 500)
            }

            override fun onSlide(sheet: View, offset: Float) {}
        })
        val button = host.findViewById<View>(R.id.avt_cp_base_overlay_cashButtonView)!!
        val now = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // Both conditions are needed: the sheet must be hidden and the dimmed layer must no longer
        // be visible.
        assertTrue("the dashboard did not close", waitUntil { layout!!.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN && dim.visibility != View.VISIBLE })
        // The battery notice, due a second after the sheet opened, stays down over the host.
        frames(host.window.decorView, 1500)
        assertFalse("the battery notice slid up over the host", host.findViewById<View>(R.id.avt_cp_cbsp_ly_attendance_contents).isShown)
    }

    @Test
    fun aSnoozedCashButtonClosesTheMainScreenWithoutLoggingIn() {
        setUpSdk()
        // The snooze ends an hour (3,600,000 ms) from now, so it is still active when the main
        // screen starts.
        PrefRepository.Snooze.snoozeExpireDate = System.currentTimeMillis() + 3_600_000L
        val host = host()
        CashButtonMainActivity.start(host)
        val main = launch(shadowOf(host).nextStartedActivity)
        assertTrue(waitUntil { main.isFinishing })
        // setUp cleared the preferences, so an empty token means this start stored no login.
        assertEquals("", PrefRepository.Account.accessToken)
    }

    @Test
    fun aTokenTheServerNoLongerKnowsIsDroppedForANewGuestLogin() {
        setUpSdk()
        // The server knows neither this token nor this user id.
        PrefRepository.Account.accessToken = "stale-token"
        PrefRepository.Account.userID = "stale-user"
        var permitted: Boolean? = null
        CashButtonBehavior.Access.requestPermitAccess(host()) { permitted = it }
        assertTrue(waitUntil { permitted != null })
        assertEquals(true, permitted)
        val token = PrefRepository.Account.accessToken
        assertNotEquals("stale-token", token)
        // The new token must belong to a server user, and the stored user id must be that user's.
        assertEquals(server.user(token)?.userID, PrefRepository.Account.userID)
    }

    @Test
    fun aHostThatNamesNoCredentialsAgainLogsInWithTheStoredOnes() {
        setUpSdk()
        // A later start leaves the credentials out, as the SDK's setup allows once they are stored.
        setUpSdk(CashButtonSDK(RuntimeEnvironment.getApplication()))
        var permitted: Boolean? = null
        CashButtonBehavior.Access.requestPermitAccess(host()) { permitted = it }
        assertTrue(waitUntil { permitted != null })
        assertEquals(true, permitted)
    }

    @Test
    fun theServerIsNoLongerPolledOnceTheAppLeavesTheForegroundAfterAPollingCycle() {
        setUpSdk()
        // This controller is not added to controllers because the test pauses, stops and destroys
        // it itself.
        val hostController = Robolectric.buildActivity(Activity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        var permitted: Boolean? = null
        CashButtonBehavior.Access.requestPermitAccess(hostController.get()) { permitted = it }
        assertTrue(waitUntil { permitted == true })
        // The log-in starts the polling; its first cycle runs out and the next one starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4))
        // Pausing and stopping the only activity puts the app in the background.
        hostController.pause().stop()
        // Real time passes so that requests already under way reach the server before the polls
        // are counted.
        Thread.sleep(1_000)
        val polls = server.calls("GET /client/event")
        assertTrue(polls > 0)
        // Three more minutes on the looper's clock with the app in the background; the poll count
        // must not change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        Thread.sleep(1_000)
        assertEquals("the server was polled in the background", polls, server.calls("GET /client/event"))
        hostController.destroy()
    }

    @Test
    fun aNewsPickOpenedWhileTheServerCannotBeReachedSaysSoOnTwoLines() {
        setUpSdk()
        val host = host()
        // Nothing answers at this address, so the request fails with no message of the server's.
        val loopback = InetAddress.getLoopbackAddress()
        // Binding port 0 gets a free port, and use closes the socket at once, so nothing listens
        // on that port afterwards.
        val closedPort = ServerSocket(0, 0, loopback).use { it.localPort }
        // Points the SDK's API base at the closed port for this test only.
        System.setProperty("zenrovel.reward.api", "http://${loopback.hostAddress}:$closedPort")
        try {
            NewsPickViewActivity.start(host, NewsPickViewParcel("news01"))
            val news = Robolectric.buildActivity(NewsPickViewActivity::class.java, shadowOf(host).nextStartedActivity).setup()
                .also { controllers += it }.get()
            var message: TextView? = null
            assertTrue("no failure was shown", waitUntil { message = news.findViewById(R.id.avt_cp_csb_bottom_sheet_message); message != null })
            val text = message!!.text.toString()
            assertFalse("the message shows a backslash: $text", text.contains('\\'))
            // lines() splits on line breaks, so "a\nb" gives 2. The failure message must have
            // exactly one break.
            assertEquals(2, text.lines().size)
        } finally {
            // The base URL is restored in finally so a failure here does not leave later tests
            // pointed at the closed port.
            System.setProperty("zenrovel.reward.api", server.baseUrl)
        }
    }

    @Test
    fun aClickWithoutRewardOpensTheInAppBrowserWithoutClaimingOne() {
        setUpSdk()
        val host = host()
        var permitted: Boolean? = null
        CashButtonBehavior.Access.requestPermitAccess(host) { permitted = it }
        assertTrue(waitUntil { permitted != null })
        // The CPC banner opens a click without reward with no click id and no delay.
        CpcInAppBrowserActivity.start(host, CpcInAppBrowserParcel("", "${server.baseUrl}/landing", 0L, 0, false))
        // Only the controller is needed here; the screen loads the landing page on its own.
        Robolectric.buildActivity(CpcInAppBrowserActivity::class.java, shadowOf(host).nextStartedActivity).setup().also { controllers += it }
        // The condition never holds, so this only pumps for two seconds to give any reward claim
        // time to reach the server.
        waitUntil(2_000) { false }
        // The user is looked up by the token from the log-in above, and the user must have
        // recorded no reward click.
        assertEquals("reward claims", 0, server.user(PrefRepository.Account.accessToken)!!.cpcRewardClicks.size)
    }

    @Test
    fun aPhoneLinkOnTheRandomRewardPageOpensTheDialer() {
        setUpSdk()
        val host = host()
        RandomRewardViewActivity.start(host, RandomRewardViewActivity.Parcel("${server.baseUrl}/landing", "click01"))
        val page = Robolectric.buildActivity(RandomRewardViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().also { controllers += it }.get()
        val web = page.findViewById<WebView>(R.id.avt_cp_qbv_wv_view)!!
        val phone = Uri.parse("tel:0212345678")
        // The page's link, tapped, reaches the screen's web client as the web view hands it on.
        val tapped = object : WebResourceRequest {
            override fun getUrl() = phone
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // True means the screen's client handled the link itself, so the WebView does not load the
        // tel: URI.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(web, tapped))
        val opened = shadowOf(page).nextStartedActivity
        // The dialer is reached through a generic ACTION_VIEW intent carrying the tel: URI.
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals(phone, opened.data)
    }

    @Test
    fun aGuestsAuthenticateOnTheMoreTabOpensTheAccountSignUpAndRecoveryChoice() {
        setUpSdk()
        val host = host()
        var permitted: Boolean? = null
        CashButtonBehavior.Access.requestPermitAccess(host) { permitted = it }
        assertTrue(waitUntil { permitted != null })
        AvtDashBoardMainActivity.start(host, MainParcel(BottomTabMenuType.MORE))
        val more = Robolectric.buildActivity(AvtDashBoardMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().also { controllers += it }.get()
        // The guest authenticate entry shows only once the More tab has loaded the guest account.
        assertTrue(waitUntil { more.findViewById<View>(R.id.avt_cp_mmf_tv_account_guest_authenticate)?.isShown == true })
        more.findViewById<View>(R.id.avt_cp_mmf_tv_account_guest_authenticate)!!.performClick()
        // The click's intent is read from the More screen, the activity that started it.
        val register = Robolectric.buildActivity(AccountRegisterActivity::class.java, shadowOf(more).nextStartedActivity).setup().also { controllers += it }.get()
        assertTrue(waitUntil { register.findViewById<View>(R.id.avt_cp_arf_button_join)?.isShown == true })
        // The recovery button must show alongside join.
        assertTrue(register.findViewById<View>(R.id.avt_cp_arf_button_recovery)!!.isShown)
    }

    @Test
    fun anOfferwallOfOneTabShowsThatTabSelected() {
        // The tabs are set before setUpSdk, so the SDK sees only this one tab from the start.
        server.offerwallTabs = JSONArray().put(JSONObject().put("tabID", "all").put("tabName", "전체").put("sortOrder", 1).put("sections", JSONArray()))
        setUpSdk()
        val host = host()
        AvtDashBoardMainActivity.start(host, MainParcel(BottomTabMenuType.OFFERWALL))
        val shown = Robolectric.buildActivity(AvtDashBoardMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().also { controllers += it }.get()
        // The one tab's button stands selected (disabled) once the tabs are laid out.
        assertTrue("the tab was not shown selected", waitUntil {
            // A childCount of 1 with the child disabled means the one tab's button is shown as
            // selected.
            shown.findViewById<ViewGroup>(R.id.avt_cp_omf_ly_tab)?.let { it.childCount == 1 && !it.getChildAt(0).isEnabled } == true
        })
        // The screen must stay open with a single tab.
        assertFalse(shown.isFinishing)
    }

    @Test
    fun theHostsSetUpFailsWithoutAppCredentials() {
        var failure: String? = null
        // Empty credentials; the listener is called before build returns, as the check right below
        // assumes.
        CashButtonSDK(RuntimeEnvironment.getApplication(), "", "")
            .build(object : CashButtonSDK.IResultListener {
                override fun onSuccess() {}

                override fun onFailure(reason: String) {
                    failure = reason
                }
            })
        // failure!! throws if onSuccess ran instead, so the test also fails in that case.
        assertTrue(failure!!.contains("AppId or AppSecret"))
    }

    @Test
    fun aNewsPickListWhoseFirstPageFailsShowsTheErrorState() {
        setUpSdk()
        val host = host()
        var permitted: Boolean? = null
        CashButtonBehavior.Access.requestPermitAccess(host) { permitted = it }
        assertTrue(waitUntil { permitted != null })
        // The news picks setting is turned on for this test only and turned off again in finally,
        // because the setting outlives the test.
        AppConstants.Setting.NewsPicks.updateSettings(true)
        try {
            AvtDashBoardMainActivity.start(host, MainParcel(BottomTabMenuType.NEWS))
            val shown = Robolectric.buildActivity(AvtDashBoardMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().also { controllers += it }.get()
            // The stand-in serves no news, so the first page fails.
            assertTrue("the failed news list shows no error", waitUntil {
                // The news list sits one level down: it is the only NewsPickMainFragment among the
                // child fragments of the single top fragment.
                shown.supportFragmentManager.fragments.singleOrNull()?.childFragmentManager?.fragments?.filterIsInstance<NewsPickMainFragment>()
                    ?.singleOrNull()?.view?.findViewById<View>(R.id.avt_cp_crwvl_inner_error)?.isShown == true
            })
        } finally {
            AppConstants.Setting.NewsPicks.updateSettings(false)
        }
    }

    @Test
    fun aPickListThatFailsToLoadShowsTheErrorState() {
        setUpSdk()
        val host = host()
        var permitted: Boolean? = null
        CashButtonBehavior.Access.requestPermitAccess(host) { permitted = it }
        assertTrue(waitUntil { permitted != null })
        // The stand-in serves no pick items, so the request fails.
        PickMainActivity.start(host, UseCashParcel())
        val pick = Robolectric.buildActivity(PickMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().also { controllers += it }.get()
        val list = pick.findViewById<View>(R.id.avt_cp_pma_pick_item_list)!!
        // The error view is looked up inside the pick list, so an error shown elsewhere on the
        // screen does not count.
        assertTrue("the failed pick list shows no error", waitUntil { list.findViewById<View>(R.id.avt_cp_crwvl_inner_error).isShown })
    }
}
