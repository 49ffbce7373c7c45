/*
 * Supplies DiffUtil with item and content rules for WinnerUI rows. Header, Banner, Empty and
 * Footer rows pair by subtype, and WinnerJP rows pair on schedule_info_seq plus game_no. For
 * contents, Header compares its date range, Banner always counts as unchanged, and Empty and
 * Footer always count as changed. WinnerJP checks both scores before state and result, flagging
 * each changed side on the new match.
 */
package com.prinorio.custom.diff

import androidx.recyclerview.widget.DiffUtil
import com.prinorio.model.WinnerUI

object WinnerDiffCallback : DiffUtil.ItemCallback<WinnerUI>() {
    override fun areItemsTheSame(oldItem: WinnerUI, newItem: WinnerUI): Boolean {
        if (oldItem is WinnerUI.Header && newItem is WinnerUI.Header) return true
        if (oldItem is WinnerUI.Banner && newItem is WinnerUI.Banner) return true
        if (oldItem is WinnerUI.WinnerJP && newItem is WinnerUI.WinnerJP) return oldItem.match.schedule_info_seq == newItem.match.schedule_info_seq &&
                oldItem.match.game_no == newItem.match.game_no

        if (oldItem is WinnerUI.Empty && newItem is WinnerUI.Empty) return true
        if (oldItem is WinnerUI.Footer && newItem is WinnerUI.Footer) return true
        return false
    }

    override fun areContentsTheSame(oldItem: WinnerUI, newItem: WinnerUI): Boolean {
        if (oldItem is WinnerUI.Header && newItem is WinnerUI.Header) {
            if (oldItem.s_date != newItem.s_date) return false
            if (oldItem.e_date != newItem.e_date) return false
            return true
        }

        if (oldItem is WinnerUI.Banner && newItem is WinnerUI.Banner) return true

        if (oldItem is WinnerUI.WinnerJP && newItem is WinnerUI.WinnerJP) {
            // The flag is set on the new match for the rebound row. Both home and away scores are
            // checked so that each change is flagged.
            var scoreChanged = false
            // Example: home 2 to 2 with away 1 to 3 sets only isAwayScoreChanged, and scoreChanged
            // then makes the method return false before state is read.
            if (oldItem.match.home_score != newItem.match.home_score) {
                newItem.match.isHomeScoreChanged = true
                scoreChanged = true
            }
            if (oldItem.match.away_score != newItem.match.away_score) {
                newItem.match.isAwayScoreChanged = true
                scoreChanged = true
            }
            if (scoreChanged) return false
            // Besides the scores, only state and game_result are compared; team and date fields
            // are not, so a change there alone reports the row as unchanged.
            if (oldItem.match.state != newItem.match.state) return false
            if (oldItem.match.game_result != newItem.match.game_result) return false
            return true
        }
        // Empty and Footer pairs reach this line, so they are rebound on each diff.
        return false
    }
}
