/*
 * Renders a product ad with prices in a feed list item. onCreateViewHolder inflates the shopping
 * layout and gives the compare-price button a pill-shaped background once per view.
 * onBindViewHolder then refills that recycled view for each NativeAd. It reads the product's
 * price, discounted price and price-check URL to decide which price views and whether the compare
 * button are shown, and it shows video errors as toasts. Last, it hands the view to
 * NativeAdViewBinderNew with the reward view and the three price views as extra clickable views.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.ad

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.media.DefaultRewardView
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinderNew
import com.zenvitec.buzzad.benefit.presentation.video.VideoErrorStatus
import com.zenvitec.buzzad.benefit.presentation.video.VideoEventListener
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import java.text.DecimalFormat
import java.util.Locale

internal class DefaultCpsAdsAdapterNew : DefaultCpsAdsAdapter.CpsAdsAdapterDesign {

    /**
     * Formats a ratio as a percentage with at most one decimal. The % suffix makes DecimalFormat
     * multiply by 100, so 0.25 becomes 25% and 0.3333 becomes 33.3%.
     */
    private val priceFormat = DecimalFormat("###.#%")

    /**
     * A null price gives an empty string. Otherwise the price is truncated to a whole number
     * (19990.9 becomes 19990) and placed into the price-unit string resource using the default
     * locale.
     */
    private fun formatPrice(context: Context, price: Float?): String {
        return if (price == null) "" else
            String.format(
                Locale.getDefault(),
                context.getString(R.string.bzv_cps_price_unit),
                price.toLong()
            )
    }

    override fun onBindViewHolder(
        holder: AdsAdapter.NativeAdViewHolder,
        nativeAd: NativeAd
    ) {
        // The cast holds because onCreateViewHolder inflates the layout as a NativeAdView. A
        // holder built any other way would throw ClassCastException here.
        val view = holder.itemView as NativeAdView
        val context = view.context
        val ad = nativeAd.ad
        val mediaView: MediaView = view.findViewById(R.id.mediaView)
        val originalPriceView: TextView = view.findViewById(R.id.textOriginalPrice)
        val discountedPriceView: TextView = view.findViewById(R.id.textPrice)
        val discountRatioView: TextView = view.findViewById(R.id.textDiscountRatio)
        val rewardView: DefaultRewardView = view.findViewById(R.id.rewardView)
        val comparePriceButton: ViewGroup = view.findViewById(R.id.comparePriceButton)

        val unitId = nativeAd.unitId
        // The reward view is styled with the theme registered for this ad's unit id.
        val theme = FeedThemeManager.get(unitId)
        rewardView.setBuzzAdTheme(theme)
        mediaView.setCreative(ad.creative)
        // Only onError acts, showing a non-null message as a short toast. Every other video
        // callback is empty.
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
            val originalPrice = product.price
            val discountedPrice = product.discountedPrice
            // -1 marks that there is no usable discount: either the discounted price is missing or
            // the original price is zero, which would divide by zero. Example: price 10000 and
            // discounted price 7500 give (10000-7500)/10000 = 0.25.
            val discountRatio: Float =
                if (discountedPrice == null || originalPrice == 0f) -1f else (originalPrice - discountedPrice) / originalPrice

            // A discount is shown only when the ratio is positive. A discounted price equal to or
            // above the original gives 0 or less and falls to the else branch. With the 0.25
            // example, the views read the formatted 7500, the formatted 10000 and 25%.
            if (product.discountedPrice != null && discountRatio > 0) {
                discountedPriceView.text = formatPrice(context, product.discountedPrice)
                originalPriceView.text = formatPrice(context, product.price)
                discountRatioView.text = priceFormat.format(discountRatio)
                originalPriceView.visibility = View.VISIBLE
                discountRatioView.visibility = View.VISIBLE
            } else {
                // The regular price goes into the main price view, and the original-price and
                // ratio views are hidden. This clears whatever an earlier bind left on this
                // recycled view.
                discountedPriceView.text = formatPrice(context, product.price)
                originalPriceView.text = ""
                originalPriceView.visibility = View.GONE
                discountRatioView.visibility = View.GONE
            }

            // The button is shown only for a non-empty price-check URL. A click sends a
            // share-banner click track with the product id and the clicked view. A null or empty
            // URL hides the button.
            product.priceCheckUrl?.takeIf { it.isNotEmpty() }?.let {
                comparePriceButton.visibility = View.VISIBLE
                comparePriceButton.setOnClickListener {
                    nativeAd.sendShareBannerClickTrack(product.id, it)
                }
            } ?: run {
                comparePriceButton.visibility = View.GONE
            }
        } ?: run {
            // With no product, every price text is cleared and the optional views are hidden, so a
            // recycled view shows nothing from its previous ad.
            discountedPriceView.text = ""
            originalPriceView.text = ""
            originalPriceView.visibility = View.GONE
            discountRatioView.visibility = View.GONE
            comparePriceButton.visibility = View.GONE
        }

        // Binding runs after the texts are set. The three price views are registered with the
        // binder as extra clickable views.
        val adViewBinder = NativeAdViewBinderNew.Builder(view, mediaView)
            .rewardView(rewardView)
            .addClickableView(discountRatioView)
            .addClickableView(discountedPriceView)
            .addClickableView(originalPriceView)
            .build()
        adViewBinder.bind(nativeAd)

        // Requests a new layout pass for the two price views after their text and visibility
        // changed.
        originalPriceView.requestLayout()
        discountedPriceView.requestLayout()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdsAdapter.NativeAdViewHolder {
        val layoutInflater =
            parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // With attachToRoot false, inflate returns the layout's root itself, and the cast requires
        // that root to be a NativeAdView.
        val view = layoutInflater.inflate(
            R.layout.bz_view_feed_shopping_ad_new,
            parent,
            false
        ) as NativeAdView
        // Pill-shaped background for the price comparison button
        view.findViewById<ViewGroup>(R.id.comparePriceButton)?.let { button ->
            val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                .setAllCornerSizes(ShapeAppearanceModel.PILL).build()
            // PILL corner sizes round the button's ends fully, and the fill comes from the
            // separator color resource. This runs once per created view, not on each bind, and is
            // skipped if the layout has no such button.
            ViewCompat.setBackground(
                button,
                MaterialShapeDrawable(shapeAppearanceModel)
                    .apply {
                        fillColor = ContextCompat.getColorStateList(
                            parent.context,
                            R.color.bz_background_seperator
                        )
                    }
            )
        }
        return AdsAdapter.NativeAdViewHolder(view)
    }

    companion object
}
