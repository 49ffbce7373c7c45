/*
 * Checks native ad loading against the test ad server, and the click handling of NativeAdView. The
 * load helper records whichever listener callback fires, an ad or an error, polls until either is
 * set and returns both as a pair.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.TextView
import com.prinorio.ui.main.tap
import com.zenvitec.buzzad.benefit.BuzzAdTestSupport
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.models.Ad
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.buzzad.BuzzAdServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NativeAdLoaderTest {

    private fun load(unitId: String): Pair<NativeAd?, AdError?> {
        var loaded: NativeAd? = null
        var failure: AdError? = null
        NativeAdLoader(unitId).loadAd(object : NativeAdLoader.OnAdLoadedListener {
            override fun onAdLoaded(nativeAd: NativeAd) {
                loaded = nativeAd
            }

            override fun onLoadError(error: AdError) {
                failure = error
            }
        })
        BuzzAdTestSupport.waitFor { loaded != null || failure != null }
        return loaded to failure
    }

    @Test
    fun nativeAdLoadReportsNoFill() {
        assertTrue(BuzzAdTestSupport.initWithSession("user-native"))

        val (ad, error) = load("native-unit")

        assertNull(ad)
        assertEquals(AdError.AdErrorType.EMPTY_RESPONSE, error?.adErrorType)
        // The no-fill has to come from a request that was actually made: the server's request log
        // must contain the POST to the v3 ads endpoint.
        assertTrue(BuzzAdServer.start().requests.contains("POST /api/v3/ads"))
    }

    @Test
    fun tapOnAViewMadeClickableAfterTheAdWasSetIsAnAdClick() {
        // No session is started here; the click is judged on the ad object alone.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val cta = TextView(activity).apply { text = "Go" }
        val adView = NativeAdView(activity).apply { addView(cta) }
        activity.setContentView(adView)
        val ad = NativeAd("native-unit", Ad(id = 1))

        // The ad is set first and the clickable views only afterwards, the order this test covers;
        // the tap must still mark the ad as clicked.
        adView.setNativeAd(ad)
        adView.setClickableViews(listOf(cta))
        shadowOf(Looper.getMainLooper()).idle()
        tap(cta)

        assertTrue(ad.isClicked)
    }
}
