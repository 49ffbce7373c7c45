/*
 * Compares TotoJPUI rows for DiffUtil. Header, Banner, ExpectedJPHitAmount, RefundInfo, Empty and
 * Footer pair with any row of the same subtype, and TotoJP rows pair on schedule_info_seq plus
 * game_no. For contents, Header compares its dates and Banner counts as unchanged, while every
 * other paired subtype except TotoJP falls through to false. The TotoJP check also flags the side
 * whose score changed on the new match.
 */
package com.prinorio.custom.diff

import androidx.recyclerview.widget.DiffUtil
import com.prinorio.model.TotoJPUI

object TotoJPDiffCallback : DiffUtil.ItemCallback<TotoJPUI>() {
    override fun areItemsTheSame(oldItem: TotoJPUI, newItem: TotoJPUI): Boolean {
        if (oldItem is TotoJPUI.Header && newItem is TotoJPUI.Header) return true
        if (oldItem is TotoJPUI.Banner && newItem is TotoJPUI.Banner) return true
        if (oldItem is TotoJPUI.TotoJP && newItem is TotoJPUI.TotoJP) return oldItem.match.schedule_info_seq == newItem.match.schedule_info_seq &&
                oldItem.match.game_no == newItem.match.game_no

        // Hit-amount, refund, empty and footer rows pair by subtype alone, but areContentsTheSame
        // returns false for them, so DiffUtil rebinds them on every submitted list.
        if (oldItem is TotoJPUI.ExpectedJPHitAmount && newItem is TotoJPUI.ExpectedJPHitAmount) return true
        if (oldItem is TotoJPUI.RefundInfo && newItem is TotoJPUI.RefundInfo) return true
        if (oldItem is TotoJPUI.Empty && newItem is TotoJPUI.Empty) return true
        if (oldItem is TotoJPUI.Footer && newItem is TotoJPUI.Footer) return true
        return false
    }

    override fun areContentsTheSame(oldItem: TotoJPUI, newItem: TotoJPUI): Boolean {
        if (oldItem is TotoJPUI.Header && newItem is TotoJPUI.Header) {
            if (oldItem.s_date != newItem.s_date) return false
            if (oldItem.e_date != newItem.e_date) return false
            return true
        }

        if (oldItem is TotoJPUI.Banner && newItem is TotoJPUI.Banner) return true

        if (oldItem is TotoJPUI.TotoJP && newItem is TotoJPUI.TotoJP) {
            // The new match is marked before returning; if both scores changed, both
            // flags are set.
            if (oldItem.match.home_score != newItem.match.home_score) {
                newItem.match.isHomeScoreChanged = true
            }
            if (oldItem.match.away_score != newItem.match.away_score) {
                newItem.match.isAwayScoreChanged = true
                return false
            }
            // This second home test supplies the false result when only the home score changed,
            // since the flag branch above does not return.
            if (oldItem.match.home_score != newItem.match.home_score) return false
            if (oldItem.match.state != newItem.match.state) return false
            if (oldItem.match.game_result != newItem.match.game_result) return false
            // Unlike TotoDiffCallback, team names, league and game_date are not compared here, so
            // a change in them alone leaves the row as drawn.
            if (oldItem.match.category != newItem.match.category) return false
            return true
        }
        return false
    }
}
