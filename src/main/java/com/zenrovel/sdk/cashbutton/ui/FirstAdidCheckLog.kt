/*
 * Builds a log line from the stored isFirstAdidCheck flag, which is read from preferences on each
 * call, so the one shared instance always prints the current value.
 */
package com.zenrovel.sdk.cashbutton.ui

import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository

internal class FirstAdidCheckLog : () -> String {
    override fun invoke(): String = "CashButtonLayout -> deviceInfoAgreementToast -> firstADIDCheck:${PrefRepository.CashButtonAdvertise.isFirstAdidCheck}"
    companion object {
        internal val instance: FirstAdidCheckLog = FirstAdidCheckLog()
    }
}
