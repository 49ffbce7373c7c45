/*
 * Combines the privacy policy repository and event manager so callers can store acceptance, read
 * it back, and subscribe or unsubscribe listeners for acceptance changes. Storing a value writes
 * it to the repository first and then notifies listeners.
 */
package com.zenvitec.buzzad.benefit.privacy.domain.usecase

import androidx.annotation.RestrictTo
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyEventListener
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyEventManager
import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class PrivacyPolicyGrantUseCase(
    privacyPolicyRepository: PrivacyPolicyRepository,
    privacyPolicyEventManager: PrivacyPolicyEventManager
) {
    private val repository = privacyPolicyRepository
    private val eventManager = privacyPolicyEventManager

    /**
     * The event is sent on every call, even when accepted equals the stored value. The repository
     * write is issued before listeners are notified.
     */
    fun updateAcceptedStatus(accepted: Boolean) {
        repository.updateAcceptedStatus(accepted)
        eventManager.sendPrivacyPolicyUpdatedEvent(accepted)
    }

    fun isAccepted(): Boolean {
        return repository.isAccepted()
    }

    fun registerPrivacyPolicyUpdateListener(listener: PrivacyPolicyEventListener) {
        eventManager.registerPrivacyPolicyUpdatedEventListener(listener)
    }

    fun unregisterPrivacyPolicyUpdateListener(listener: PrivacyPolicyEventListener) {
        eventManager.unregisterPrivacyPolicyUpdatedEventListener(listener)
    }
}
