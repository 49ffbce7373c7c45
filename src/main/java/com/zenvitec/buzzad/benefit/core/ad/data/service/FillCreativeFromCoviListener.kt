/*
 * Completes the Single made by CreativeSupplementServiceImpl once the Covi SDK answers a load for
 * one creative. On success it writes the key and the ad's texts into that same creative and emits
 * it. On any error it emits an exception, and on a timeout it first blocks further Covi loads
 * through the service's shared flag.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.service

import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.covi.BuzzCovi
import com.zenvitec.lib.covi.BuzzCoviVideoAd
import com.zenvitec.lib.covi.BuzzCoviVideoAdError
import io.reactivex.SingleEmitter

internal class FillCreativeFromCoviListener(
    private val creative: CreativeVideoSdkCovi,
    private val emitter: SingleEmitter<Creative>,
    private val videoAdKey: String,
    private val supplementService: CreativeSupplementServiceImpl
) : BuzzCovi.BuzzCoviAdLoadListener {

    override fun onError(videoAdError: BuzzCoviVideoAdError) {
        if (videoAdError.type == BuzzCoviVideoAdError.ErrorType.TIMEOUT) {
            BuzzLog.e(CreativeSupplementServiceImpl.TAG, "Covi SDK is timed out. Rest Covi lineitems are not requested")
            supplementService.isCoviRestricted = true
        }
        emitter.onError(Exception("An Error occurred while loading Covi ad: ${videoAdError.type} - ${videoAdError.message}"))
    }

    override fun onLoaded(videoAd: BuzzCoviVideoAd) {
        // The creative is changed in place, so the caller's instance also carries these values.
        creative.apply {
            this.videoAdKey = this@FillCreativeFromCoviListener.videoAdKey
            title = videoAd.title
            description = videoAd.description
            iconUrl = videoAd.iconUrl
            callToAction = videoAd.cta
        }
        emitter.onSuccess(creative)
    }
}
