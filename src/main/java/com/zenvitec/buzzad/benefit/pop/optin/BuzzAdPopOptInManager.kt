/*
 * Keeps the user's pop opt-in flag in the given DataStore and combines it with the platform
 * permission check to decide whether the pop may run.
 */
package com.zenvitec.buzzad.benefit.pop.optin

import android.content.Context
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.pop.BuzzAdPop

class BuzzAdPopOptInManager(private val dataStore: DataStore) {
    fun isPopEnabledAndHasPermission(context: Context): Boolean {
        return isPopEnabled() && BuzzAdPop.hasPermission(context)
    }

    fun disablePop() {
        dataStore.set(PREF_KEY_ENABLED_POP, false)
    }

    fun enablePop() {
        dataStore.set(PREF_KEY_ENABLED_POP, true)
    }

    fun isPopEnabled(): Boolean {
        // A key that was never written reads as null, so the pop counts as disabled.
        return dataStore.get(PREF_KEY_ENABLED_POP, Boolean::class.java) ?: false
    }

    companion object {
        const val PREF_KEY_ENABLED_POP = "enabled-pop"
    }
}
