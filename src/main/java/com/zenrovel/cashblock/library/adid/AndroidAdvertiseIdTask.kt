/*
 * Fetches the advertising id info with AdvertisingIdClient in doInBackground through
 * CoroutineTask. opPostExecute then masks the id when limit-ad-tracking is on, logs both values
 * and passes them to the callback. The companion's isValid rejects blank, "0" and masked ids.
 */
package com.zenrovel.cashblock.library.adid

import android.content.Context
import androidx.annotation.Keep
import com.zenrovel.cashblock.domain.support.task.CoroutineTask
import com.google.android.gms.ads.identifier.AdvertisingIdClient

internal class AndroidAdvertiseIdTask(private val context: Context, private val callback: (isLimitAdTrackingEnabled: Boolean, adid: String) -> Unit) :
    CoroutineTask<Void?, AdvertisingIdClient.Info>() {

    private val sourceName: String = "AndroidAdvertiseIdTask"

    override fun doInBackground(vararg params: Void?): AdvertisingIdClient.Info {
        return AdvertisingIdClient.getAdvertisingIdInfo(context)
    }

    override fun opPostExecute(result: AdvertisingIdClient.Info?) {
        val isLimitAdTrackingEnabled: Boolean = result!!.isLimitAdTrackingEnabled
        // When tracking is limited, the real id is dropped. A null id is also replaced by
        // EmptyValue, so the callback never gets a null string.
        val adid = if (isLimitAdTrackingEnabled)
            EmptyValue
        else
            result.id ?: EmptyValue

        AdidSettings.pixel.info(sourceName = sourceName) {
            "onPostExecute -> { adid: $adid, isLimitAdTrackingEnabled: $isLimitAdTrackingEnabled }"
        }
        callback.invoke(isLimitAdTrackingEnabled, adid)
    }

    @Keep
    companion object {
        private const val EmptyValue = "00000000-0000-0000-0000-000000000000"

        /**
         * Returns false for "", "0" or EmptyValue, so an id masked in opPostExecute counts as
         * invalid.
         */
        fun isValid(adid: String) =
            adid.isNotEmpty() && adid != "0" && adid != EmptyValue
    }
}
