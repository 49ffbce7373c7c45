/*
 * Robolectric tests that drive FreeRechargeActivity against a StandInServer started fresh for each
 * test, whose URL is published under NetworkModule.SERVER_URL_PROPERTY and cleared afterwards.
 * Each test builds the activity, drains the main looper so posted work runs, acts through a click
 * or tap, and then checks the latest dialog, toast, log entry or started activity. The exchange
 * test polls with waitUntil instead of draining once, because its results depend on server replies
 * that take time to arrive.
 */
package com.prinorio.ui.etc.freeRecharge

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.ui.main.frames
import com.prinorio.ui.main.tap
import com.prinorio.di.NetworkModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/**
 * Job 39 from the screen: tapping the video
 * button loads the Drariria rewarded video; the stand-in SDK reports no fill (code 6), so the screen
 * shows its no-ad dialog and gives no reward. The offerwall button asks the stand-in's offerwall,
 * which has nothing to show: the screen hears the failure and opens nothing. The exchange dialog's buttons take a finger.
 */
@RunWith(RobolectricTestRunner::class)
class FreeRechargeNoFillTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(0)
        // Set before any activity is built, so the screens under test reach this test's server.
        System.setProperty(NetworkModule.SERVER_URL_PROPERTY, server.url())
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared after the server stops, so no later test picks up the URL of a closed server.
        System.clearProperty(NetworkModule.SERVER_URL_PROPERTY)
    }

    @Test
    fun videoWithNoFillShowsTheNoAdDialog() {
        val activity = Robolectric.buildActivity(FreeRechargeActivity::class.java).setup().get()
        // Runs the work queued during setup before the click, so the button acts on a ready
        // screen.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.videoButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog() is FreeRechargeNoAdDialog)
    }

    @Test
    fun exchangeDialogIsCancelledAndThenExchangesThePointsForBalls() {
        // Striker holds 230 mission points: the dialog offers 2 balls for 200 of them.
        ScoreApp.preference.setLoginData("tester1", "100001", "Striker", "secret100001", "", "striker@example.com", "", "S", "", "", true)
        val activity = Robolectric.buildActivity(FreeRechargeActivity::class.java).setup().get()
        // Yields null once the exchange dialog is dismissed, even though getLatestDialog still
        // returns it, which is what the assertNull checks rely on.
        fun dialog() = (ShadowDialog.getLatestDialog() as? FreeballExchangeDialog)?.takeIf { it.isShowing }
        val points = activity.findViewById<TextView>(R.id.currentPoint)
        fun open(): FreeballExchangeDialog {
            // The label shows the server's 230 points only after loading; waiting again on the
            // second open also shows that Cancel left the points unchanged.
            assertTrue(waitUntil { points.text == "230P" })
            tap(activity.findViewById(R.id.exchangeLayout))
            return dialog()!!.also { frames(it.window!!.decorView, 300) }
        }
        tap(open().findViewById(R.id.btnCancel))
        assertNull(dialog())
        val exchange = open()
        // 230 points cover one 200-point exchange for 2 balls, shown as a deduction.
        assertEquals("-200", exchange.findViewById<TextView>(R.id.tvExchagePoint).text.toString())
        tap(exchange.findViewById(R.id.btnExchange))
        assertNull(dialog())
        // After the exchange, 230 - 200 leaves 30, and both the toast and the label must agree.
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.recharge_exchage_success) && points.text == "30P" })
    }

    /**
     * Up to 400 rounds, each advancing looper time by 50 ms and sleeping 20 ms, so about 8 s of
     * real waiting; false means the condition never held.
     */
    private fun waitUntil(what: () -> Boolean): Boolean {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (what()) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun offerwallWithNothingToShowReportsFailureAndOpensNothing() {
        val activity = Robolectric.buildActivity(FreeRechargeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.missionButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The failure is seen only through the activity's log line, which ShadowLog records.
        assertTrue(ShadowLog.getLogs().any { it.msg == "draririaOnOfferwallAdFailedToShow" })
        // A null here means the click started no other activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
