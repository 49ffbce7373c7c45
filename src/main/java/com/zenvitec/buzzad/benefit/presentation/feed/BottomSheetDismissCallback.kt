/*
 * Dismisses the feed bottom sheet dialog fragment once its sheet reaches the hidden state, for
 * example after being swiped away. Slide progress is ignored.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetDismissCallback(private val fragment: FeedBottomSheetDialogFragment) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.dismiss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // do nothing
    }
}
