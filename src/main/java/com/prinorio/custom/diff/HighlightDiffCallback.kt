/*
 * Compares old and new lists of HighlightUI rows so a RecyclerView adapter through DiffUtil can
 * update only the rows that changed. DiffUtil first calls areItemsTheSame to pair an old row with
 * a new one, and calls areContentsTheSame only for the pairs it accepts, to decide whether that
 * row must be rebound. Both methods branch on the subtypes of the pair, and a pair of two
 * different subtypes gives false in each. The object keeps no state, so one instance can serve
 * every list.
 */
package com.prinorio.custom.diff

import androidx.recyclerview.widget.DiffUtil
import com.prinorio.model.HighlightUI

object HighlightDiffCallback : DiffUtil.ItemCallback<HighlightUI>() {
    override fun areItemsTheSame(oldItem: HighlightUI, newItem: HighlightUI): Boolean {
        return when {
            // Section rows are identified by their section value, so a row whose section changes
            // counts as a removal plus an insertion, not as an update in place.
            oldItem is HighlightUI.Section && newItem is HighlightUI.Section ->
                oldItem.section == newItem.section

            oldItem is HighlightUI.SectionLeft && newItem is HighlightUI.SectionLeft ->
                oldItem.section == newItem.section

            // Two start/end marks are the same row when their margin types are equal.
            oldItem is HighlightUI.StartEndMark && newItem is HighlightUI.StartEndMark ->
                oldItem.itemStartEnd.getMarginType() == newItem.itemStartEnd.getMarginType()

            // From here to TaboolaFooter the subtype alone decides identity, so any old row of one
            // of these types may pair with any new row of the same type, and any change inside it
            // is left to areContentsTheSame.
            oldItem is HighlightUI.Highlight && newItem is HighlightUI.Highlight ->
                true

            oldItem is HighlightUI.Penalty && newItem is HighlightUI.Penalty ->
                true

            oldItem is HighlightUI.NextGameSchedule && newItem is HighlightUI.NextGameSchedule ->
                true

            oldItem is HighlightUI.AfterGameSchedule && newItem is HighlightUI.AfterGameSchedule ->
                true

            oldItem is HighlightUI.StartingPlayer && newItem is HighlightUI.StartingPlayer ->
                true

            oldItem is HighlightUI.NextGameScheduleJP && newItem is HighlightUI.NextGameScheduleJP ->
                true

            oldItem is HighlightUI.WiseFactContent && newItem is HighlightUI.WiseFactContent ->
                true

            oldItem is HighlightUI.FooterMargin && newItem is HighlightUI.FooterMargin ->
                true
            oldItem is HighlightUI.TaboolaFooter && newItem is HighlightUI.TaboolaFooter ->
                true

            else -> false
        }
    }

