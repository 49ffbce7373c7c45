/*
 * Drives DiffUtil for the expected-cases list, whose rows are ExpectedCase, ExpectedHitAmount or
 * HitAmountHistory. Case rows pair by gameNo, the hit-amount row pairs by m_date and the history
 * row pairs by equality of refundInfo; mismatched subtypes never pair. Once a pair is accepted,
 * areContentsTheSame compares its fields and returns false at the first difference, which makes
 * DiffUtil rebind that row.
 */
package com.prinorio.custom.diff

import androidx.recyclerview.widget.DiffUtil
import com.prinorio.model.TotoExpectedCasesUI

object TotoExpectedCasesDiffCallback : DiffUtil.ItemCallback<TotoExpectedCasesUI>() {
    override fun areItemsTheSame(
        oldItem: TotoExpectedCasesUI,
        newItem: TotoExpectedCasesUI
    ): Boolean {
        return if (oldItem is TotoExpectedCasesUI.ExpectedCase && newItem is TotoExpectedCasesUI.ExpectedCase) {
            oldItem.totoMatchExpectedResult.gameNo == newItem.totoMatchExpectedResult.gameNo
        } else if (oldItem is TotoExpectedCasesUI.ExpectedHitAmount && newItem is TotoExpectedCasesUI.ExpectedHitAmount) {
            oldItem.totoExpectedHitAmount?.m_date == newItem.totoExpectedHitAmount?.m_date
        } else if (oldItem is TotoExpectedCasesUI.HitAmountHistory && newItem is TotoExpectedCasesUI.HitAmountHistory) {
            // Pairing history rows on refundInfo equality turns any change in refundInfo into a
            // remove plus insert rather than an in-place update; the contents check below repeats
            // the same test, so paired history rows always compare as unchanged.
            oldItem.refundInfo == newItem.refundInfo
        } else false
    }

    override fun areContentsTheSame(
        oldItem: TotoExpectedCasesUI,
        newItem: TotoExpectedCasesUI
    ): Boolean {
        return if (oldItem is TotoExpectedCasesUI.ExpectedCase && newItem is TotoExpectedCasesUI.ExpectedCase) {
            // Fields are compared one by one with early return; for example, a change in autoFlag
            // alone from false to true returns false at the autoFlag check and the row is rebound.
            // gameNo already matched in areItemsTheSame for any pair DiffUtil passes here.
            if (oldItem.totoMatchExpectedResult.gameDate != newItem.totoMatchExpectedResult.gameDate) return false
            if (oldItem.totoMatchExpectedResult.gameNo != newItem.totoMatchExpectedResult.gameNo) return false
            if (oldItem.totoMatchExpectedResult.gameState != newItem.totoMatchExpectedResult.gameState) return false
            if (oldItem.totoMatchExpectedResult.homeTeamName != newItem.totoMatchExpectedResult.homeTeamName) return false
            if (oldItem.totoMatchExpectedResult.homeTeamScore != newItem.totoMatchExpectedResult.homeTeamScore) return false
            if (oldItem.totoMatchExpectedResult.awayTeamName != newItem.totoMatchExpectedResult.awayTeamName) return false
            if (oldItem.totoMatchExpectedResult.awayTeamScore != newItem.totoMatchExpectedResult.awayTeamScore) return false
            if (oldItem.totoMatchExpectedResult.winFlag != newItem.totoMatchExpectedResult.winFlag) return false
            if (oldItem.totoMatchExpectedResult.drawFlag != newItem.totoMatchExpectedResult.drawFlag) return false
            if (oldItem.totoMatchExpectedResult.loseFlag != newItem.totoMatchExpectedResult.loseFlag) return false
            if (oldItem.totoMatchExpectedResult.autoFlag != newItem.totoMatchExpectedResult.autoFlag) return false
            if (oldItem.totoMatchExpectedResult.isEnable != newItem.totoMatchExpectedResult.isEnable) return false

            true
        } else if (oldItem is TotoExpectedCasesUI.ExpectedHitAmount && newItem is TotoExpectedCasesUI.ExpectedHitAmount) {
            // A null totoExpectedHitAmount on both sides passes all three checks, so two empty
            // hit-amount rows count as unchanged.
            if (oldItem.totoExpectedHitAmount?.total_money != newItem.totoExpectedHitAmount?.total_money) return false
            if (oldItem.totoExpectedHitAmount?.total_cnt != newItem.totoExpectedHitAmount?.total_cnt) return false
            if (oldItem.totoExpectedHitAmount?.hit != newItem.totoExpectedHitAmount?.hit) return false
            true
        } else if (oldItem is TotoExpectedCasesUI.HitAmountHistory && newItem is TotoExpectedCasesUI.HitAmountHistory) {
            oldItem.refundInfo == newItem.refundInfo
        } else false
    }
}
