package com.zenvitec.buzzad.benefit.presentation.media

import android.view.View
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import java.util.Locale

/** Fills a CtaView from an ad: the call-to-action text, and the reward while it is to be had. */
class CtaPresenter(private val ctaView: CtaView) {
    fun bind(nativeAd: NativeAd) {
        val ad = nativeAd.ad
        ctaView.visibility = View.VISIBLE
        ctaView.ctaTextView().text = ad.callToAction ?: ad.creative?.callToAction ?: ""
        val availableReward = nativeAd.availableReward
        if (availableReward > 0) {
            ctaView.rewardImageView().visibility = View.VISIBLE
            ctaView.rewardTextView().visibility = View.VISIBLE
            ctaView.rewardTextView().text = String.format(Locale.US, "+%,d ", availableReward)
        } else {
            ctaView.rewardImageView().visibility = View.GONE
            ctaView.rewardTextView().visibility = View.GONE
        }
    }
}
