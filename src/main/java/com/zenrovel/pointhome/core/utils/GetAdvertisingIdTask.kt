/*
 * Reads the Google advertising ID off the main thread and returns a fixed placeholder ID when
 * tracking is limited, when the ID is null or when the lookup throws.
 */
package com.zenrovel.pointhome.core.utils

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object GetAdvertisingIdTask {
    internal suspend fun getAdvertisingId(appContext: Context): String {
        // getAdvertisingIdInfo blocks, so it runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(appContext)
                when (adInfo.isLimitAdTrackingEnabled) {
                    true -> "00000000-0000-0000-0000-000000000000"
                    else -> adInfo.id ?: "00000000-0000-0000-0000-000000000000"
                }
            } catch (e: Exception) {
                // Failures are logged and replaced with the placeholder instead of being passed to
                // the caller.
                LogTracer.e { "getAdvertisingId $e" }
                "00000000-0000-0000-0000-000000000000"
            }
        }
    }
}
