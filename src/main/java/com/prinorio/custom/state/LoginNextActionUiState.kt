/*
 * Outcomes after login: an error with an optional message, success, or an app restart.
 */
package com.prinorio.custom.state

sealed class LoginNextActionUiState {
    class Error(val message: String?) : LoginNextActionUiState()
    object LoginSuccess : LoginNextActionUiState()
    object ReStartApp : LoginNextActionUiState()
}
