/*
 * Keeps the advertising id in a private preferences file, read and written on each access.
 */
package com.telvilia.ads.spfs

import android.content.Context
import com.telvilia.ads.AdsContext

object PreferenceConfig {
    const val fileName = "ads_device"
    const val mode: Int = Context.MODE_PRIVATE

    /**
     * Returns an empty string if nothing was saved; the setter persists asynchronously through
     * apply.
     */
    var adId: String
        get() = AdsContext.context.requireAppContext.getSharedPreferences(
            fileName, mode
        ).getString("adId", "")!!
        set(value) = AdsContext.context.requireAppContext.getSharedPreferences(
            fileName, mode
        ).edit().putString("adId", value).apply()
}
