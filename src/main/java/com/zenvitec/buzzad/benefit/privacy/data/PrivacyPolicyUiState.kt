/*
 * Maps a text flag to a three-state visibility for the privacy policy UI.
 */
package com.zenvitec.buzzad.benefit.privacy.data

enum class PrivacyPolicyUiState {
    VISIBLE, INVISIBLE, UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "True" maps to UNKNOWN.
         */
        fun map(value: String) = when (value) {
            "true" -> {
                VISIBLE
            }
            "false" -> {
                INVISIBLE
            }
            else -> {
                UNKNOWN
            }
        }
    }
}
