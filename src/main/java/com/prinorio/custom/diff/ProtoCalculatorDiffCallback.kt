/*
 * Pairs and compares ProtoCalculatorUI rows for DiffUtil. Footers always pair, headers pair by
 * schedule_info_seq, and winner rows pair by schedule_info_seq plus game_no.
 */
package com.prinorio.custom.diff

import androidx.recyclerview.widget.DiffUtil
import com.prinorio.model.ProtoCalculatorUI

object ProtoCalculatorDiffCallback : DiffUtil.ItemCallback<ProtoCalculatorUI>() {
    /**
     * Winner rows have no branch here, so every Winner pair accepted by areItemsTheSame reports
     * changed contents and is rebound on each diff.
     */
    override fun areContentsTheSame(oldItem: ProtoCalculatorUI, newItem: ProtoCalculatorUI): Boolean {
        /**
         * 새로운 화면에 있는 컨텐츠가 이전 화면과 다른지 확인
         */
        return if(oldItem is ProtoCalculatorUI.Footer && newItem is ProtoCalculatorUI.Footer){
            true
        } else if(oldItem is ProtoCalculatorUI.HeaderToWinner && newItem is ProtoCalculatorUI.HeaderToWinner){
            // A header stays unchanged only while the match state and game_result agree.
            if(oldItem.match.state != newItem.match.state) return false
            if(oldItem.match.game_result != newItem.match.game_result) return false
            true
        } else  false
    }

    override fun areItemsTheSame(
        oldItem: ProtoCalculatorUI,
        newItem: ProtoCalculatorUI
    ): Boolean {
        /**
         * 이전 화면과 새로운 화면이 같은 것인지 확인
         */
        return if(oldItem is ProtoCalculatorUI.Footer && newItem is ProtoCalculatorUI.Footer) true
        else if(oldItem is ProtoCalculatorUI.HeaderToWinner && newItem is ProtoCalculatorUI.HeaderToWinner){
            oldItem.match.schedule_info_seq == newItem.match.schedule_info_seq
        } else if(oldItem is ProtoCalculatorUI.Winner && newItem is ProtoCalculatorUI.Winner){
            // Both keys must agree, so a row with the same schedule but another game_no is a
            // different item.
            oldItem.match.schedule_info_seq == newItem.match.schedule_info_seq && oldItem.match.game_no == newItem.match.game_no
        } else false
    }
}
