/*
 * Sends a show-roulette event through the dialog fragment's injected tracker when a feed game
 * starts successfully. A failed start is ignored.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import com.zenvitec.buzzad.benefit.presentation.feed.game.FeedGameStartListener

internal class NavigateToRouletteListener(private val fragment: FeedBottomSheetDialogFragment) :
    FeedGameStartListener {

    override fun onSuccess() {
        fragment.feedEventTracker.sendShowRouletteEvent()
    }

    override fun onFailure() {
        // do nothing
    }
}
