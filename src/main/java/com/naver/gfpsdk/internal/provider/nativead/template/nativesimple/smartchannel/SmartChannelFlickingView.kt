/*
 * Renders one smart-channel slot as a square product image on the left, with product name, price
 * and a badge to its right, all sized from the view's own measured height. bindClickableViews
 * fills the views from the ad's labels and returns the views to register as clickable.
 * measureAllChildrenWithRatio then scales text size, padding and child sizes by measuredHeight /
 * baseHeightDp. onLayout places the image and calls layoutTextViews, which puts the badge beside
 * or below the price depending on the measured widths. The SlotCase from getSlotCase() supplies
 * the margins and offsets; without it the margins fall back to 0 and layoutTextViews places no
 * text views.
 */
package com.naver.gfpsdk.internal.provider.nativead.template.nativesimple.smartchannel

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import callbacks.ViewGroupUtils
import com.naver.ads.ui.NasFrameLayout
import com.naver.ads.ui.NasTextView
import com.naver.ads.util.MeasureUtils
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.ext.nda.R
import com.naver.gfpsdk.internal.ViewCompatHelper
import com.naver.gfpsdk.internal.provider.LabelResource
import com.naver.gfpsdk.internal.provider.ResolvedAd
import com.naver.gfpsdk.internal.provider.SlotCase
import com.naver.gfpsdk.internal.provider.SlotNativeAd
import com.naver.gfpsdk.internal.provider.nativead.template.slot.AspectRatioView

internal class SmartChannelFlickingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AspectRatioView<SlotCase>(context, attrs, defStyleAttr), ViewCompatHelper {
    companion object {

        /**
         * The three badge label keys are tried in the order set by findBadgeAd, not in the order
         * they are declared here.
         */
        @VisibleForTesting
        private const val DISCOUNT_KEY = "discount"

        @VisibleForTesting
        private const val LABEL_TEXT_KEY = "labeltext"

        @VisibleForTesting
        private const val COUPON_KEY = "coupon"

        /**
         * Used both as the extra-text key on the native ad view and as the badge's key in the
         * clickable map.
         */
        private const val BADGE_KEY = "badge"

        /**
         * The resolved ad is not consulted; the case depends only on the parent view group and the
         * slot index.
         */
        fun create(
            viewGroup: ViewGroup,
            resolvedAd: ResolvedAd,
            indexInSlots: Int
        ): SlotCase = SlotCase(viewGroup, indexInSlots)
    }

    /**
     * Each dimension is converted once at construction by ViewGroupUtils. Measuring and layout
     * multiply it by the current ratio, so these hold the sizes for the base height.
     */
    private val mediaMarginDp: Int = ViewGroupUtils.dpToPxInt(this, this, 11F)
    private val productHeightDp: Float = ViewGroupUtils.dpToPx(this, this, 16F)
    private val priceTextSizeDp: Float = ViewGroupUtils.dpToPx(this, this, 16F)
    private val badgeTextSizeDp: Float = ViewGroupUtils.dpToPx(this, this, 11.5F)
    private val productTextSizeDp: Float = ViewGroupUtils.dpToPx(this, this, 14F)
    private val badgeHeightDp: Float = ViewGroupUtils.dpToPx(this, this, 20F)
    private val priceHeightDp: Float = ViewGroupUtils.dpToPx(this, this, 19F)
    private val badgeGapDp: Float = ViewGroupUtils.dpToPx(this, this, 6F)
    private val textLeftMarginDp: Int = ViewGroupUtils.dpToPxInt(this, this, 12F)
    private val badgePaddingHorizontalDp: Float = ViewGroupUtils.dpToPx(this, this, 6F)
    private val badgePaddingVerticalDp: Float = ViewGroupUtils.dpToPx(this, this, 3F)
    /**
     * Reference height for scaling: when measuredHeight equals this value, ratio is 1 and every
     * size above is used unscaled.
     */
    private val baseHeightDp: Float = ViewGroupUtils.dpToPx(this, this, 80F)

    private val mediaContainer: NasFrameLayout
    private val mediaView: GfpMediaView
    private val productView: NasTextView
    private val priceView: NasTextView
    private val badgeView: NasTextView

