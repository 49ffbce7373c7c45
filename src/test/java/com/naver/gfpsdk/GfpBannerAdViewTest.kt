/*
 * Robolectric tests that load a banner ad against a GfpAdServer started once for the class and
 * check the error the listener receives. loadBanner builds the view, records the error passed to
 * onError and starts the load. It then pumps the main looper through waitFor until an error has
 * arrived and the SDK reports itself initialized.
 */
package com.naver.gfpsdk

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.naver.GfpAdServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GfpBannerAdViewTest {

    /**
     * The server lives in the companion object and is started once before any test, so its state,
     * including the ack count, is shared across tests.
     */
    companion object {
        private lateinit var server: GfpAdServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = GfpAdServer.start()
        }
    }

    /**
     * Polls every 10 ms for up to 10 seconds, idling the main looper each turn so that posted
     * callbacks run. On timeout it returns without failing, leaving the assertions to catch the
     * problem.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun loadBanner(adUnitId: String): GfpError? {
        // Stays null if no error arrives before waitFor's deadline, and the test's assertions then
        // fail on the null.
        var failure: GfpError? = null
        val view = GfpBannerAdViewBase(RuntimeEnvironment.getApplication(), AdParam(adUnitId))
        view.setAdListener(object : AdEventListener() {
            override fun onError(ad: GfpAd, error: GfpError) {
                failure = error
            }
        })
        view.loadAd()
        waitFor { failure != null && GfpSdk.isInitialized() }
        return failure
    }

    @Test
    fun bannerLoadInitializesTheSdkAndReportsNoFill() {
        // The baseline is read first because the shared server may already hold acks from other
        // tests.
        val acks = server.getAckCount()
        val error = loadBanner("banner-unit")

        assertEquals(GfpErrorType.LOAD_NO_FILL_ERROR, error?.errorType)
        assertEquals("GFP_NO_FILL", error?.errorSubCode)
        assertTrue(GfpSdk.isInitialized())
        waitFor { server.getAckCount() > acks }
        // After waitFor sees any increase, exactly one new ack is expected; for example, a
        // baseline of 2 must end at 3.
        assertEquals(acks + 1, server.getAckCount())
    }

    @Test
    fun rejectedAdCallIsReportedAsServerError() {
        // An empty ad unit id is expected to come back as a waterfall request error with the
        // GFP_SERVER_ERROR sub code.
        val error = loadBanner("")

        assertEquals(GfpErrorType.LOAD_REQUEST_WF_ERROR, error?.errorType)
        assertEquals("GFP_SERVER_ERROR", error?.errorSubCode)
    }
}
