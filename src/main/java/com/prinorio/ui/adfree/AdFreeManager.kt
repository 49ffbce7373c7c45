/*
 * Stores the ad-free expiry time in app preferences and reports whether it has passed. A lazily
 * created, double-checked singleton gives callers one shared instance.
 */
package com.prinorio.ui.adfree

import com.prinorio.base.ScoreApp

class AdFreeManager {
    fun hasAdFreeSubscription(): Boolean {
        val now = System.currentTimeMillis()
        val expiredTime = ScoreApp.preference.expiredTimeOfAdFree

        // The stored value must be epoch milliseconds to compare with currentTimeMillis. The
        // cleared value 0 always gives false.
        return now <= expiredTime
    }

    fun setAdFreeSubscription(timeStamp: Long) {
        ScoreApp.preference.expiredTimeOfAdFree = timeStamp
    }

    fun clearAdFreeSubscription() {
        ScoreApp.preference.expiredTimeOfAdFree = 0
    }

    companion object {
        private val TAG = "AdFreeManager"

        @Volatile
        private var INSTANCE: AdFreeManager? = null

        val instance: AdFreeManager
            /**
             * The second null check inside the lock stops two threads that both saw null from
             * creating two instances.
             */
            @JvmName("instanceProperty") get() = INSTANCE ?: synchronized(this) {
                INSTANCE ?: AdFreeManager().also { INSTANCE = it }
            }

        @JvmStatic
        fun getInstance(): AdFreeManager = instance
    }
}
