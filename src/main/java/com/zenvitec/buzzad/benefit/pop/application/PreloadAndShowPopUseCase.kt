/*
 * Turns the pop on if it is off and logs an enable event. It then preloads the feed and shows the
 * pop once the preload finishes.
 */
package com.zenvitec.buzzad.benefit.pop.application

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker
import com.zenvitec.buzzad.benefit.pop.optin.BuzzAdPopOptInManager
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler

internal class PreloadAndShowPopUseCase(
    private val feedHandler: FeedHandler,
    private val showPopUseCase: ShowPopUseCase,
    private val popEventTracker: PopEventTracker,
    private val popOptInManager: BuzzAdPopOptInManager,
) {
    fun execute() {
        // The enable event is logged only when this call actually switches the pop on, not on
        // every run.
        if (!popOptInManager.isPopEnabled()) {
            popOptInManager.enablePop()
            popEventTracker.trackEvent(PopEventTracker.EventType.ENABLE, PopEventTracker.EventName.POP)
        }
        feedHandler.preload(object : FeedHandler.FeedPreloadListener {
            override fun onPreloaded() {
                showPopUseCase.showPop()
            }

            // A preload error still shows the pop, so showing it never waits on a successful
            // preload.
            override fun onError(error: AdError) {
                showPopUseCase.showPop()
            }
        })
    }
}
