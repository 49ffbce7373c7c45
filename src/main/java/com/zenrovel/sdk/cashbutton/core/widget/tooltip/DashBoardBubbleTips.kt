/*
 * Shows a dashboard speech-bubble tip whose message, end padding and status are all derived from
 * whichever BubbleTipsHelper condition holds first, always checked in the order attendance, cash,
 * empty coin, ticket. The view starts hidden and appears only through show(), which first applies
 * several gates before setting the text and bouncing in. dismiss() hides it, clears the text and
 * reports the close to BubbleTipsHelper.
 */
package com.zenrovel.sdk.cashbutton.core.widget.tooltip

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.TextView
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.common.BubbleTipsHelper
import com.zenrovel.sdk.cashbutton.core.common.TutorialHelper
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentDashBoardBubbleToolTipsBinding
import com.zenrovel.sdk.cashbutton.support.AnimationExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

class DashBoardBubbleTips(context: Context, attrs: AttributeSet? = null) :
    BaseFrameLayout<AvtcbLyComponentDashBoardBubbleToolTipsBinding>(context, attrs) {

    companion object {
        const val NAME = "DashBoardBubbleTips"
    }

    /**
     * Recomputed on every read, so it follows the current helper state; only the ticket tip uses
     * the second dimension, and all other cases, including no tip, use the first.
     */
    private val endPosition: Float
        get() {
            return context.resources.getDimension(
                when {
                    BubbleTipsHelper.isAttendanceBoxButtonTip() || BubbleTipsHelper.isCashButtonTip() || BubbleTipsHelper.isEmptyCoinTip() -> R.dimen.avt_cp_dimen_bubble_tips_end_position1
                    BubbleTipsHelper.isTicketButtonTip() -> R.dimen.avt_cp_dimen_bubble_tips_end_position2
                    else -> R.dimen.avt_cp_dimen_bubble_tips_end_position1
                }
            )
        }
    /**
     * Three of the four messages pass through getInAppPointName, while the attendance text is used
     * as-is; an empty result makes show() dismiss.
     */
    private val tipMessage: String
        get() {
            return when {
                BubbleTipsHelper.isAttendanceBoxButtonTip() -> context.getString(R.string.zenrovel_string_attendance_box_open_tips)
                BubbleTipsHelper.isCashButtonTip() -> getInAppPointName(context.getString(R.string.zenrovel_string_touch_the_button_to_save_coin))
                BubbleTipsHelper.isEmptyCoinTip() -> getInAppPointName(context.getString(R.string.zenrovel_string_balloon_tips))
                BubbleTipsHelper.isTicketButtonTip() -> getInAppPointName(context.getString(R.string.zenrovel_string_touch_the_button_to_save_ticket))
                else -> ""
            }
        }
    /**
     * Uses the same condition order as tipMessage, so the status always names the tip whose
     * message is shown; CASH_BOX is never returned here.
     */
    val status: TipStatus
        get() = when {
            BubbleTipsHelper.isAttendanceBoxButtonTip() -> TipStatus.ATTENDANCE
            BubbleTipsHelper.isCashButtonTip() -> TipStatus.CASH
            BubbleTipsHelper.isEmptyCoinTip() -> TipStatus.EMPTY_COIN
            BubbleTipsHelper.isTicketButtonTip() -> TipStatus.TICKET
            else -> TipStatus.NONE
        }

    init {
        this.visibility = View.GONE
        binding?.avtCpBaseIvBubbleTipsClose?.setOnClickListener(this::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * The default takes the current status, so a plain call closes any visible tip, while
     * dismiss(TICKET) during a cash tip does nothing. Clearing the text lets a later show() with
     * the same message pass the duplicate check.
     */
    fun dismiss(_status: TipStatus = status) {
        if (this.visibility == View.VISIBLE && _status == status) {
            binding?.avtCpBaseIvBubbleTipsMessage?.text = ""
            visibility = View.GONE
            alpha = 0f
            BubbleTipsHelper.closeWithCondition()
        }
    }

    /**
     * Inspecting and tutorial states only return, leaving any visible tip as it is, whereas a
     * missing tip or an empty message also dismisses.
     */
    fun show() {
        when {
            CashButtonSetting.inspecting -> {
                LogTracer.i(message = { "DashBoardBubbleTips -> show () CashButtonConfig.inspecting" })
                return
            }
            TutorialHelper.hasTutorial -> {
                LogTracer.i(message = { "DashBoardBubbleTips -> show () TutorialHelper.hasTutorial" })
                return
            }
            BubbleTipsHelper.hasTips.not() -> {
                LogTracer.i(message = { "DashBoardBubbleTips -> show () !hasTips" })
                dismiss()
                return
            }
            tipMessage.isEmpty() -> {
                LogTracer.i(message = { "DashBoardBubbleTips -> show () tipMessage.isEmpty()" })
                dismiss()
                return
            }
            // A tip already displaying this exact text is not reset or re-animated.
            tipMessage == binding?.avtCpBaseIvBubbleTipsMessage?.text.toString() -> {
                LogTracer.i(message = { "DashBoardBubbleTips -> show () (tipMessage == binding?.avtCpBaseIvBubbleTipsMessage.text.toString())" })
                return
            }
        }
        LogTracer.i(message = { "DashBoardBubbleTips -> show() endPosition : $endPosition tipMessage : $tipMessage" })
        binding?.avtCpBaseIvBubbleTipsMessage?.text = tipMessage
        alpha = 1f
        this.visibility = View.VISIBLE
        // Dimension is truncated to whole pixels and applied as end padding only.
        setPadding(0, 0, endPosition.toInt(), 0)
        with(AnimationExtension) { this@DashBoardBubbleTips.scaleIn(interpolator = BounceInterpolator(), duration = 100L) }
    }

    enum class TipStatus {
        ATTENDANCE,
        CASH,
        EMPTY_COIN,
        TICKET,
        CASH_BOX,
        NONE
    }

}
