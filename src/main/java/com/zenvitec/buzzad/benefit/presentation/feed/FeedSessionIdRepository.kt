/*
 * Reads and writes the feed session id as one string in the "feed_session" preferences file.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import android.content.SharedPreferences
import com.zenvitec.buzzad.benefit.presentation.PreferenceHelper

internal class FeedSessionIdRepository(context: Context) {
    private val prefs: SharedPreferences = PreferenceHelper.getPrefs(context, "feed_session")

    fun getFeedSessionId(): String {
        // An empty string comes back when no id has been saved yet.
        return prefs.getString(PREF_SESSION_ID, "") as String
    }

    fun setFeedSessionId(feedSessionId: String) {
        PreferenceHelper.setValue(prefs, PREF_SESSION_ID, feedSessionId)
    }

    companion object {
        const val PREF_SESSION_ID = "feed_session_id"
    }
}
