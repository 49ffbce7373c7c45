/*
 * Opens MemberRankActivity through the shared Screens helper and inspects its adMobBanner view.
 * banner launches and settles the screen, then returns it together with the banner. Each test then
 * asserts only on the banner's child count and visibility.
 */
package com.prinorio.ad

import android.view.View
import com.prinorio.R
import com.prinorio.ad.admob.AdmobBannerView
import com.prinorio.ui.adfree.AdFreeManager
import com.prinorio.ui.main.Screens
import com.prinorio.ui.user.memberRank.MemberRankActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A screen's banner asks the ad stand-in for an ad, gets no fill, hides, and the screen goes on;
 * an ad-free user's banner asks for none.
 */
@RunWith(RobolectricTestRunner::class)
class AdPlumbingTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own Screens.
     */
    private val screens = Screens()

    private fun banner(): Pair<MemberRankActivity, AdmobBannerView> {
        val activity = screens.launch(MemberRankActivity::class.java)
        screens.settle(activity)
        return activity to activity.findViewById(R.id.adMobBanner)
    }

    @Test
    fun bannerWithNoFillHidesAndTheScreenGoesOn() {
        val (activity, banner) = banner()
        // One child means the banner created its ad view and requested an ad. GONE is the state it
        // ends in after no fill.
        assertEquals(1, banner.childCount)
        assertEquals(View.GONE, banner.visibility)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun adFreeUserAsksForNoBanner() {
        // An ad-free subscription that runs one more hour (3_600_000 ms). It is set before the
        // screen launches so the banner sees it.
        AdFreeManager.instance.setAdFreeSubscription(System.currentTimeMillis() + 3_600_000)
        val (_, banner) = banner()
        // No child view, so no ad was requested.
        assertEquals(0, banner.childCount)
        assertEquals(View.GONE, banner.visibility)
    }
}
