package com.zenvitec.buzzad.benefit.presentation.feed

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenvitec.buzzad.benefit.presentation.feed.header.ProfileFeedHeaderViewAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.tab.FeedTabAdFragment
import com.zenvitec.buzzad.benefit.presentation.feed.tab.FeedTabFragment

/** How the feed's header follows the list: the scroll listener and the padding above the list. */
class HeaderAnimationSettings(
    val feedScrollListener: FeedFragment.FeedScrollListener?,
    val paddingViewHeight: Int,
)

/** Refreshes the feed's tabs once the profile header says the profile is complete. */
class ProfileHeaderListener(private val feedFragment: FeedFragment) : ProfileFeedHeaderViewAdapter.FeedRefresher {
    override fun refresh() {
        feedFragment.refreshTabs()
    }
}

/** One ad tab page per tab name of the feed's remote config. */
class FeedTabAdapter(
    fragmentManager: FragmentManager,
    private val feedConfig: FeedConfig,
    private val tabNames: List<String>,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = tabNames.size

    override fun getPageTitle(position: Int): CharSequence = tabNames[position]

    override fun getItem(position: Int): Fragment = FeedTabAdFragment().apply {
        arguments = android.os.Bundle().apply {
            putInt(FeedTabFragment.TAB_INDEX, position)
            putString(FeedTabFragment.CONTAINER_TAG, "${feedConfig.unitId}:$position")
        }
    }
}

/** Expands the bottom sheet that holds the given view, if there is one. */
object BuzzAdBottomSheetHelper {
    @JvmStatic
    fun expandBottomSheet(view: View?) {
        var current: View? = view
        while (current != null) {
            val behavior = (current.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
            if (behavior is BottomSheetBehavior<*>) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                return
            }
            current = current.parent as? View
        }
    }
}
