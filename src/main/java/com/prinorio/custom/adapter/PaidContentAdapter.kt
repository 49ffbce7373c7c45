/*
 * Renders a mixed list of PaidContentUI rows in a RecyclerView, with ListAdapter and
 * PaidContentsDiffCallback working out the updates for each submitted list. getItemViewType maps
 * each row subtype to a layout resource id, onCreateViewHolder turns that id back into the
 * matching binding and view holder, and onBindViewHolder casts the row at that position to the
 * subtype that holder expects. Content rows get the shared OnActionListener and the tab row gets
 * OnTabClickListener. The adapter keeps a handle to the latest tab-row holder so clickTab can move
 * its selection from outside, and drops that handle and both listeners once it is detached from
 * the RecyclerView.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.custom.diff.PaidContentsDiffCallback
import com.prinorio.custom.viewholder.AnalysisMoreViewHolder
import com.prinorio.custom.viewholder.AnalysistEmptyViewHolder
import com.prinorio.custom.viewholder.AnalystContentViewHolder
import com.prinorio.custom.viewholder.BettingLineContentViewHolder
import com.prinorio.custom.viewholder.MatchAnalysisContentViewHolder
import com.prinorio.custom.viewholder.NorHalfTabViewHolder
import com.prinorio.custom.viewholder.RateHeaderViewHolder
import com.prinorio.custom.viewholder.RoundHeaderViewHolder
import com.prinorio.custom.viewholder.SiteInfoContentViewHolder
import com.prinorio.custom.viewholder.TotoContentViewHolder
import com.prinorio.databinding.LayoutAnalysisMoreBinding
import com.prinorio.databinding.LayoutAnalysistEmptyBinding
import com.prinorio.databinding.LayoutAnalystContentBinding
import com.prinorio.databinding.LayoutBettingLineContentBinding
import com.prinorio.databinding.LayoutMatchAnalysisContentBinding
import com.prinorio.databinding.LayoutNorHalfTabBinding
import com.prinorio.databinding.LayoutRateHeaderBinding
import com.prinorio.databinding.LayoutRoundHeaderBinding
import com.prinorio.databinding.LayoutSiteInfoContentBinding
import com.prinorio.databinding.LayoutTotoContentBinding
import com.prinorio.model.PaidContent
import com.prinorio.model.PaidContentUI

/**
 * Both listeners are mutable and nullable, and each bind call passes their current value to the
 * holder.
 */
