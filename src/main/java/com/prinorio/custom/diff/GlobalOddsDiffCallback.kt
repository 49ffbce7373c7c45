/*
 * Drives DiffUtil for the odds list, which mixes native rows, footers, three kinds of group header
 * and match rows. Any two rows of the same non-match variant count as one item, so headers are
 * told apart only by their contents. Matches are keyed by schedule and game number. The content
 * check for matches also writes score-change flags onto the new match object, so it has side
 * effects that anything reading those flags depends on.
 */
package com.prinorio.custom.diff

import androidx.recyclerview.widget.DiffUtil
import com.prinorio.model.GlobalOddsUI

object GlobalOddsDiffCallback : DiffUtil.ItemCallback<GlobalOddsUI>() {
    override fun areItemsTheSame(oldItem: GlobalOddsUI, newItem: GlobalOddsUI): Boolean {
        if (oldItem is GlobalOddsUI.Native && newItem is GlobalOddsUI.Native) {
            return true
        }

        if (oldItem is GlobalOddsUI.Footer && newItem is GlobalOddsUI.Footer) {
            return true
        }

        // All league headers match one another, so a header whose league differs is handled in
        // areContentsTheSame, where league_info_seq is compared.
        if (oldItem is GlobalOddsUI.GroupHeaderLeague && newItem is GlobalOddsUI.GroupHeaderLeague) {
            return true
        }

        if (oldItem is GlobalOddsUI.GroupHeaderGameState && newItem is GlobalOddsUI.GroupHeaderGameState) {
            return true
        }

        if (oldItem is GlobalOddsUI.GroupHeaderMyGame && newItem is GlobalOddsUI.GroupHeaderMyGame) {
            return true
        }

        // Both keys must agree. A pair differing in either key falls through to the final false,
        // as does any mix of variants.
        if (oldItem is GlobalOddsUI.Match && newItem is GlobalOddsUI.Match) {
            val oldMatch = oldItem.match
            val newMatch = newItem.match
            if (
                oldMatch.schedule_info_seq == newMatch.schedule_info_seq &&
                oldMatch.game_no == newMatch.game_no
            ) {
                return true
            }
        }

        return false
    }

    override fun areContentsTheSame(oldItem: GlobalOddsUI, newItem: GlobalOddsUI): Boolean {
        if (oldItem is GlobalOddsUI.Native && newItem is GlobalOddsUI.Native) {
            return true
        }

        if (oldItem is GlobalOddsUI.Footer && newItem is GlobalOddsUI.Footer) {
            return true
        }

        // Checks five header fields in turn and stops at the first mismatch. For example, a
        // changed formattedDate alone makes this return false, and the header is rebound.
        if (oldItem is GlobalOddsUI.GroupHeaderLeague && newItem is GlobalOddsUI.GroupHeaderLeague) {
            val oldLeagueInfo = oldItem.leagueInfo
            val newLeagueInfo = newItem.leagueInfo

            if (oldLeagueInfo.sports != newLeagueInfo.sports) {
                return false
            }

            if (oldLeagueInfo.league_info_seq != newLeagueInfo.league_info_seq) {
                return false
            }

            if (oldLeagueInfo.formattedDate != newLeagueInfo.formattedDate) {
                return false
            }

            if (oldLeagueInfo.canOrderGoTop != newLeagueInfo.canOrderGoTop) {
                return false
            }

            if (oldLeagueInfo.canOrderReset != newLeagueInfo.canOrderReset) {
                return false
            }

            return true
        }

        if (oldItem is GlobalOddsUI.GroupHeaderGameState && newItem is GlobalOddsUI.GroupHeaderGameState) {
            val oldGameState = oldItem.state
            val newGameState = newItem.state

            if (oldGameState != newGameState) {
                return false
            }

            return true
        }

        // No field is compared, so a matched pair of my-game headers is never rebound.
        if (oldItem is GlobalOddsUI.GroupHeaderMyGame && newItem is GlobalOddsUI.GroupHeaderMyGame) {
            return true
        }

        if (oldItem is GlobalOddsUI.Match && newItem is GlobalOddsUI.Match) {
            val oldMatch = oldItem.match
            val newMatch = newItem.match

            // Only the first differing field is examined. If both scores change, both score
            // flags are set, and state, result and updateState are not reached.
            when (true) {
                (oldMatch.home_score != newMatch.home_score) -> {
                    // The flags are only ever set to true here, never cleared. They are written on
                    // the new list's object, not the old one.
                    newMatch.isHomeScoreChanged = true
                    if (oldMatch.away_score != newMatch.away_score) {
                        newMatch.isAwayScoreChanged = true
                    }
                    return false
                }

                (oldMatch.away_score != newMatch.away_score) -> {
                    newMatch.isAwayScoreChanged = true
                    return false
                }

                (oldMatch.state != newMatch.state) -> {
                    return false
                }

                (oldMatch.game_result != newMatch.game_result) -> {
                    return false
                }

                (oldMatch.updateState != newMatch.updateState) -> {
                    return false
                }

                else -> {}
            }

            // None of the five checked fields differ. Changes to any other match field leave the
            // row as it is.
            return true
        }

        return false
    }
}
