/*
 * Fetches the feed unit's base reward for the current user and delivers it to a listener on the
 * main thread. A missing id or a failed fetch yields 0. Each request's subscription is kept until
 * clear.
 */
package com.zenvitec.buzzad.benefit

import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/** Asks for the base reward of the configured feed unit on behalf of the current user. */
class BaseRewardManager(
    private val baseRewardUseCase: BaseRewardUseCase,
    private val core: BuzzAdBenefitCore,
) {
    private val disposables = CompositeDisposable()

    interface BaseRewardListener {
        fun onBaseRewardLoaded(reward: Int)
    }

    fun getAvailableBaseReward(listener: BaseRewardListener) {
        val profile = core.userProfile
        val userId = profile.userId
        val adId = profile.adId
        val unitId = BuzzAdBenefitBase.getInstance().config.feedConfig?.unitId
        // If the user id, ad id or feed unit id is null or empty, the listener gets 0 at once and
        // no request is made.
        if (userId.isNullOrEmpty() || adId.isNullOrEmpty() || unitId.isNullOrEmpty()) {
            listener.onBaseRewardLoaded(0)
            return
        }
        // An error also reports 0, so the listener cannot tell a failed fetch from a reward of 0.
        disposables.add(
            baseRewardUseCase.fetchFeedBaseReward(userId, adId, profile.userDeviceId, unitId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onBaseRewardLoaded(it.baseReward) }, { listener.onBaseRewardLoaded(0) })
        )
    }

    /**
     * Disposes pending fetches so their listeners are not called; the manager can still take new
     * requests afterwards.
     */
    fun clear() = disposables.clear()
}
