/*
 * Binds a shopping-product native ad into a recycled feed row: onCreateViewHolder inflates the
 * product layout, and onBindViewHolder fills the media view, the themed CTA, the price texts and
 * an optional compare-price link from the ad's product, then hands the views to a
 * NativeAdViewBinder. Rows are reused, so every branch of the price logic writes each price text
 * and badge visibility, and values from an earlier ad do not stay on screen. Prices go through
 * formatPrice, which applies a string resource pattern with the default locale.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.ad

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.media.DefaultCtaView
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.buzzad.benefit.presentation.video.VideoErrorStatus
import com.zenvitec.buzzad.benefit.presentation.video.VideoEventListener
import java.util.Locale
import kotlin.math.roundToInt

class DefaultCpsAdsAdapter : AdsAdapter<AdsAdapter.NativeAdViewHolder>() {
    override fun onBindViewHolder(
        holder: AdsAdapter.NativeAdViewHolder,
        nativeAd: NativeAd,
    ) {
        // Base binding runs first. The rest of this method treats holder.itemView as the
        // NativeAdView inflated in onCreateViewHolder, so the cast below fails for any other
        // layout root.
        super.onBindViewHolder(holder, nativeAd)

        val adView = holder.itemView as NativeAdView
        val context = adView.context
        val ad = nativeAd.ad

        val mediaView = adView.findViewById<MediaView>(R.id.mediaView)
        val ctaView = adView.findViewById<DefaultCtaView>(R.id.ctaView)
        val discountedPriceText = adView.findViewById<TextView>(R.id.discountedPriceText)
        val originalPriceText = adView.findViewById<TextView>(R.id.originalPriceText)
        val discountPercentageText = adView.findViewById<TextView>(R.id.discountPercentageText)
        val comparePriceButton = adView.findViewById<TextView>(R.id.comparePriceButton)
        // The theme is looked up per unit id and reused both for the CTA and, further down, for
        // the compare button's text color.
        val theme = FeedThemeManager.get(nativeAd.unitId)
        ctaView.setBuzzAdTheme(theme)

        mediaView.creative = ad.creative
        // Of these callbacks only onError does anything: a non-null error message is shown as a
        // short toast, and a null message shows nothing.
        mediaView.setVideoEventListener(
            object : VideoEventListener {
                override fun onVideoStarted() {
                }

                override fun onVideoEnded() {
                }

                override fun onReplay() {
                }

                override fun onPause() {
                }

                override fun onResume() {
                }

                override fun onLanding() {
                }

                override fun onError(
                    videoErrorStatus: VideoErrorStatus,
                    errorMessage: String?,
                ) {
                    errorMessage?.let { Toast.makeText(mediaView.context, it, Toast.LENGTH_SHORT).show() }
                }
            },
        )

        val product = ad.product

        // With no product, the price texts are emptied and the compare button is hidden.
        if (product != null) {
            val discountedPrice = product.discountedPrice
            // With no discounted price, the full price goes in the main price text, the
            // original-price text is cleared and the percentage badge is hidden.
            if (discountedPrice == null) {
                discountedPriceText.text = formatPrice(context, product.price.toLong())
                originalPriceText.text = ""
                discountPercentageText.visibility = View.GONE
            } else {
                val discountedPriceValue = discountedPrice.toFloat()
                // Strike-through is applied whenever a discounted price exists, even in the
                // fallback branches below where the original-price text ends up empty.
                originalPriceText.paintFlags = originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                if (product.price > discountedPriceValue) {
                    // Discount as a share of the list price, for example price 10000 and
                    // discounted 7500 give (2500 / 10000) * 100 = 25.0, rounded to 25 and shown as
                    // "25%".
                    val rate = (product.price - discountedPriceValue) / product.price * 100
                    val discountPercentage = rate.roundToInt()
                    // A tiny discount can round to zero, for example 1000 against 999 gives 0.1,
                    // which rounds to 0, so the row falls back to the single full price with no
                    // badge.
                    if (discountPercentage > 0) {
                        discountedPriceText.text = formatPrice(context, discountedPriceValue.toLong())
                        originalPriceText.text = formatPrice(context, product.price.toLong())
                        discountPercentageText.text = String.format(Locale.ROOT, "%d%%", discountPercentage)
                        discountPercentageText.visibility = View.VISIBLE
                    } else {
                        discountedPriceText.text = formatPrice(context, product.price.toLong())
                        originalPriceText.text = ""
                        discountPercentageText.visibility = View.GONE
                    }
                } else {
                    // A discounted price equal to or above the list price is shown as no discount.
                    discountedPriceText.text = formatPrice(context, product.price.toLong())
                    originalPriceText.text = ""
                    discountPercentageText.visibility = View.GONE
                }
            }

            val priceCheckUrl = product.priceCheckUrl
            // A null or empty URL hides the button.
            if (!priceCheckUrl.isNullOrEmpty()) {
                comparePriceButton.visibility = View.VISIBLE
                comparePriceButton.setTextColor(
                    ContextCompat.getColor(context, theme.colorPrimary),
                )
                comparePriceButton.paintFlags = comparePriceButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // The click event is sent before the URL is opened, and the URL itself is used as
                // the action area id.
                comparePriceButton.setOnClickListener {
                    nativeAd.sendClickEvent(
                        ClickEventPayload(
                            referrerType = ReferrerType.COMPARE_PRICE_BUTTON,
                            actionAreaId = product.priceCheckUrl,
                        ).toJsonString(),
                    )
                    nativeAd.openCtaIntentUrl(product.priceCheckUrl)
                }
            } else {
                comparePriceButton.visibility = View.GONE
            }
        } else {
            discountedPriceText.text = ""
            originalPriceText.text = ""
            discountPercentageText.visibility = View.GONE
            comparePriceButton.visibility = View.GONE
        }

        // The CTA and the three price texts are registered with the binder as click areas. The
        // compare button is not registered; its own listener above reports a separate referrer
        // type.
        val adViewBinder =
            NativeAdViewBinder.Builder(
                adView,
                mediaView,
            ).ctaView(ctaView)
                .addClickableView(discountPercentageText)
                .addClickableView(discountedPriceText)
                .addClickableView(originalPriceText)
                .build()
        adViewBinder.bind(nativeAd)
    }

    /**
     * The price is passed as a Long and formatted with the default locale, so the resource's
     * placeholder must accept an integer value.
     */
    private fun formatPrice(
        context: Context,
        price: Long,
    ): String = String.format(Locale.getDefault(), context.getString(R.string.bzv_cps_price_unit), price)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AdsAdapter.NativeAdViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false because the RecyclerView attaches item views itself. The layout
        // root must be a NativeAdView for this cast and the one in onBindViewHolder.
        val adView = inflater.inflate(R.layout.bz_view_feed_shopping_ad, parent, false) as NativeAdView
        return AdsAdapter.NativeAdViewHolder(adView)
    }

    companion object
}
