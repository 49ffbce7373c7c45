/*
 * Keeps the point name and opt-out flag in SharedPreferences. After each write it re-reads them
 * and publishes the whole stored UserContext.
 */
package com.zenvitec.buzzad.benefit.core.usercontext.domain

import android.content.SharedPreferences
import com.zenvitec.buzzad.benefit.core.usercontext.domain.model.UserContext
import io.reactivex.subjects.BehaviorSubject

class UserContextRepository(private val preferences: SharedPreferences) {
    /**
     * Seeded with the stored state, so a new subscriber receives the current UserContext at once.
     */
    private val subject = BehaviorSubject.createDefault(read())

    fun observe() = subject.hide()

    fun setPointName(pointName: String?) {
        // apply() updates the in-memory preferences immediately and writes to disk later, so the
        // read() just after it already sees the new value.
        preferences.edit().putString(KEY_POINT_NAME, pointName).apply()
        subject.onNext(read())
    }

    fun setOptOut(isOptOut: Boolean) {
        preferences.edit().putBoolean(KEY_OPT_OUT, isOptOut).apply()
        subject.onNext(read())
    }

    fun clear() {
        preferences.edit().clear().apply()
        subject.onNext(read())
    }

    private fun read() = UserContext(preferences.getString(KEY_POINT_NAME, null), preferences.getBoolean(KEY_OPT_OUT, false))

    companion object {
        private const val KEY_POINT_NAME = "point_name"
        private const val KEY_OPT_OUT = "opt_out"
    }
}
