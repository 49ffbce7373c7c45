/*
 * Keeps consent listeners and calls each one with every value sent.
 */
package com.zenvitec.buzzad.benefit.privacy

import java.util.concurrent.CopyOnWriteArraySet

class PrivacyPolicyEventManager {
    /**
     * The copy-on-write set drops duplicate registrations and lets a listener unregister during a
     * broadcast without breaking the loop.
     */
    private val listeners = CopyOnWriteArraySet<PrivacyPolicyEventListener>()

    fun registerPrivacyPolicyUpdatedEventListener(listener: PrivacyPolicyEventListener) {
        listeners.add(listener)
    }

    fun unregisterPrivacyPolicyUpdatedEventListener(listener: PrivacyPolicyEventListener) {
        listeners.remove(listener)
    }

    fun sendPrivacyPolicyUpdatedEvent(accepted: Boolean) {
        listeners.forEach { it.onUpdated(accepted) }
    }
}
