/*
 * Builds a shopping native ad slot made of a square media area, a discount and price row, a
 * product title and a single badge, stacked top to bottom. The companion's createNdaViewHolder
 * looks at which ad resources exist and how many lines the title takes, and turns that into a
 * bit-set key that picks a LayoutType. While the view's aspectRatioCase holds that type, the type
 * supplies each slot's height and top offset in dp. bindClickableViews fills and shows the slots
 * and registers them with the GfpNativeAdView. measureAllChildrenWithRatio then sizes the children
 * by their ratio to the base width, and onLayout places them at the scaled offsets. With no case
 * set, every slot height and offset derives to zero.
 */
package com.naver.gfpsdk.internal.provider.nativead.template.slot

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import callbacks.ViewGroupUtils
import com.naver.ads.ui.NasFrameLayout
import com.naver.ads.ui.NasTextView
import com.naver.ads.util.DeviceUtils
import com.naver.ads.util.MeasureUtils
import com.naver.ads.util.TextViewUtils
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.ext.nda.R
import com.naver.gfpsdk.internal.ViewCompatHelper
import com.naver.gfpsdk.internal.provider.ResolvedAd
import com.naver.gfpsdk.internal.provider.ResolvedAdForTemplate

internal class ShoppingNdaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SlotNativeTemplateView<ShoppingNdaView.LayoutType>(context, attrs, defStyleAttr), ViewCompatHelper {

    /**
     * Each key is the flag combination built in createNdaViewHolder. heightInDp is the square
     * media height plus every margin and slot height below it, e.g. PRICE_PRODUCT1 gives 156 + 8 +
     * 22 + 4 + 23 = 213. Keys 0 and 8 (nothing, or a label alone) match no constant.
     */
    enum class LayoutType(
        val key: Int,
        widthInDp: Float,
        heightInDp: Float,
        discountPriceTopMarginInDp: Float,
        val discountTextSizeInDp: Float,
        val discountHeightInDp: Float,
        productTopMarginInDp: Float,
        val productHeightInDp: Float,
        badgeTopMarginInDp: Float,
        val badgeHeightInDp: Float
    ) : AspectRatioCase {

        /**
         * Price only: 156 + 8 + 22 = 186, with no product or badge slot.
         */
        PRICE(
            1, BASE_WIDTH_DP, 186f,
            8f, 15f, 22f,
            0f, 0f,
            0f, 0f
        ),
        /**
         * The product top margin of 4 still counts even though the product height is 0: 156 + 8 +
         * 22 + 4 + 0 + 0 + 18 = 208. The badge therefore sits 4dp below the price row.
         */
        PRICE_BADGE(
            9, BASE_WIDTH_DP, 208f,
            8f, 15f, 22f,
            4f, 0f,
            0f, 18f
        ),
        PRICE_PRODUCT1(
            3, BASE_WIDTH_DP, 213f,
            8f, 15f, 22f,
            4f, 23f,
            0f, 0f
        ),
        /**
         * Key 5 is a body plus a multi-line title; 46dp is twice the one-line product height of
         * 23dp.
         */
        PRICE_PRODUCT2(
            5, BASE_WIDTH_DP, 236f,
            8f, 15f, 22f,
            4f, 46f,
            0f, 0f
        ),
        PRICE_PRODUCT1_BADGE(
            11, BASE_WIDTH_DP, 239f,
            8f, 15f, 22f,
            4f, 23f,
            8f, 18f
        ),
        PRICE_PRODUCT2_BADGE(
            13, BASE_WIDTH_DP, 262f,
            8f, 15f, 22f,
            4f, 46f,
            8f, 18f
        ),
        /**
         * Without a body, the discount and price row has zero margin and zero height, so the
         * product starts 8dp below the media: 156 + 8 + 23 = 187.
         */
        PRODUCT1(
            2, BASE_WIDTH_DP, 187f,
            0f, 0f, 0f,
            8f, 23f,
            0f, 0f
        ),
        PRODUCT2(
            4, BASE_WIDTH_DP, 210f,
            0f, 0f, 0f,
            8f, 46f,
            0f, 0f
        ),
        PRODUCT1_BADGE(
            10, BASE_WIDTH_DP, 213f,
            0f, 0f, 0f,
            8f, 23f,
            8f, 18f
        ),
        PRODUCT2_BADGE(
            12, BASE_WIDTH_DP, 236f,
            0f, 0f, 0f,
            8f, 46f,
            8f, 18f
        );

        /**
         * Every constant passes the same base width; only the height varies.
         */
        override val widthInDp = widthInDp
        override val heightInDp = heightInDp

        // Top offsets in dp, stacked below the square media area
        val discountTopPx = BASE_WIDTH_DP + discountPriceTopMarginInDp
        /**
         * For PRICE_PRODUCT1: discountTopPx = 164, productTopPx = 164 + 22 + 4 = 190 and
         * badgeTopPx = 190 + 23 + 0 = 213. These are dp values that the top margin getters below
         * turn into pixels.
         */
        val productTopPx = discountTopPx + discountHeightInDp + productTopMarginInDp
        val badgeTopPx = productTopPx + productHeightInDp + badgeTopMarginInDp

        companion object {

            @JvmStatic
            fun fromKey(key: Int): LayoutType? {
                // Linear scan over the constants; returns null for any key with no matching
                // layout.
                return values().firstOrNull { it.key == key }
            }
        }
    }