    /**
     * Returning false here makes the adapter rebind the paired row; returning true keeps its
     * current view as it is.
     */
    override fun areContentsTheSame(oldItem: HighlightUI, newItem: HighlightUI): Boolean {
        return when {
            // For Section, SectionLeft and StartEndMark this test repeats the identity test, so a
            // pair accepted above is never rebound.
            oldItem is HighlightUI.Section && newItem is HighlightUI.Section ->
                oldItem.section == newItem.section

            oldItem is HighlightUI.SectionLeft && newItem is HighlightUI.SectionLeft ->
                oldItem.section == newItem.section

            oldItem is HighlightUI.StartEndMark && newItem is HighlightUI.StartEndMark ->
                oldItem.itemStartEnd.getMarginType() == newItem.itemStartEnd.getMarginType()

            oldItem is HighlightUI.Highlight && newItem is HighlightUI.Highlight -> {
                // The home-side fields are checked first and then the visiting-side fields, and
                // the first mismatch returns false. The name lists are compared with containsAll
                // in both directions, so order and repeats are ignored: [a, b, a] and [b, a] count
                // as equal. The score values are compared with contentEquals, which compares
                // contents rather than references.
                if (oldItem.itemHighlight.getmHomeAwayTypeH() != newItem.itemHighlight.getmHomeAwayTypeH()) false
                else if (oldItem.itemHighlight.getmTypeH() != newItem.itemHighlight.getmTypeH()) false
                else if (oldItem.itemHighlight.getmCodeH() != newItem.itemHighlight.getmCodeH()) false
                else if (oldItem.itemHighlight.getmMinuteH() != newItem.itemHighlight.getmMinuteH()) false
                else if (oldItem.itemHighlight.getmMinuteExtraH() != newItem.itemHighlight.getmMinuteExtraH()) false
                else if (oldItem.itemHighlight.getmQuarterH() != newItem.itemHighlight.getmQuarterH()) false
                else if (oldItem.itemHighlight.getmSummaryH() != newItem.itemHighlight.getmSummaryH()) false
                else if (!oldItem.itemHighlight.getNameH().containsAll(newItem.itemHighlight.getNameH()) ||
                    !newItem.itemHighlight.getNameH().containsAll(oldItem.itemHighlight.getNameH())) false
                else if (!oldItem.itemHighlight.score.contentEquals(newItem.itemHighlight.score)) false
                else if (oldItem.itemHighlight.getmHomeAwayTypeV() != newItem.itemHighlight.getmHomeAwayTypeV()) false
                else if (oldItem.itemHighlight.getmTypeV() != newItem.itemHighlight.getmTypeV()) false
                else if (oldItem.itemHighlight.getmCodeV() != newItem.itemHighlight.getmCodeV()) false
                else if (oldItem.itemHighlight.getmMinuteV() != newItem.itemHighlight.getmMinuteV()) false
                else if (oldItem.itemHighlight.getmMinuteExtraV() != newItem.itemHighlight.getmMinuteExtraV()) false
                else if (oldItem.itemHighlight.getmQuarterA() != newItem.itemHighlight.getmQuarterA()) false
                else if (oldItem.itemHighlight.getmSummaryA() != newItem.itemHighlight.getmSummaryA()) false
                else if (!oldItem.itemHighlight.getNameV().containsAll(newItem.itemHighlight.getNameV()) ||
                    !newItem.itemHighlight.getNameV().containsAll(oldItem.itemHighlight.getNameV())) false
                else if (!oldItem.itemHighlight.scoreAway.contentEquals(newItem.itemHighlight.scoreAway)) false
                else true
            }

            // A penalty row is unchanged only when all six home and visiting name, score and goal
            // values match.
            oldItem is HighlightUI.Penalty && newItem is HighlightUI.Penalty ->
                if (oldItem.itemPS.mHomeName != newItem.itemPS.mHomeName) false
                else if (oldItem.itemPS.mHomeScore != newItem.itemPS.mHomeScore) false
                else if (oldItem.itemPS.mHomeGoal != newItem.itemPS.mHomeGoal) false
                else if (oldItem.itemPS.mVisitName != newItem.itemPS.mVisitName) false
                else if (oldItem.itemPS.mVisitScore != newItem.itemPS.mVisitScore) false
                else if (oldItem.itemPS.mVisitGoal != newItem.itemPS.mVisitGoal) false
                else true

            // Only the two game dates are compared, so a change in any other field of nxHome or
            // nxAway leaves the row unbound; because of ?., a null side on both lists counts as
            // equal.
            oldItem is HighlightUI.NextGameSchedule && newItem is HighlightUI.NextGameSchedule ->
                if (oldItem.nextGame.nxHome?.gameDate != newItem.nextGame.nxHome?.gameDate) false
                else if (oldItem.nextGame.nxAway?.gameDate != newItem.nextGame.nxAway?.gameDate) false
                else true

            // A null nxHome or nxAway in the old row makes this false even when the new row is
            // also null, so such a row is rebound on every diff; otherwise the whole objects are
            // compared with equals.
            oldItem is HighlightUI.AfterGameSchedule && newItem is HighlightUI.AfterGameSchedule ->
                if (oldItem.afterGame.nxHome == null || oldItem.afterGame.nxHome != newItem.afterGame.nxHome) false
                else if (oldItem.afterGame.nxAway == null || oldItem.afterGame.nxAway != newItem.afterGame.nxAway) false
                else true

            // Only the player of each side is compared, and a missing home or away on both sides
            // counts as equal.
            oldItem is HighlightUI.StartingPlayer && newItem is HighlightUI.StartingPlayer ->
                if (oldItem.startingPlayer.home?.player != newItem.startingPlayer.home?.player) false
                else if (oldItem.startingPlayer.away?.player != newItem.startingPlayer.away?.player) false
                else true

            // Each of the two games is compared by date and by both team seq values; a null first
            // or second on both sides counts as equal.
            oldItem is HighlightUI.NextGameScheduleJP && newItem is HighlightUI.NextGameScheduleJP ->
                if (oldItem.nextGame.first?.gameDate != newItem.nextGame.first?.gameDate) false
                else if (oldItem.nextGame.first?.homeTeamInfoSeq != newItem.nextGame.first?.homeTeamInfoSeq) false
                else if (oldItem.nextGame.first?.awayTeamInfoSeq != newItem.nextGame.first?.awayTeamInfoSeq) false
                else if (oldItem.nextGame.second?.gameDate != newItem.nextGame.second?.gameDate) false
                else if (oldItem.nextGame.second?.homeTeamInfoSeq != newItem.nextGame.second?.homeTeamInfoSeq) false
                else if (oldItem.nextGame.second?.awayTeamInfoSeq != newItem.nextGame.second?.awayTeamInfoSeq) false
                else true

            // The row is unchanged when both no and content match.
            oldItem is HighlightUI.WiseFactContent && newItem is HighlightUI.WiseFactContent ->
                if (oldItem.wiseFactContent.no != newItem.wiseFactContent.no) false
                else oldItem.wiseFactContent.content == newItem.wiseFactContent.content

            // Footer rows carry nothing that is compared, so once paired they are never rebound.
            oldItem is HighlightUI.FooterMargin && newItem is HighlightUI.FooterMargin -> {
                true
            }

            oldItem is HighlightUI.TaboolaFooter && newItem is HighlightUI.TaboolaFooter -> {
                true
            }


            else -> {
                // Reached only for a pair of different subtypes, which areItemsTheSame has already
                // rejected.
                false
            }
        }
    }
}
