/*
 * Completes a pending landing by clicking the matching pick row, which opens that pick's detail
 * screen through the click listener set in bindContent.
 * PickMainActivity.landingDetailForScrollPosition creates the task with the current adapter and
 * landing ID. Before clicking, the task clears landingItemID on the activity's parcel, so later
 * idle scrolls find nothing pending.
 */
package com.zenrovel.sdk.cashbutton.ui.common.pick

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class LandingScrollTask(
    private val adapter: PickMainActivity.PickSectionAdapter,
    private val pickItemId: String,
    private val activity: PickMainActivity
) : () -> Unit {
    private fun scrollToPick() {
        val actionPosition = adapter.getPositionForPickID(pickItemId)
        // A value of -1 means no row carries this ID, so nothing happens and the ID stays pending.
        if (actionPosition > -1) {
            try {
                val layoutManager = activity.pickBinding?.avtCpPmaPickItemList?.listLayoutManager
                if (layoutManager is LinearLayoutManager) {
                    // This is an estimate: the first fully visible position plus the number of
                    // attached children. For example, a first fully visible position of 3 with 5
                    // children gives 8, so position 6 goes on while position 9 waits for a later
                    // call.
                    val lastVisibleItem = layoutManager.childCount + layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (actionPosition <= lastVisibleItem) {
                        adapter.getPickItemEntity(scrollPosition = actionPosition)?.let {
                            // The ID is checked again against the row's own entity before anything
                            // is clicked.
                            if (pickItemId == it.pickItemID) {
                                // This is null when the row is not laid out, and then nothing is
                                // clicked and the ID is kept for a later idle scroll.
                                layoutManager.findViewByPosition(actionPosition)?.run {
                                    activity.parcel?.landingItemID = null
                                    findViewById<LinearLayout>(R.id.avt_cp_lrpcl_wrap_content)
                                        ?.callOnClick()
                                }
                            }
                        }
                    }
                } else {
                    LogTracer.e { LandingNullManagerLog(activity = activity).invoke() }
                }
            } catch (exception: Exception) {
                LogTracer.e { LandingExceptionLog(activity = activity, exception = exception).invoke() }
            }

        }
    }

    override fun invoke() {
        scrollToPick()
    }
}
