/*
 * Shows one SDK-provided banner ad inside a RecyclerView cell, keeping the cell collapsed until
 * the banner actually loads. The adapter reports zero items and its standard bind does nothing, so
 * a holder comes from onCreateViewHolder and is bound through the four-argument onBindViewHolder,
 * which first copies the adapter's sessionId and launcher onto the holder. The holder inflates the
 * banner layout into its FrameLayout, collapses itself, and gives the provider its view ids
 * through AdnBannerViewBinder. A load expands the cell, starts impression tracking and fades it
 * in, while a failure collapses and clears it. clear() pauses and drops the provider and tracker,
 * and runs on every rebind and on recycle.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.adnadloader.AdnBannerViewBinder
import com.zenvitec.adnadloader.SdkBannerProvider
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.common.ImpressionTracker
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import io.reactivex.disposables.CompositeDisposable

class SdkBannerAdsAdapter : RecyclerView.Adapter<SdkBannerAdsAdapter.ViewHolder>() {
    /**
     * Reports the outcome of one bind: onSuccess after a load, onError on a provider failure or
     * when no provider was given.
     */
    interface SdkBannerRequestListener {
        fun onSuccess()
        fun onError()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Pixel size of the 16-space dimension, applied to all four sides only once a banner has
         * loaded.
         */
        private val margin: Int

        private var interactor: CampaignInteractor? = null
        private var impressionTracker: ImpressionTracker? = null
        private var bannerProvider: SdkBannerProvider? = null
        /**
         * Set by the adapter before each bind and read when the CampaignInteractor is built; a
         * null launcher falls back to the one from BuzzAdBenefitBase.
         */
        var sessionId: String? = null
        var launcher: Launcher? = null

        init {
            margin = view.context.resources.getDimensionPixelSize(R.dimen.bzv_space_16)
        }

        fun bindBannerView(
            nativeAd: NativeAd,
            bannerProvider: SdkBannerProvider,
            listener: SdkBannerRequestListener?
        ) {
            // The cast throws unless the inflated bz_view_feed_banner root is a FrameLayout.
            val view = itemView as FrameLayout

            // clear() pauses the previous provider and destroys the old tracker, and
            // removeAllViews drops the previous banner layout, so the inflate below never stacks a
            // second copy.
            clear()
            view.removeAllViews()
            LayoutInflater.from(view.context).inflate(R.layout.bz_view_feed_adn_banner, view)

            interactor = CampaignInteractor(
                itemView.context,
                sessionId,
                BuzzAdBenefitBase.getInstance().core.campaignEventDispatcher,
                launcher ?: BuzzAdBenefitBase.getInstance().launcher
            )

            // The cell takes no space while the ad loads; onAdLoaded expands it again.
            hideItemView()

            this.bannerProvider = bannerProvider
            this.bannerProvider?.bind(
                view.context,
                AdnBannerViewBinder.Builder(
                    view,
                    mediaViewContainer = view.findViewById(R.id.mediaViewContainer)
                )
                    .setTitleTextView(view.findViewById(R.id.textTitle))
                    .setBodyTextView(view.findViewById(R.id.textDescription))
                    .setIconView(view.findViewById(R.id.imageIcon))
                    .setCtaView(view.findViewById(R.id.ctaTextView))
                    .setBannerAdEventListener(object : SdkBannerProvider.BannerAdEventListener {
                        override fun onAdLoaded() {
                            // The tracker exists only after a load, so an empty collapsed cell
                            // never reports an impression.
                            impressionTracker = ImpressionTracker(itemView, 0.5f) {
                                nativeAd.onImpressed()
                            }

                            (itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                // WRAP_CONTENT undoes the zero height set by hideItemView.
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                                setMargins(margin, margin, margin, margin)
                            }.also {
                                itemView.layoutParams = it
                                itemView.visibility = View.VISIBLE

                                // fade-in
                                val animation: Animation =
                                    AnimationUtils.loadAnimation(
                                        itemView.context,
                                        R.anim.zenvitec_fade_in_short
                                    )
                                (itemView as FrameLayout).startAnimation(animation)
                            }
                            // this@ViewHolder picks the field rather than the parameter; if
                            // clear() has run since this bind, the field is null and the resume is
                            // skipped.
                            this@ViewHolder.bannerProvider?.onResume()
                            listener?.onSuccess()
                        }

                        override fun onAdClicked() {
                            // Nothing is sent if clear() has already dropped the interactor.
                            interactor?.callClickBeacons(clickBeacons = nativeAd.ad.clickBeacons)
                        }

                        override fun onAdFailed(cause: Throwable) {
                            hideItemView()
                            clear()

                            listener?.onError()
                        }
                    }).build()
            )
        }

        /**
         * Safe to call on a holder that was never bound, since every step is null-checked and
         * mediaViewContainer may not exist yet.
         */
        fun clear() {
            bannerProvider?.onPause()
            bannerProvider = null

            itemView.findViewById<View>(R.id.mediaViewContainer)?.let { mediaViewContainer ->
                (mediaViewContainer as? ViewGroup)?.removeAllViews()
            }
            // End the existing interactor before rebinding to another ad.
            interactor = null

            // End the existing tracker before rebinding to another ad.
            impressionTracker?.destroy()
            impressionTracker = null
        }

        /**
         * Collapses the cell to zero height with no margins and GONE, so a missing or failed
         * banner leaves no gap in the list.
         */
        fun hideItemView() {
            // update item view UI
            (itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                height = 0
                setMargins(0, 0, 0, 0)
            }.also {
                itemView.layoutParams = it
            }
            itemView.visibility = View.GONE
        }

        companion object {
            /**
             * attachToRoot is false because RecyclerView adds the view itself.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view =
                    layoutInflater.inflate(R.layout.bz_view_feed_banner, parent, false)
                return ViewHolder(view)
            }
        }
    }

    private val disposables = CompositeDisposable()
    var sessionId: String? = null
    var launcher: Launcher? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder.from(parent)
    }

    /**
     * Binding needs a NativeAd and a provider, which only the overload below receives.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // NOP
    }

    fun onBindViewHolder(
        holder: ViewHolder,
        nativeAd: NativeAd,
        bannerProvider: SdkBannerProvider?,
        listener: SdkBannerRequestListener?
    ) {
        holder.let {
            it.sessionId = sessionId
            it.launcher = launcher
        }

        // Without a provider no load is tried: the cell collapses, any old state is cleared and
        // onError fires right away.
        when (bannerProvider) {
            null -> {
                holder.hideItemView()
                holder.clear()
                listener?.onError()
            }
            else -> {
                holder.bindBannerView(
                    nativeAd,
                    bannerProvider,
                    listener
                )
            }
        }
    }

    /**
     * Pauses the provider and destroys the tracker so a reused holder stops acting for its old ad.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        holder.clear()
        super.onViewRecycled(holder)
    }

    /**
     * With zero items RecyclerView binds no position itself; binding only happens through the
     * four-argument overload.
     */
    override fun getItemCount(): Int {
        return 0
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        disposables.dispose()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    companion object
}
