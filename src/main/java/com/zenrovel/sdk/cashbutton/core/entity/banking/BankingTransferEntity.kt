/*
 * Gathers the bank, account and amount fields of a withdrawal and checks them against minimums
 * taken from the app's cash-withdraw settings.
 */
package com.zenrovel.sdk.cashbutton.core.entity.banking

import com.zenrovel.sdk.cashbutton.core.AppConstants

data class BankingTransferEntity(
    // transfer
    var bankCode: String = "",
    var bankName: String = "",
    var bankIcon: String = "",
    var imageUrl: String = "",
    var accountNumber: String = "",
    var accountName: String = "",
    var won: Int = 0,
    var cash: Int = 0
) {
    /**
     * Needs non-empty bank code, name, account number and holder, at least 1000 won, and cash
     * covering commission plus the truncated fee; with exchangeRate 1.5 and commission 500, fee is
     * 1500, so cash must reach 2000. Icon and imageUrl are not checked.
     */
    fun isValid(): Boolean {
        // cash equivalent of 1000 won
        val fee = (AppConstants.Setting.App.cashWithdraw.exchangeRate * 1000).toInt()
        return (
                this.bankCode.isNotEmpty()
                        && this.bankName.isNotEmpty()
                        && this.accountNumber.isNotEmpty()
                        && this.accountName.isNotEmpty()
                        && this.won >= 1000
                        && this.cash >= AppConstants.Setting.App.cashWithdraw.commission + fee
                )
    }
}
