/*
 * Consent store contract: save and read the accepted flag, read the consent-screen state, and
 * start loading that state.
 */
package com.zenvitec.buzzad.benefit.privacy.domain.repository

import com.zenvitec.buzzad.benefit.privacy.data.PrivacyPolicyUiState

interface PrivacyPolicyRepository {
    fun updateAcceptedStatus(accepted: Boolean)
    fun isAccepted(): Boolean
    fun getPrivacyPolicyState(): PrivacyPolicyUiState
    fun initPrivacyPolicyUiState()
}
