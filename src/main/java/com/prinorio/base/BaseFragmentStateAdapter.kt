/*
 * ViewPager2 adapter backed by a replaceable list of ready-made fragment instances. Page IDs come
 * from each fragment's hashCode, and containsItem applies the same rule, so after setFragments
 * swaps the list and notifies, stale pages can be recognised.
 */
package com.prinorio.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseFragmentStateAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragments: ArrayList<Fragment> = ArrayList()

    /**
     * Returns the stored instance rather than building a new one.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount() = fragments.size

    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean =
        fragments.any { it.hashCode().toLong() == itemId }

    fun setFragments(fragments: List<Fragment>) {
        this.fragments.clear()
        this.fragments.addAll(fragments)
        notifyDataSetChanged()
    }
}
