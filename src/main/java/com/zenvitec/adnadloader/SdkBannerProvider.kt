package com.zenvitec.adnadloader

import android.content.Context
import android.view.View
import io.reactivex.Single

/** A network's banner: loaded once, then bound into the host's views. */
interface SdkBannerProvider {
    fun load(context: Context): Single<View>
    fun bind(context: Context, viewBinder: AdnBannerViewBinder)
    fun onPause()
    fun onResume()
    fun onDestroy()

    interface BannerAdEventListener {
        fun onAdLoaded()
        fun onAdFailed(error: Throwable)
        fun onAdClicked()
    }
}
