/*
 * Holds SDK configuration parsed from a JSON object, and can be passed between Android components
 * as a Parcelable. The companion's createFromJSONObject reads four keys and hands the nested imp
 * and autoPlay objects to the ViewableImpConfig and AutoPlayConfig parsers.
 */
package com.naver.gfpsdk.internal

import android.os.Parcelable
import com.naver.ads.util.json.JSONUnmarshallable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class Config(
    val sdkInitLastUpdateMillis: Long,
    val viewableImpConfig: ViewableImpConfig?,
    val adChoice: Int,
    val autoPlayConfig: AutoPlayConfig?,
) : Parcelable {

    companion object : JSONUnmarshallable<Config> {
        const val sdkInitLastUpdateKey = "sdkInitLastUpdateMillis"

        const val impKey = "imp"

        const val adChoiceKey = "adChoice"

        const val autoPlayKey = "autoPlay"

        override fun createFromJSONObject(jsonObject: JSONObject?): Config? {
            // A null input returns null right away. Any exception thrown while building the Config
            // is caught and also becomes null, so callers never see it. A missing
            // sdkInitLastUpdateMillis reads as 0.
            return jsonObject?.runCatching {
                Config(
                    sdkInitLastUpdateMillis = optLong(sdkInitLastUpdateKey),
                    viewableImpConfig = ViewableImpConfig.createFromJSONObject(
                        optJSONObject(
                            impKey
                        )
                    ),
                    // -1 when the key is absent
                    adChoice = optInt(adChoiceKey, -1),
                    autoPlayConfig = AutoPlayConfig.createFromJSONObject(optJSONObject(autoPlayKey))
                )
            }?.getOrNull()
        }
    }
}
