/*
 * Shows a list of PotentialUI rows in a RecyclerView, optionally followed by one Taboola footer.
 * replaceAll swaps in a new list and redraws everything. getItemViewType maps each row subtype to
 * a layout resource id, and onCreateViewHolder maps that same id back to a binding and holder
 * class, so the two when blocks must list the same ids. onBindViewHolder then dispatches on the
 * holder class: the footer holder gets the unit, and BaseViewHolder holders get their row. Whether
 * the footer exists depends only on the two constructor values, so it cannot change after
 * construction.
 */
package com.prinorio.ui.detail.potential

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taboola.android.TBLClassicUnit
import com.prinorio.R
import com.prinorio.custom.adapter.viewholder.BaseViewHolder
import com.prinorio.custom.viewholder.BarChartViewHolder
import com.prinorio.custom.viewholder.CleanSheetViewHolder
import com.prinorio.custom.viewholder.HeadCircleViewHolder
import com.prinorio.custom.viewholder.LatestCircleViewHolder
import com.prinorio.custom.viewholder.LineChartViewHolder
import com.prinorio.custom.viewholder.MaxScoreViewHolder
import com.prinorio.custom.viewholder.PotentialStatisticsSoccerAttackViewHolder
import com.prinorio.custom.viewholder.PotentialStatisticsSoccerDefenceViewHolder
import com.prinorio.custom.viewholder.ScheduleLowViewHolder
import com.prinorio.custom.viewholder.ScoreRecordViewHolder
import com.prinorio.custom.viewholder.ScoreSingleRecordViewHolder
import com.prinorio.custom.viewholder.SectionBaseViewHolder
import com.prinorio.custom.viewholder.SectionLeagueViewHolder
import com.prinorio.custom.viewholder.SectionScoreViewHolder
import com.prinorio.custom.viewholder.SectionTitleViewHolder
import com.prinorio.custom.viewholder.StatisticsBaseDefViewHolder
import com.prinorio.custom.viewholder.StatisticsBaseOffViewHolder
import com.prinorio.custom.viewholder.StatisticsBasketViewHolder
import com.prinorio.custom.viewholder.StatisticsFootBallViewHolder
import com.prinorio.custom.viewholder.StatisticsHockeyViewHolder
import com.prinorio.custom.viewholder.StatisticsLOLViewHolder
import com.prinorio.custom.viewholder.StatisticsSoccerViewHolder
import com.prinorio.custom.viewholder.StatisticsVolleyViewHolder
import com.prinorio.custom.viewholder.TaboolaViewHolder
import com.prinorio.databinding.EmptyLayoutBinding
import com.prinorio.databinding.ItemPotentialAnalysisBarChartBinding
import com.prinorio.databinding.ItemPotentialAnalysisEmptyBinding
import com.prinorio.databinding.ItemPotentialAnalysisHeadMidBinding
import com.prinorio.databinding.ItemPotentialAnalysisHeadSingleBinding
import com.prinorio.databinding.ItemPotentialAnalysisInnerBottomBinding
import com.prinorio.databinding.ItemPotentialAnalysisLatestCircleBinding
import com.prinorio.databinding.ItemPotentialAnalysisLineChartBinding
import com.prinorio.databinding.ItemPotentialAnalysisMatchCircleBinding
import com.prinorio.databinding.ItemPotentialAnalysisMaxScoreBinding
import com.prinorio.databinding.ItemPotentialAnalysisScoreBinding
import com.prinorio.databinding.ItemPotentialAnalysisSectionBaseBinding
import com.prinorio.databinding.ItemPotentialAnalysisSectionLeagueBinding
import com.prinorio.databinding.ItemPotentialAnalysisSectionScoreBinding
import com.prinorio.databinding.ItemPotentialAnalysisSectionTitleBinding
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsCircleBaseDefBinding
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsCircleBaseOffBinding
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsCircleBasketBinding
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsCircleFootballBinding
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsCircleHockeyBinding
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsCircleSoccerBinding
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsCircleVolleyBinding
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsLolBinding
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsSoccerAttackBinding
import com.prinorio.databinding.ItemPotentialAnalysisStatisticsSoccerDefenceBinding
import com.prinorio.databinding.LayoutTaboolaFooterBinding
import com.prinorio.model.PotentialUI

/**
 * Rows of the power analysis list. The view type is the row's layout id; the Taboola unit, when
 * given and the user is not ad-free, follows the last row.
 */
