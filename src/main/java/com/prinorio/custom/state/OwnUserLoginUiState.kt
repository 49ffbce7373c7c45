/*
 * Sealed states for an own-account login flow, so a when expression over them must cover all four
 * cases.
 */
package com.prinorio.custom.state

sealed class OwnUserLoginUiState {

    object Loading: OwnUserLoginUiState()

    /**
     * dormantDate may be null, so readers must handle its absence.
     */
    data class SignIn(val dormantDate: String?): OwnUserLoginUiState()

    data class EmailConfirm(val emailConfirm: String,
                            val userKey: String): OwnUserLoginUiState()

    data class Error(val code: String,
                     val message: String): OwnUserLoginUiState()
}
