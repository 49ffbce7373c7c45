/*
 * Two listeners for the feed's bottom-sheet dialog. One opens the sheet fully on its first show.
 * The other sends Back to the sheet's child fragments before the dialog handles it.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Opens the feed sheet expanded the first time it shows. */
class FeedDialogShowListener(
    private val fragment: FeedBottomSheetDialogFragment,
    private val savedInstanceState: Bundle?,
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // A saved state means the dialog is being recreated, so the sheet keeps its restored state
        // instead of being forced open.
        if (savedInstanceState != null) return
        val sheet = (dialog as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(sheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed, dragging the sheet down hides it instead of stopping at the
            // collapsed height.
            skipCollapsed = true
        }
    }
}

/** Back first closes a screen the sheet put on its back stack, then the sheet itself. */
class FeedDialogKeyListener(private val fragment: FeedBottomSheetDialogFragment) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-up of Back is handled. Key-downs and all other keys return false and reach
        // the dialog's own handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) return false
        // When a child screen was popped, returning true consumes the key. Returning false lets
        // the dialog's default Back handling close the sheet.
        if (fragment.childFragmentManager.backStackEntryCount > 0) {
            fragment.childFragmentManager.popBackStack()
            return true
        }
        return false
    }
}
