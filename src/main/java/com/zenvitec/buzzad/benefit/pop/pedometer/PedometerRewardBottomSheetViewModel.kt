/*
 * Exposes the outcome of one native ad request as two LiveData values: a loaded ad goes to
 * nativeAd, and a failure goes to nativeAdError and the error log. The loader is built once, when
 * the ViewModel is constructed. Each loadAd call starts a new request on that loader.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.lib.BuzzLog

/**
 * Loads the native ad shown under the reward bottom sheet, from the pedometer's ad unit. Without
 * a unit id nothing is loaded.
 */
class PedometerRewardBottomSheetViewModel(pedometerConfig: PedometerConfig) : ViewModel() {
    val nativeAd = MutableLiveData<NativeAd?>()
    val nativeAdError = MutableLiveData<AdError>()

    private val nativeAdLoader: NativeAdLoader? =
        pedometerConfig.pedometerHistoryUnitId?.takeIf { it.isNotBlank() }?.let { NativeAdLoader(it) }

    fun loadAd() {
        nativeAdLoader?.loadAd(object : NativeAdLoader.OnAdLoadedListener {
            override fun onAdLoaded(nativeAd: NativeAd) {
                // Qualified with the outer class because the callback's nativeAd parameter shadows
                // the LiveData field.
                this@PedometerRewardBottomSheetViewModel.nativeAd.value = nativeAd
            }

            override fun onLoadError(error: AdError) {
                nativeAdError.value = error
                BuzzLog.e(TAG, "Fail to load pedometer reward ad: ${error.localizedMessage}")
            }
        })
    }

    companion object {
        private const val TAG = "PedometerRewardBottomSheetViewModel"
    }
}
