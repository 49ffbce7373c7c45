/*
 * Shows a mixed list of GlobalOddsUI rows: league, my-game and game-state headers, a native ad
 * slot, match rows, a footer and an empty message. Each row's subtype picks a layout resource id
 * as its view type, onCreateViewHolder maps that id to a holder, and onBindViewHolder casts the
 * item back to the type that holder expects. GlobalOddsDiffCallback decides what changes when a
 * new list is submitted. The owner's OnClickListener reaches match and my-game rows when they are
 * created, and league headers when they are bound.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.diff.GlobalOddsDiffCallback
import com.prinorio.custom.viewholder.EmptyMessageViewHolder
import com.prinorio.custom.viewholder.GlobalOddsFooterViewHolder
import com.prinorio.custom.viewholder.GlobalOddsMatchViewHolder
import com.prinorio.custom.viewholder.HeaderGameStateViewHolder
import com.prinorio.custom.viewholder.HeaderLeagueViewHolder
import com.prinorio.custom.viewholder.HeaderMyGameViewHolder
import com.prinorio.custom.viewholder.NativeAdContainerViewHolder
import com.prinorio.databinding.HolderEmptyMessageBinding
import com.prinorio.databinding.LayoutGlobalOddsFooterViewBinding
import com.prinorio.databinding.LayoutGlobalOddsMatchRowBinding
import com.prinorio.databinding.LayoutHeaderGameStateRowBinding
import com.prinorio.databinding.LayoutHeaderLeagueRowBinding
import com.prinorio.databinding.LayoutHeaderMyGameRowBinding
import com.prinorio.databinding.LayoutNativeAdviewRootBinding
import com.prinorio.model.GlobalOddsUI
import com.prinorio.model.LeagueHeaderModel
import com.prinorio.model.match.GlobalOddsMatch

class GlobalOddsAdapter(
    private val onClickListener: OnClickListener
) : ListAdapter<GlobalOddsUI, RecyclerView.ViewHolder>(GlobalOddsDiffCallback) {

    /**
     * The loaded native ad that the Native row shows; null leaves the row empty.
     */
    var nativeAd: Any? = null

    /**
     * Layout ids serve as view types, so they are unique without extra constants, and
     * onCreateViewHolder switches on the same ids.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is GlobalOddsUI.Empty -> R.layout.holder_empty_message
        is GlobalOddsUI.GroupHeaderLeague -> R.layout.layout_header_league_row
        is GlobalOddsUI.GroupHeaderMyGame -> R.layout.layout_header_my_game_row
        is GlobalOddsUI.GroupHeaderGameState -> R.layout.layout_header_game_state_row
        is GlobalOddsUI.Native -> R.layout.layout_native_adview_root
        is GlobalOddsUI.Match -> R.layout.layout_global_odds_match_row
        is GlobalOddsUI.Footer -> R.layout.layout_global_odds_footer_view
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any id not listed, holder_empty_message included, falls to the empty message holder.
        return when (viewType) {
            R.layout.layout_header_league_row ->
                HeaderLeagueViewHolder(LayoutHeaderLeagueRowBinding.inflate(inflater, parent, false))
            R.layout.layout_header_my_game_row ->
                HeaderMyGameViewHolder(LayoutHeaderMyGameRowBinding.inflate(inflater, parent, false), onClickListener)
            R.layout.layout_header_game_state_row ->
                HeaderGameStateViewHolder(LayoutHeaderGameStateRowBinding.inflate(inflater, parent, false))
            R.layout.layout_native_adview_root ->
                NativeAdContainerViewHolder(LayoutNativeAdviewRootBinding.inflate(inflater, parent, false))
            R.layout.layout_global_odds_match_row ->
                GlobalOddsMatchViewHolder(LayoutGlobalOddsMatchRowBinding.inflate(inflater, parent, false), onClickListener)
            R.layout.layout_global_odds_footer_view ->
                GlobalOddsFooterViewHolder(LayoutGlobalOddsFooterViewBinding.inflate(inflater, parent, false))
            else -> EmptyMessageViewHolder(HolderEmptyMessageBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class. Each cast assumes that the item at this position is the
        // subtype that produced this view type. A change to nativeAd shows only when the Native
        // row is bound again.
        when (holder) {
            is HeaderLeagueViewHolder ->
                holder.bind((getItem(position) as GlobalOddsUI.GroupHeaderLeague).leagueInfo, onClickListener)
            is HeaderMyGameViewHolder -> holder.bind()
            is HeaderGameStateViewHolder -> {
                // Game-state headers pass both their state and their isTop flag to the holder.
                val item = getItem(position) as GlobalOddsUI.GroupHeaderGameState
                holder.bind(item.state, item.isTop)
            }
            is NativeAdContainerViewHolder -> holder.bind(nativeAd)
            is GlobalOddsMatchViewHolder -> holder.bind((getItem(position) as GlobalOddsUI.Match).match)
            is GlobalOddsFooterViewHolder -> holder.bind()
            is EmptyMessageViewHolder -> holder.bind()
        }
    }

    /**
     * Implemented by the list's owner. Match and my-game rows receive it when created, league
     * headers when bound.
     */
    interface OnClickListener {
        fun onMatchClick(item: GlobalOddsMatch)
        fun onSystemPush()
        fun onPushChange(gameNo: String, isPush: Boolean)
        fun onLeagueClick(item: LeagueHeaderModel)
        fun onRemoveLeague(item: LeagueHeaderModel)
        fun onRemoveMyGame()
    }
}
