/*
 * Decides which guide bubble tip applies, using stored tip flags, the coin balance, attendance-box
 * availability and the count of receivable tickets. hasTips is true when any of the four tip
 * checks passes. closeWithCondition tests the same checks in a fixed order and switches off only
 * the first one that matches. As a result, another tip may still apply after a close.
 */
package com.zenrovel.sdk.cashbutton.core.common

import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import org.joda.time.DateTime

/**
 * show GUIDE via Tips
 */
object BubbleTipsHelper {

    val hasTips: Boolean
        get() = isAttendanceBoxButtonTip() ||
                isCashButtonTip() ||
                isTicketButtonTip() ||
                isEmptyCoinTip()

    /**
     * All five conditions must hold, including a coin balance of exactly zero.
     */
    fun isAttendanceBoxButtonTip(): Boolean {
        return PrefRepository.Tips.showAttendanceBoxTips &&
                AppConstants.Setting.AttendanceBox.useAttendanceBox &&
                AppDataStore.AttendanceBox.isAvailable() &&
                AppDataStore.Coin.balance == 0 &&
                PrefRepository.Tips.showAttendanceBoxDailyGuideTips
    }

    fun isCashButtonTip(): Boolean {
        return PrefRepository.Tips.showCashButtonFirstGuideTips &&
                PrefRepository.Account.coin > 0
    }

    fun isTicketButtonTip(): Boolean {
        return PrefRepository.Ticket.use &&
                PrefRepository.Tips.showCashTicketFirstGuideTips &&
                ticketCount > 0
    }

    /**
     * Example: 2 receivable normal tickets plus 1 receivable RV ticket gives 3, which satisfies
     * the ticket tip's count above zero.
     */
    private val ticketCount: Int
        get() = AppDataStore.TicketCondition.receivableCount + AppDataStore.RvTicketCondition.receivableCount

    /**
     * This tip needs the attendance box to be unavailable, whereas the attendance tip needs it to
     * be available, so the two never pass together.
     */
    fun isEmptyCoinTip(): Boolean {
        return PrefRepository.Tips.hasShowEmptyCoinTips &&
                AppDataStore.Coin.balance == 0 &&
                AppDataStore.AttendanceBox.isAvailable().not()
    }

    /**
     * Day number within the current year, from 1 to 366, with no year part; 1 February gives 32.
     */
    private val todayForYear: Int
        get() = DateTime.now().dayOfYear().get()

    /**
     * close tip via condition
     */
    fun closeWithCondition() {
        // The check order here differs from hasTips, because the ticket tip is tested last, after
        // the empty-coin tip.
        when {
            isAttendanceBoxButtonTip() -> {
                PrefRepository.Tips.showAttendanceBoxDailyGuideTips = false
                PrefRepository.Tips.showAttendanceBoxTipDateTime = todayForYear
            }
            isCashButtonTip() -> {
                PrefRepository.Tips.showCashButtonFirstGuideTips = false
            }
            isEmptyCoinTip() -> {
                // This tip is closed by resetting a stored count to 0 rather than by setting a
                // boolean flag.
                PrefRepository.Tips.showDashBoardEmptyCoinTipsCount = 0
            }
            isTicketButtonTip() -> {
                PrefRepository.Tips.showCashTicketFirstGuideTips = false
            }
        }
    }

    /**
     * Source tag
     */
    const val SourceName = "BubbleTipsHelper"
}
