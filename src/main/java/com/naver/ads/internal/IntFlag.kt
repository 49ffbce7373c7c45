/*
 * Int flag that gives Flags.BaseFlag its typed reads from manifest metadata, SharedPreferences or
 * a Bundle, and its write to SharedPreferences. Each read falls back to defaultValue when the key
 * is absent.
 */
package com.naver.ads.internal

import android.content.SharedPreferences
import android.os.Bundle
import com.naver.ads.persistence.NasFlag

internal class IntFlag(
    key: String,
    defaultValue: Int,
    @NasFlag.GetType getType: Int,
    @NasFlag.PutType putType: Int
) : Flags.BaseFlag<Int>(key, defaultValue, getType, putType) {

    override fun readFromMetadata(metadata: Bundle): Int {
        return metadata.getInt(key, defaultValue)
    }

    override fun readFromPreferences(sharedPreferences: SharedPreferences): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    override fun writeToPreferences(sharedPreferences: SharedPreferences, value: Int) {
        // apply() commits to memory at once and writes to disk asynchronously, so this call does
        // not block.
        sharedPreferences.edit().putInt(key, value).apply()
    }

    override fun readFromBundle(extras: Bundle): Int {
        return extras.getInt(key, defaultValue)
    }
}
