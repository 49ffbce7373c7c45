/*
 * Lists the two values a ReasonForWithdrawal's state field can hold.
 */
package com.prinorio.domain

enum class ReasonForWithdrawalState {
    EXPAND, NON_EXPAND
}
