/*
 * Parcelable rewarded-ad settings read from JSON, with a zero default for each field that is
 * missing.
 */
package com.naver.gfpsdk.internal

import android.os.Parcelable
import com.naver.ads.util.json.JSONUnmarshallable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class RewardedInfo(
    val rewardGrantSec: Long,
    val showCloseButton: Int,
    val preventLeave: Int,
) : Parcelable {

    companion object : JSONUnmarshallable<RewardedInfo> {
        const val REWARD_GRANT_KEY: String = "rewardGrant"
        const val SHOW_CLOSE_BUTTON_KEY: String = "showCloseButton"
        const val PREVENT_LEAVE_KEY: String = "preventLeave"

        @JvmStatic
        override fun createFromJSONObject(jsonObject: JSONObject?): RewardedInfo? {
            if (jsonObject == null) {
                return null
            }
            // optLong and optInt give 0 for a missing or non-numeric value; for example
            // {"rewardGrant":30} yields rewardGrantSec 30, showCloseButton 0 and preventLeave 0.
            return try {
                RewardedInfo(
                    rewardGrantSec = jsonObject.optLong(REWARD_GRANT_KEY),
                    showCloseButton = jsonObject.optInt(SHOW_CLOSE_BUTTON_KEY, 0),
                    preventLeave = jsonObject.optInt(PREVENT_LEAVE_KEY, 0)
                )
            } catch (e: Throwable) {
                // Any Throwable raised while building the object yields null, the same result as a
                // null input.
                null
            }
        }
    }
}
