package com.prinorio.ad

import android.content.Context

/**
 * Counts the chances to show an ad and lets every n-th one through.
 */
object AdFrequency {
    private var count = 0

    @JvmStatic
    fun init(frequency: Int) {
        count = 0
    }

    @JvmStatic
    fun check(frequency: Int): Boolean {
        count++
        if (frequency <= 0 || count >= frequency) {
            count = 0
            return true
        }
        return false
    }

    @JvmStatic
    fun check(context: Context?, frequency: Int): Boolean = check(frequency)
}
