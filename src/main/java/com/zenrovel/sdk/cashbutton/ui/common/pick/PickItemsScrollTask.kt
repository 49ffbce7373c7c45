/*
 * Runs once after the pick adapter is installed, when a landing ID is pending. It either
 * smooth-scrolls toward the pick's row, which lets the list's idle listener trigger the landing
 * later, or asks the activity to land right away.
 */
package com.zenrovel.sdk.cashbutton.ui.common.pick

import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

class PickItemsScrollTask(
    private val adapter: PickMainActivity.PickSectionAdapter,
    private val pickItemId: String,
    private val view: ComplexListView,
    private val activity: PickMainActivity
) : () -> Unit {
    private fun scrollToPick() {
        try {
            val actionPosition = adapter.getPositionForPickID(pickItemId)
            val layoutManager = this.view.listLayoutManager as? LinearLayoutManager
            // The row position is compared with the number of attached children, or with 0 when
            // there is no LinearLayoutManager. For example, with 6 children, position 10 scrolls
            // and position 4 lands directly. A missing ID (-1) also lands directly, and
            // LandingScrollTask then ignores it.
            if (actionPosition >= (layoutManager?.childCount ?: 0)) {
                this.view.setListSmoothScrollToPosition(position = actionPosition)
            } else {
                activity.landingDetailForScrollPosition()
            }
        } catch (exception: Exception) {
            LogTracer.e { PickItemsExceptionLog(activity = activity, exception = exception).invoke() }
        }
    }

    override fun invoke() {
        scrollToPick()
    }
}
