/*
 * Sealed states for social login: loading, signed in, sign-up needing type and personal values, or
 * an error.
 */
package com.prinorio.custom.state

import com.prinorio.model.SocialLoginErrorModel

sealed class SocialLoginUiState {

    object Loading: SocialLoginUiState()

    data class SignIn(val dormantDate: String?): SocialLoginUiState()

    data class SignUp(val type: String,
                      val personal: String): SocialLoginUiState()

    /**
     * Carries a whole error model rather than separate code and message strings.
     */
    data class Error(val error: SocialLoginErrorModel) : SocialLoginUiState()
}
