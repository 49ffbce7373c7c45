/*
 * Stores one Session in SharedPreferences under four fixed keys; get rebuilds it only when user
 * id, session key and device id are all stored, with the auth token optional.
 */
package com.zenvitec.lib.session.data.cache

import android.content.SharedPreferences
import com.zenvitec.lib.session.domain.model.Session

class SessionSharedPreferenceCache(private val preferences: SharedPreferences) {
    fun get(): Session? {
        val userId = preferences.getString(KEY_USER_ID, null) ?: return null
        val sessionKey = preferences.getString(KEY_SESSION_KEY, null) ?: return null
        val deviceId = preferences.getString(KEY_DEVICE_ID, null) ?: return null
        return Session(userId, sessionKey, deviceId, preferences.getString(KEY_AUTH_TOKEN, null))
    }

    fun put(session: Session) {
        // apply changes memory at once and writes to disk in the background, so an immediate get
        // sees the new values; a null authToken clears its key.
        preferences.edit()
            .putString(KEY_USER_ID, session.userId)
            .putString(KEY_SESSION_KEY, session.sessionKey)
            .putString(KEY_DEVICE_ID, session.userDeviceId)
            .putString(KEY_AUTH_TOKEN, session.authToken)
            .apply()
    }

    fun clear() {
        preferences.edit().remove(KEY_USER_ID).remove(KEY_SESSION_KEY).remove(KEY_DEVICE_ID).remove(KEY_AUTH_TOKEN).apply()
    }

    companion object {
        private const val KEY_USER_ID = "session_user_id"
        private const val KEY_SESSION_KEY = "session_key"
        private const val KEY_DEVICE_ID = "session_device_id"
        private const val KEY_AUTH_TOKEN = "session_auth_token"
    }
}
