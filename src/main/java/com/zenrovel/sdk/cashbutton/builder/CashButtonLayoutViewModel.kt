/*
 * Holds the current CashButtonLayout only weakly. getCashButtonLayout returns null when nothing or
 * null was set, or when the layout has been garbage collected.
 */
package com.zenrovel.sdk.cashbutton.builder

import androidx.lifecycle.ViewModel
import com.zenrovel.sdk.cashbutton.ui.CashButtonLayout
import java.lang.ref.WeakReference

class CashButtonLayoutViewModel : ViewModel() {
    private var _cashButtonLayout: WeakReference<CashButtonLayout>? = null
    fun setCashButtonLayout(cashButtonLayout: CashButtonLayout?) {
        _cashButtonLayout = cashButtonLayout?.let { WeakReference(it) }
    }

    fun getCashButtonLayout(): CashButtonLayout? = _cashButtonLayout?.get()
}
