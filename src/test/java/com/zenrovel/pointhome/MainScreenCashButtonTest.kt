package com.zenrovel.pointhome

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.prinorio.base.ScoreApp
import com.prinorio.custom.dialog.SportsDialog
import com.prinorio.ui.main.Screens
import com.prinorio.ui.main.contrastDrawn
import com.prinorio.ui.main.drawnColour
import com.prinorio.ui.main.frames
import com.zenrovel.pointhome.statehelper.FloatingButtonState
import com.zenrovel.pointhome.webview.js.JsBridgeInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.pointhome.PointHomeServer

/** Job 49 as the app runs it: ScoreApp initialises the SDK and MainActivity adds the floating button in Korea when the setting allows it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ko-rKR")
class MainScreenCashButtonTest {
    private lateinit var s: Screens

    @Before
    fun start() {
        s = Screens()
        s.grantPermissions()
    }

    @After
    fun stop() = s.close()

    /** A finger's tap at the view's drawn centre, through the window. */
    private fun tap(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theButtonShowsTheStandInsCoinAndOpensItsPage() {
        val main = s.main()
        assertTrue(s.waitUntil(main) { main.findViewById<View>(R.id.avt_cp_base_overlay_cashButtonView) != null })
        val button = main.findViewById<View>(R.id.avt_cp_base_overlay_cashButtonView)!!
        val coin = button.findViewById<TextView>(R.id.ph_fb_tv_coin)!!
        assertTrue("the button shows no coin", s.waitUntil(main) { coin.visibility == View.VISIBLE })
        assertEquals("0", coin.text.toString())
        assertTrue("the coin does not read on the button", contrastDrawn(coin) >= 4.5)
        // With points the button turns on: its centre mark, drawn above the frame, is told apart from the off mark.
        val mark = button.findViewById<View>(R.id.ph_fb_iv_center_icon)!!
        val off = drawnColour(mark)
        (button as com.zenrovel.pointhome.button.CashButtonView).floatingButtonState._coinState.value = FloatingButtonState.CoinState.Success("120")
        frames(button.rootView, 1000)
        assertTrue("on and off look the same", ColorUtils.calculateContrast(drawnColour(mark), off) >= 3)
        assertTrue("the coin does not read on the on button", contrastDrawn(coin) >= 4.5)

        // The button lies clear of the tabs' controls: the global odds sports filter takes its tap.
        val tab = s.selectTab(main, com.prinorio.R.id.menu_global_odds).requireView()
        s.settle(main)
        tap(tab.findViewById(com.prinorio.R.id.globalOddsFilterSportsBtn)!!)
        assertTrue("the sports filter did not open", ShadowDialog.getLatestDialog().let { it is SportsDialog && it.isShowing })
        ShadowDialog.getLatestDialog().dismiss()

        tap(button)
        val page = PointHomeServer.start().pageUrl
        assertTrue("the point home page was not opened", s.waitUntil(main) {
            views(main.window.decorView).any { it is WebView && shadowOf(it).lastLoadedUrl == page }
        })
        // No ad was asked for: point home shows no popup's close.
        assertFalse("a popup's close lies on point home", main.findViewById<View>(R.id.ph_popup_banner_close).isShown)
        // The page's Close, posted as its button posts it, closes the page and brings the button back.
        val web = views(main.window.decorView).first { it is WebView && shadowOf(it).lastLoadedUrl == page } as WebView
        val coinState = (button as com.zenrovel.pointhome.button.CashButtonView).floatingButtonState.coinState
        val before = coinState.value
        (shadowOf(web).getJavascriptInterface("PointHome") as JsBridgeInterface)
            .postMessage("""{"type":"close","subject":"main","subType":"","parameter":"","callback":""}""")
        // The coin shows again once the button's refresh has its new answer; until its answers, posted to the main thread, come, it holds the SDK's request lock.
        assertTrue("the button did not come back", s.waitUntil(main) {
            button.isShown && button.alpha == 1f && !web.isShown && coinState.value.let { it !== before && it !is FloatingButtonState.CoinState.Loading } && coin.isShown
        })
    }

    @Test
    fun theMainScreenAddsTheButtonOnlyWhenTheSettingAllowsIt() {
        ScoreApp.preference.isCashButton = false
        val hidden = s.main()
        s.settle(hidden)
        assertFalse(s.waitUntil(hidden, 2_000) { hidden.findViewById<View>(R.id.avt_cp_base_overlay_cashButtonView) != null })
    }

    companion object {
        /** Points the SDK at its stand-in before ScoreApp starts it. */
        @BeforeClass
        @JvmStatic
        fun pointHomeStandIn() {
            PointHomeServer.start()
        }
    }
}
