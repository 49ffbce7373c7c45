/*
 * Keeps consent in SharedPreferences and reads them on each access, so nothing is cached here.
 */
package com.zenvitec.buzzad.benefit.privacy.data.source

import android.content.SharedPreferences
import com.zenvitec.buzzad.benefit.privacy.data.PrivacyPolicyUiState

class PrivacyPolicyLocalDataSource(private val preferences: SharedPreferences) {
    /**
     * False until a value is saved; apply() writes to disk later, but reads see the new value at
     * once.
     */
    var isAccepted: Boolean
        get() = preferences.getBoolean(KEY_ACCEPTED, false)
        set(value) = preferences.edit().putBoolean(KEY_ACCEPTED, value).apply()

    /**
     * Stored as text: VISIBLE as "true", INVISIBLE as "false" and UNKNOWN as an empty string. A
     * missing key is also read as empty before map.
     */
    var uiState: PrivacyPolicyUiState
        get() = PrivacyPolicyUiState.map(preferences.getString(KEY_UI_STATE, "") ?: "")
        set(value) = preferences.edit().putString(
            KEY_UI_STATE,
            when (value) {
                PrivacyPolicyUiState.VISIBLE -> "true"
                PrivacyPolicyUiState.INVISIBLE -> "false"
                PrivacyPolicyUiState.UNKNOWN -> ""
            }
        ).apply()

    companion object {
        private const val KEY_ACCEPTED = "privacy-policy-accepted"
        private const val KEY_UI_STATE = "privacy-policy-ui-visible"
    }
}