    /**
     * Converted from dp once, at construction; measure and layout then scale these by the width
     * ratio.
     */
    private val priceGapPx = DeviceUtils.dpToPixelsAsFloat(context, MARGIN_SMALL_DP)
    private val productTextSizePx = DeviceUtils.dpToPixelsAsFloat(context, TEXT_SIZE_DP)
    /**
     * The badge text size uses the 12dp value of DETAIL_MARGIN_DP.
     */
    private val badgeTextSizePx = DeviceUtils.dpToPixelsAsFloat(context, DETAIL_MARGIN_DP)
    private val badgePaddingPx = DeviceUtils.dpToPixelsAsFloat(context, MARGIN_MEDIUM_DP)

    val mediaContainer: NasFrameLayout
    val mediaView: GfpMediaView
    val priceView: TextView
    private val productView: TextView
    private val discountView: TextView
    private val badgeView: NasTextView

    /**
     * Reads product, discount, price and badge in that order, then the media description. Null or
     * blank entries are dropped and the rest are joined with single spaces.
     */
    override val accessibilityLabel: CharSequence
        get() = listOf(
            getDisplayedText(productView),
            getDisplayedText(discountView),
            getDisplayedText(priceView),
            getDisplayedText(badgeView),
            mediaView.contentDescription
        )
            .filterNot { it.isNullOrBlank() }
            .joinToString(separator = " ")

    init {
        // Inflation attaches the layout's children to this view, so it must run before the
        // findViewById lookups below.
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__shopping_nda_view, this)

