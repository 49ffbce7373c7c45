/*
 * Binds native feed ads into row views and tracks each row's ad events. onCreateViewHolder
 * inflates a NativeAdView row, and onBindViewHolder passes that row and its ad to viewBind.
 * viewBind fills the reward views, binds title, description, icon, media and CTA through a
 * NativeAdViewBinder, and registers an event listener on the ad. Each row view keeps three tags as
 * shared state: its current binder, its current listener and the ad that listener is registered
 * on. Every rebind clears the previous binder and listener before storing new ones, so a reused
 * row reacts only to its latest ad.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.zenvitec.BenefitBehavior
import com.zenrovel.sdk.cashbutton.support.CommonExtension.ifNullOrEmpty
import com.zenrovel.sdk.cashbutton.support.ContextExtension.showToast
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

internal class FeedCustomAdsAdapter : AdsAdapter<AdsAdapter.NativeAdViewHolder>() {

    /**
     * Fills one row for one ad. The CTA title falls back to a fixed label through ifNullOrEmpty
     * when the ad's callToAction is null or empty.
     */
    @SuppressLint("RestrictedApi") private fun viewBind(
        context: Context,
        view: NativeAdView,
        ad: NativeAd
    ) {
        try {
            /* Cta Value Check */
            val cta = ad.ad.callToAction.ifNullOrEmpty { "보기" }

            /* Reward Check */
            val reward = ad.ad.reward

            /* isParticipated Check */
            val isParticipated = ad.isParticipated

            /* Reward layout Visible Check */
            val isRewardVisible = reward > 0 && !isParticipated

            // These lookups expect the layout inflated in onCreateViewHolder; a missing view
            // throws on first use and ends in the catch below.
            val tvRewardTitle = view.findViewById<TextView>(R.id.avt_cp_cbnl_tv_reward_type_title)
            val tvReward = view.findViewById<TextView>(R.id.avt_cp_cbnl_tv_reward)
            val lyReward = view.findViewById<View>(R.id.avt_cp_cbnl_ly_reward)
            val lineReward = view.findViewById<View>(R.id.avt_cp_cbnl_line_reward)

            val mediaView = view.findViewById<MediaView>(R.id.avt_cp_cbnl_media)
            val tvTitle = view.findViewById<TextView>(R.id.avt_cp_cbnl_tv_title)
            val ivIcon = view.findViewById<ImageView>(R.id.avt_cp_cbnl_iv_icon)
            val tvDesc = view.findViewById<TextView>(R.id.avt_cp_cbnl_tv_description)
            val vCta = view.findViewById<DefaultCtaView>(R.id.avt_cp_cbnl_cta)

            /* Cta View Setting */
            tvRewardTitle.text = cta

            /* View reward Value Setting */
            tvReward.text = BenefitBehavior.getRewardExchangeCashToString(reward)

            /* LyReward, Tv Reward visible set */
            tvReward.toVisible(isRewardVisible)
            // The reward text, layout and line share one flag: reward 5 not yet participated shows
            // them, while reward 5 already participated or reward 0 hides them.
            lyReward.toVisible(isRewardVisible)

            /* Line set */
            lineReward.toVisible(isRewardVisible)

            // Media in feed rows does not start playing by itself.
            mediaView.isAutoPlayEnabled = false
            (view.getTag(R.id.avt_cp_cbnl_cta) as? NativeAdViewBinder)?.unbind()
            // The binder from this row's previous bind, stored under the CTA id, is unbound first
            // so the row is not bound to two ads; the new binder is stored under that id before
            // bind(ad).
            NativeAdViewBinder.Builder(view, mediaView)
                .titleTextView(tvTitle)
                .descriptionTextView(tvDesc)
                .iconImageView(ivIcon)
                .ctaView(vCta)
                .build()
                .also { view.setTag(R.id.avt_cp_cbnl_cta, it) }
                .bind(ad)

            // The row's listener from its previous bind is taken off that bind's ad.
            (view.getTag(R.id.avt_cp_cbnl_media) as? NativeAd)
                ?.removeNativeAdEventListener(view.getTag(R.id.avt_cp_cbnl_ly_reward) as NativeAdEventListener)
            // A new listener per bind, each with its own toast flag starting at true.
            val listener =
                object : NativeAdEventListener {
                    // guards against showing the participation toast again while one is still shown
                    var isParticipatedToastView: Boolean = true

                    override fun onParticipated(nativeAd: NativeAd) {
                        LogTracer.i { "FeedCustomAdsAdapter -> viewBind:NativeAdEventListener::onParticipated { isParticipatedToastView: $isParticipatedToastView }" }
                        // A listener whose row has since been rebound no longer matches the tag,
                        // so it ignores events from its old ad.
                        if (view.getTag(R.id.avt_cp_cbnl_ly_reward) !== this) return
                        if (isParticipatedToastView) {
                            isParticipatedToastView = false
                            context.showToast(
                                R.string.zenrovel_string_reward_feed_request_complete_message,
                                0
                            ) {
                                // The callback given to showToast sets the flag back, allowing the
                                // next participation toast.
                                isParticipatedToastView = true
                            }
                        }
                    }

                    override fun onRewarded(
                        nativeAd: NativeAd,
                        rewardResult: RewardResult
                    ) {
                        LogTracer.i { "FeedCustomAdsAdapter -> viewBind:NativeAdEventListener::onRewarded" }
                        // Same stale-listener check as in onParticipated.
                        if (view.getTag(R.id.avt_cp_cbnl_ly_reward) !== this) return

                        val layoutReward = view.findViewById<View>(R.id.avt_cp_cbnl_ly_reward)

                        // Only the reward layout is hidden here; the reward text and line keep the
                        // visibility set at bind time.
                        layoutReward.toVisible(false)
                    }

                    override fun onClicked(nativeAd: NativeAd) {
                        LogTracer.i { "FeedCustomAdsAdapter -> viewBind:NativeAdEventListener::onClicked" }
                    }

                    override fun onImpressed(nativeAd: NativeAd) {
                        LogTracer.i { "FeedCustomAdsAdapter -> viewBind:NativeAdEventListener::onImpressed" }
                    }

                    override fun onRewardRequested(nativeAd: NativeAd) {
                        LogTracer.i { "FeedCustomAdsAdapter -> viewBind:NativeAdEventListener::onRewardRequested" }
                    }
                }
            // Only the listener from the latest bind of this row acts on events.
            view.setTag(R.id.avt_cp_cbnl_ly_reward, listener)
            // The ad is kept so the next bind of this row can take this listener off it; both tags
            // are set before the listener is added.
            view.setTag(R.id.avt_cp_cbnl_media, ad)
            ad.addNativeAdEventListener(listener)
        } catch (e: Throwable) {
            // Any failure is only logged, so the row may be left partly bound.
            LogTracer.i { "FeedCustomAdsAdapter -> viewBind::exception # $e #" }
        }
    }

    /**
     * The base class binds first; a null ad or holder skips this adapter's own binding.
     */
    override fun onBindViewHolder(holder: NativeAdViewHolder?, ad: NativeAd?) {
        super.onBindViewHolder(holder, ad)
        if (ad != null) {
            holder?.apply {
                val context = this.itemView.context
                // The cast holds because onCreateViewHolder always inflates the row as a
                // NativeAdView.
                viewBind(context, this.itemView as NativeAdView, ad)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NativeAdViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false: the parent supplies layout params, but the row is not added to it
        // here.
        val view = inflater.inflate(R.layout.avtcb_ly_list_row_ad_native_layout, parent, false) as NativeAdView
        return NativeAdViewHolder(view)
    }

    companion object {
        private const val NAME = "FeedCustomAdsAdapter"
    }
}