    init {
        // Inflating with this view as root attaches the layout's children directly to it, so the
        // lookups below find them among its own children.
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__smart_channel_flicking_view, this)
        mediaContainer = findViewById(R.id.gfp__ad__media_container)
        mediaView = findViewById(R.id.gfp__ad__media)
        productView = findViewById(R.id.gfp__ad__product)
        priceView = findViewById(R.id.gfp__ad__price)
        badgeView = findViewById(R.id.gfp__ad__badge)
    }

    override fun bindClickableViews(
        nativeAdView: GfpNativeAdView,
        resolvedAdForTemplate: SlotNativeAd,
        isDarkMode: Boolean
    ): Map<String, View> {
        // Map keys name the views that were bound; main_image is always present, while title, body
        // and badge appear only when their label exists.
        return mutableMapOf<String, View>().also { viewMap ->

            viewMap["main_image"] = mediaView
            nativeAdView.setMediaView(mediaView)

            // Each optional view is hidden first so that a rebind without the label leaves no
            // stale view visible; GONE also makes measureChildWithSize give it zero size.
            productView.visibility = View.GONE
            val productLabel = resolvedAdForTemplate.getLabel("title")
            if (productLabel != null) {
                productView.run {
                    visibility = View.VISIBLE
                    text = productLabel.textValue
                }
                nativeAdView.setTitleView(productView)
                viewMap["title"] = productView
            }

            priceView.visibility = View.GONE
            // The body label is shown in the price view.
            val priceLabel = resolvedAdForTemplate.getLabel("body")
            if (priceLabel != null) {
                priceView.run {
                    visibility = View.VISIBLE
                    text = priceLabel.textValue
                }
                nativeAdView.setBodyView(priceView)
                viewMap["body"] = priceView
            }

            badgeView.visibility = View.GONE
            // At most one badge is shown, taken from the first of labeltext, coupon or discount
            // that exists.
            findBadgeAd(resolvedAdForTemplate)?.let { badge ->
                badge.toLabelOption().run {
                    val badgeTextColor = getTextColor(context)
                    val badgeBackgroundColor = getBgColor(context)
                    val badgeBorderColor = getBorderColor(context)

                    badgeView.run {
                        visibility = View.VISIBLE
                        text = badge.textValue
                        // Bold style and the three colors are applied only when the label option
                        // supplies them; otherwise the view keeps the style it already had.
                        if (isBold) {
                            setTypeface(null, Typeface.BOLD)
                        }
                        if (badgeTextColor != null) {
                            setTextColor(badgeTextColor.toInt())
                        }
                        if (badgeBackgroundColor != null) {
                            setBackgroundColor(badgeBackgroundColor.toInt())
                        }
                        if (badgeBorderColor != null) {
                            setBorderColor(badgeBorderColor.toInt())
                        }
                    }
                    nativeAdView.setExtraTextView(BADGE_KEY, badgeView)
                    viewMap[BADGE_KEY] = badgeView
                }
            }
        }
    }

    /**
     * Returns the labeltext label if present, else coupon, else discount, else null; an ad with
     * both coupon and discount labels shows the coupon.
     */
    @VisibleForTesting
    internal fun findBadgeAd(resolvedAdForTemplate: SlotNativeAd): LabelResource? =
        (
            resolvedAdForTemplate.getLabel(LABEL_TEXT_KEY)
                ?: resolvedAdForTemplate.getLabel(COUPON_KEY)
                ?: resolvedAdForTemplate.getLabel(DISCOUNT_KEY)
            )

    /**
     * Sizes are scaled by the ratio of the measured height to the base height.
     */
    override fun measureAllChildrenWithRatio(width: Int, height: Int) {
        // Int divided by Float gives a Float ratio; for example, a measured height of 300 over a
        // base of 150 gives 2.
        val ratio = measuredHeight / baseHeightDp

        // The media is a square whose side is the height minus a scaled margin above and below,
        // e.g. 300 - 11 * 2 * 2 = 256 with mediaMarginDp 11 and ratio 2.
        val containerSize = (measuredHeight - mediaMarginDp * ratio * 2).toInt()
        MeasureUtils.measureExactly(mediaContainer, containerSize, containerSize)

        // Both slot-case values fall back to 0 without a slot case; they are added to the text
        // left margin, and the sum is scaled by ratio and taken from the width left beside the
        // square.
        val verticalMargin = (getSlotCase()?.getLeadingMarginDp() ?: 0)
        val trailingMargin = (getSlotCase()?.getContentHeightDp(measuredWidthInDp, ratio) ?: 0)

        // Example: width 1000, square 256 and margins summing to 30 at ratio 2 leave 1000 - 256 -
        // 60 = 684 for each text row.
        val textAreaWidth = measuredWidth - containerSize - (textLeftMarginDp + verticalMargin + trailingMargin) * ratio
        productView.run {
            // The size is set in raw pixels, so the already scaled value is not converted again.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, productTextSizeDp * ratio)
            measureChildWithSize(productView, textAreaWidth.toInt(), (productHeightDp * ratio).toInt())
        }
        priceView.run {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, priceTextSizeDp * ratio)
            measureChildWithSize(priceView, textAreaWidth.toInt(), (priceHeightDp * ratio).toInt())
        }
        badgeView.run {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, badgeTextSizeDp * ratio)
            // Padding scales with the text so the badge keeps its proportions; it is set before
            // measuring so the measured width includes it.
            setPadding(
                (badgePaddingHorizontalDp * ratio).toInt(),
                (badgePaddingVerticalDp * ratio).toInt(),
                (badgePaddingHorizontalDp * ratio).toInt(),
                (badgePaddingVerticalDp * ratio).toInt()
            )
            measureChildWithSize(badgeView, textAreaWidth.toInt(), (badgeHeightDp * ratio).toInt())
        }
    }

    /**
     * Width is AT_MOST so short text can measure narrower than the text area, which
     * layoutTextViews relies on when comparing widths; height is EXACTLY the scaled row height. A
     * GONE child gets 0 for both, so it adds nothing to the price-plus-badge width.
     */
    @VisibleForTesting
    internal fun measureChildWithSize(
        child: View,
        width: Int,
        height: Int
    ) {
        val childWidth = if (child.visibility == GONE) 0 else width
        val childHeight = if (child.visibility == GONE) 0 else height

        val widthSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.AT_MOST)
        val heightSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY)

        child.measure(widthSpec, heightSpec)
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // Same formula as in measureAllChildrenWithRatio, so positions scale by the same factor as
        // the sizes measured there.
        val ratio = measuredHeight / baseHeightDp
        // The slot case's leading margin becomes the media container's left offset. The scaled
        // media margin is its top, which centres the square vertically because measuring took that
        // margin off both top and bottom.
        val verticalMargin = (getSlotCase()?.getLeadingMarginDp() ?: 0) * ratio

        ViewGroupUtils.setLeftTop(this, mediaContainer, verticalMargin.toInt(), (mediaMarginDp * ratio).toInt())

        // Text starts at the square's right edge; top is 0 because the slot case supplies the
        // vertical offsets.
        layoutTextViews(mediaContainer.right, 0, ratio)
    }

    internal fun layoutTextViews(
        left: Int,
        top: Int,
        scaleFactor: Float
    ) {
        getSlotCase()?.run {
            // itemLeft is shared by the product and price rows, and also by the badge when it is
            // stacked.
            val itemLeft = (textLeftMarginDp * scaleFactor + left).toInt()

            val priceAndBadgeWidth = (priceView.measuredWidth) + (badgeGapDp * scaleFactor) + (badgeView.measuredWidth)
            // When the product's measured width is at most price + gap + badge, the badge goes on
            // its own row under the price; otherwise it sits right of the price. Example: product
            // 200, price 120, gap 12 and badge 90 give 222, so true; a 300-wide product gives
            // false.
            val isLargeWidthVariation = (productView.measuredWidth <= priceAndBadgeWidth)

            val itemTop = top + (getProductTopDp(isLargeWidthVariation) * scaleFactor).toInt()
            ViewGroupUtils.setLeftTop(this@SmartChannelFlickingView, productView, itemLeft, itemTop)

            // Reads productView.bottom, so the product must be placed first; the price row follows
            // at a slot-case offset below it.
            val priceTop = productView.bottom + (getPriceTopDp(isLargeWidthVariation) * scaleFactor).toInt()
            ViewGroupUtils.setLeftTop(this@SmartChannelFlickingView, priceView, itemLeft, priceTop)

            val badgeTop = getBadgeTopDp(isLargeWidthVariation) * scaleFactor
            val badgeLeft = getBadgeLeftDp(isLargeWidthVariation) * scaleFactor
            when (isLargeWidthVariation) {
                true -> {
                    ViewGroupUtils.setLeftTop(
                        this@SmartChannelFlickingView,
                        badgeView,
                        itemLeft,
                        priceView.bottom + badgeTop.toInt()
                    )
                }
                // Here the badge top is measured from the product's bottom rather than the
                // price's, using the slot case's offset for this variation.
                false -> {
                    ViewGroupUtils.setLeftTop(
                        this@SmartChannelFlickingView,
                        badgeView,
                        priceView.right + badgeLeft.toInt(),
                        productView.bottom + badgeTop.toInt()
                    )
                }
            }
        }
    }

    override fun getAccessibilityLabel(): CharSequence? {
        // Blank or missing texts are dropped before joining with single spaces, so hidden views
        // add no extra spaces; if all are blank the label is an empty string.
        return listOf(
            productView.getVisibleText(),
            priceView.getVisibleText(),
            badgeView.getVisibleText()
        )
            .filterNot { it.isNullOrBlank() }
            .joinToString(" ")
    }
}
