/*
 * Tells a RecyclerView DiffUtil how to pair and compare rows of the paid-content list, which mixes
 * several PaidContentUI kinds. DiffUtil calls areItemsTheSame first to pair an old row with a new
 * one. It calls areContentsTheSame only for pairs that were accepted, so each kind needs a key in
 * the first method and a change check in the second. Rows of different kinds never match, so they
 * are treated as a removal plus an insertion.
 */
package com.prinorio.custom.diff

import androidx.recyclerview.widget.DiffUtil
import com.prinorio.model.PaidContentUI

object PaidContentsDiffCallback : DiffUtil.ItemCallback<PaidContentUI>() {
    override fun areContentsTheSame(oldItem: PaidContentUI, newItem: PaidContentUI): Boolean {
        // Rate headers paired by schedule_info_seq count as unchanged while game_year and
        // game_round agree. A change to any other rateData field does not trigger a rebind.
        if (oldItem is PaidContentUI.RateHeader && newItem is PaidContentUI.RateHeader ){
            if(oldItem.rateData.game_year != newItem.rateData.game_year) return false
            if(oldItem.rateData.game_round != newItem.rateData.game_round) return false
            return true
        } else if(oldItem is PaidContentUI.RoundHeader && newItem is PaidContentUI.RoundHeader){
            // Safe calls make a missing category compare equal to another missing one, so two
            // headers with null categories pass these checks and are decided by round alone.
            if(oldItem.roundHeaderModel.category?.game_year != newItem.roundHeaderModel.category?.game_year) return false
            if(oldItem.roundHeaderModel.category?.game_round != newItem.roundHeaderModel.category?.game_round) return false
            if(oldItem.roundHeaderModel.round != newItem.roundHeaderModel.round) return false
            return true
        } else if(oldItem is PaidContentUI.SiteInfo && newItem is PaidContentUI.SiteInfo) {
            // These four content kinds are paired by content.seq in areItemsTheSame but judged
            // unchanged here by content.id, so a row with the same seq and a new id is rebound in
            // place.
            return oldItem.content.id == newItem.content.id
        }else if(oldItem is PaidContentUI.MatchAnalysis && newItem is PaidContentUI.MatchAnalysis) {
            return oldItem.content.id == newItem.content.id
        } else if(oldItem is PaidContentUI.BettingLine && newItem is PaidContentUI.BettingLine) {
            return oldItem.content.id == newItem.content.id
        } else if(oldItem is PaidContentUI.Toto && newItem is PaidContentUI.Toto) {
            return oldItem.content.id == newItem.content.id
        } else if(oldItem is PaidContentUI.MoreBtn && newItem is PaidContentUI.MoreBtn) {
            // The button is paired by listType and is rebound when its schedule_info_seq or any of
            // the three category fields differs.
            if(oldItem.schedule_info_seq != newItem.schedule_info_seq) return false
            if(oldItem.category?.game_category != newItem.category?.game_category) return false
            if(oldItem.category?.game_year != newItem.category?.game_year) return false
            if(oldItem.category?.game_round != newItem.category?.game_round) return false
            return true
        } else if (oldItem is PaidContentUI.AnalystContent && newItem is PaidContentUI.AnalystContent){
            if (oldItem.content.seq != newItem.content.seq) return false
            return true
        } else if (oldItem is PaidContentUI.NorHalfTab && newItem is PaidContentUI.NorHalfTab){
            // Any two tab rows are the same item with the same contents, so the diff never rebinds
            // a tab row.
            return true
        }
        return false
    }

    override fun areItemsTheSame(
        oldItem: PaidContentUI,
        newItem: PaidContentUI
    ): Boolean {
        if (oldItem is PaidContentUI.RateHeader && newItem is PaidContentUI.RateHeader ) {
            return oldItem.rateData.schedule_info_seq == newItem.rateData.schedule_info_seq
        } else if (oldItem is PaidContentUI.RoundHeader && newItem is PaidContentUI.RoundHeader){
            // Round headers are keyed by game_category alone, so two headers sharing a category,
            // including two with null categories, count as the same row. Year or round changes
            // then show up as a content change.
            return oldItem.roundHeaderModel.category?.game_category == newItem.roundHeaderModel.category?.game_category
        } else if (oldItem is PaidContentUI.SiteInfo && newItem is PaidContentUI.SiteInfo) {
            return oldItem.content.seq == newItem.content.seq
        }else if(oldItem is PaidContentUI.MatchAnalysis && newItem is PaidContentUI.MatchAnalysis){
            return oldItem.content.seq == newItem.content.seq
        } else if(oldItem is PaidContentUI.BettingLine && newItem is PaidContentUI.BettingLine){
            return oldItem.content.seq == newItem.content.seq
        } else if(oldItem is PaidContentUI.Toto && newItem is PaidContentUI.Toto) {
            return oldItem.content.seq == newItem.content.seq
        } else if(oldItem is PaidContentUI.MoreBtn && newItem is PaidContentUI.MoreBtn) {
            return oldItem.listType == newItem.listType
        } else if(oldItem is PaidContentUI.AnalystContent && newItem is PaidContentUI.AnalystContent) {
            return oldItem.content.section == newItem.content.section
        } else if(oldItem is PaidContentUI.NorHalfTab && newItem is PaidContentUI.NorHalfTab){
            return true
        }
        return false
    }
}
