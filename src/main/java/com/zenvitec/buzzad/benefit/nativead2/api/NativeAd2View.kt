/*
 * Shows a native ad as type NATIVE2 and tells an internal listener when the next ad may be loaded.
 * The check runs each time the window gains focus, and also when the ad reports participation
 * while the view has focus. Both paths call readyForLoadNextAd on the listener, and nothing stops
 * either path from calling it again for the same ad.
 */
package com.zenvitec.buzzad.benefit.nativead2.api

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult

/**
 * NativeAd2 를 표시하는 뷰입니다.
 */
class NativeAd2View : NativeAdView {

    /**
     * Set from outside this view; while it is null, readiness is not reported.
     */
    internal var nativeAd2ViewEventListener: NativeAd2ViewEventListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        super.setNativeType(NativeType.NATIVE2)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            nativeAd?.let {
                // 윈도우에 포커스가 생겼을 때 현재 NativeAd 를 체크한다.
                readyForLoadNextAd(it)
            }
        }
    }

    @VisibleForTesting
    fun readyForLoadNextAd(nativeAd: NativeAd) {
        val rewarded =
            nativeAd.isClicked && nativeAd.ad.rewardStatus == Ad.RewardStatus.RECEIVED
        val unrewardedAd = nativeAd.ad.reward == 0 && nativeAd.ad.actionReward == 0 &&
                nativeAd.isClicked
        if (nativeAd.isParticipated || nativeAd.isRewarded ||
            rewarded || unrewardedAd
        ) {
            nativeAd2ViewEventListener?.readyForLoadNextAd()
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun setNativeAd(nativeAd: NativeAd?) {
        super.setNativeAd(nativeAd)

        // Only participation is acted on here. When participation happens while the view has no
        // window focus, the next focus gain passes it to readyForLoadNextAd through
        // onWindowFocusChanged.
        nativeAd?.addNativeAdEventListener(object : NativeAdEventListener {
            override fun onImpressed(nativeAd: NativeAd) {
                // do nothing
            }

            override fun onClicked(nativeAd: NativeAd) {
                // do nothing
            }

            override fun onParticipated(nativeAd: NativeAd) {
                if (hasWindowFocus() && nativeAd.isParticipated) {
                    nativeAd2ViewEventListener?.readyForLoadNextAd()
                }
            }

            override fun onRewardRequested(nativeAd: NativeAd) {
                // do nothing
            }

            override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult) {
                // do nothing
            }
        })
    }
}
