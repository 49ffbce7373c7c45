/*
 * Stores, in the given SharedPreferences, a one-way flag that the optional notification request
 * was made; it defaults to false and nothing here resets it.
 */
package com.zenvitec.buzzad.benefit.permission.notification

import android.content.SharedPreferences

import androidx.core.content.edit

class PostNotificationPreferenceStore(private val sharedPreferences: SharedPreferences) {
    fun getIsRequested(): Boolean =
        sharedPreferences.getBoolean(KEY_POST_NOTIFICATION_REQUESTED, false)

    fun setIsRequested() {
        // By default the edit extension applies the change asynchronously.
        sharedPreferences.edit { putBoolean(KEY_POST_NOTIFICATION_REQUESTED, true) }
    }

    companion object {
        private const val KEY_POST_NOTIFICATION_REQUESTED = "post_notification_requested"
    }
}
