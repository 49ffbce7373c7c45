/*
 * Keeps a cash box button's visibility and look in line with the useCashBox flag and
 * AppDataStore.CashBox.isAvailable. The constructor applies this once, and callers re-run
 * updateCashBoxAvailable when availability changes. Styling changes only while the flag is on, but
 * visibility always follows the flag. action attaches a debounced click handler.
 */
package com.zenrovel.sdk.cashbutton.core.widget

import android.content.Context
import android.util.AttributeSet
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseButtonView
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentCashBoxButtonBinding
import com.zenrovel.sdk.cashbutton.support.ViewExtension.setOnClickWithDebounce
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

class CashBoxButtonView(context: Context, attrs: AttributeSet? = null) : BaseButtonView<AvtcbLyComponentCashBoxButtonBinding>(context, attrs) {

    companion object {
        const val NAME = "CashBoxButtonView"
    }

    init {
        // If the binding is not available yet, the safe calls skip the styling, but visibility is
        // still applied.
        updateCashBoxAvailable()
    }

    /**
     * with makes this the CashBox settings object, so the view itself has to be reached through
     * the labeled this@CashBoxButtonView.
     */
    fun updateCashBoxAvailable() = with(AppConstants.Setting.CashBox) {
        if (this.useCashBox) {
            LogTracer.i {
                "CashBoxButtonView -> useCashBox -> ${AppConstants.Setting.CashBox.useCashBox} , updateCashBoxAvailable -> ${AppDataStore.CashBox.isAvailable}"
            }

            binding?.avtCpCcbblCashBoxFrame?.setBackgroundResource(
                when (AppDataStore.CashBox.isAvailable) {
                    true -> R.drawable.avtcb_vd_cash_box_button
                    else -> R.drawable.avtcb_vd_cash_box_button_off
                }
            )

            binding?.avtCpCcbblCashBoxQuantity?.text = when (AppDataStore.CashBox.isAvailable) {
                true -> context.getString(R.string.zenrovel_string_box_button_quantity)
                else -> context.getString(R.string.zenrovel_string_box_button_quantity_empty)
            }
        }
        // Sits outside the if, so turning the flag off hides a button that was shown earlier.
        this@CashBoxButtonView.toVisible(this.useCashBox)
    }

    fun action(callback: () -> Unit) {
        // Debouncing swallows rapid repeat taps, so callback does not fire several times for one
        // burst.
        this.setOnClickWithDebounce { callback.invoke() }
    }
}
