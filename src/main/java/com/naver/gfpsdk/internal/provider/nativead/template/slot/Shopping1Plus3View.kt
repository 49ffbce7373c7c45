/*
 * Renders one shopping slot as a square product image with an optional product title under it,
 * scaled from a base width. Before the view exists, the companion create picks a ProductLayout for
 * the slot by measuring how many lines the title needs at a 115-dp width. The chosen case sets the
 * base height, the title's top margin and height, and the image corner radius. bindClickableViews
 * applies the radius and text color and binds the image and title. measureAllChildrenWithRatio
 * scales both by width over the base width, and onLayout stacks the title under the image.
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
import androidx.annotation.VisibleForTesting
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
import com.naver.gfpsdk.internal.provider.SlotNativeAd

class Shopping1Plus3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SlotNativeTemplateView<Shopping1Plus3View.ProductLayout>(context, attrs, defStyleAttr), ViewCompatHelper {
    private val titleTextSize = DeviceUtils.dpToPixelsAsFloat(context, TITLE_TEXT_SIZE_DP)

    /**
     * Each case is a height variant for the same width, and create resolves its key to a case.
     */
    enum class ProductLayout(
        val key: Int,
        val baseHeightInDp: Float,
        val productTopMarginInDp: Float,
        val cornerRadius: Float,
        val productHeightInDp: Float
    ) : SlotNativeTemplateView.AspectRatioCase {
        PRODUCT1(
            key = TYPE_PRODUCT1_KEY,
            baseHeightInDp = 145F,
            productTopMarginInDp = 8F,
            cornerRadius = 4F,
            productHeightInDp = 22F
        ), // Single line of product text view
        PRODUCT2(
            key = TYPE_PRODUCT2_KEY,
            baseHeightInDp = 167F,
            productTopMarginInDp = 8F,
            cornerRadius = 4F,
            productHeightInDp = 44F
        ), // Two or more lines of product text view
        NO_PRODUCT(
            key = TYPE_NO_PRODUCT_KEY,
            baseHeightInDp = 115F,
            productTopMarginInDp = 0F,
            cornerRadius = 0F,
            productHeightInDp = 0F
        ); // Content does not have product text

        // Every case shares this width and reports baseHeightInDp as its height, so only the
        // height differs between cases.
        override val widthInDp: Float = 115F
        override val heightInDp: Float get() = baseHeightInDp

        companion object {
            /**
             * Returns null for a key that no case has.
             */
            @JvmStatic
            fun findByKey(key: Int) = values().find { it.key == key }
        }
    }

    private val mediaContainer: NasFrameLayout
    private val mediaView: GfpMediaView
    private val productView: TextView

    var cornerRadius: Float = 0.0f

    companion object {
        private const val TITLE_TEXT_SIZE_DP = 15F

        private const val LINE_SPACING_MULTIPLIER = 1.2666667F

        private const val MEASURE_WIDTH_DP = 115F

        private const val DEFAULT_HEIGHT_DP = 115F

        @VisibleForTesting
        private const val TYPE_PRODUCT1_KEY = 1

        @VisibleForTesting
        private const val TYPE_PRODUCT2_KEY = 4

        @VisibleForTesting
        private const val TYPE_NO_PRODUCT_KEY = 8

        @JvmStatic
        fun create(viewGroup: ViewGroup, resolvedAd: ResolvedAd, indexInSlots: Int): ProductLayout? {
            val context = viewGroup.context
            // The line count is measured off-screen from a throwaway text view's parameters, with
            // a 15-dp paint, a 115-dp width and the line spacing above.
            val textMeasurementParams = TextViewUtils.toTextMeasurementParams(NasTextView(context))
            val textPaint = TextPaint().apply {
                textSize = DeviceUtils.dpToPixelsAsFloat(context, TITLE_TEXT_SIZE_DP)
            }
            val measureWidth = DeviceUtils.dpToPixels(context, MEASURE_WIDTH_DP)
            val measuredTextParams = textMeasurementParams.copy(
                textPaint = textPaint,
                availableWidthPx = measureWidth,
                lineSpacingMultiplier = LINE_SPACING_MULTIPLIER
            )
            val title = resolvedAd.getLabel("title")
            val lineCount = title?.textValue?.let { TextViewUtils.getTextLineCount(measuredTextParams, it) }

            val key = when {
                // Index 0 always gets NO_PRODUCT, even when a title exists. At other indexes one
                // line gives PRODUCT1, and any other result, including two or more lines or no
                // title at all (lineCount null), gives PRODUCT2.
                indexInSlots == 0 -> TYPE_NO_PRODUCT_KEY

                lineCount == 1 -> TYPE_PRODUCT1_KEY
                else -> TYPE_PRODUCT2_KEY
            }
            // Each key chosen above belongs to a case, so this returns a case here even though the
            // type is nullable.
            return ProductLayout.findByKey(key)
        }
    }

    /**
     * Keeps the value in the public property and applies it to the media container.
     */
    private fun updateCornerRadius(cornerRadius: Float) {
        this.cornerRadius = cornerRadius
        mediaContainer.setCornerRadius(cornerRadius)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__shopping_1plus3_view, this)
        mediaContainer = findViewById(R.id.media_container)
        mediaView = findViewById(R.id.media)
        productView = findViewById(R.id.product)
    }

    override fun bindClickableViews(
        nativeAdView: GfpNativeAdView,
        resolvedAdForTemplate: SlotNativeAd,
        isDarkMode: Boolean
    ): Map<String, View> {
        // The case's radius is in dp and converted before use; NO_PRODUCT's 0 gives square
        // corners, and with no case the radius is left unchanged.
        aspectRatioCase?.cornerRadius?.let {
            updateCornerRadius(ViewGroupUtils.dpToPx(this, this, it))
        }
        nativeAdView.setMediaView(mediaView)
        // The image description is also the first part of the accessibility label.
        mediaView.contentDescription = resolvedAdForTemplate.getImageDescription()

        val clickableViews = mutableMapOf<String, View>(
            "main_image" to mediaView
        )
        // Only the title color depends on dark mode.
        val textColor = if (isDarkMode) {
            ContextCompat.getColor(
                context,
                R.color.gfp__ad__shopping_nda_common_text_color_dark
            )
        } else {
            ContextCompat.getColor(
                context,
                R.color.gfp__ad__shopping_nda_common_text_color_light
            )
        }
        val titleLabel = resolvedAdForTemplate.getLabel("title")
        // Hidden first so that a rebind into NO_PRODUCT or without a title clears a title shown
        // earlier; in that case the title is also not registered as clickable.
        productView.visibility = View.GONE
        if (aspectRatioCase != ProductLayout.NO_PRODUCT && titleLabel != null) {
            productView.run {
                visibility = View.VISIBLE
                text = titleLabel.textValue
                setTextColor(textColor)
                nativeAdView.setTitleView(productView)
                clickableViews["title"] = productView
            }
        }

        return clickableViews
    }

    /**
     * Sizes are scaled by the ratio of the given width to the base width.
     */
    override fun measureAllChildrenWithRatio(width: Int, height: Int) {
        // Example: a width twice baseWidthInPixels gives 2, so a PRODUCT2 title gets 88 dp of
        // height and text at twice its 15-dp size.
        val contentsScaleRatio = width.toFloat() / baseWidthInPixels

        // The image is measured as a square of the full width, whatever height is given.
        MeasureUtils.measureExactly(mediaContainer, width, width)

        productView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize * contentsScaleRatio)
        // Without a case, the title is measured at zero height.
        val productHeight = aspectRatioCase?.let {
            ViewGroupUtils.dpToPxInt(this, this, it.productHeightInDp * contentsScaleRatio)
        } ?: 0
        MeasureUtils.measureExactly(
            productView,
            width,
            productHeight
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val scale = measuredWidthInDp / baseWidthInDp
        ViewGroupUtils.setLeftTop(this, mediaContainer, 0, 0)

        val productTopMargin = aspectRatioCase?.productTopMarginInDp ?: 0F
        // The title top is the image's measured height, which equals its width, plus the margin
        // converted to pixels and then scaled; for example, PRODUCT1's 8-dp margin at scale 2
        // gives 16 dp below the image.
        val productTop = mediaContainer.measuredHeight +
            (ViewGroupUtils.dpToPxInt(this, this, productTopMargin) * scale).toInt()
        ViewGroupUtils.setLeftTop(this, productView, 0, productTop)
    }

    override fun getAccessibilityLabel(): CharSequence {
        // Joins description and title with a space and trims, so an empty title leaves no trailing
        // space.
        return "${mediaView.contentDescription} ${productView.text}".trim()
    }
}
