/*
 * Drives DiffUtil for a list of BigJPUI rows. areItemsTheSame pairs rows only within one subtype.
 * BigJP rows are keyed by schedule_info_seq plus game_no, and every other subtype matches any row
 * of its own kind. areContentsTheSame then decides whether a paired row must rebind. For BigJP
 * rows it also sets score-changed flags on the new SportsLotteryMatch as a side effect.
 */
package com.prinorio.custom.diff

import androidx.recyclerview.widget.DiffUtil
import com.prinorio.model.BigJPUI
import com.prinorio.model.match.SportsLotteryMatch

object BigJPDiffCallback : DiffUtil.ItemCallback<BigJPUI>() {

    override fun areItemsTheSame(oldItem: BigJPUI, newItem: BigJPUI): Boolean {
        return when {
            oldItem is BigJPUI.Header && newItem is BigJPUI.Header -> {
                true
            }

            oldItem is BigJPUI.Banner && newItem is BigJPUI.Banner -> {
                true
            }

            // Both keys must match. For example, equal schedule_info_seq with a different game_no
            // gives a remove plus an insert, not a change.
            oldItem is BigJPUI.BigJP && newItem is BigJPUI.BigJP -> {
                oldItem.match.run {
                    schedule_info_seq == newItem.match.schedule_info_seq &&
                            game_no == newItem.match.game_no
                }
            }

            oldItem is BigJPUI.ExpectedJPHitAmount && newItem is BigJPUI.ExpectedJPHitAmount -> {
               true
            }

            oldItem is BigJPUI.RefundInfo && newItem is BigJPUI.RefundInfo -> {
                true
            }

            oldItem is BigJPUI.Empty && newItem is BigJPUI.Empty -> {
              true
            }
            oldItem is BigJPUI.Footer && newItem is BigJPUI.Footer -> {
                true
            }
            else -> {
                false
            }
        }
    }

    override fun areContentsTheSame(oldItem: BigJPUI, newItem: BigJPUI): Boolean {
        return when {
            oldItem is BigJPUI.Header && newItem is BigJPUI.Header -> {
                // Only the date range matters here; a header whose s_date and e_date are unchanged
                // is left unbound.
                if(oldItem.s_date != newItem.s_date || oldItem.e_date != newItem.e_date){
                    return false
                }
                true
            }

            // A paired banner is never reported as changed.
            oldItem is BigJPUI.Banner && newItem is BigJPUI.Banner -> {
                true
            }

            oldItem is BigJPUI.BigJP && newItem is BigJPUI.BigJP -> {
                val oldMatch: SportsLotteryMatch = oldItem.match
                val newMatch: SportsLotteryMatch = newItem.match

                // Flag which score changed on the new match
                when {
                    // This writes to newMatch. The when stops at its first true branch, so the home
                    // branch also sets the away flag when both scores changed.
                    oldMatch.home_score != newMatch.home_score -> {
                        // For example, a score going from 1:0 to 2:1 sets both flags and returns
                        // false, while 1:0 to 1:1 reaches the next branch and sets only the away
                        // flag. The flags are only ever set to true here and are never cleared.
                        newMatch.isHomeScoreChanged = true
                        if (oldMatch.away_score != newMatch.away_score) newMatch.isAwayScoreChanged = true
                        return false
                    }

                    oldMatch.away_score != newMatch.away_score -> {
                        newMatch.isAwayScoreChanged = true
                        return false
                    }

                    // These checks run only when both scores are equal, so they never set a flag.
                    oldMatch.state != newMatch.state -> return false
                    oldMatch.game_result != newMatch.game_result -> return false
                    oldMatch.category != newMatch.category -> return false
                }
                // Fields of the match other than the two scores, state, game_result and category
                // don't count toward a change.
                true
            }

            else -> {
                false
            }
        }
    }

}
