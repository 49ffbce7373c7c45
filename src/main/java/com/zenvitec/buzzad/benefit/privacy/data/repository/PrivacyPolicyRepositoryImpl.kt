/*
 * Keeps consent and consent-screen state in local preferences. Only initPrivacyPolicyUiState
 * touches remote config, and it copies the remote value into the stored UI state.
 */
package com.zenvitec.buzzad.benefit.privacy.data.repository

import com.zenvitec.buzzad.benefit.privacy.data.PrivacyPolicyUiState
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyLocalDataSource
import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigService
import com.zenvitec.lib.BuzzLog

class PrivacyPolicyRepositoryImpl(
    private val localDataSource: PrivacyPolicyLocalDataSource,
    private val remoteConfigService: BuzzAdBenefitRemoteConfigService,
) : PrivacyPolicyRepository {
    override fun updateAcceptedStatus(accepted: Boolean) {
        localDataSource.isAccepted = accepted
    }

    override fun isAccepted(): Boolean = localDataSource.isAccepted

    override fun getPrivacyPolicyState(): PrivacyPolicyUiState = localDataSource.uiState

    /**
     * Only starts the request: the state is written when the value arrives, so reads before then
     * still return the stored state. A failure is logged at debug level and leaves the stored
     * state unchanged.
     */
    override fun initPrivacyPolicyUiState() {
        remoteConfigService.privacyUiEnabled().subscribe(
            { localDataSource.uiState = it },
            { BuzzLog.d("PrivacyPolicyRepository", "privacy ui config not loaded", it) }
        )
    }
}
