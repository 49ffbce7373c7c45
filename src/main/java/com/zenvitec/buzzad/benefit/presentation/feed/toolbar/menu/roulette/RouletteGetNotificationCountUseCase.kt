/*
 * Supplies the roulette menu's notification count by returning the given SdkFeedGame's Single
 * unchanged, so its value, timing and errors all come from that source.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.roulette

import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.usecase.GetNotificationCountUseCase

import io.reactivex.Single

class RouletteGetNotificationCountUseCase(
    private val buzzRoulette: SdkFeedGame
) : GetNotificationCountUseCase {

    override fun execute(): Single<Int> {
        return buzzRoulette.getNotificationCount()
    }
}
