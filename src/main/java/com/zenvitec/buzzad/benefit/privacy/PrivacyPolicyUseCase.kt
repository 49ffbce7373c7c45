package com.zenvitec.buzzad.benefit.privacy

/** The host app's view of the consent: asked through the base component. */
class PrivacyPolicyUseCase(private val privacyPolicyManager: PrivacyPolicyManager) {
    fun isConsentGranted(): Boolean = privacyPolicyManager.isConsentGranted
    fun grantConsent() = privacyPolicyManager.grantConsent()
    fun revokeConsent() = privacyPolicyManager.revokeConsent()
}
