package com.prinorio.custom.diff

import androidx.recyclerview.widget.DiffUtil
import com.prinorio.model.HighlightUI

/**
 * Used by RecyclerView's DiffUtil on every list update. Rows of different HighlightUI subtypes
 * never match, so a change of row type always shows as a remove and an insert.
 */
object HighlightDiffCallback : DiffUtil.ItemCallback<HighlightUI>() {
    /**
     * Decides identity only. Subtypes that return true here match any row of the same subtype, so
     * their changes appear as in-place rebinds, not moves.
     */
    override fun areItemsTheSame(oldItem: HighlightUI, newItem: HighlightUI): Boolean {
        return when {
            oldItem is HighlightUI.Section && newItem is HighlightUI.Section ->
                oldItem.section == newItem.section

            oldItem is HighlightUI.SectionLeft && newItem is HighlightUI.SectionLeft ->
                oldItem.section == newItem.section

            oldItem is HighlightUI.StartEndMark && newItem is HighlightUI.StartEndMark ->
                oldItem.itemStartEnd.marginType == newItem.itemStartEnd.marginType

            // Any two Highlight rows match by identity, whatever their data. The field checks in
            // areContentsTheSame decide whether the row is redrawn.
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
     * Reached only after areItemsTheSame returned true. Returning false rebinds the row in place.
     */
    override fun areContentsTheSame(oldItem: HighlightUI, newItem: HighlightUI): Boolean {
        return when {
            oldItem is HighlightUI.Section && newItem is HighlightUI.Section ->
                oldItem.section == newItem.section

            oldItem is HighlightUI.SectionLeft && newItem is HighlightUI.SectionLeft ->
                oldItem.section == newItem.section

            oldItem is HighlightUI.StartEndMark && newItem is HighlightUI.StartEndMark ->
                oldItem.itemStartEnd.marginType == newItem.itemStartEnd.marginType

            // Fields are checked in order and the first difference returns false. The score arrays
            // use contentEquals because arrays compare by reference under !=.
            oldItem is HighlightUI.Highlight && newItem is HighlightUI.Highlight -> {
                if (oldItem.itemHighlight.mHomeAwayTypeH != newItem.itemHighlight.mHomeAwayTypeH) false
                else if (oldItem.itemHighlight.mTypeH != newItem.itemHighlight.mTypeH) false
                else if (oldItem.itemHighlight.mCodeH != newItem.itemHighlight.mCodeH) false
                else if (oldItem.itemHighlight.mMinuteH != newItem.itemHighlight.mMinuteH) false
                else if (oldItem.itemHighlight.mMinuteExtraH != newItem.itemHighlight.mMinuteExtraH) false
                else if (oldItem.itemHighlight.mQuarterH != newItem.itemHighlight.mQuarterH) false
                else if (oldItem.itemHighlight.mSummaryH != newItem.itemHighlight.mSummaryH) false
                else if (!oldItem.itemHighlight.nameH.containsAll(newItem.itemHighlight.nameH)) false
                else if (!oldItem.itemHighlight.score.contentEquals(newItem.itemHighlight.score)) false
                else if (oldItem.itemHighlight.mHomeAwayTypeV != newItem.itemHighlight.mHomeAwayTypeV) false
                else if (oldItem.itemHighlight.mTypeV != newItem.itemHighlight.mTypeV) false
                else if (oldItem.itemHighlight.mCodeV != newItem.itemHighlight.mCodeV) false
                else if (oldItem.itemHighlight.mMinuteV != newItem.itemHighlight.mMinuteV) false
                else if (oldItem.itemHighlight.mMinuteExtraV != newItem.itemHighlight.mMinuteExtraV) false
                else if (oldItem.itemHighlight.mQuarterA != newItem.itemHighlight.mQuarterA) false
                else if (oldItem.itemHighlight.mSummaryA != newItem.itemHighlight.mSummaryA) false
                else if (!oldItem.itemHighlight.nameV.containsAll(newItem.itemHighlight.nameV)) false
                else if (!oldItem.itemHighlight.scoreAway.contentEquals(newItem.itemHighlight.scoreAway)) false
                else true
            }

            oldItem is HighlightUI.Penalty && newItem is HighlightUI.Penalty ->
                if (oldItem.itemPS.mHomeName != newItem.itemPS.mHomeName) false
                else if (oldItem.itemPS.mHomeScore != newItem.itemPS.mHomeScore) false
                else if (oldItem.itemPS.mHomeGoal != newItem.itemPS.mHomeGoal) false
                else if (oldItem.itemPS.mVisitName != newItem.itemPS.mVisitName) false
                else if (oldItem.itemPS.mVisitScore != newItem.itemPS.mVisitScore) false
                else if (oldItem.itemPS.mVisitGoal != newItem.itemPS.mVisitGoal) false
                else true

            // Only the two gameDate values are compared. A null and a null count as equal, so a
            // change to any other field leaves the row as drawn.
            oldItem is HighlightUI.NextGameSchedule && newItem is HighlightUI.NextGameSchedule ->
                if (oldItem.nextGame.nxHome?.gameDate != newItem.nextGame.nxHome?.gameDate) false
                else if (oldItem.nextGame.nxAway?.gameDate != newItem.nextGame.nxAway?.gameDate) false
                else true

            // A null nxHome or nxAway on the old item always counts as changed, so such a row is
            // rebound on every update.
            oldItem is HighlightUI.AfterGameSchedule && newItem is HighlightUI.AfterGameSchedule ->
                if (oldItem.afterGame.nxHome == null || oldItem.afterGame.nxHome != newItem.afterGame.nxHome) false
                else if (oldItem.afterGame.nxAway == null || oldItem.afterGame.nxAway != newItem.afterGame.nxAway) false
                else true

            // Compares only the player values. A missing home or away side on both items counts as
            // equal.
            oldItem is HighlightUI.StartingPlayer && newItem is HighlightUI.StartingPlayer ->
                if (oldItem.startingPlayer.home?.player != newItem.startingPlayer.home?.player) false
                else if (oldItem.startingPlayer.away?.player != newItem.startingPlayer.away?.player) false
                else true

            oldItem is HighlightUI.NextGameScheduleJP && newItem is HighlightUI.NextGameScheduleJP ->
                if (oldItem.nextGame.first?.gameDate != newItem.nextGame.first?.gameDate) false
                else if (oldItem.nextGame.first?.homeTeamInfoSeq != newItem.nextGame.first?.homeTeamInfoSeq) false
                else if (oldItem.nextGame.first?.awayTeamInfoSeq != newItem.nextGame.first?.awayTeamInfoSeq) false
                else if (oldItem.nextGame.second?.gameDate != newItem.nextGame.second?.gameDate) false
                else if (oldItem.nextGame.second?.homeTeamInfoSeq != newItem.nextGame.second?.homeTeamInfoSeq) false
                else if (oldItem.nextGame.second?.awayTeamInfoSeq != newItem.nextGame.second?.awayTeamInfoSeq) false
                else true

            // The no value is checked first, then content. Both must match to skip a rebind.
            oldItem is HighlightUI.WiseFactContent && newItem is HighlightUI.WiseFactContent ->
                if (oldItem.wiseFactContent.no != newItem.wiseFactContent.no) false
                else oldItem.wiseFactContent.content == newItem.wiseFactContent.content

            // These footer rows carry no compared data, so they never rebind on their own.
            oldItem is HighlightUI.FooterMargin && newItem is HighlightUI.FooterMargin -> {
                true
            }

            oldItem is HighlightUI.TaboolaFooter && newItem is HighlightUI.TaboolaFooter -> {
                true
            }


            else -> {
                false
            }
        }
    }
}
