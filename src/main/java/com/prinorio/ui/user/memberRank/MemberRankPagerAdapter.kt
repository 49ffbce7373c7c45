/*
 * Serves the activity's prebuilt fragment instances by position, with the count equal to the list
 * size. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
 * state.
 */
package com.prinorio.ui.user.memberRank

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.prinorio.R
import com.prinorio.extension.toResString

class MemberRankPagerAdapter(
    var fragmentList: ArrayList<Fragment>,
    fragmentManager: FragmentManager
    ): FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * Titles assume the activity's order, 0 for pick-share and 1 for my-pick; any other position
     * gets an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when(position) {
            0 -> toResString(R.string.member_ranking_pick)
            1 -> toResString(R.string.member_ranking_my)
            else -> ""
        }
    }
}
