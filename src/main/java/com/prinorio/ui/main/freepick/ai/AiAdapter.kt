/*
 * Feeds a RecyclerView a mixed list of AiPickUI items, with each subtype shown by its own holder
 * and layout. getItemViewType maps an item's subtype to a layout resource id. onCreateViewHolder
 * maps that id back to a holder class, and onBindViewHolder picks a branch by holder class and
 * casts the item at that position to the matching subtype. The single click listener set through
 * setListener is handed to every holder that takes one on each bind, so it must be set before the
 * first such bind.
 */
package com.prinorio.ui.main.freepick.ai

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.custom.diff.AiPickDiffCallback
import com.prinorio.custom.viewholder.NativeAdAiViewHolder
import com.prinorio.databinding.EmptyAipckBinding
import com.prinorio.databinding.FooterAipickBinding
import com.prinorio.databinding.HolderAiGameBinding
import com.prinorio.databinding.HolderAiGameFooterBinding
import com.prinorio.databinding.HolderAiMygameFooterBinding
import com.prinorio.databinding.HolderAiMypickBinding
import com.prinorio.databinding.HolderAiNotificationBinding
import com.prinorio.databinding.HolderAipickHeaderBinding
import com.prinorio.databinding.HolderAipickTabBinding
import com.prinorio.databinding.HolderMypickGameBinding
import com.prinorio.databinding.HolderMypickHeaderBinding
import com.prinorio.databinding.HolderRoundBannerBinding
import com.prinorio.databinding.LayoutNativeAdAiBinding
import com.prinorio.model.AiPickUI

/**
 * As a ListAdapter, the list changes by submitting new lists, which are diffed with
 * AiPickDiffCallback, and getItem(position) reads from the current list.
 */
class AiAdapter : ListAdapter<AiPickUI, RecyclerView.ViewHolder>(AiPickDiffCallback) {

    /**
     * lateinit: reading it in onBindViewHolder for a listener-taking holder before setListener has
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var clickListener: OnRecyclerItemClick

    /**
     * Uses layout resource ids as view types, so each id returned here needs a matching branch in
     * onCreateViewHolder, or creation throws IllegalStateException. The when is used as a value
     * with no else branch, so the compiler requires a case for every AiPickUI subtype, and adding
     * a subtype forces a new case here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AiPickUI.Header -> R.layout.holder_aipick_tab
            is AiPickUI.Banner -> R.layout.holder_round_banner
            is AiPickUI.MyPick -> R.layout.holder_ai_mypick
            is AiPickUI.MyPickHeader -> R.layout.holder_mypick_header
            is AiPickUI.MyGamePick -> R.layout.holder_mypick_game
            is AiPickUI.MyGameFooter -> R.layout.holder_ai_mygame_footer
            is AiPickUI.AiPickHeader -> R.layout.holder_aipick_header
            is AiPickUI.AiPickGame -> R.layout.holder_ai_game
            is AiPickUI.AiPickGameFooter -> R.layout.holder_ai_game_footer
            is AiPickUI.AiNotification -> R.layout.holder_ai_notification
            is AiPickUI.AdxNative -> R.layout.layout_native_ad_ai
            is AiPickUI.Empty -> R.layout.empty_aipck
            is AiPickUI.Footer -> R.layout.footer_aipick
        }
    }

    /**
     * Picks a branch by the holder's class, then casts the item at this position to the subtype
     * that holder was created for. The cast holds because the holder came from that item's view
     * type, and a mismatch would throw ClassCastException. Holder classes not listed here are left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AIPickTabHolder -> {
                holder.setListener(clickListener)
                holder.bind(getItem(position) as AiPickUI.Header)
            }
            is RoundBannerHolder -> holder.bind((getItem(position) as AiPickUI.Banner).banner)
            is AiMyPickHolder -> {
                holder.setListener(clickListener)
                // AiMyPickHolder, AIPickEmptyHolder and AIPickFooter bind without an item, so what
                // they show does not come from the list entry.
                holder.bind()
            }
            is MyPickHeader -> holder.bind(getItem(position) as AiPickUI.MyPickHeader)
            is MyPickGameHolder -> {
                holder.setListener(clickListener)
                holder.bind(getItem(position) as AiPickUI.MyGamePick)
            }
            is MyGameFooterHolder -> {
                holder.setListener(clickListener)
                holder.bind(getItem(position) as AiPickUI.MyGameFooter)
            }
            is AiPickHeader -> holder.bind(getItem(position) as AiPickUI.AiPickHeader)
            is AiPickGameHolder -> {
                holder.setListener(clickListener)
                holder.bind(getItem(position) as AiPickUI.AiPickGame)
            }
            is AiGameFooterHolder -> holder.bind(getItem(position) as AiPickUI.AiPickGameFooter)
            is AIPickNotificationHolder -> {
                holder.setListener(clickListener)
                holder.bind(getItem(position) as AiPickUI.AiNotification)
            }
            is AIPickEmptyHolder -> holder.bind()
            is NativeAdAiViewHolder -> holder.bind(getItem(position) as AiPickUI.AdxNative)
            is AIPickFooter -> holder.bind()
        }
    }

    /**
     * Inflates each binding with attachToParent false, because RecyclerView attaches the item view
     * itself. For example, a Banner item maps to holder_round_banner, gets a RoundBannerHolder
     * here, and is then bound with its banner field.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.holder_aipick_tab -> AIPickTabHolder(HolderAipickTabBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            R.layout.holder_round_banner -> RoundBannerHolder(HolderRoundBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            R.layout.holder_ai_mypick -> AiMyPickHolder(HolderAiMypickBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            R.layout.holder_mypick_header -> MyPickHeader(HolderMypickHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            R.layout.holder_mypick_game -> MyPickGameHolder(HolderMypickGameBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            R.layout.holder_ai_mygame_footer -> MyGameFooterHolder(HolderAiMygameFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            R.layout.holder_aipick_header -> AiPickHeader(HolderAipickHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            R.layout.holder_ai_game -> AiPickGameHolder(HolderAiGameBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            R.layout.holder_ai_game_footer -> AiGameFooterHolder(HolderAiGameFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            R.layout.layout_native_ad_ai -> NativeAdAiViewHolder(LayoutNativeAdAiBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            R.layout.holder_ai_notification -> AIPickNotificationHolder(HolderAiNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            R.layout.empty_aipck -> AIPickEmptyHolder(EmptyAipckBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            R.layout.footer_aipick -> AIPickFooter(FooterAipickBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalStateException()
        }
    }

    /**
     * Holders that were already bound keep the previous listener until they are bound again.
     */
    fun setListener(listener: OnRecyclerItemClick) {
        this.clickListener = listener
    }
}
