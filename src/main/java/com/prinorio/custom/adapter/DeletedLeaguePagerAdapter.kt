/*
 * Supplies one page per sport for a pager of deleted leagues, in the fixed order of ITEMS.
 * getCount, getItem and getPageTitle all index ITEMS by page position. That list alone decides how
 * many pages exist, which sports code each page's DeletedLeagueListFragment receives, and what
 * each tab title reads. A position outside 0 until ITEMS.size throws from the list lookup.
 */
package com.prinorio.custom.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.prinorio.R
import com.prinorio.ui.league.DeletedLeagueListFragment

class DeletedLeaguePagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager) {
    /**
     * One page: resId is the title string resource, displayName is the text used when resources
     * are unavailable, and sportsCode is the code passed to the page's fragment.
     */
    data class PageItem(
        val displayName: String,
        val sportsCode: String,
        val resId: Int,
    )

    companion object {
        private const val TAG = "DeletedLeaguePagerAdapter"

        /**
         * Page order follows this list, and its sports codes are the same codes
         * DeletedLeagueListAdapter maps to icons.
         */
        val ITEMS = listOf<PageItem>(
            PageItem(
                resId = R.string.soccer,
                displayName = "2132019359",
                sportsCode = "sc"
            ),
            PageItem(
                resId = R.string.baseball,
                displayName = "2132017405",
                sportsCode = "bs"
            ),
            PageItem(
                resId = R.string.basketball,
                displayName = "2132017420",
                sportsCode = "bk"
            ),
            PageItem(
                resId = R.string.volleyball,
                displayName = "2132019736",
                sportsCode = "vl"
            ),
            PageItem(
                resId = R.string.nfl,
                displayName = "2132018643",
                sportsCode = "ft"
            ),
            PageItem(
                resId = R.string.nhl,
                displayName = "2132018644",
                sportsCode = "hk"
            ),
            PageItem(
                resId = R.string.tennis,
                displayName = "2132019475",
                sportsCode = "tn"
            ),
            PageItem(
                resId = R.string.e_sports,
                displayName = "2132017751",
                sportsCode = "es"
            )
        )
    }

    override fun getCount(): Int {
        // ITEMS size를 count로 사용.
        return ITEMS.size
    }

    override fun getItem(position: Int): Fragment {
        return DeletedLeagueListFragment.newInstance(ITEMS[position].sportsCode)
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Prefers the string looked up from resId, and uses displayName only when resources is
        // null.
        return context.resources?.getString(ITEMS[position].resId) ?: ITEMS[position].displayName
    }
}
