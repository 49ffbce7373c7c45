/*
 * Shows a list of WinnerOddsJPUI rows (a header, odds entries, a footer or an empty message) using
 * the same scheme as the winner list. Each subtype's layout resource ID is its view type,
 * onCreateViewHolder builds the matching binding and holder, and onBindViewHolder recovers the
 * item by holder class. WinnerOddsJPDiffCallback drives ListAdapter's diffing of submitted lists.
 * The adapter takes no constructor arguments, and the regular and bold fonts are fetched on the
 * first odds row and reused by each later one.
 */
package com.prinorio.custom.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.custom.diff.WinnerOddsJPDiffCallback
import com.prinorio.custom.viewholder.EmptyMessageViewHolder
import com.prinorio.custom.viewholder.WinnerOddsJPFooter
import com.prinorio.custom.viewholder.WinnerOddsJPHeader
import com.prinorio.custom.viewholder.WinnerOddsJPHolder
import com.prinorio.databinding.FooterWinnerOddsJpBinding
import com.prinorio.databinding.HeaderWinnerOddsJpBinding
import com.prinorio.databinding.HolderEmptyMessageBinding
import com.prinorio.databinding.HolderWinnerOddsJpBinding
import com.prinorio.model.WinnerOddsJPUI

class WinnerOddsJPAdapter : ListAdapter<WinnerOddsJPUI, RecyclerView.ViewHolder>(WinnerOddsJPDiffCallback) {

    interface OnClickListener{
        fun onMatchClick(item : Any)
    }

    override fun getItemViewType(position: Int): Int {
        // There is no else branch, so adding a WinnerOddsJPUI subtype will not compile until it is
        // mapped to a layout here.
        return when(getItem(position)){
            is WinnerOddsJPUI.Header -> R.layout.header_winner_odds_jp
            is WinnerOddsJPUI.WinnerOddsJP -> R.layout.holder_winner_odds_jp
            is WinnerOddsJPUI.Footer -> R.layout.footer_winner_odds_jp
            is WinnerOddsJPUI.Empty -> R.layout.holder_empty_message
        }
    }

    /**
     * Both fonts are loaded lazily in onCreateViewHolder and held for the adapter's lifetime, so
     * later odds rows skip the resource lookup.
     */
    private var boldTypeface: Typeface? = null
    private var regularTypeface: Typeface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every ID returned by getItemViewType needs a branch here, because unknown view types
        // throw IllegalStateException.
        return when(viewType){
            R.layout.header_winner_odds_jp -> {
                val binding = HeaderWinnerOddsJpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                WinnerOddsJPHeader(binding)
            }
            R.layout.holder_winner_odds_jp -> {
                if(regularTypeface == null){
                    regularTypeface = ResourcesCompat.getFont(parent.context, R.font.noto_sans_cjk_kr_regular)
                }

                if(boldTypeface == null){
                    boldTypeface = ResourcesCompat.getFont(parent.context, R.font.noto_sans_cjk_kr_bold)
                }
                val binding = HolderWinnerOddsJpBinding.inflate(LayoutInflater.from(parent.context), parent , false)
                // All odds holders share these two Typeface objects.
                WinnerOddsJPHolder(binding,regularTypeface,boldTypeface)

            }
            R.layout.footer_winner_odds_jp -> {
                val binding = FooterWinnerOddsJpBinding.inflate(LayoutInflater.from(parent.context), parent , false)
                WinnerOddsJPFooter(binding)
            }
            R.layout.holder_empty_message -> {
                val binding = HolderEmptyMessageBinding.inflate(LayoutInflater.from(parent.context), parent , false)
                EmptyMessageViewHolder(binding)
            }
            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on each holder class being created only for its own subtype in
        // onCreateViewHolder.
        when (holder) {
            is WinnerOddsJPHolder -> {
                val item = getItem(position) as WinnerOddsJPUI.WinnerOddsJP
                // The entry holder also receives its adapter position, so a header followed by two
                // entries binds those entries with 1 and 2.
                holder.bind(item,position)
            }
            is WinnerOddsJPHeader -> {
                // The header and empty rows bind without reading their items.
                holder.bind()
            }
            is WinnerOddsJPFooter -> {
                val item = getItem(position) as WinnerOddsJPUI.Footer
                // Apart from the entries, the footer is the only row whose item is passed to its
                // holder.
                holder.bind(item)
            }
            is EmptyMessageViewHolder -> {
                holder.bind()
            }
        }
    }

}
