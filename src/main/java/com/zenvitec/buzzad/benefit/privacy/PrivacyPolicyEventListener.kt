/*
 * Receives the new consent value each time PrivacyPolicyEventManager broadcasts one.
 */
package com.zenvitec.buzzad.benefit.privacy

interface PrivacyPolicyEventListener {
    fun onUpdated(accepted: Boolean)
}
