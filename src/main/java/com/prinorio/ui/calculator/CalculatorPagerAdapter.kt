/*
 * Supplies ViewPager pages from a list of tab entries. Each page is a CalculatorFragment built
 * from its entry's insert number and titled by the entry's title. Every change to the list calls
 * notifyDataSetChanged, and getItemPosition makes the pager rebuild its pages afterward.
 */
package com.prinorio.ui.calculator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.prinorio.model.TabInfoModel
import com.prinorio.ui.calculator.proto.CalculatorFragment

class CalculatorPagerAdapter(
    fm: FragmentManager,
    behavior: Int
) : FragmentStatePagerAdapter(fm, behavior) {
    private val list = arrayListOf<TabInfoModel>()

    override fun getItem(position: Int): Fragment {
        return CalculatorFragment.Companion.newInstance(list[position].insertNumber)
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return list[position].title
    }

    fun getInsertNumber(position: Int) = list[position].insertNumber

    fun replacePageAll(items: ArrayList<TabInfoModel>){
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    fun addPage(item : TabInfoModel){
        list.add(item)
        notifyDataSetChanged()
    }

    fun removePage(item : TabInfoModel){
        list.remove(item)
        notifyDataSetChanged()
    }

    // removes the last page with this insert number; throws if there is none
    fun removePage(insertNum : Int){
        list.filter {
            // The boolean from list.remove serves as the predicate, so the backwards search stops
            // at the first match it removes.
            it.insertNumber == insertNum
        }.last { list.remove(it) }
        notifyDataSetChanged()
    }

    fun removeAll(){
        list.clear()
        notifyDataSetChanged()
    }

    override fun getItemPosition(obj: Any): Int {
        // Reporting every page as gone makes the pager drop and recreate its fragments on each
        // notifyDataSetChanged, so pages are rebuilt from the current list rather than kept by
        // position.
        return PagerAdapter.POSITION_NONE
    }
}
