/*
 * Renders a product ad with prices in a feed list item, using the older shopping layout, a CTA
 * view and NativeAdViewBinder. onCreateViewHolder only inflates that layout as a NativeAdView.
 * onBindViewHolder fills it for each NativeAd and shows video errors as toasts. It computes a
 * whole-number discount percentage from the product's price and discounted price, and from that
 * decides which price texts appear. A non-empty price-check URL turns on the compare-price button.
 * The CTA view and the three price views go to the binder last.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.ad

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.widget.TextView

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

internal class DefaultCpsAdsAdapterOriginal : DefaultCpsAdsAdapter.CpsAdsAdapterDesign {

    /**
     * Callers truncate the price with toLong before calling, so 19990.9 arrives as 19990. The
     * value is placed into the price-unit string resource using the default locale.
     */
    private fun formatPrice(context: Context, price: Long): String {
        return String.format(
            Locale.getDefault(),
            context.getString(R.string.bzv_cps_price_unit),
            price
        )
    }

    override fun onBindViewHolder(
        holder: AdsAdapter.NativeAdViewHolder,
        nativeAd: NativeAd
    ) {
        // The cast holds because onCreateViewHolder inflates the layout as a NativeAdView.
        val view = holder.itemView as NativeAdView
        val context = view.context
        val ad = nativeAd.ad
        val mediaView: MediaView = view.findViewById(R.id.mediaView)
        val ctaView: DefaultCtaView = view.findViewById(R.id.ctaView)
        val discountedPriceText: TextView = view.findViewById(R.id.discountedPriceText)
        val originalPriceText: TextView = view.findViewById(R.id.originalPriceText)
        val discountPercentageText: TextView = view.findViewById(R.id.discountPercentageText)
        val comparePriceButton: TextView = view.findViewById(R.id.comparePriceButton)

        val unitId = nativeAd.unitId
        val theme = FeedThemeManager.get(unitId)
        // The CTA view takes the theme for this ad's unit id. The same theme's colorPrimary later
        // colors the compare-price button.
        ctaView.setBuzzAdTheme(theme)
        mediaView.setCreative(ad.creative)
        // Only onError acts, showing a non-null message as a short toast. Every other callback is
        // empty.
        mediaView.setVideoEventListener(object : VideoEventListener {
            override fun onError(videoErrorStatus: VideoErrorStatus, errorMessage: String?) {
                if (errorMessage != null) {
                    Toast.makeText(mediaView.context, errorMessage, Toast.LENGTH_SHORT)
                        .show()
                }
            }

            override fun onLanding() {}
            override fun onPause() {}
            override fun onReplay() {}
            override fun onResume() {}
            override fun onVideoEnded() {}
            override fun onVideoStarted() {}
        })

        ad.product?.let { product ->
            val productDiscountedPrice = product.discountedPrice
            // With no discounted price, the regular price fills the main text and the
            // original-price text is blanked. The strike-through flag is not touched on this path.
            if (productDiscountedPrice == null) {
                // No discounted price information
                discountedPriceText.text = formatPrice(context, product.price.toLong())
                originalPriceText.text = ""
                discountPercentageText.visibility = View.GONE
            } else {
                val discountedPrice = productDiscountedPrice.toFloat()
                // The strike-through flag is OR-ed in whenever a discounted price exists and is
                // never removed in this method, so it stays on a recycled view. It is visible only
                // while the original-price text is non-empty.
                originalPriceText.paintFlags =
                    originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                // The percentage is computed only when the price exceeds the discounted price and
                // is rounded to the nearest whole number; otherwise it is 0. Example: 10000 and
                // 7500 give 2500/10000*100 = 25. 10000 and 9999 give 0.01, which rounds to 0.
                val discountPercentage = if (product.price > discountedPrice) {
                    ((product.price - discountedPrice) / product.price * 100).roundToInt()
                } else {
                    0
                }
                // A zero percentage, including a small discount that rounds down, falls to the
                // regular-price branch.
                if (discountPercentage > 0) {
                    // Has valid discount information
                    discountedPriceText.text =
                        formatPrice(context, discountedPrice.toLong())
                    originalPriceText.text = formatPrice(context, product.price.toLong())
                    // Locale.ROOT keeps the number free of locale-specific formatting, and %%
                    // writes a literal percent sign, so 25 becomes 25%.
                    discountPercentageText.text =
                        String.format(Locale.ROOT, "%d%%", discountPercentage)
                    discountPercentageText.visibility = View.VISIBLE
                } else {
                    // No discount
                    discountedPriceText.text = formatPrice(context, product.price.toLong())
                    originalPriceText.text = ""
                    discountPercentageText.visibility = View.GONE
                }
            }

            // The button is shown only for a non-empty URL. It is colored with the theme's
            // colorPrimary and underlined, and a click sends a share-banner click track with the
            // product id. The underline flag is only ever added.
            product.priceCheckUrl?.takeIf { it.isNotEmpty() }?.let {
                comparePriceButton.visibility = View.VISIBLE
                comparePriceButton.setTextColor(
                    ContextCompat.getColor(
                        context,
                        theme.colorPrimary
                    )
                )
                comparePriceButton.paintFlags =
                    comparePriceButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                comparePriceButton.setOnClickListener {
                    nativeAd.sendShareBannerClickTrack(product.id, it)
                }
            } ?: run {
                comparePriceButton.visibility = View.GONE
            }
        } ?: run {
            // With no product, the texts are cleared and the percentage and button are hidden, so
            // a recycled view shows nothing from its previous ad.
            discountedPriceText.text = ""
            originalPriceText.text = ""
            discountPercentageText.visibility = View.GONE
            comparePriceButton.visibility = View.GONE
        }

        // Binding comes after all texts are set. The CTA view and the three price views are passed
        // to the binder.
        val adViewBinder = NativeAdViewBinder.Builder(view, mediaView)
            .ctaView(ctaView)
            .addClickableView(discountPercentageText)
            .addClickableView(discountedPriceText)
            .addClickableView(originalPriceText)
            .build()
        adViewBinder.bind(nativeAd)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdsAdapter.NativeAdViewHolder {
        val layoutInflater =
            parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // With attachToRoot false, inflate returns the layout root, which must be a NativeAdView
        // for the cast to succeed.
        return AdsAdapter.NativeAdViewHolder(
            layoutInflater.inflate(
                R.layout.bz_view_feed_shopping_ad,
                parent,
                false
            ) as NativeAdView,
        )
    }

    companion object
}
