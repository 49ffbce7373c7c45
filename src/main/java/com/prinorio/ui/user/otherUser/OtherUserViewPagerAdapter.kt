/*
 * Pager adapter over a fragment list supplied by the caller for another user's profile tabs, with
 * tab titles fixed by position.
 */
package com.prinorio.ui.user.otherUser

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.prinorio.R
import com.prinorio.extension.toResString

/**
 * With this behavior only the visible page is resumed; the other pages stay started.
 */
class OtherUserViewPagerAdapter(var fragmentList: ArrayList<Fragment>, fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Only positions 0 to 2 have titles, so any later page gets an empty title.
        return when (position) {
            0 -> toResString(R.string.other_history)

            1 -> toResString(R.string.bet_history)

            2 -> toResString(R.string.badge)

            else -> {
                ""
            }
        }
    }
}
