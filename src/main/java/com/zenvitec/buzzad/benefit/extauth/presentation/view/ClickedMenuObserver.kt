/*
 * Reacts to each menu value the LiveData delivers by acting on the owning bottom-sheet fragment.
 * It starts the roulette game, pushes a settings screen into the child container, or opens the
 * inquiry page for the feed's unit id. The when expression covers the three menu types the shown
 * code handles.
 */
package com.zenvitec.buzzad.benefit.extauth.presentation.view

import android.os.Bundle
import androidx.lifecycle.Observer
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetDialogFragment
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.game.FeedGameStartListener
import com.zenvitec.buzzad.benefit.presentation.feed.settings.SettingsFragment
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.MenuType
import com.zenvitec.buzzad.benefit.util.InquiryManager

/** Opens what a toolbar menu of the bottom sheet feed stands for. */
class ClickedMenuObserver(
    private val fragment: FeedBottomSheetDialogFragment,
    private val backStackDepth: Int,
) : Observer<MenuType> {
    override fun onChanged(value: MenuType) {
        val feedConfig = fragment.feedConfig
        when (value) {
            // The roulette start is tracked only on success; a failed start does nothing.
            MenuType.ROULETTE -> fragment.buzzRoulette.start(fragment.requireActivity(), object : FeedGameStartListener {
                override fun onSuccess() {
                    fragment.feedEventTracker.sendShowRouletteEvent()
                }

                override fun onFailure() {
                }
            })
            MenuType.SETTINGS -> {
                // This check keeps settings screens from stacking. With backStackDepth 1 and one
                // entry already on the child back stack, a repeat tap is ignored.
                if (fragment.childFragmentManager.backStackEntryCount >= backStackDepth) return
                val settings = SettingsFragment.newInstance()
                // The settings screen receives the feed config through its arguments, which
                // putSerializable requires to be Serializable.
                settings.arguments = Bundle().apply { putSerializable(SettingsFragment.EXTRA_FEED_CONFIG, feedConfig) }
                // addToBackStack lets back remove the settings screen. commitAllowingStateLoss
                // still commits after the fragment's state was saved, but the change may be lost
                // if that state is later restored.
                fragment.childFragmentManager.beginTransaction()
                    .add(R.id.container, settings)
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }
            // The inquiry page is opened for the unit id of this fragment's feed config.
            MenuType.INQUIRY -> InquiryManager.showInquiryPage(fragment.requireContext(), feedConfig.unitId)
        }
    }
}
