/*
 * Tells RecyclerView's DiffUtil how the rows of a TotoUI list match up and when a matched row must
 * be redrawn. areItemsTheSame pairs rows by subtype: Header, RefundInfo, Banner and Footer always
 * pair with a row of the same subtype, match rows pair on schedule_info_seq plus game_no, and the
 * hit-amount row pairs on m_date. DiffUtil calls areContentsTheSame only for pairs that passed
 * that test. For a changed score it also marks the new match, so the rebound row can show which
 * side moved.
 */
package com.prinorio.custom.diff

import androidx.recyclerview.widget.DiffUtil
import com.prinorio.model.TotoUI

object TotoDiffCallback : DiffUtil.ItemCallback<TotoUI>() {
    override fun areItemsTheSame(oldItem: TotoUI, newItem: TotoUI): Boolean {
        if (oldItem is TotoUI.Header && newItem is TotoUI.Header) return true
        if (oldItem is TotoUI.RefundInfo && newItem is TotoUI.RefundInfo) return true
        // Two hit-amount rows are the same item only when their m_date matches; if both
        // totoExpectedHitAmount values are null, the nulls compare equal and the rows pair.
        if (oldItem is TotoUI.ExpectedHitAmount && newItem is TotoUI.ExpectedHitAmount
        ) return oldItem.totoExpectedHitAmount?.m_date == newItem.totoExpectedHitAmount?.m_date

        if (oldItem is TotoUI.Banner && newItem is TotoUI.Banner) return true

        if (oldItem is TotoUI.Toto && newItem is TotoUI.Toto)
            // Both keys are needed, so two rows with the same game_no in different schedules stay
            // separate items.
            return oldItem.match.schedule_info_seq == newItem.match.schedule_info_seq &&
                    oldItem.match.game_no == newItem.match.game_no

        if (oldItem is TotoUI.UnderOver && newItem is TotoUI.UnderOver)
            return oldItem.match.schedule_info_seq == newItem.match.schedule_info_seq &&
                    oldItem.match.game_no == newItem.match.game_no

        if (oldItem is TotoUI.Footer && newItem is TotoUI.Footer) return true

        // Different subtypes never pair, so a Toto row and an UnderOver row for the same match are
        // handled as a removal plus an insertion.
        return false
    }

    override fun areContentsTheSame(oldItem: TotoUI, newItem: TotoUI): Boolean {
        if (oldItem is TotoUI.Header && newItem is TotoUI.Header) {
            if (oldItem.s_date != newItem.s_date) return false
            if (oldItem.e_date != newItem.e_date) return false
            return true
        }

        if (oldItem is TotoUI.RefundInfo && newItem is TotoUI.RefundInfo) {
            return oldItem.rate == newItem.rate
        }

        if (oldItem is TotoUI.ExpectedHitAmount && newItem is TotoUI.ExpectedHitAmount) {
            // A null amount on both sides counts as unchanged, while a null on one side only
            // differs from any non-null value.
            if (oldItem.totoExpectedHitAmount?.total_money != newItem.totoExpectedHitAmount?.total_money) return false
            if (oldItem.totoExpectedHitAmount?.total_cnt != newItem.totoExpectedHitAmount?.total_cnt) return false
            if (oldItem.totoExpectedHitAmount?.hit != newItem.totoExpectedHitAmount?.hit) return false
            return true
        }

        // Banner pairs always count as unchanged, so nothing inside a banner triggers a rebind
        // from this diff.
        if (oldItem is TotoUI.Banner && newItem is TotoUI.Banner) return true

        // Toto and UnderOver share one comparison because both wrap a match; the condition still
        // requires both sides to be the same subtype, so the casts below cannot fail.
        if (oldItem is TotoUI.Toto && newItem is TotoUI.Toto ||
            oldItem is TotoUI.UnderOver && newItem is TotoUI.UnderOver
        ) {
            val oldMatch = if (oldItem is TotoUI.Toto) oldItem.match else (oldItem as TotoUI.UnderOver).match
            val newMatch = if (newItem is TotoUI.Toto) newItem.match else (newItem as TotoUI.UnderOver).match

            // Descriptive fields return early, so a pair that also differs in a score never
            // reaches the flag code; for example, a changed game_date with home_score going from 1
            // to 2 leaves isHomeScoreChanged untouched.
            if (oldMatch.category != newMatch.category) return false
            if (oldMatch.league_name != newMatch.league_name) return false
            if (oldMatch.home_team_name != newMatch.home_team_name) return false
            if (oldMatch.away_team_name != newMatch.away_team_name) return false
            if (oldMatch.game_date != newMatch.game_date) return false
            // The flag is set on the new match before returning, so the rebound row knows which
            // score moved. When both scores change, both flags are set.
            if (oldMatch.home_score != newMatch.home_score) {
                newMatch.isHomeScoreChanged = true
                if (oldMatch.away_score != newMatch.away_score) newMatch.isAwayScoreChanged = true
                return false
            }
            if (oldMatch.away_score != newMatch.away_score) {
                newMatch.isAwayScoreChanged = true
                return false
            }
            // State and result are compared only after both scores match, so a change in them
            // alone sets no flag; this callback only ever sets the flags to true.
            if (oldMatch.state != newMatch.state) return false
            if (oldMatch.game_result != newMatch.game_result) return false
            return true
        }

        if (oldItem is TotoUI.Footer && newItem is TotoUI.Footer) return true
        return false
    }
}
