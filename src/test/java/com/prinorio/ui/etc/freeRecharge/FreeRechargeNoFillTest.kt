package com.prinorio.ui.etc.freeRecharge

import android.os.Looper
import android.view.View
import com.prinorio.R
import com.prinorio.di.NetworkModule
import org.junit.After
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
import standin.StandInServer

/**
 * Job 39 from the screen: tapping the video
 * button loads the Drariria rewarded video; the stand-in SDK reports no fill (code 6), so the screen
 * shows its no-ad dialog and gives no reward. The offerwall button asks the stand-in's offerwall,
 * which has nothing to show: the screen hears the failure and opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class FreeRechargeNoFillTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(0)
        System.setProperty(NetworkModule.SERVER_URL_PROPERTY, server.url())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(NetworkModule.SERVER_URL_PROPERTY)
    }

    @Test
    fun videoWithNoFillShowsTheNoAdDialog() {
        val activity = Robolectric.buildActivity(FreeRechargeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.videoButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog() is FreeRechargeNoAdDialog)
    }

    @Test
    fun offerwallWithNothingToShowReportsFailureAndOpensNothing() {
        val activity = Robolectric.buildActivity(FreeRechargeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.missionButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogs().any { it.msg == "draririaOnOfferwallAdFailedToShow" })
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
