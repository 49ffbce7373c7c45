package com.zenrovel.pointhome

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.prinorio.base.ScoreApp
import com.prinorio.ui.main.Screens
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

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theButtonShowsTheStandInsCoinAndOpensItsPage() {
        val main = s.main()
        assertTrue(s.waitUntil(main) { main.findViewById<View>(R.id.avt_cp_base_overlay_cashButtonView) != null })
        val button = main.findViewById<View>(R.id.avt_cp_base_overlay_cashButtonView)!!
        val coin = button.findViewById<TextView>(R.id.ph_fb_tv_coin)!!
        assertTrue("the button shows no coin", s.waitUntil(main) { coin.visibility == View.VISIBLE })
        assertEquals("0", coin.text.toString())

        val now = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        val page = PointHomeServer.start().pageUrl
        assertTrue("the point home page was not opened", s.waitUntil(main) {
            views(main.window.decorView).any { it is WebView && shadowOf(it).lastLoadedUrl == page }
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