class PotentialAnalysisAdapter(
    private val isAdFree: Boolean,
    private val taboolaUnit: TBLClassicUnit?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows held by the adapter; replaceAll copies the caller's elements into it, so adding to or
     * removing from the caller's list afterwards does not change what is shown until the next
     * replaceAll.
     */
    private val items = mutableListOf<PotentialUI>()

    /**
     * Computed on each read from two vals, so it is fixed for the adapter's life; isAdFree false
     * with a unit gives true, and isAdFree true gives false whether or not a unit was passed.
     */
    private val hasFooter get() = !isAdFree && taboolaUnit != null

    /**
     * Clears, refills and reports a full data change, so every visible row is rebound; an empty
     * list leaves only the footer position, if there is one.
     */
    fun replaceAll(list: List<PotentialUI>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Example: 5 rows with a footer gives 6, with positions 0 to 4 for rows and 5 for the footer;
     * 5 rows without a footer gives 5; an empty list with a footer gives 1.
     */
    override fun getItemCount() = items.size + if (hasFooter) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // getItemCount adds at most one position past the rows, so this matches only position
        // items.size, and only when hasFooter is true.
        if (position >= items.size) return R.layout.layout_taboola_footer
        // As an expression with no else, this when covers every PotentialUI subtype; a new subtype
        // needs a layout here and a matching branch in onCreateViewHolder, or creation throws.
        // Several subtypes use layouts whose names differ from theirs, such as StatisticsCircle
        // taking the soccer circle layout, so check the mapping rather than the names.
        return when (items[position]) {
            is PotentialUI.ContentEmpty -> R.layout.item_potential_analysis_empty
            is PotentialUI.ContentMargin -> R.layout.empty_layout
            is PotentialUI.SectionBase -> R.layout.item_potential_analysis_section_base
            is PotentialUI.SectionTitle -> R.layout.item_potential_analysis_section_title
            is PotentialUI.SectionScore -> R.layout.item_potential_analysis_section_score
            is PotentialUI.SectionLeague -> R.layout.item_potential_analysis_section_league
            is PotentialUI.MatchScoreRecordSingle -> R.layout.item_potential_analysis_head_single
            is PotentialUI.MatchTotalScore -> R.layout.item_potential_analysis_head_mid
            is PotentialUI.MatchCleanSheet -> R.layout.item_potential_analysis_inner_bottom
            is PotentialUI.ScheduleLow -> R.layout.item_potential_analysis_score
            is PotentialUI.MatchHeadCircle -> R.layout.item_potential_analysis_match_circle
            is PotentialUI.MatchMaxScore -> R.layout.item_potential_analysis_max_score
            is PotentialUI.LatestHeadCircle -> R.layout.item_potential_analysis_latest_circle
            is PotentialUI.StatisticsFootBall -> R.layout.item_potential_analysis_statistics_circle_football
            is PotentialUI.StatisticsSoccerAttack -> R.layout.item_potential_analysis_statistics_soccer_attack
            is PotentialUI.StatisticsSoccerDefence -> R.layout.item_potential_analysis_statistics_soccer_defence
            is PotentialUI.StatisticsBaseDef -> R.layout.item_potential_analysis_statistics_circle_base_def
            is PotentialUI.StatisticsBaseOff -> R.layout.item_potential_analysis_statistics_circle_base_off
            is PotentialUI.StatisticsCircle -> R.layout.item_potential_analysis_statistics_circle_soccer
            is PotentialUI.StatisticsHockey -> R.layout.item_potential_analysis_statistics_circle_hockey
            is PotentialUI.StatisticsBasket -> R.layout.item_potential_analysis_statistics_circle_basket
            is PotentialUI.StatisticsVolley -> R.layout.item_potential_analysis_statistics_circle_volley
            is PotentialUI.StatisticsLOL -> R.layout.item_potential_analysis_statistics_lol
            is PotentialUI.LineChart -> R.layout.item_potential_analysis_line_chart
            is PotentialUI.BarChart -> R.layout.item_potential_analysis_bar_chart
        }
    }

    /**
     * Binding depends on the holder class, not the view type. The footer check comes first, and
     * since the footer position exists only when hasFooter holds, the unit passed there is
     * non-null even though its type is nullable. A PlainViewHolder matches neither branch, so
     * empty and margin rows keep their layout as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TaboolaViewHolder -> holder.bind(taboolaUnit, position)
            is BaseViewHolder -> holder.bind(items[position], position)
        }
    }

    /**
     * viewType is one of the layout ids returned by getItemViewType; an id with no branch below
     * reaches the else and throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Empty and margin rows use only the inflated root, wrapped in a holder that has
            // nothing to bind.
            R.layout.item_potential_analysis_empty -> PlainViewHolder(ItemPotentialAnalysisEmptyBinding.inflate(inflater, parent, false).root)
            R.layout.empty_layout -> PlainViewHolder(EmptyLayoutBinding.inflate(inflater, parent, false).root)
            R.layout.item_potential_analysis_section_base -> SectionBaseViewHolder(ItemPotentialAnalysisSectionBaseBinding.inflate(inflater, parent, false))
            R.layout.item_potential_analysis_section_title -> SectionTitleViewHolder(ItemPotentialAnalysisSectionTitleBinding.inflate(inflater, parent, false))
            R.layout.item_potential_analysis_section_score -> SectionScoreViewHolder(ItemPotentialAnalysisSectionScoreBinding.inflate(inflater, parent, false))
            R.layout.item_potential_analysis_section_league -> SectionLeagueViewHolder(ItemPotentialAnalysisSectionLeagueBinding.inflate(inflater, parent, false))
            R.layout.item_potential_analysis_head_single -> ScoreSingleRecordViewHolder(ItemPotentialAnalysisHeadSingleBinding.inflate(inflater, parent, false))
            R.layout.item_potential_analysis_head_mid -> ScoreRecordViewHolder(ItemPotentialAnalysisHeadMidBinding.inflate(inflater, parent, false))
            R.layout.item_potential_analysis_inner_bottom -> CleanSheetViewHolder(ItemPotentialAnalysisInnerBottomBinding.inflate(inflater, parent, false))
            R.layout.item_potential_analysis_score -> ScheduleLowViewHolder(ItemPotentialAnalysisScoreBinding.inflate(inflater, parent, false))
            R.layout.item_potential_analysis_match_circle -> HeadCircleViewHolder(ItemPotentialAnalysisMatchCircleBinding.inflate(inflater, parent, false))
            R.layout.item_potential_analysis_max_score -> MaxScoreViewHolder(ItemPotentialAnalysisMaxScoreBinding.inflate(inflater, parent, false))
            R.layout.item_potential_analysis_latest_circle -> LatestCircleViewHolder(ItemPotentialAnalysisLatestCircleBinding.inflate(inflater, parent, false))
            R.layout.item_potential_analysis_statistics_circle_football -> StatisticsFootBallViewHolder(ItemPotentialAnalysisStatisticsCircleFootballBinding.inflate(inflater, parent, false))
            R.layout.item_potential_analysis_statistics_soccer_attack -> PotentialStatisticsSoccerAttackViewHolder(ItemPotentialAnalysisStatisticsSoccerAttackBinding.inflate(inflater, parent, false))
            R.layout.item_potential_analysis_statistics_soccer_defence -> PotentialStatisticsSoccerDefenceViewHolder(ItemPotentialAnalysisStatisticsSoccerDefenceBinding.inflate(inflater, parent, false))
            R.layout.item_potential_analysis_statistics_circle_base_def -> StatisticsBaseDefViewHolder(ItemPotentialAnalysisStatisticsCircleBaseDefBinding.inflate(inflater, parent, false))
            R.layout.item_potential_analysis_statistics_circle_base_off -> StatisticsBaseOffViewHolder(ItemPotentialAnalysisStatisticsCircleBaseOffBinding.inflate(inflater, parent, false))
            R.layout.item_potential_analysis_statistics_circle_soccer -> StatisticsSoccerViewHolder(ItemPotentialAnalysisStatisticsCircleSoccerBinding.inflate(inflater, parent, false))
            R.layout.item_potential_analysis_statistics_circle_hockey -> StatisticsHockeyViewHolder(ItemPotentialAnalysisStatisticsCircleHockeyBinding.inflate(inflater, parent, false))
            R.layout.item_potential_analysis_statistics_circle_basket -> StatisticsBasketViewHolder(ItemPotentialAnalysisStatisticsCircleBasketBinding.inflate(inflater, parent, false))
            R.layout.item_potential_analysis_statistics_circle_volley -> StatisticsVolleyViewHolder(ItemPotentialAnalysisStatisticsCircleVolleyBinding.inflate(inflater, parent, false))
            R.layout.item_potential_analysis_statistics_lol -> StatisticsLOLViewHolder(ItemPotentialAnalysisStatisticsLolBinding.inflate(inflater, parent, false))
            R.layout.item_potential_analysis_line_chart -> LineChartViewHolder(ItemPotentialAnalysisLineChartBinding.inflate(inflater, parent, false))
            R.layout.item_potential_analysis_bar_chart -> BarChartViewHolder(ItemPotentialAnalysisBarChartBinding.inflate(inflater, parent, false))
            // As in every branch, attachToRoot is false, so parent supplies layout params while
            // RecyclerView adds the view itself.
            R.layout.layout_taboola_footer -> TaboolaViewHolder(LayoutTaboolaFooterBinding.inflate(inflater, parent, false))
            else -> throw IllegalStateException()
        }
    }

    /**
     * Holds a view with nothing to bind; used for the two row kinds that onBindViewHolder leaves
     * untouched.
     */
    class PlainViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view)
}
