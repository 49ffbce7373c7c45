package com.zenrovel.sdk.cashbutton.core.platform

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.zenrovel.sdk.cashbutton.core.common.CoroutineTask
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

/**
 * Reads the device's advertising ID off the main thread and hands it to callback on the main
 * thread. A device without the ID service reports a limited, empty ID.
 */
internal class AndroidAdvertiseIdTask(
    private val context: Context,
    private val callback: (AdInfo) -> Unit,
) : CoroutineTask<Void, AndroidAdvertiseIdTask.AdInfo>() {

    data class AdInfo(val id: String, val isLimitAdTrackingEnabled: Boolean)

    override fun doInBackground(vararg params: Void?): AdInfo {
        return runCatching {
            AdvertisingIdClient.getAdvertisingIdInfo(context).let {
                AdInfo(id = it.id ?: "", isLimitAdTrackingEnabled = it.isLimitAdTrackingEnabled)
            }
        }.getOrElse {
            LogTracer.e { "AndroidAdvertiseIdTask -> doInBackground::exception # $it #" }
            AdInfo(id = "", isLimitAdTrackingEnabled = true)
        }
    }

    override fun onPostExecute(result: AdInfo?) {
        callback(result ?: AdInfo(id = "", isLimitAdTrackingEnabled = true))
    }
}
