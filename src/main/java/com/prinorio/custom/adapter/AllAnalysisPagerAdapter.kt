/*
 * Supplies ViewPager2 with one fragment per tab entry, choosing the fragment class from each
 * entry's payloadId. Any unrecognised id falls back to the home fragment. The page count and
 * getPayloadId both read the same items list, so a page position maps back to the id it was built
 * from.
 */
package com.prinorio.custom.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.prinorio.model.AllPreviewTabModel
import com.prinorio.ui.main.analysis.analyst.AnalystMemberFragment
import com.prinorio.ui.main.analysis.contents.PreviewFragment
import com.prinorio.ui.main.analysis.home.PreviewHomeFragment

class AllAnalysisPagerAdapter(
    fragment: Fragment,
    val items: ArrayList<AllPreviewTabModel>,
) :
    FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // Only "home", "preview" and "analyst" are matched; any other id still yields a
        // PreviewHomeFragment.
        return when (items[position].payloadId) {
            "home" -> PreviewHomeFragment()
            "preview" -> PreviewFragment()
            "analyst" -> AnalystMemberFragment()
            else -> PreviewHomeFragment()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getPayloadId(position: Int): String {
        return items[position].payloadId
    }
}
