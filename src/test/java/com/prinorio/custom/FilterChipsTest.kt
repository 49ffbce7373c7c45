package com.prinorio.custom

import android.app.Application
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.CategoryFlexboxAdapter
import com.prinorio.databinding.LayoutCategoryBindingImpl
import com.prinorio.model.CategoryModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The chips of the filter dialogs (ProtoFilterDialog, FavoritesFilterDialog, the calculator
 * filters): what getSelectList hands to the filter handlers after the user's taps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterChipsTest {

    private fun chips(vararg titles: String): Pair<CategoryFlexboxAdapter, List<RecyclerView.ViewHolder>> {
        val adapter = CategoryFlexboxAdapter()
        adapter.submitList(titles.mapIndexed { i, t -> CategoryModel(t, i == 0) })
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        return adapter to titles.indices.map {
            adapter.CategoryViewHolder(LayoutCategoryBindingImpl(null, inflater.inflate(R.layout.layout_category, null)))
        }
    }

    private fun Pair<CategoryFlexboxAdapter, List<RecyclerView.ViewHolder>>.tap(index: Int) {
        // Rows are rebound before a tap, as the list does after notifyDataSetChanged.
        second.forEachIndexed { i, holder -> first.onBindViewHolder(holder, i) }
        second[index].itemView.performClick()
    }

    @Test
    fun sportsChipsKeepAllApartFromSpecificSports() {
        val sports = chips("전체", "축구", "야구", "농구", "배구")
        sports.tap(1)
        sports.tap(2)
        assertEquals(listOf("축구", "야구"), sports.first.getSelectList("전체"))

        // Every specific sport selected is the same as no filter: only "전체" stays.
        val all = chips("전체", "축구", "야구", "농구", "배구")
        (1..4).forEach { all.tap(it) }
        assertEquals(emptyList<String>(), all.first.getSelectList("전체"))

        // Tapping "전체" clears the sports; clearing the last sport falls back to "전체".
        val reset = chips("전체", "축구", "야구", "농구", "배구")
        reset.tap(3)
        reset.tap(0)
        reset.tap(1)
        reset.tap(1)
        assertEquals(emptyList<String>(), reset.first.getSelectList("전체"))
    }

    @Test
    fun aSecondSaveHandsOverTheCurrentSelectionOnly() {
        val sports = chips("전체", "축구", "야구", "농구", "배구")
        sports.tap(1)
        assertEquals(listOf("축구"), sports.first.getSelectList("전체"))
        sports.tap(2)
        assertEquals(listOf("축구", "야구"), sports.first.getSelectList("전체"))
    }

    @Test
    fun combinationBetTypeStandsAlone() {
        val betTypes = chips("조합", "일반", "핸디캡", "언더/오버")
        betTypes.tap(1)
        betTypes.tap(2)
        assertEquals(listOf("일반", "핸디캡"), betTypes.first.getSelectList("조합"))

        val combination = chips("조합", "일반", "핸디캡", "언더/오버")
        combination.tap(1)
        combination.tap(0)
        assertEquals(emptyList<String>(), combination.first.getSelectList("조합"))
    }
}
