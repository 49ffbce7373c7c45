/*
 * Renders a ticket-acquire button for either cash or RV tickets and opens the matching acquire
 * screen on click. The kind set in initialize picks the icon, subtitle, period and limit from the
 * cash or RV settings. Colors and background depend only on whether ticketCount is above zero.
 * Setting ticketCount or calling initialize reruns setView, which syncs the matching condition
 * store and redraws every text. initialize must run before clicks can work, because
 * landingActivity needs the stored activity.
 */
package com.zenrovel.sdk.cashbutton.core.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.common.AgeVerifyHelper
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentTicketAcquireButtonBinding
import com.zenrovel.sdk.cashbutton.support.ViewExtension.setOnClickWithDebounce
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.ticket.CashTicketAcquireActivity
import com.zenrovel.sdk.cashbutton.ui.common.ticket.RvTicketAcquireActivity
import org.joda.time.LocalTime

class TicketAcquireButtonView(
    context: Context,
    attrs: AttributeSet? = null
) : BaseFrameLayout<AvtcbLyComponentTicketAcquireButtonBinding>(context, attrs) {

    private var activity: Activity? = null
    /**
     * Every getter treats any value other than TYPE_CASH_TICKET as RV; only landingActivity checks
     * TYPE_RV_TICKET explicitly.
     */
    private var acquirType: Int = TYPE_CASH_TICKET
    /**
     * Each assignment redraws through setView, even when the value is unchanged; a count set
     * before initialize renders with the cash defaults.
     */
    var ticketCount = 0
        set(value) {
            field = value
            setView()
        }
    private var mClickListener: OnClickListener? = null

    val isTicketAcquire: Boolean
        get() {
            return ticketCount > 0
        }

    init {
        // Debounced clicks on the content area go to landingActivity, which ignores them while no
        // ticket is available.
        binding?.avtCpCtablLyContent?.setOnClickWithDebounce { this.landingActivity() }
    }

    private fun getBgColor(): Int {
        return if (isTicketAcquire) R.drawable.avtcb_shp_rt_ff9100_r4
        else R.drawable.avtcb_shp_rt_c1bfd4_r4
    }

    private fun getButtonIconResID(): Int {
        return if (acquirType == TYPE_CASH_TICKET) {
            if (isTicketAcquire) R.drawable.avtcb_ic_acquire_ticket_on
            else R.drawable.avtcb_ic_acquire_ticket_off
        } else {
            if (isTicketAcquire) R.drawable.avtcb_ic_acquire_rv_ticket_on
            else R.drawable.avtcb_ic_acquire_rv_ticket_off
        }
    }

    /**
     * Returns the acquire period from the cash or RV settings; getTicketAcquireTime turns it into
     * an hours and minutes text.
     */
    private fun getPeriod(): Int {
        return if (acquirType == TYPE_CASH_TICKET) AppConstants.Setting.App.cashTicket.period
        else AppConstants.Setting.App.rvTicket.period
    }

    private fun getSubTitle(): String {
        return if (acquirType == TYPE_CASH_TICKET) context.getString(R.string.zenrovel_string_button_touch_for_acquire_ticket)
        else context.getString(R.string.zenrovel_string_button_rv_for_acquire_ticket)
    }

    private fun getTextColor(): Int {
        return if (isTicketAcquire) Color.parseColor("#ffffffff") else Color.parseColor("#8a98a7")
    }

    private fun getTicketAcquireTime(): String {
        // The period is read as seconds, and whole hours are counted without wrapping at a day. For
        // example, 5400 gives "1시간30분" and 90000 gives "25시간". Leftover seconds are dropped, so
        // anything under 60 gives an empty string.
        var tempTime = LocalTime(0, 0).plusSeconds(getPeriod())
        val totalHours = getPeriod() / 3600
        var time = ""
        if (totalHours > 0) time = "${time}${totalHours}시간"
        if (tempTime.minuteOfHour > 0) time = "${time}${tempTime.minuteOfHour}분"
        return time
    }

    private fun getTicketLimitCount(): Int =
        if (acquirType == TYPE_CASH_TICKET) AppConstants.Setting.App.cashTicket.limitCount
        else AppConstants.Setting.App.rvTicket.limitCount

    /**
     * Rebuilds the view from ticketCount and acquirType. When the binding is null the widgets are
     * skipped, but the log and the store sync still run.
     */
    private fun setView() {
        LogTracer.i(message = {
            "Ticket_$acquirType count :$ticketCount // ${getTicketLimitCount()} isTicketAcquire: $isTicketAcquire " + getAcquireConditionDescription(
                getTicketLimitCount()
            )
        })

        if (acquirType == TYPE_CASH_TICKET) {
            AppDataStore.TicketCondition.synchronizationUpdate()
        } else {
            AppDataStore.RvTicketCondition.synchronizationUpdate()
        }
        binding?.avtCpCtablTvDescription?.text =
            getAcquireConditionDescription(getTicketLimitCount())
        binding?.avtCpCtablTvTitle?.text = title
        binding?.avtCpCtablTvSubTitle?.text = getSubTitle()
        binding?.avtCpCtablTvTicketCount?.text = getCountStr(ticketCount)
        binding?.avtCpCtablTvTicketLimitCount?.text =
            getLimitCountStr(getTicketLimitCount())

        //text Color
        binding?.avtCpCtablTvDescription?.setTextColor(getTextColor())
        binding?.avtCpCtablTvTitle?.setTextColor(getTextColor())
        binding?.avtCpCtablTvSubTitle?.setTextColor(getTextColor())
        binding?.avtCpCtablTvTicketCount?.setTextColor(getTextColor())
        binding?.avtCpCtablTvTicketLimitCount?.setTextColor(getTextColor())

        // Icon and background both follow isTicketAcquire, so a count of 0 shows the off icon and
        // the inactive background.
        binding?.avtCpCtablBtTicket?.setImageResource(getButtonIconResID())
        binding?.avtCpCtablLyContent?.setBackgroundResource(getBgColor())

    }

    /**
     * Stores the activity used to launch screens and the ticket kind, then redraws so the
     * kind-specific texts replace the defaults.
     */
    fun initialize(activity: Activity, acquirType: Int) {
        this.activity = activity
        this.acquirType = acquirType
        setView()
    }

    /**
     * Does nothing when there are zero tickets or no activity was given. Cash tickets verify age
     * with the CASH_TICKET position and all others with ETC. After verification only types 1 and 2
     * start a screen.
     */
    fun landingActivity() {
        if (!isTicketAcquire) {
            return
        }

        activity?.let { activity ->
            val position = if (acquirType == TYPE_CASH_TICKET) AgeVerifyHelper.Position.CASH_TICKET
            else AgeVerifyHelper.Position.ETC

            AgeVerifyHelper.ageVerify(activity, position) {
                if (acquirType == TYPE_CASH_TICKET) {
                    CashTicketAcquireActivity.start(activity)
                } else if (acquirType == TYPE_RV_TICKET) {
                    RvTicketAcquireActivity.start(activity)
                }
            }
        }
    }

    /**
     * Fills the condition string with the period text first and the limit second; for example, a
     * 5400-second period and a limit of 5 pass "1시간30분" and 5.
     */
    private fun getAcquireConditionDescription(limitCount: Int): String {
        return String.format(
            context.getString(R.string.zenrovel_string_cash_ticket_acquire_button_condition_description),
            getTicketAcquireTime(),
            limitCount
        )

    }

    private fun getCountStr(count: Int): String = "$count"

    /**
     * Adds a leading slash so the count and limit read together, e.g. 3 and "/5".
     */
    private fun getLimitCountStr(limitCount: Int): String = "/$limitCount"

    private val title: String
        get() {
            return context.getString(R.string.zenrovel_string_button_acquire_ticket)
        }

    companion object {
        const val TYPE_CASH_TICKET = 1
        const val TYPE_RV_TICKET = 2
        const val NAME = "TicketAcquirButton"
    }
}
