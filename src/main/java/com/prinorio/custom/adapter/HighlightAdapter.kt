/*
 * Renders a mixed highlight feed by turning each HighlightUI case into its own row layout.
 * getItemViewType maps the item's subtype to a layout resource id. onCreateViewHolder inflates the
 * matching binding and wraps it in a holder keyed by that same id. onBindViewHolder then
 * identifies the holder class and casts the current item back to the subtype paired with it.
 * Because all three methods share this pairing, a new HighlightUI case needs a matching branch in
 * each. The sport value reaches only the event-row holders, and list updates go through
 * ListAdapter diffing with HighlightDiffCallback.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.diff.HighlightDiffCallback
import com.prinorio.custom.viewholder.InnerHighlightHolder
import com.prinorio.custom.viewholder.InnerPSHolder
import com.prinorio.custom.viewholder.InnerStartEndHolder
import com.prinorio.custom.viewholder.NextGameHolder
import com.prinorio.custom.viewholder.NextGameScheduleJpViewHolder
import com.prinorio.custom.viewholder.NextGameThreeHolder
import com.prinorio.custom.viewholder.SectionCenterHolder
import com.prinorio.custom.viewholder.SectionLeftViewHolder
import com.prinorio.custom.viewholder.StartingPitcherHolder
import com.prinorio.custom.viewholder.TaboolaViewHolder
import com.prinorio.custom.viewholder.WiseFactContentHolder
import com.prinorio.databinding.EmptyLayoutBinding
import com.prinorio.databinding.ItemEventBinding
import com.prinorio.databinding.ItemHighlightPsBinding
import com.prinorio.databinding.ItemNextGameBinding
import com.prinorio.databinding.ItemNextGameThreeBinding
import com.prinorio.databinding.ItemSectionCenterBinding
import com.prinorio.databinding.ItemStartEndBinding
import com.prinorio.databinding.ItemStartingPitcherBinding
import com.prinorio.databinding.ItemWiseFactContentBinding
import com.prinorio.databinding.LayoutTaboolaFooterBinding
import com.prinorio.databinding.ViewHolderNextGameScheduleJpBinding
import com.prinorio.databinding.ViewHolderSectionLeftBinding
import com.prinorio.model.HighlightUI

/**
 * sport is fixed for the adapter's lifetime and handed to every InnerHighlightHolder created, so a
 * different sport means building a new adapter.
 */
class HighlightAdapter(private val sport: String) :
    ListAdapter<HighlightUI, RecyclerView.ViewHolder>(HighlightDiffCallback) {

    /**
     * Layout resource ids serve as view types, so each type is a distinct int without a separate
     * constant table; for example a Penalty item yields R.layout.item_highlight_ps. This when is
     * an expression with no else, so the compiler rejects it if any HighlightUI case is left
     * unmapped.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is HighlightUI.Section -> R.layout.item_section_center
        is HighlightUI.SectionLeft -> R.layout.view_holder_section_left
        is HighlightUI.StartEndMark -> R.layout.item_start_end
        is HighlightUI.Highlight -> R.layout.item_event
        is HighlightUI.Penalty -> R.layout.item_highlight_ps
        is HighlightUI.NextGameSchedule -> R.layout.item_next_game
        is HighlightUI.AfterGameSchedule -> R.layout.item_next_game_three
        is HighlightUI.NextGameScheduleJP -> R.layout.view_holder_next_game_schedule_jp
        is HighlightUI.StartingPlayer -> R.layout.item_starting_pitcher
        is HighlightUI.WiseFactContent -> R.layout.item_wise_fact_content
        is HighlightUI.FooterMargin -> R.layout.empty_layout
        is HighlightUI.TaboolaFooter -> R.layout.layout_taboola_footer
    }

    /**
     * Dispatch is on the holder class rather than on the item; each cast holds because the holder
     * was created from the view type of an item of the paired subtype. A holder class missing from
     * this when is left unbound, since there is no else branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionCenterHolder -> holder.bind((getItem(position) as HighlightUI.Section).section)
            is SectionLeftViewHolder -> holder.bind((getItem(position) as HighlightUI.SectionLeft).section)
            is InnerStartEndHolder -> holder.bind((getItem(position) as HighlightUI.StartEndMark).itemStartEnd)
            is InnerHighlightHolder -> holder.bind((getItem(position) as HighlightUI.Highlight).itemHighlight)
            is InnerPSHolder -> holder.bind((getItem(position) as HighlightUI.Penalty).itemPS, position)
            is NextGameHolder -> holder.bind((getItem(position) as HighlightUI.NextGameSchedule).nextGame)
            is NextGameThreeHolder -> holder.bind((getItem(position) as HighlightUI.AfterGameSchedule).afterGame)
            is NextGameScheduleJpViewHolder -> holder.bind((getItem(position) as HighlightUI.NextGameScheduleJP).nextGame)
            is StartingPitcherHolder -> holder.bind((getItem(position) as HighlightUI.StartingPlayer).startingPlayer)
            is WiseFactContentHolder -> holder.bind((getItem(position) as HighlightUI.WiseFactContent).wiseFactContent)
            is EmptyViewHolder -> holder.bind()
            is TaboolaViewHolder -> holder.bind((getItem(position) as HighlightUI.TaboolaFooter).taboolaUnit, position)
        }
    }

    /**
     * Each branch inflates with attachToParent false, because RecyclerView attaches the row
     * itself; passing the parent still lets the layout's root parameters resolve against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Every id here must match a value getItemViewType can return; an id with no branch
            // falls through to the IllegalStateException at the end.
            R.layout.item_section_center -> SectionCenterHolder(
                ItemSectionCenterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            R.layout.view_holder_section_left -> SectionLeftViewHolder(
                ViewHolderSectionLeftBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )

            R.layout.item_start_end -> InnerStartEndHolder(
                ItemStartEndBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            R.layout.item_event -> InnerHighlightHolder(
                ItemEventBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), sport
            )

            R.layout.item_highlight_ps -> InnerPSHolder(
                ItemHighlightPsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            R.layout.item_next_game -> NextGameHolder(
                ItemNextGameBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            R.layout.item_next_game_three -> NextGameThreeHolder(
                ItemNextGameThreeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            R.layout.view_holder_next_game_schedule_jp -> NextGameScheduleJpViewHolder(
                ViewHolderNextGameScheduleJpBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            R.layout.item_starting_pitcher -> StartingPitcherHolder(
                ItemStartingPitcherBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            R.layout.item_wise_fact_content -> WiseFactContentHolder(
                ItemWiseFactContentBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            // FooterMargin items inflate the empty layout and carry no data to bind.
            R.layout.empty_layout -> EmptyViewHolder(
                EmptyLayoutBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                )
            )

            R.layout.layout_taboola_footer -> TaboolaViewHolder(
                LayoutTaboolaFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> throw IllegalStateException()
        }
    }

    /**
     * Holder for FooterMargin rows; bind does nothing because the row shows only the fixed empty
     * layout.
     */
    class EmptyViewHolder(binding: EmptyLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
        }
    }
}