        mediaContainer = findViewById(R.id.media_container)
        mediaView = findViewById(R.id.media)
        priceView = findViewById(R.id.price)
        productView = findViewById(R.id.product)
        discountView = findViewById(R.id.discount)
        badgeView = findViewById(R.id.badge)
    }

    /**
     * Text sizes and badge padding scale by the given width over the base width in pixels; a width
     * twice the base doubles them. Slot heights are the layout type's dp height divided by the
     * base height, then multiplied by respectedHeight.
     */
    override fun measureAllChildrenWithRatio(respectedWidth: Int, respectedHeight: Int) {
        val measureRatio = respectedWidth.toFloat() / baseWidthInPixels

        // The media container is a square of the full width, matching the 156 by 156 dp base.
        MeasureUtils.measureExactly(mediaContainer, respectedWidth, respectedWidth)

        val discountTextSize = priceTextSize * measureRatio
        val discountHeight = (discountHeightRatio * respectedHeight).toInt()

        discountView.setTextSize(TypedValue.COMPLEX_UNIT_PX, discountTextSize)
        // The at-most pass finds the text's natural width within the available width; the exact
        // pass keeps that width and forces the slot height.
        MeasureUtils.measureAtMost(discountView, respectedWidth, discountHeight)
        MeasureUtils.measureExactly(discountView, discountView.measuredWidth, discountHeight)

        // The price shares the discount's text size and height so that both sit on one row.
        priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, discountTextSize)
        MeasureUtils.measureAtMost(priceView, respectedWidth, discountHeight)
        MeasureUtils.measureExactly(priceView, priceView.measuredWidth, discountHeight)

        val productHeight = (respectedHeight * productHeightRatio).toInt()
        val productTextSize = productTextSizePx * measureRatio
        productView.setTextSize(TypedValue.COMPLEX_UNIT_PX, productTextSize)
        // Unlike the other slots, the first product pass is bounded by the full height rather than
        // by the product slot height.
        MeasureUtils.measureAtMost(productView, respectedWidth, respectedHeight)
        MeasureUtils.measureExactly(productView, productView.measuredWidth, productHeight)

        // Only the horizontal padding is scaled; the vertical padding keeps the view's current
        // values.
        val badgePadding = (badgePaddingPx * measureRatio).toInt()
        badgeView.setPadding(
            badgePadding, badgeView.paddingTop, badgePadding, badgeView.paddingBottom
        )
        val badgeTextSize = badgeTextSizePx * measureRatio
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, badgeTextSize)

        MeasureUtils.measureAtMost(badgeView, respectedWidth, respectedHeight)
        MeasureUtils.measureExactly(
            badgeView, badgeView.measuredWidth, (respectedHeight * badgeHeightRatio).toInt()
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Offsets are dp values turned into pixels, then scaled by the measured width over the
        // base width in dp. Children are placed relative to this view, and the l, t, r, b
        // arguments are not read.
        val layoutRatio = measuredWidthInDp / baseWidthInDp

        ViewGroupUtils.layoutChild(this, mediaContainer, 0, 0)

        var top = (priceTopMarginPx * layoutRatio).toInt()
        ViewGroupUtils.layoutChild(this, discountView, 0, top)

        top = (priceTopMarginPx * layoutRatio).toInt()
        // A gone discount contributes no width, so the price starts at the left edge. Otherwise
        // the price follows the discount plus a scaled 4dp gap.
        val discountWidth = if (discountView.visibility != GONE) discountView.measuredWidth else 0
        val priceLeft = if (discountWidth > 0) {
            discountWidth + (priceGapPx * layoutRatio).toInt()
        } else {
            0
        }
        ViewGroupUtils.layoutChild(this, priceView, priceLeft, top)

        top = (productTopMarginPx * layoutRatio).toInt()
        ViewGroupUtils.layoutChild(this, productView, 0, top)

        top = (badgeTopMarginPx * layoutRatio).toInt()
        ViewGroupUtils.layoutChild(this, badgeView, 0, top)
    }

    /**
     * Returns a map from resource key to view (main_image, body, title, discount, and either
     * coupon or labeltext) and registers each shown slot with nativeAdView. Every slot is first
     * set to GONE and is shown only when its resource exists, so rebinding clears slots left over
     * from a previous ad.
     */
    override fun bindClickableViews(
        nativeAdView: GfpNativeAdView,
        resolvedAdForTemplate: ResolvedAdForTemplate,
        isDarkMode: Boolean
    ): Map<String, View> {
        nativeAdView.setMediaView(mediaView)

        val clickableViews = mutableMapOf<String, View>()

        clickableViews["main_image"] = mediaView
        mediaView.contentDescription = getImageDescription(resolvedAdForTemplate)

        val textColor = if (isDarkMode) {
            ContextCompat.getColor(context, R.color.gfp__ad__shopping_nda_common_text_color_dark)
        } else {
            ContextCompat.getColor(context, R.color.gfp__ad__shopping_nda_common_text_color_light)
        }

        val bodyResource = resolvedAdForTemplate.getTemplateResource("body")
        val discountResource = resolvedAdForTemplate.getTemplateResource(DISCOUNT_KEY)
        val titleResource = resolvedAdForTemplate.getTemplateResource("title")
        val labelTextResource = resolvedAdForTemplate.getTemplateResource(LABEL_TEXT_KEY)
        val couponResource = resolvedAdForTemplate.getTemplateResource(COUPON_KEY)


        discountView.visibility = GONE
        // The discount is shown only together with a body; a discount without a body stays hidden.
        if (bodyResource != null && discountResource != null) {
            discountView.visibility = VISIBLE
            discountView.text = discountResource.textValue
            nativeAdView.setExtraTextView(DISCOUNT_KEY, discountView)
            clickableViews[DISCOUNT_KEY] = discountView
        }

        priceView.visibility = GONE
        if (bodyResource != null) {
            priceView.visibility = VISIBLE
            priceView.text = bodyResource.textValue
            priceView.setTextColor(textColor)
            nativeAdView.setBodyView(priceView)
            clickableViews["body"] = priceView
        }

        productView.visibility = GONE
        if (titleResource != null) {
            productView.visibility = VISIBLE
            productView.text = titleResource.textValue
            productView.setTextColor(textColor)
            nativeAdView.setTitleView(productView)
            clickableViews["title"] = productView
        }

        badgeView.visibility = GONE
        // Coupon and label text share the one badge view. When both exist, the coupon wins and the
        // label text is neither bound nor registered.
        if (couponResource != null) {
            badgeView.visibility = VISIBLE
            badgeView.text = couponResource.textValue

            val couponLabelOption = couponResource.toLabelOption()
            // Colors from the resource's label option take priority; only a null result falls back
            // to the dark or light resource color.
            val couponBadgeTextColor =
                couponLabelOption.getTextColor(context)
                    ?: if (isDarkMode) {
                        ViewGroupUtils.getColor(this, this, R.color.gfp__ad__shopping_nda_coupon_badge_text_color_dark)
                    } else {
                        ViewGroupUtils.getColor(this, this, R.color.gfp__ad__shopping_nda_coupon_badge_text_color_light)
                    }
            // The dark fallback border color is the common one shared with the label badge, while
            // the light fallback is specific to the coupon.
            val couponBadgeBorderColor = couponLabelOption.getBorderColor(context)
                ?: if (isDarkMode) {
                    ViewGroupUtils.getColor(this, this, R.color.gfp__ad__shopping_nda_common_badge_border_color_dark)
                } else {
                    ViewGroupUtils.getColor(this, this, R.color.gfp__ad__shopping_nda_coupon_badge_border_color_light)
                }

            badgeView.setTextColor(couponBadgeTextColor)
            badgeView.setBorderColor(couponBadgeBorderColor)
            nativeAdView.setExtraTextView(COUPON_KEY, badgeView)
            clickableViews[COUPON_KEY] = badgeView
        }
        else if (labelTextResource != null) {
            badgeView.visibility = VISIBLE
            badgeView.text = labelTextResource.textValue

            val labelTextLabelOption = labelTextResource.toLabelOption()
            val labelBadgeTextColor =
                labelTextLabelOption.getTextColor(context)
                    ?: if (isDarkMode) {
                        ViewGroupUtils.getColor(this, this, R.color.gfp__ad__shopping_nda_label_badge_text_color_dark)
                    } else {
                        ViewGroupUtils.getColor(this, this, R.color.gfp__ad__shopping_nda_label_badge_text_color_light)
                    }
            val labelTextBadgeBorderColor = labelTextLabelOption.getBorderColor(context)
                ?: if (isDarkMode) {
                    ViewGroupUtils.getColor(this, this, R.color.gfp__ad__shopping_nda_common_badge_border_color_dark)
                } else {
                    ViewGroupUtils.getColor(this, this, R.color.gfp__ad__shopping_nda_label_badge_border_color_light)
                }

            badgeView.setTextColor(labelBadgeTextColor)
            badgeView.setBorderColor(labelTextBadgeBorderColor)
            nativeAdView.setExtraTextView(LABEL_TEXT_KEY, badgeView)
            clickableViews[LABEL_TEXT_KEY] = badgeView
        }

        return clickableViews
    }

    /**
     * Slot height over the base height, e.g. 22 / 156 for the discount row. It is 0 when no layout
     * type is set, which collapses the slot.
     */
    private val discountHeightRatio: Float
        get() = aspectRatioCase?.discountHeightInDp?.div(baseHeightInDp) ?: 0f

    /**
     * This is already a pixel size; measure scales it by the width ratio.
     */
    private val priceTextSize: Float
        get() = DeviceUtils.dpToPixelsAsFloat(context, aspectRatioCase?.discountTextSizeInDp ?: 0f)

    /**
     * Top offsets are converted from dp to pixels here, and are 0 when no layout type is set.
     */
    private val priceTopMarginPx: Float
        get() = DeviceUtils.dpToPixelsAsFloat(context, aspectRatioCase?.discountTopPx ?: 0f)

    private val productHeightRatio: Float
        get() = aspectRatioCase?.productHeightInDp?.div(baseHeightInDp) ?: 0f

    private val productTopMarginPx: Float
        get() = DeviceUtils.dpToPixelsAsFloat(context, aspectRatioCase?.productTopPx ?: 0f)

    private val badgeHeightRatio: Float
        get() = aspectRatioCase?.badgeHeightInDp?.div(baseHeightInDp) ?: 0f

    private val badgeTopMarginPx: Float
        get() = DeviceUtils.dpToPixelsAsFloat(context, aspectRatioCase?.badgeTopPx ?: 0f)

    internal companion object {
        // These keys are shared by resource lookup, extra text view registration and the clickable
        // view map.
        const val DISCOUNT_KEY = "discount"
        const val LABEL_TEXT_KEY = "labeltext"
        const val COUPON_KEY = "coupon"

        // Chooses the LayoutType from the ad's resources and uses viewGroup only for its context.
        // For example, a body, a two-line title and a coupon give 1 | 4 | 8 = 13, which is
        // PRICE_PRODUCT2_BADGE. A label with nothing else gives 8 and returns null.
        @JvmStatic
        fun createNdaViewHolder(
            viewGroup: ViewGroup,
            resolvedAd: ResolvedAd,
            indexInSlots: Int
        ): LayoutType? {
            val context = viewGroup.context
            // The title is measured as 16dp text at the 156dp base width with 1.25 line spacing.
            // The line count therefore reflects the unscaled base slot, not the final width.
            val textMeasurementParams =
                TextViewUtils.toTextMeasurementParams(NasTextView(context)).copy(
                    textPaint = TextPaint().apply {
                        textSize = DeviceUtils.dpToPixelsAsFloat(
                            context,
                            TEXT_SIZE_DP
                        )
                    },
                    measuredWidth = DeviceUtils.dpToPixels(context, BASE_WIDTH_DP),
                    lineSpacingMultiplier = LINE_SPACING_MULTIPLIER
                )

            val bodyResource = resolvedAd.getResource("body")
            val titleResource = resolvedAd.getResource("title")
            val labelTextResource = resolvedAd.getResource(LABEL_TEXT_KEY)
            val couponResource = resolvedAd.getResource(COUPON_KEY)

            val title = titleResource?.textValue
            val titleLineCount = if(title != null) TextViewUtils.getTextLineCount(textMeasurementParams, title) else null

            // The layout key is a bit set of the slots that have content
            var key = 0
            if (bodyResource != null) {
                key = key or FLAG_BODY
            }
            // A missing title, or one measuring zero lines, sets no title flag. One line picks the
            // 23dp product slot; more lines pick the 46dp slot.
            if (titleLineCount != null && titleLineCount > 0) {
                key = key or if (titleLineCount == 1) FLAG_TITLE_ONE_LINE else FLAG_TITLE_MULTI_LINE
            }
            // Label text and coupon set the same flag because both render into the one badge view.
            if (labelTextResource != null || couponResource != null) {
                key = key or FLAG_LABEL
            }
            return LayoutType.fromKey(key)
        }

        // Distinct bits make every combination a unique key; at most one of the two title flags is
        // set.
        const val FLAG_BODY = 1 shl 0
        const val FLAG_TITLE_ONE_LINE = 1 shl 1
        const val FLAG_TITLE_MULTI_LINE = 1 shl 2
        const val FLAG_LABEL = 1 shl 3

        const val BASE_WIDTH_DP = 156f
        // Equal base height and width keep the media area square.
        const val BASE_HEIGHT_DP = BASE_WIDTH_DP
        const val TEXT_SIZE_DP = 16f
        const val LINE_SPACING_MULTIPLIER = 1.25f

        const val DETAIL_MARGIN_DP = 12f
        const val MARGIN_MEDIUM_DP = 4f
        const val MARGIN_SMALL_DP = 4f
    }
}
