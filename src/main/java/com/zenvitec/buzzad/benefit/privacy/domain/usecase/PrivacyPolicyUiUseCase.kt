/*
 * Exposes the privacy policy UI visibility state held by the repository and lets this module start
 * the repository's setup of that state.
 */
package com.zenvitec.buzzad.benefit.privacy.domain.usecase

import androidx.annotation.RestrictTo
import com.zenvitec.buzzad.benefit.privacy.data.PrivacyPolicyUiState
import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class PrivacyPolicyUiUseCase(privacyPolicyRepository: PrivacyPolicyRepository) {
    private val repository = privacyPolicyRepository

    fun getPrivacyPolicyUiState(): PrivacyPolicyUiState = repository.getPrivacyPolicyState()

    /**
     * Because it is internal, only this module can call it. It does nothing beyond calling
     * initPrivacyPolicyUiState.
     */
    internal fun initPrivacyPolicyRemoteConfigStatus() {
        repository.initPrivacyPolicyUiState()
    }
}
