/*
 * Binds native ad rows in a feed list. onCreateViewHolder inflates a NativeAdView row, and
 * onBindViewHolder fills the reward labels from the ad's state, binds the ad's views through a
 * NativeAdViewBinder, and attaches an event listener. The row's view tags hold state that is
 * shared across binds: the binder under the CTA id, the listener under the reward layout id, and
 * the bound ad under the media id. Each bind reads these tags to release the previous binder and
 * listener before it stores new ones. The listener callbacks then change the same reward views
 * that the bind set up.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.zenvitec.BenefitBehavior
import com.zenrovel.sdk.cashbutton.support.CommonExtension.ifNullOrEmpty
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenvitec.buzzad.benefit.presentation.feed.ad.AdsAdapter
import com.zenvitec.buzzad.benefit.presentation.media.DefaultCtaView
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult

internal class FeedCpsCustomAdsAdapter : AdsAdapter<AdsAdapter.NativeAdViewHolder>() {

    /**
     * Prefix for every log message from this adapter and from its listeners.
     */
    private val sourceName = "FeedCpsCustomAdsAdapter"
    @SuppressLint("RestrictedApi")
    override fun onBindViewHolder(holder: NativeAdViewHolder, nativeAd: NativeAd) {
        super.onBindViewHolder(holder, nativeAd)
        // The cast holds only because onCreateViewHolder always inflates a layout whose root is a
        // NativeAdView.
        val itemView = holder.itemView as NativeAdView

        val mediaView = itemView.findViewById<MediaView>(R.id.avt_cp_cbnl_media)
        val titleTextView = itemView.findViewById<TextView>(R.id.avt_cp_cbnl_tv_title)
        val iconImageView = itemView.findViewById<ImageView>(R.id.avt_cp_cbnl_iv_icon)
        val descriptionTextView = itemView.findViewById<TextView>(R.id.avt_cp_cbnl_tv_description)
        val ctaView = itemView.findViewById<DefaultCtaView>(R.id.avt_cp_cbnl_cta)

        // Reward decides both whether the reward block shows and which amount text it gets.
        val reward = nativeAd.ad.reward
        val isParticipated = nativeAd.isParticipated
        val callToAction = nativeAd.ad.callToAction

        // If callToAction is null or empty, the fixed fallback label is shown instead.
        itemView.findViewById<TextView>(R.id.avt_cp_cbnl_tv_reward_type_title)
            .text = ifNullOrEmpty(callToAction) { "보기" }
        itemView.findViewById<TextView>(R.id.avt_cp_cbnl_tv_reward_type_title)
            .visibility = if (isParticipated) View.GONE else View.VISIBLE
        // Reward 0 hides the whole reward block, even for an ad that is not yet participated.
        itemView.findViewById<View>(R.id.avt_cp_cbnl_ly_reward)
            .toVisible(reward > 0)
        itemView.findViewById<View>(R.id.avt_cp_cbnl_line_reward)
            .visibility = if (isParticipated) View.GONE else View.VISIBLE
        // A participated ad gets the fixed pending text instead of the converted cash amount.
        itemView.findViewById<TextView>(R.id.avt_cp_cbnl_tv_reward).text =
            if (isParticipated) "참여 확인 중" else BenefitBehavior.getRewardExchangeCashToString(reward)

        (itemView.getTag(R.id.avt_cp_cbnl_cta) as? NativeAdViewBinder)?.unbind()
        // A fresh binder is built on every bind. It is stored under the CTA tag so the next bind
        // of this row can unbind it first.
        NativeAdViewBinder.Builder(itemView, mediaView)
            .titleTextView(titleTextView)
            .descriptionTextView(descriptionTextView)
            .iconImageView(iconImageView)
            .ctaView(ctaView)
            .build()
            .also { itemView.setTag(R.id.avt_cp_cbnl_cta, it) }
            .bind(nativeAd)

        LogTracer.i { "$sourceName -> onBindViewHolder" }

        // A new listener is attached on every bind, and it captures this holder's itemView rather
        // than looking views up again per event. The row's listener from its previous bind is taken
        // off that bind's ad, and only the listener from the latest bind acts on events.
        (itemView.getTag(R.id.avt_cp_cbnl_media) as? NativeAd)
            ?.removeNativeAdEventListener(itemView.getTag(R.id.avt_cp_cbnl_ly_reward) as NativeAdEventListener)
        // The listener's callbacks write to the views that onBindViewHolder set.
        val listener = object : NativeAdEventListener {
            // Lets onParticipated change the views only once per listener. A new listener, and so
            // a fresh flag, comes with each bind.
            var isParticipatedToastView = true
            override fun onImpressed(nativeAd: NativeAd) {
                LogTracer.i { "$sourceName -> NativeAdEventListener::onImpressed" }
            }

            override fun onClicked(nativeAd: NativeAd) {
                LogTracer.i { "$sourceName -> NativeAdEventListener::onClicked" }
                // Skips events when this listener is no longer the one stored on the row, for
                // example after the row was rebound to another ad.
                if (itemView.getTag(R.id.avt_cp_cbnl_ly_reward) !== this) return
                itemView.findViewById<TextView>(R.id.avt_cp_cbnl_tv_reward_type_title).visibility = View.GONE
                itemView.findViewById<View>(R.id.avt_cp_cbnl_line_reward).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.avt_cp_cbnl_tv_reward).text = "참여 확인 중"
            }

            override fun onRewardRequested(nativeAd: NativeAd) {
                LogTracer.i { "$sourceName -> NativeAdEventListener::onRewardRequested" }
            }

            override fun onParticipated(nativeAd: NativeAd) {
                LogTracer.i { "$sourceName -> NativeAdEventListener::onParticipated { onParticipated: $isParticipatedToastView }" }
                // Same staleness check as in onClicked, done before the one-time flag is used up.
                if (itemView.getTag(R.id.avt_cp_cbnl_ly_reward) !== this) return
                if (isParticipatedToastView) {
                    isParticipatedToastView = false
                    itemView.findViewById<TextView>(R.id.avt_cp_cbnl_tv_reward_type_title).visibility = View.GONE
                    itemView.findViewById<View>(R.id.avt_cp_cbnl_line_reward).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.avt_cp_cbnl_tv_reward).text = "참여 확인 중"
                }
            }

            override fun onRewarded(nativeAd: NativeAd, result: RewardResult) {
                LogTracer.i { "$sourceName -> NativeAdEventListener::onRewarded" }
                if (itemView.getTag(R.id.avt_cp_cbnl_ly_reward) !== this) return
                // Hides the whole reward block once the reward is granted.
                itemView.findViewById<View>(R.id.avt_cp_cbnl_ly_reward).toVisible(false)
            }
        }
        // These two tags are what the next bind reads to detach this listener from this ad.
        itemView.setTag(R.id.avt_cp_cbnl_ly_reward, listener)
        itemView.setTag(R.id.avt_cp_cbnl_media, nativeAd)
        // The listener is added only after both tags are set, so the identity checks match it from
        // its first event.
        nativeAd.addNativeAdEventListener(listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NativeAdViewHolder {
        // attachToRoot is false because the list attaches the row itself.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.avtcb_ly_list_row_ad_native_layout, parent, false) as NativeAdView
        return NativeAdViewHolder(itemView)
    }
}
