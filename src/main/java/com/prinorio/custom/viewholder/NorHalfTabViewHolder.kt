package com.prinorio.custom.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.prinorio.R
import com.prinorio.custom.adapter.PaidContentAdapter
import com.prinorio.databinding.LayoutNorHalfTabBinding

/**
 * 정규/전반 탭을 보여주고 탭 선택을 리스너로 전달하는 ViewHolder.
 */
class NorHalfTabViewHolder(
    val binding: LayoutNorHalfTabBinding
) : RecyclerView.ViewHolder(binding.root) {

    // Context에서 문자열 리소스 가져오기
    private val tabTitles = listOf(
        binding.root.context.getString(R.string.global_odds_tab_nor),
        binding.root.context.getString(R.string.global_odds_tab_half)
    )

    init {
        setupTabs()
    }

    private fun setupTabs() {
        binding.tabLayout.removeAllTabs()
        tabTitles.forEach { title ->
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title))
        }
    }

    /**
     * An index outside 0 until tabCount falls back to the first tab, but only when no tab is
     * selected yet.
     */
    fun bind(currentSelectedTabIndex: Int, listener: PaidContentAdapter.OnTabClickListener?) {
        val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { listener?.onTabClick(it.position) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) { /* 사용 안 함 */ }

            // Reselecting also reports the position, so tapping the active tab notifies the
            // listener again.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let { listener?.onTabClick(it.position) }
            }
        }

        // Clearing first leaves one listener after repeated binds. It is attached before the
        // selection below, so a programmatic select also reports through onTabClick.
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)

        // TabLayout의 탭 개수와 currentSelectedTabIndex가 유효한지 확인
        if (currentSelectedTabIndex >= 0 && currentSelectedTabIndex < binding.tabLayout.tabCount) {
            // 현재 TabLayout에 표시된 탭이 전달받은 인덱스와 다를 경우에만 선택
            if (binding.tabLayout.selectedTabPosition != currentSelectedTabIndex) {
                // Selecting the already selected tab would fire onTabReselected and report a
                // click.
                binding.tabLayout.getTabAt(currentSelectedTabIndex)?.select()
            }
        } else if (binding.tabLayout.tabCount > 0 && binding.tabLayout.selectedTabPosition == TabLayout.Tab.INVALID_POSITION) {
            // 유효한 인덱스가 전달되지 않았고, 선택된 탭이 없는 경우 첫 번째 탭 선택
            binding.tabLayout.getTabAt(0)?.select()
        }
    }
}
