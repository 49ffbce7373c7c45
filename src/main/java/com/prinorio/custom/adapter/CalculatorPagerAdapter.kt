/*
 * Backs a ViewPager with a mutable list of `TabInfoModel`. It builds a `CalculatorFragment` for
 * each tab from its `insertNumber` and uses the tab's title as the page title. Every mutation
 * calls `notifyDataSetChanged`. Because `getItemPosition` always returns `POSITION_NONE`, the
 * pager then drops and recreates its pages, so a page shifted by a removal gets a fragment
 * matching its new position.
 */
package com.prinorio.custom.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.prinorio.model.TabInfoModel
import com.prinorio.ui.calculator.proto.CalculatorFragment

class CalculatorPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fm, behavior) {

    private val list = ArrayList<TabInfoModel>()

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return CalculatorFragment.newInstance(list[position].insertNumber)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return list[position].title
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    fun addPage(item: TabInfoModel) {
        list.add(item)
        notifyDataSetChanged()
    }

    fun removePage(item: TabInfoModel) {
        list.remove(item)
        notifyDataSetChanged()
    }

    fun removePage(insertNum: Int) {
        // Removes the last page with the given insert number
        for (item in list.filter { it.insertNumber == insertNum }.asReversed()) {
            if (list.remove(item)) break
        }
        notifyDataSetChanged()
    }

    fun removeAll() {
        list.clear()
        notifyDataSetChanged()
    }

    fun replacePageAll(items: ArrayList<TabInfoModel>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Throws `IndexOutOfBoundsException` when `position` is outside the current tab list, for
     * example after `removeAll`.
     */
    fun getInsertNumber(position: Int): Int {
        return list[position].insertNumber
    }
}
