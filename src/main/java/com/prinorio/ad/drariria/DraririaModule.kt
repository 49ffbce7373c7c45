/*
 * Wraps the Drariria SDK's offerwall and rewarded video for one activity. Both ad instances are
 * fetched and given the caller's listeners when the module is built, so results reach the screen
 * without further setup.
 */
package com.prinorio.ad.drariria

import android.app.Activity
import com.fendabex.drariria.core.Drariria
import com.fendabex.drariria.offerwall.OfferwallAdListener
import com.fendabex.drariria.reward.RewardedVideoAdListener

/**
 * The free-recharge screen's way into the Drariria SDK: its offerwall and its rewarded video, each
 * reporting to the screen's listener.
 */
class DraririaModule(
    activity: Activity,
    offerwallAdListener: OfferwallAdListener,
    rewardedVideoAdListener: RewardedVideoAdListener
) {
    /**
     * The listeners are set once here, so every later show or load on these instances reports to
     * them.
     */
    private val offerwallAd = Drariria.getOfferwallAdInstance(activity).apply {
        setOfferwallAdListener(offerwallAdListener)
    }

    private val rewardedVideoAd = Drariria.getRewardedVideoAdInstance(activity).apply {
        setRewardedVideoAdListener(rewardedVideoAdListener)
    }

    fun showOfferwall() {
        offerwallAd.show(OFFERWALL_UNIT_ID)
    }

    fun loadReward() {
        rewardedVideoAd.load(REWARD_UNIT_ID)
    }

    /**
     * No unit id is passed here, so this depends on loadReward having been called first on the
     * same instance.
     */
    fun showReward() {
        rewardedVideoAd.show()
    }

    companion object {
        const val OFFERWALL_UNIT_ID = "YOUR_DRARIRIA_OFFERWALL_UNIT_ID"
        const val REWARD_UNIT_ID = "YOUR_DRARIRIA_REWARD_UNIT_ID"
    }
}
