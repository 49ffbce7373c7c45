package com.zenvitec.adnadloader.adfit

import android.content.Context
import android.view.View
import android.widget.TextView
import com.kakao.adfit.ads.AdListener
import com.zenvitec.adnadloader.AdnBannerViewBinder
import com.zenvitec.adnadloader.AdnViewBinder
import com.zenvitec.adnadloader.R

/** Hands the events of a bound AdFit banner on to the binder's listener. */
internal class BannerBindAdListener(
    private val adnViewBinder: AdnBannerViewBinder,
    private val adFitBannerProvider: AdFitBannerProvider,
) : AdListener {
    override fun onAdLoaded() = Unit

    override fun onAdFailed(errorCode: Int) {
        adnViewBinder.bannerAdEventListener?.onAdFailed(AdFitBannerProvider.getExceptionFromErrorCode(adFitBannerProvider, errorCode))
    }

    override fun onAdClicked() {
        adnViewBinder.bannerAdEventListener?.onAdClicked()
    }
}

/** A click on the call to action counts as a click on the native ad. */
internal class CtaClickListener(private val adnViewBinder: AdnViewBinder) : View.OnClickListener {
    override fun onClick(view: View) {
        adnViewBinder.sdkAdClickListener?.onAdClicked(view)
    }
}

internal fun createSponsoredTextView(context: Context): TextView =
    TextView(context).apply { setText(R.string.bz_sponsored) }
