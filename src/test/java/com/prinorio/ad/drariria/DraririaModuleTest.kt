/*
 * Builds a DraririaModule on a bare Activity, with two listeners that log each callback as a
 * string in events. The test asks the module to load a rewarded video and to show the offerwall,
 * then runs the main looper. The log is compared as a whole list, in call order. That comparison
 * fixes which callbacks fire and their order, and it rules out "loaded" and "rewarded" entries.
 */
package com.prinorio.ad.drariria

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.fendabex.drariria.DraririaError
import com.fendabex.drariria.offerwall.OfferwallAdListener
import com.fendabex.drariria.reward.RewardItem
import com.fendabex.drariria.reward.RewardedVideoAdListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 39: the free-recharge screen's rewarded video and offerwall go through DraririaModule and the
 * Drariria facade; with the SDK stand-in no ad fills, so the video reports the no-fill code the
 * screen checks (6) and no reward is given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DraririaModuleTest {

    /**
     * Shared by both listeners. Entries keep call order, and failure entries carry the placement
     * and error code that the assert checks.
     */
    private val events = mutableListOf<String>()

    private val offerwallListener = object : OfferwallAdListener {
        override fun onOfferwallAdOpened(placement: String) { events += "offerwallOpened" }
        override fun onOfferwallAdClosed(placement: String) { events += "offerwallClosed" }
        override fun onOfferwallAdFailedToShow(placement: String, error: DraririaError) {
            // Logged as offerwallFailed:<placement>:<code>.
            events += "offerwallFailed:$placement:${error.code}"
        }
    }

    private val rewardedListener = object : RewardedVideoAdListener {
        override fun onRewarded(placement: String?, item: RewardItem?) { events += "rewarded" }
        override fun onRewardedVideoAdOpened(placement: String?) { events += "opened" }
        override fun onRewardedVideoAdClosed(placement: String?) { events += "closed" }
        override fun onRewardedVideoAdLoaded(placement: String?) { events += "loaded" }
        override fun onRewardedVideoAdFailedToLoad(placement: String?, error: DraririaError?) {
            // A null error is logged with "null" as its code.
            events += "failedToLoad:$placement:${error?.code}"
        }
        override fun onRewardedVideoAdFailedToShow(placement: String?, error: DraririaError?) {
            // Only the error's description is logged for a show failure.
            events += "failedToShow:${error?.description}"
        }
    }

    private fun module(): DraririaModule {
        // setup() takes the host activity through to resumed before the module is built on it.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return DraririaModule(activity, offerwallListener, rewardedListener)
    }

    @Test
    fun rewardedVideoReportsNoFillAndOfferwallFailsToShow() {
        val module = module()
        module.loadReward()
        module.showOfferwall()
        // Runs anything the module posted to the main looper before the log is compared.
        shadowOf(Looper.getMainLooper()).idle()
        // No "loaded", so the screen never calls showReward, and no "rewarded".
        assertEquals(
            listOf(
                "failedToLoad:${DraririaModule.REWARD_UNIT_ID}:6",
                "offerwallFailed:${DraririaModule.OFFERWALL_UNIT_ID}:6"
            ),
            events
        )
    }
}
