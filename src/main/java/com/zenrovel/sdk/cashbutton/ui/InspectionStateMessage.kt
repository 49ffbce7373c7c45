/*
 * Builds a multi-line log, only when invoked, of the error check result, the stored account
 * provider and phone verification, and the layout's bottom sheet state.
 */
package com.zenrovel.sdk.cashbutton.ui

import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository

internal class InspectionStateMessage(private val hasError: Boolean, private val layout: CashButtonLayout) : () -> String {
    override fun invoke(): String {
        // trimMargin strips up to each pipe marker, lines without one keep their indentation, and
        // a missing bottom sheet prints null.
        return """
                CashButtonLayout@actionCashButtonTask -> InspectionView::hasErrorCaseCheck {
                |   hasError: $hasError,
                |   accountProviderType: ${PrefRepository.Account.providerType.name},
                |   accountPhoneNumberVerified: ${PrefRepository.Account.phoneNumberVerified},
                |   bottomSheetBehavior?.state: ${layout.bottomSheetBehavior?.state}
                }
                """.trimMargin()
    }
}
