package com.zenvitec.buzzad.benefit.privacy

import com.zenvitec.buzzad.benefit.privacy.data.PrivacyPolicyUiState
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase

/**
 * Whether ads may be allocated: the user consented, or the app runs where no consent screen is
 * asked for (the remote config turns the screen off).
 */
class PrivacyPolicyManager(
    val privacyPolicyGrantUseCase: PrivacyPolicyGrantUseCase,
    val privacyPolicyUiUseCase: PrivacyPolicyUiUseCase,
) {
    val isConsentGranted: Boolean
        get() = privacyPolicyGrantUseCase.isAccepted()

    val isPrivacyPathFUsageEnabledFromAPI: Boolean
        get() = privacyPolicyUiUseCase.getPrivacyPolicyUiState() == PrivacyPolicyUiState.VISIBLE

    fun canAllocateAd(): Boolean =
        isConsentGranted || privacyPolicyUiUseCase.getPrivacyPolicyUiState() == PrivacyPolicyUiState.INVISIBLE

    @JvmOverloads
    fun grantConsent(accepted: Boolean = true) = privacyPolicyGrantUseCase.updateAcceptedStatus(accepted)

    fun revokeConsent() = privacyPolicyGrantUseCase.updateAcceptedStatus(false)

    /** Loads the remote setting that says whether the consent screen is to be shown. */
    fun requestUserConsentUiAsync() = privacyPolicyUiUseCase.initPrivacyPolicyRemoteConfigStatus()
}
