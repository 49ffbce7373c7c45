package com.zenvitec.buzzad.benefit.privacy

import android.app.Activity
import com.zenvitec.buzzad.benefit.privacy.data.PrivacyPolicyUiState
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase

/**
 * Whether ads may be allocated: the user consented, or the app runs where no consent screen is
 * asked for (the remote config turns the screen off).
 */
class PrivacyPolicyManager(
    val privacyPolicyGrantUseCase: PrivacyPolicyGrantUseCase,
    private val privacyPolicyUiUseCase: PrivacyPolicyUiUseCase,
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

    fun showConsentUI(activity: Activity, listener: PrivacyPolicyEventListener) {
        privacyPolicyGrantUseCase.registerPrivacyPolicyUpdateListener(object : PrivacyPolicyEventListener {
            override fun onUpdated(accepted: Boolean) {
                privacyPolicyGrantUseCase.unregisterPrivacyPolicyUpdateListener(this)
                listener.onUpdated(accepted)
            }
        })
        (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.beginTransaction()
            ?.add(android.R.id.content, PrivacyPolicyFragment())
            ?.commitAllowingStateLoss()
    }
}