class PaidContentAdapter(
    var listener: OnActionListener?,
    var tabClickListener: OnTabClickListener? = null
) : ListAdapter<PaidContentUI, RecyclerView.ViewHolder>(PaidContentsDiffCallback) {

    // 탭 선택 동기화를 위해 핸들 저장
    private var norHalfTabViewHolderInstance: NorHalfTabViewHolder? = null

    /**
     * Handed to the site-info, match-analysis, betting-line, Toto and analyst holders, which
     * report the tapped PaidContent through it.
     */
    interface OnActionListener {
        fun onContentClick(content: PaidContent)
    }

    /**
     * Passed only to NorHalfTabViewHolder.bind, together with the row's tab index.
     */
    interface OnTabClickListener {
        fun onTabClick(position: Int)
    }

    /**
     * Selects a tab of the tab row from code. It does nothing before any tab holder exists or
     * after detach, and it ignores indexes outside 0 until tabCount; for example, with two tabs,
     * both 2 and -1 change nothing.
     */
    fun clickTab(tabIndex: Int) {
        norHalfTabViewHolderInstance?.let { holder ->
            val tabLayout = holder.binding.tabLayout
            // 범위 체크
            if (tabIndex >= 0 && tabIndex < tabLayout.tabCount) {
                // getTabAt has a nullable result, so the selection is still guarded even inside
                // the range.
                val tab = tabLayout.getTabAt(tabIndex)
                if (tab != null) {
                    tab.select()
                }
            }
        }
    }

    /**
     * The layout id doubles as the view type, so onCreateViewHolder must map back every id used
     * here. This when has no else branch, so a new PaidContentUI subtype will not compile until it
     * gets a branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PaidContentUI.RateHeader -> R.layout.layout_rate_header
            is PaidContentUI.RoundHeader -> R.layout.layout_round_header
            is PaidContentUI.SiteInfo -> R.layout.layout_site_info_content
            is PaidContentUI.MatchAnalysis -> R.layout.layout_match_analysis_content
            is PaidContentUI.BettingLine -> R.layout.layout_betting_line_content
            is PaidContentUI.Toto -> R.layout.layout_toto_content
            is PaidContentUI.MoreBtn -> R.layout.layout_analysis_more
            is PaidContentUI.AnalystContent -> R.layout.layout_analyst_content
            is PaidContentUI.NorHalfTab -> R.layout.layout_nor_half_tab
            is PaidContentUI.Empty -> R.layout.layout_analysist_empty
        }
    }

    /**
     * Dispatches on the holder's class. Each cast holds only while getItemViewType and
     * onCreateViewHolder pair every subtype with its holder; otherwise it throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RateHeaderViewHolder -> {
                val item = getItem(position) as PaidContentUI.RateHeader
                holder.bind(item.rateData)
            }

            is RoundHeaderViewHolder -> {
                val item = getItem(position) as PaidContentUI.RoundHeader
                holder.bind(item.roundHeaderModel)
            }

            is SiteInfoContentViewHolder -> {
                val item = getItem(position) as PaidContentUI.SiteInfo
                holder.bind(item.content, listener)
            }

            is MatchAnalysisContentViewHolder -> {
                val item = getItem(position) as PaidContentUI.MatchAnalysis
                holder.bind(item.content, listener)
            }

            is BettingLineContentViewHolder -> {
                val item = getItem(position) as PaidContentUI.BettingLine
                holder.bind(item.content, listener)
            }

            is TotoContentViewHolder -> {
                val item = getItem(position) as PaidContentUI.Toto
                holder.bind(item.content, listener)
            }

            is AnalysisMoreViewHolder -> {
                val btn = getItem(position) as PaidContentUI.MoreBtn
                // The more button passes its four fields directly instead of a content object, and
                // it gets no listener.
                holder.bind(btn.schedule_info_seq, btn.listType, btn.category, btn.count)
            }

            is AnalystContentViewHolder -> {
                val item = getItem(position) as PaidContentUI.AnalystContent
                holder.bind(item.content, listener)
            }

            is NorHalfTabViewHolder -> {
                // 탭 선택 동기화를 위해 핸들 저장
                norHalfTabViewHolderInstance = holder
                val item = getItem(position) as PaidContentUI.NorHalfTab
                holder.bind(item.tabIndex, tabClickListener)
            }

            is AnalysistEmptyViewHolder -> {
                // The empty-state row carries no data, so the item is never read.
                holder.bind()
            }
        }
    }

    /**
     * Every branch inflates with attachToParent false, because RecyclerView attaches item views
     * itself. A view type not listed here throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.layout_rate_header -> RateHeaderViewHolder(
                LayoutRateHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            R.layout.layout_round_header -> RoundHeaderViewHolder(
                LayoutRoundHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            R.layout.layout_site_info_content -> SiteInfoContentViewHolder(
                LayoutSiteInfoContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            R.layout.layout_match_analysis_content -> MatchAnalysisContentViewHolder(
                LayoutMatchAnalysisContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            R.layout.layout_betting_line_content -> BettingLineContentViewHolder(
                LayoutBettingLineContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            R.layout.layout_toto_content -> TotoContentViewHolder(
                LayoutTotoContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            R.layout.layout_analysis_more -> AnalysisMoreViewHolder(
                LayoutAnalysisMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            R.layout.layout_analyst_content -> AnalystContentViewHolder(
                LayoutAnalystContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            R.layout.layout_nor_half_tab -> {
                // 생성된 시점에 핸들 저장
                NorHalfTabViewHolder(
                    LayoutNorHalfTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ).also {
                    norHalfTabViewHolderInstance = it
                }
            }

            R.layout.layout_analysist_empty -> AnalysistEmptyViewHolder(
                LayoutAnalysistEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            else -> throw IllegalStateException()
        }
    }

    /**
     * Clearing the listeners and the tab holder when the RecyclerView releases the adapter stops
     * the adapter from keeping them reachable. After this, clickTab is a no-op until a new tab
     * holder is created.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        listener = null
        tabClickListener = null
        norHalfTabViewHolderInstance = null
    }
}
