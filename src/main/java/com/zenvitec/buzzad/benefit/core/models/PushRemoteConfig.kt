/*
 * Gson list of push config entries that can be looked up by scheduled hour.
 */
package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName

data class PushRemoteConfig(
        @SerializedName("configs") val configs: List<PushRemoteConfigEntry>
) {
    /**
     * Scans the entries linearly and returns the first whose hour matches, or null if none does.
     */
    fun getPushRemoteConfigEntity(hour: Int): PushRemoteConfigEntry? {
        configs.forEach {
            if (it.hour == hour) {
                return it
            }
        }
        return null
    }
}
