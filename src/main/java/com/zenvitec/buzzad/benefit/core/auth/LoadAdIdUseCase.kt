package com.zenvitec.buzzad.benefit.core.auth

import android.content.Context
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.zenvitec.buzzad.benefit.core.io.DataStore
import io.reactivex.Single
import java.util.UUID

/**
 * The advertising id from Google Play services. Where the device has none, the id the SDK made up
 * on its first run is used, so one device keeps one id.
 */
class LoadAdIdUseCase {
    fun execute(context: Context, dataStore: DataStore): Single<String> = Single.fromCallable {
        val info = try {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: Throwable) {
            null
        }
        info?.id?.takeIf { it.isNotEmpty() && !info.isLimitAdTrackingEnabled }
            ?: dataStore.get(KEY_LOCAL_AD_ID, String::class.java)
            ?: (Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: UUID.randomUUID().toString())
                .also { dataStore.set(KEY_LOCAL_AD_ID, it) }
    }

    companion object {
        private const val KEY_LOCAL_AD_ID = "local-ad-id"
    }
}
