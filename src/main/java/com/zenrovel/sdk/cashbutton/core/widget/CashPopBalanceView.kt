/*
 * Shows the user's cash balance in a header, reading two boolean XML attributes that decide
 * whether the balance icon and amount are shown and whether tapping them opens the cash history.
 * At construction it styles the icon, writes the current balance as locale text, and shows a dot
 * while the stored new-balance flag is set. refreshBalance repeats that display step later, and a
 * tap clears both the dot and the flag.
 */
package com.zenrovel.sdk.cashbutton.core.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.extension.setStrokePointIcon
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.core.widget.ticker.TickerView
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentCashpopTickerBalanceBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension.toLocale
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.history.CashHistoryListActivity

class CashPopBalanceView(context: Context, attrs: AttributeSet) :
    BaseFrameLayout<AvtcbLyComponentCashpopTickerBalanceBinding>(context, attrs) {

    private val headerView: View =
        LayoutInflater.from(context).inflate(R.layout.avtcb_ly_component_header_base, null, false)

    private var visibleBalance = false
    private var actionBalance = false

    init {
        // The attributes come from the HeaderBaseView styleable, and recycle runs in finally, so
        // the typed array is released even when reading fails.
        context.obtainStyledAttributes(attrs, R.styleable.HeaderBaseView).apply {
            try {
                visibleBalance =
                    getBoolean(R.styleable.HeaderBaseView_hbv_visible_balance, false)
                actionBalance = getBoolean(R.styleable.HeaderBaseView_hbv_action_balance, false)

                binding?.avtCpCctblCashpopIvToolbarBalanceIcon?.setStrokePointIcon(R.color.avt_theme_212121)

                binding?.avtCpCctblCashpopIvToolbarBalanceIcon?.toVisible(visibleBalance)
                binding?.avtCpCctblCashpopTvToolbarBalance?.toVisible(visibleBalance)
                // The listener is attached only when both attributes are true; actionBalance alone
                // has no effect.
                if (visibleBalance && actionBalance) {
                    binding?.avtCpCctblCashpopLyToolbarBalance?.setOnClickListener {
                        onBalanceClick(context)
                    }
                }
            } catch (e: Exception) {
                // On failure the error is only logged, so construction carries on with whatever
                // flags were read.
                LogTracer.e { "HeaderBaseView -> obtainStyledAttributes -> ${e.message}" }
            } finally {
                recycle()
            }
        }
        // This runs after the attribute block, so the dot uses the parsed visibleBalance: with
        // visibleBalance false the dot stays hidden even when the flag is true.
        binding?.avtCpCctblCashpopTvToolbarBalance?.text = AppDataStore.Cash.balance.toLocale
        binding?.avtCpCctblCashpopVwBalanceDot?.toVisible(
            (visibleBalance && PrefRepository.IsNew.cashBalance)
        )
    }

    /**
     * Re-reads the stored balance and flag, so call it after either may have changed.
     */
    fun refreshBalance() {
        binding?.avtCpCctblCashpopTvToolbarBalance?.text = AppDataStore.Cash.balance.toLocale
        binding?.avtCpCctblCashpopVwBalanceDot?.toVisible(
            visibleBalance && PrefRepository.IsNew.cashBalance
        )
    }

    // Clears the "new balance" marker and opens the cash history when hosted in an Activity.
    private fun onBalanceClick(context: Context) {
        binding?.avtCpCctblCashpopVwBalanceDot?.toVisible(false)
        // Clearing the stored flag keeps later refreshBalance calls from showing the dot again.
        PrefRepository.IsNew.cashBalance = false
        (context as? Activity)?.let { CashHistoryListActivity.start(it) }
    }
}
