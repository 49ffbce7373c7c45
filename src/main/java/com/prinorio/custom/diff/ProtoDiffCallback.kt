/*
 * Pairs and compares rows of the proto match list for DiffUtil, and marks which score of a match
 * changed while comparing. areItemsTheSame pairs the header, footer, banner and notification rows
 * by kind alone, and pairs match rows by schedule_info_seq, adding game_no for Winner and Record.
 * areContentsTheSame then decides whether a paired row is rebound. The Winner and Record branch
 * writes isHomeScoreChanged and isAwayScoreChanged onto the new match, for the bound row to read.
 */
package com.prinorio.custom.diff

import androidx.recyclerview.widget.DiffUtil
import com.prinorio.model.ProtoUI

object ProtoDiffCallback: DiffUtil.ItemCallback<ProtoUI>() {
    override fun areContentsTheSame(oldItem: ProtoUI, newItem: ProtoUI): Boolean {
        /**
         * 새로운 화면에 있는 컨텐츠가 이전 화면과 다른지 확인
         */
        return if(oldItem is ProtoUI.Header && newItem is ProtoUI.Header){
            // The header is a single row whose contents change only with its s_date and e_date
            // range.
            if(oldItem.s_date != newItem.s_date) return false
            if(oldItem.e_date != newItem.e_date) return false
            true
        } else if(oldItem is ProtoUI.Footer && newItem is ProtoUI.Footer){
            true
        } else if(oldItem is ProtoUI.Banner && newItem is ProtoUI.Banner){
            true
        } else if(oldItem is ProtoUI.HeaderToWinner && newItem is ProtoUI.HeaderToWinner){
            if(oldItem.match.state != newItem.match.state) return false
            if(oldItem.match.game_result != newItem.match.game_result) return false
            true
        } else if(oldItem is ProtoUI.Winner && newItem is ProtoUI.Winner || oldItem is ProtoUI.Record && newItem is ProtoUI.Record){
            // These locals shadow the parameters with the two match objects, so the rest of the
            // branch reads match fields directly.
            val oldItem = if(oldItem is ProtoUI.Winner) (oldItem as ProtoUI.Winner).match else (oldItem as ProtoUI.Record).match
            val newItem = if(newItem is ProtoUI.Winner) (newItem as ProtoUI.Winner).match else (newItem as ProtoUI.Record).match
            // The flag is set on the new match as a side effect of diffing, so it is raised only
            // when DiffUtil compares this pair. Home is checked first; if both scores change,
            // both flags are set.
            if(oldItem.home_score != newItem.home_score){
                newItem.isHomeScoreChanged = true
                // For example, a score going from 1-0 to 2-1 sets both flags and returns false,
                // while 1-0 to 1-1 takes the else path and sets only the away flag. The flags are
                // only ever set to true here, never cleared.
                if(oldItem.away_score != newItem.away_score) newItem.isAwayScoreChanged = true
                false
            } else {
                if(oldItem.away_score != newItem.away_score){
                    newItem.isAwayScoreChanged = true
                    false
                } else{
                    // With both scores equal, the row is rebound only when state, game_result or
                    // pt1_rate differs.
                    if(oldItem.state != newItem.state) return false
                    if(oldItem.game_result != newItem.game_result) return false
                    if(oldItem.pt1_rate != newItem.pt1_rate) return false
                    true
                }
            }
        } else if(oldItem is ProtoUI.TotoNotification && newItem is ProtoUI.TotoNotification){
            true
        }
        else false
    }

    override fun areItemsTheSame(oldItem: ProtoUI, newItem: ProtoUI): Boolean {
        /**
         * 이전 화면과 새로운 화면이 같은 것인지 확인
         */
        return if(oldItem is ProtoUI.Header && newItem is ProtoUI.Header){
            true
        } else if(oldItem is ProtoUI.Footer && newItem is ProtoUI.Footer){
            true
        } else if(oldItem is ProtoUI.Banner && newItem is ProtoUI.Banner){
            true
        } else if(oldItem is ProtoUI.HeaderToWinner && newItem is ProtoUI.HeaderToWinner){
            oldItem.match.schedule_info_seq == newItem.match.schedule_info_seq
        } else if(oldItem is ProtoUI.Winner && newItem is ProtoUI.Winner){
            oldItem.match.schedule_info_seq == newItem.match.schedule_info_seq && oldItem.match.game_no == newItem.match.game_no
        } else if(oldItem is ProtoUI.Record && newItem is ProtoUI.Record){
            oldItem.match.schedule_info_seq == newItem.match.schedule_info_seq && oldItem.match.game_no == newItem.match.game_no
        } else if(oldItem is ProtoUI.TotoNotification && newItem is ProtoUI.TotoNotification){
            true
        }
        else false
    }
}
