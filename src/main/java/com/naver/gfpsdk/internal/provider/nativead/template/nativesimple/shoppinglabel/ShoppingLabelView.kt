/*
 * Lays out a shopping-style native ad that has a header (advertiser, new badge, attention badge),
 * a media block, body text beside up to two highlight badges, a CTA or divider row, a notice and
 * an ad choices icon. bindAndGetClickableViews must run first: it decides which optional views are
 * visible, and every later measure and layout step reads that visibility.
 * measureAllChildrenWithRatio scales every size by the ratio of the given height to the base
 * height, taken from a spec chosen by width. onLayout then places children from their measured
 * sizes, so it relies on the measure pass having run at the same height.
 */
package com.naver.gfpsdk.internal.provider.nativead.template.nativesimple.shoppinglabel

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.naver.ads.ui.NasFrameLayout
import com.naver.ads.ui.NasImageView
import com.naver.ads.ui.NasTextView
import com.naver.ads.util.MeasureUtils
import com.naver.gfpsdk.GfpAdChoicesView
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.ext.nda.R
import com.naver.gfpsdk.internal.provider.AdLayoutDimensions
import com.naver.gfpsdk.internal.provider.CtaLayoutDimensions
import com.naver.gfpsdk.internal.provider.LargeTemplateSizes
import com.naver.gfpsdk.internal.provider.NativeCardLayoutSpec
import com.naver.gfpsdk.internal.provider.SmallTemplateSizes
import com.naver.gfpsdk.internal.provider.TinyTemplateSizes
import com.naver.gfpsdk.internal.provider.XLargeTemplateSizes
import com.naver.gfpsdk.provider.NativeAssetProvider
import com.naver.gfpsdk.provider.NativeSimpleTemplateView

/**
 * Child views come from an inflated XML layout; only their sizes and positions are computed here,
 * and the dimension values come from the spec returned by resolveLayoutSpec.
 */
internal class ShoppingLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : NativeSimpleTemplateView(context, attrs, defStyleAttr) {
    
    private val advertiser: TextView
    private val newBadge: TextView
    private val attentionBadge: NasTextView
    private val topDivider: View
    private val mediaContainer: NasFrameLayout
    private val mediaView: GfpMediaView
    private val body: TextView
    private val firstBadgeContainer: NasFrameLayout
    private val firstImageBadge: NasImageView
    private val firstTextBadge: NasTextView
    private val secondBadgeContainer: NasFrameLayout
    private val secondImageBadge: NasImageView
    private val secondTextBadge: NasTextView
    /**
     * Holds either the CTA or the bottom divider; binding shows exactly one of them, and
     * measurement gives the container a different height in each case.
     */
    private val ctaOrBottomDividerContainer: FrameLayout
    private val cta: NasTextView
    private val bottomDivider: View
    private val notice: TextView
    private val adChoicesView: GfpAdChoicesView

    /**
     * Inflation attaches the layout to this view, so it must happen before any findViewById; each
     * lookup would fail if an id were missing from the layout.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__shopping_label_view, this)

        advertiser = findViewById(R.id.advertiser)
        newBadge = findViewById(R.id.new_badge)
        attentionBadge = findViewById(R.id.attention_badge)
        topDivider = findViewById(R.id.top_divider)
        mediaContainer = findViewById(R.id.media_container)
        mediaView = findViewById(R.id.media)
        body = findViewById(R.id.body)
        firstBadgeContainer = findViewById(R.id.first_badge_container)
        firstImageBadge = findViewById(R.id.first_image_badge)
        firstTextBadge = findViewById(R.id.first_text_badge)
        secondBadgeContainer = findViewById(R.id.second_badge_container)
        secondImageBadge = findViewById(R.id.second_image_badge)
        secondTextBadge = findViewById(R.id.second_text_badge)
        ctaOrBottomDividerContainer = findViewById(R.id.cta_or_bottom_divider_container)
        cta = findViewById(R.id.cta)
        bottomDivider = findViewById(R.id.bottom_divider)
        notice = findViewById(R.id.notice)
        adChoicesView = findViewById(R.id.ad_choices)
    }

    /**
     * Each optional asset follows the same pattern: its view is hidden first and shown only if the
     * asset exists, so binding again with fewer assets leaves no stale view visible. A shown view
     * is registered on nativeAdView and added to the returned map under a string key, which
     * becomes its click key. Colors switch between dark and light resources according to
     * isDarkMode.
     */
    override fun bindAndGetClickableViews(
        nativeAdView: GfpNativeAdView,
        nativeAssetProvider: NativeAssetProvider,
        isDarkMode: Boolean,
    ): Map<String, View> {
        val clickableViews = mutableMapOf<String, View>()

        val advertiserWithOption = nativeAssetProvider.getAdvertiserNameWithOption()
        val attentionBadgeWithOption = nativeAssetProvider.getExtraTextWithOption(KEY_ATTENTION_BADGE)
        val bodyWithOption = nativeAssetProvider.getBodyWithOption()
        val imageHighlightBadge1 = nativeAssetProvider.getExtraImage(KEY_LABEL_IMAGE)
        val imageHighlightBadge2 = nativeAssetProvider.getExtraImage(KEY_LABEL_IMAGE_2)
        val textHighlightBadge1 = nativeAssetProvider.getExtraTextWithOption(KEY_LABEL_TEXT)
        val textHighlightBadge2 = nativeAssetProvider.getExtraTextWithOption(KEY_LABEL_TEXT_2)
        val ctaWithOption = nativeAssetProvider.getCallToActionWithOption()
        val noticeWithOption = nativeAssetProvider.getNoticeWithOption()

        // Hidden before the null check so a previous bind cannot leave the advertiser visible when
        // this ad has no advertiser name.
        advertiser.isVisible = false
        advertiserWithOption?.let {
            advertiser.isVisible = true
            advertiser.text = it.text
            advertiser.setTextColor(getColorCompat(if (isDarkMode) R.color.gfp__ad__shopping_label_advertiser_text_color_dark else R.color.gfp__ad__shopping_label_advertiser_text_color_light))
            nativeAdView.advertiserView = advertiser
            clickableViews["advertiser"] = advertiser
        }

        // The new badge has no asset and no visibility change here; only its color follows the
        // theme.
        newBadge.setTextColor(
            getColorCompat(
                if (isDarkMode) R.color.gfp__ad__shopping_label_new_badge_text_color_dark else R.color.gfp__ad__shopping_label_new_badge_text_color_light
            )
        )

        // The attention badge key serves three purposes: asset lookup, extra view registration and
        // the clickable map key.
        attentionBadge.isVisible = false
        attentionBadgeWithOption?.let {
            attentionBadge.isVisible = true
            attentionBadge.text = it.text
            attentionBadge.setTextColor(
                getColorCompat(
                    if (isDarkMode) R.color.gfp__ad__shopping_label_notice_badge_text_color_dark else R.color.gfp__ad__shopping_label_notice_badge_text_color_light
                )
            )
            attentionBadge.setBorderColor(
                getColorCompat(
                    if (isDarkMode) R.color.gfp__ad__shopping_label_notice_badge_border_color_dark else R.color.gfp__ad__shopping_label_notice_badge_border_color_light
                )
            )

            nativeAdView.setExtraTextView(KEY_ATTENTION_BADGE, attentionBadge)
            clickableViews[KEY_ATTENTION_BADGE] = attentionBadge
        }

        topDivider.setBackgroundColor(
            getColorCompat(
                if (isDarkMode) R.color.gfp__ad__shopping_label_divider_color_dark else R.color.gfp__ad__shopping_label_divider_color_light
            )
        )

        // The media view and the ad choices view are registered on every bind, whether or not
        // other assets are present.
        nativeAdView.mediaView = mediaView
        clickableViews["main_image"] = mediaView

        body.isVisible = false
        bodyWithOption?.let {
            body.isVisible = true
            body.text = it.text
            body.setTextColor(
                getColorCompat(
                    if (isDarkMode) R.color.gfp__ad__shopping_label_body_text_color_dark else R.color.gfp__ad__shopping_label_body_text_color_light
                )
            )
            nativeAdView.bodyView = body
            clickableViews["body"] = body
        }

        // All four badge views start hidden; the slot logic below then shows at most two of them.
        firstImageBadge.isVisible = false
        firstTextBadge.isVisible = false

        secondImageBadge.isVisible = false
        secondTextBadge.isVisible = false

        // Counts filled badge slots, in the order text1, image1, image2, text2. Slot 1 uses the
        // first container and slot 2 the second. Example: if text1 and image1 are present, text1
        // takes firstTextBadge, image1 takes secondImageBadge, and image2 and text2 are dropped.
        // If only image1 and image2 are present, they fill firstImageBadge and secondImageBadge.
        var badgeIndex = 0

        // highlight 배지 텍스트 1
        textHighlightBadge1?.let {
            badgeIndex++

            firstTextBadge.isVisible = true
            firstTextBadge.text = it.text

            val textColor = it.getTextColor(context)
            if (textColor != null) {
                firstTextBadge.setTextColor(textColor)
            } else {
                firstTextBadge.setTextColor(getColorCompat(R.color.gfp__ad__shopping_label_badge_text_color))
            }

            val bgColor = it.getBgColor(context)
            if (bgColor != null) {
                firstTextBadge.setBackgroundColor(bgColor)
            } else {
                // When the asset supplies no background color, the first text badge falls back to
                // a gradient drawable, while text2 further down falls back to a flat color.
                firstTextBadge.background = getDrawableCompat(R.drawable.gfp__ad__shopping_label_badge_gradient)
            }

            nativeAdView.setExtraTextView(KEY_LABEL_TEXT, firstTextBadge)
            clickableViews[KEY_LABEL_TEXT] = firstTextBadge
        }

        // highlight 배지 이미지 1
        imageHighlightBadge1?.let {
            // No bound check is needed here: only text1 can have filled a slot before this point,
            // so badgeIndex reaches at most 2.
            badgeIndex++

            val targetImageBadge = if (badgeIndex == 1) firstImageBadge else secondImageBadge
            targetImageBadge.isVisible = true
            targetImageBadge.setImageDrawable(it.drawable)

            nativeAdView.setExtraImageView(KEY_LABEL_IMAGE, targetImageBadge)
            clickableViews[KEY_LABEL_IMAGE] = targetImageBadge
        }

        // highlight 배지 이미지 2
        imageHighlightBadge2?.let {
            // Only two slots exist, so once both are filled, image2 is skipped and never
            // registered.
            if (badgeIndex < 2) {
                badgeIndex++

                val targetImageBadge = if (badgeIndex == 1) firstImageBadge else secondImageBadge
                targetImageBadge.isVisible = true
                targetImageBadge.setImageDrawable(it.drawable)

                nativeAdView.setExtraImageView(KEY_LABEL_IMAGE_2, targetImageBadge)
                clickableViews[KEY_LABEL_IMAGE_2] = targetImageBadge
            }
        }

        // highlight 배지 텍스트 2
        secondTextBadge.isVisible = false
        textHighlightBadge2?.let {
            if (badgeIndex < 2) {
                badgeIndex++

                val targetTextBadge = if (badgeIndex == 1) firstTextBadge else secondTextBadge
                targetTextBadge.isVisible = true
                targetTextBadge.text = it.text

                val textColor = it.getTextColor(context)
                if (textColor != null) {
                    targetTextBadge.setTextColor(textColor)
                } else {
                    targetTextBadge.setTextColor(getColorCompat(R.color.gfp__ad__shopping_label_badge_text_color))
                }

                val bgColor = it.getBgColor(context)
                if (bgColor != null) {
                    targetTextBadge.setBackgroundColor(bgColor)
                } else {
                    targetTextBadge.setBackgroundColor(Color.parseColor("#FF6968"))
                }

                nativeAdView.setExtraTextView(KEY_LABEL_TEXT_2, targetTextBadge)
                clickableViews[KEY_LABEL_TEXT_2] = targetTextBadge
            }
        }

        // The divider is shown by default and hidden below only when a CTA exists, so the shared
        // row shows one of the two.
        bottomDivider.isVisible = true
        bottomDivider.setBackgroundColor(
            getColorCompat(
                if (isDarkMode) R.color.gfp__ad__shopping_label_divider_color_dark else R.color.gfp__ad__shopping_label_divider_color_light
            )
        )
        cta.isVisible = false
        ctaWithOption?.let {
            // The CTA replaces the bottom divider in the shared container; hasCta() later reads
            // cta visibility, so this visibility also picks the layout spec.
            bottomDivider.isVisible = false
            cta.isVisible = true
            cta.text = it.text
            cta.setTextColor(
                getColorCompat(if (isDarkMode) R.color.gfp__ad__shopping_label_cta_text_color_dark else R.color.gfp__ad__shopping_label_cta_text_color_light)
            )
            cta.setBorderColor(
                getColorCompat(if (isDarkMode) R.color.gfp__ad__shopping_label_cta_border_color_dark else R.color.gfp__ad__shopping_label_cta_border_color_light)
            )
            nativeAdView.callToActionView = cta
            clickableViews["call_to_action"] = cta
        }

        notice.isVisible = false
        noticeWithOption?.let {
            notice.isVisible = true
            notice.text = it.text
            notice.setTextColor(
                getColorCompat(
                    if (isDarkMode) R.color.gfp__ad__shopping_label_notice_text_color_dark else R.color.gfp__ad__shopping_label_notice_text_color_light
                )
            )
            nativeAdView.noticeView = notice
            clickableViews["notice"] = notice
        }

        // The returned map holds only the views that were shown, keyed as above; the ad choices
        // view is registered but not added to the map.
        nativeAdView.adChoicesView = adChoicesView
        return clickableViews
    }

    // Picks the size spec matching the current width in dp.
    private fun resolveLayoutSpec(): AdLayoutDimensions = when {
        // Branches are checked top to bottom, and each bound is inclusive: 250 dp gives
        // CtaLayoutDimensions and 300 dp gives TinyTemplateSizes. Each call creates a new spec
        // object, and the spec depends on CTA visibility, so it must run after binding.
        measuredWidthInDp <= 250f -> CtaLayoutDimensions(context, hasCta())
        measuredWidthInDp <= 320f -> TinyTemplateSizes(context, hasCta())
        measuredWidthInDp <= 360f -> NativeCardLayoutSpec(context, hasCta())
        measuredWidthInDp <= 375f -> SmallTemplateSizes(context, hasCta())
        measuredWidthInDp <= 414f -> LargeTemplateSizes(context, hasCta())
        else -> XLargeTemplateSizes(context, hasCta())
    }

    /**
     * A slot counts as filled when either its text or its image view is visible, as set during
     * binding.
     */
    private fun hasFirstBadge() = firstTextBadge.isVisible || firstImageBadge.isVisible

    private fun hasSecondBadge() = secondTextBadge.isVisible || secondImageBadge.isVisible
    private fun hasCta() = cta.isVisible

    /**
     * The base width and height come from the spec for the current width;
     * measureAllChildrenWithRatio divides the actual height by the base height to get its scale.
     */
    override fun getBaseHeightInDp(): Float {
        return resolveLayoutSpec().getBodySizeDp()
    }

    override fun getBaseWidthInDp(): Float {
        return resolveLayoutSpec().getAdvertiserSizeDp()
    }

    /**
     * Every size is the spec value times baseRatio. Example: a height of 300 px with a base of 200
     * px gives 1.5. Header views are measured first, because the advertiser may shrink to fit
     * them. Badges are measured before the body, because the body's limit depends on their width
     * and height.
     */
    override fun measureAllChildrenWithRatio(
        width: Int,
        height: Int,
    ) {
        val baseRatio = height.toFloat() / baseHeightInPixels
        val padding = resolveLayoutSpec().getMediaSpacing(baseRatio)

        advertiser.setTextSize(TypedValue.COMPLEX_UNIT_PX, resolveLayoutSpec().getBodyTextSizeDp(baseRatio))
        MeasureUtils.measureAtMost(advertiser, width, height)
        val advertiserWidth = advertiser.measuredWidth
        val advertiserHeight = advertiser.measuredHeight

        newBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, resolveLayoutSpec().getTitleTextSize(baseRatio))
        MeasureUtils.measureAtMost(newBadge, width, height)
        val newBadgeWidth = newBadge.measuredWidth

        val smallsPadding = resolveLayoutSpec().getTinySpacing(baseRatio)

        // A measured width of zero means the badge is empty; it then stays zero and gets no
        // horizontal padding.
        attentionBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, resolveLayoutSpec().getPaddingSize(baseRatio))
        MeasureUtils.measureAtMost(attentionBadge, width, height)
        val attentionBadgeWidth =
            if (attentionBadge.measuredWidth > 0) {
                attentionBadge.measuredWidth + (2 * resolveLayoutSpec().getIconSize(baseRatio)).toInt()
            } else {
                0
            }

        val gap = resolveLayoutSpec().getSpacingSize(baseRatio)
        // The attention badge is measured again at its padded width, so the onLayout
        // right-alignment uses the padded size.
        MeasureUtils.measureExactly(attentionBadge, attentionBadgeWidth, resolveLayoutSpec().getCtaSize(baseRatio))
        val noticeTotalWidth = gap + attentionBadgeWidth

        val headerAreaWidth = resolveLayoutSpec().getAvailableWidth(width, baseRatio)
        // If the header is too wide, the advertiser takes what is left. Example: header 300,
        // advertiser 200, spacing 4, new badge 40, gap 6, attention 70: 320 > 300, so the
        // advertiser becomes 300 - (4 + 40 + 76) = 180. The gap is reserved only when the
        // attention badge has width.
        if (headerAreaWidth < advertiserWidth + smallsPadding + newBadgeWidth + noticeTotalWidth) {
            val maxAdvertiserWidth = (headerAreaWidth - (smallsPadding + newBadgeWidth + if (attentionBadgeWidth > 0) noticeTotalWidth else 0f)).toInt()
            MeasureUtils.measureExactly(advertiser, maxAdvertiserWidth, advertiserHeight)
        }

        MeasureUtils.measureExactly(topDivider, headerAreaWidth, resolveLayoutSpec().getHairlineSpacing(baseRatio))

        val mediaHeight = resolveLayoutSpec().getMediaHeight(baseRatio)
        MeasureUtils.measureExactly(mediaContainer, resolveLayoutSpec().getLargeMediaHeight(baseRatio), mediaHeight)
        // The width available to the body and badges; text badges are clamped to it and the body
        // is measured within it.
        val dividerWidth = width - (resolveLayoutSpec().getDescriptionSpacing(baseRatio) + padding)

        val badgeHeight = resolveLayoutSpec().getButtonHeight(baseRatio)
        val textSize = resolveLayoutSpec().getBodySize(baseRatio)
        val logoWidth = resolveLayoutSpec().getLogoHeight(baseRatio)

        // A text badge gets horizontal padding and is measured at its natural size, then capped to
        // dividerWidth. An image badge keeps its drawable's aspect ratio at badge height. Example:
        // a 120×40 drawable with a badge height of 20 gives a width of 60.
        if (hasFirstBadge()) {
            if (firstTextBadge.isVisible) {
                firstTextBadge.setPadding(logoWidth, firstTextBadge.paddingTop, logoWidth, firstTextBadge.paddingBottom)
                firstTextBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                MeasureUtils.measureAtMost(firstBadgeContainer, width, badgeHeight)
                MeasureUtils.measureExactly(
                    firstBadgeContainer,
                    firstTextBadge.measuredWidth.coerceAtMost(dividerWidth),
                    badgeHeight,
                )
            } else {
                val ratio = firstImageBadge.getAspectRatio2()
                MeasureUtils.measureExactly(firstBadgeContainer, (ratio * badgeHeight).toInt(), badgeHeight)
            }
        }
        if (hasSecondBadge()) {
            if (secondTextBadge.isVisible) {
                secondTextBadge.setPadding(logoWidth, secondTextBadge.paddingTop, logoWidth, secondTextBadge.paddingBottom)
                secondTextBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                MeasureUtils.measureAtMost(secondBadgeContainer, width, badgeHeight)
                MeasureUtils.measureExactly(
                    secondBadgeContainer,
                    secondTextBadge.measuredWidth.coerceAtMost(dividerWidth),
                    badgeHeight,
                )
            } else {
                val ratio = secondImageBadge.getAspectRatio2()
                MeasureUtils.measureExactly(secondBadgeContainer, (ratio * badgeHeight).toInt(), badgeHeight)
            }
        }

        val finalRatio1Height = firstBadgeContainer.measuredHeight
        val finalRatio2Height = secondBadgeContainer.measuredHeight

        val ratio3 = resolveLayoutSpec().getHeaderSpacing(baseRatio)
        val ratio4 = resolveLayoutSpec().getAdvertiserHeight(baseRatio)

        // The body is first measured with the full three-line limit so its natural height can be
        // read.
        body.setMaxLines(MAX_BODY_LINES)
        body.setTextSize(TypedValue.COMPLEX_UNIT_PX, resolveLayoutSpec().getCtaTopSpacing(baseRatio))
        MeasureUtils.measureAtMost(body, dividerWidth, height)

        val badgesWidth = getBadgesWidth(baseRatio)
        // When the badges are wider than the text column, onLayout stacks them under the body, so
        // the body is limited to the media height minus both badge heights and their spacings.
        if (dividerWidth < badgesWidth) {
            MeasureUtils.measureExactly(
                body,
                dividerWidth,
                mediaHeight - (ratio4 + finalRatio1Height + ratio3 + finalRatio2Height),
            )
        }

        val bodyScrollHeight = body.measuredHeight
        // Converts the measured height to a line count clamped to 1..3. Example: 50 px at a line
        // height of 20 gives 2 lines. Fewer than three lines means the text fits, so the body is
        // fixed to the full column width at that height.
        val bodyLines = (bodyScrollHeight / body.lineHeight).coerceAtLeast(1).coerceAtMost(MAX_BODY_LINES)
        body.setMaxLines(bodyLines)

        if (bodyLines != MAX_BODY_LINES) {
            MeasureUtils.measureExactly(body, dividerWidth, bodyScrollHeight)
        }

        // The shared row is tall enough for the CTA when one exists; otherwise it shrinks to
        // divider height.
        if (cta.isVisible) {
            cta.setTextSize(TypedValue.COMPLEX_UNIT_PX, resolveLayoutSpec().getCtaTextSizeDp(baseRatio))
            MeasureUtils.measureExactly(ctaOrBottomDividerContainer, headerAreaWidth, resolveLayoutSpec().getMediaWidth2(baseRatio))
        } else {
            MeasureUtils.measureExactly(ctaOrBottomDividerContainer, headerAreaWidth, resolveLayoutSpec().getHairlineSpacing(baseRatio))
        }

        MeasureUtils.measureAtMost(adChoicesView, width, resolveLayoutSpec().getFooterSpacing(baseRatio))

        // The notice fills the row width minus both paddings, the ad choices width and a gap, so
        // ad choices must be measured first.
        val newDrawRatio = (width - (2 * padding + adChoicesView.measuredWidth + resolveLayoutSpec().getNarrowSpacing(baseRatio))).toInt()
        notice.setTextSize(TypedValue.COMPLEX_UNIT_PX, resolveLayoutSpec().getCaptionSize(baseRatio))
        MeasureUtils.measureExactly(notice, newDrawRatio, resolveLayoutSpec().getSubtitleSize(baseRatio))
    }

    /**
     * Positions come only from measured sizes and spec values. The ratio is recomputed from
     * measuredHeight, which matches the measure pass when that pass used the same height.
     */
    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        val parentWidth = measuredWidth
        val baseRatio = measuredHeight.toFloat() / baseHeightInPixels
        val padding = resolveLayoutSpec().getMediaSpacing(baseRatio)

        val advertiserWidth = advertiser.measuredWidth
        // The advertiser is centered on the spec's title offset using its height minus a label
        // allowance. A zero result skips centering and places the advertiser at the offset itself.
        val advertiserHeight = advertiser.measuredHeight - resolveLayoutSpec().getLabelSize(baseRatio)
        val advLeft = padding
        val advTop = if (advertiserHeight != 0) resolveLayoutSpec().getTitleSizeDp(baseRatio) - advertiserHeight / 2 else resolveLayoutSpec().getTitleSizeDp(baseRatio)
        advertiser.layout(advLeft.toInt(), advTop)

        val newLeft = advertiserWidth + padding + resolveLayoutSpec().getTinySpacing(baseRatio)
        val newTop = resolveLayoutSpec().getNewBadgeTop(baseRatio)
        newBadge.layout(newLeft.toInt(), newTop.toInt())

        // The attention badge and ad choices are right-aligned: left = parent width minus (own
        // width + padding).
        val attentionBadgeLeft = parentWidth - (attentionBadge.measuredWidth + padding)
        val attentionBadgeTop = resolveLayoutSpec().getDescriptionSize(baseRatio)
        attentionBadge.layout(attentionBadgeLeft.toInt(), attentionBadgeTop.toInt())

        val ratio6 = resolveLayoutSpec().getNarrowGapSize(baseRatio)
        topDivider.layout(padding.toInt(), ratio6.toInt())

        val ratio7 = resolveLayoutSpec().getMediaWidth(baseRatio)
        mediaContainer.layout(padding.toInt(), ratio7.toInt())

        val mediaHeight = mediaContainer.measuredHeight

        val textMarginTop = body.measuredWidth
        val textMarginRight = body.measuredHeight
        val finalRatio1Width = firstBadgeContainer.measuredWidth
        val finalRatio1Height = firstBadgeContainer.measuredHeight

        val ratio4 = resolveLayoutSpec().getHeaderSpacing(baseRatio)
        val ratio5 = resolveLayoutSpec().getAdvertiserHeight(baseRatio)
        val finalHeight3 = getBadgesWidth(baseRatio)
        val finalHeight1 = getContentHeight(baseRatio)

        // Centers the body and badges vertically next to the media.
        val finalHeightY = if (mediaHeight > finalHeight1) (mediaHeight - finalHeight1) / 2 else 0

        // finalHeightY centers the body and badge block on the media. Example: media 120 and
        // content 80 give an offset of 20; content taller than the media gives 0.
        val finalHeightX = resolveLayoutSpec().getCtaBottomSpacing(baseRatio)
        body.layout(resolveLayoutSpec().getDescriptionSpacing(baseRatio).toInt(), finalHeightX + finalHeightY)

        val rect2X = resolveLayoutSpec().getDescriptionSpacing(baseRatio).toInt()
        // The badges stack vertically when the body is narrower than both badges together;
        // otherwise the second badge sits to the right of the first, separated by the header
        // spacing. getContentHeight uses the same test, so the centered height matches this
        // arrangement.
        if (textMarginTop < finalHeight3) {
            val finalHeightZ = finalHeightX + textMarginRight + ratio5
            firstBadgeContainer.layout(rect2X, finalHeightZ + finalHeightY)
            secondBadgeContainer.layout(rect2X, finalHeightZ + finalRatio1Height + ratio4 + finalHeightY)
        } else {
            firstBadgeContainer.layout(rect2X, finalHeightX + textMarginRight + ratio5 + finalHeightY)
            secondBadgeContainer.layout(rect2X + finalRatio1Width + ratio4, finalHeightX + textMarginRight + ratio5 + finalHeightY)
        }

        val ratio9 = resolveLayoutSpec().getMediaMargin(baseRatio)
        ctaOrBottomDividerContainer.layout(padding.toInt(), ratio9.toInt())

        val ratio10 = resolveLayoutSpec().getContentHeight(baseRatio)
        notice.layout(padding.toInt(), ratio10.toInt())

        val adChoicesLeft = parentWidth - (adChoicesView.measuredWidth + padding)
        val adChoicesTop = resolveLayoutSpec().getFooterHeight(baseRatio)
        adChoicesView.layout(adChoicesLeft.toInt(), adChoicesTop.toInt())
    }

    /**
     * Adds up the height of the body and badge block used for centering: the body, plus spacing
     * and the first badge if one is shown, plus spacing and the second badge only when stacked.
     * Example: body 40, spacing 4, badges 16 each, stacked: 40 + 4 + 16 + 4 + 16 = 80.
     */
    private fun getContentHeight(baseRatio: Float): Int {
        val textMarginTop = body.measuredWidth
        val textMarginRight = body.measuredHeight
        val finalRatio1Height = firstBadgeContainer.measuredHeight
        val finalRatio2Height = secondBadgeContainer.measuredHeight
        val spacing = resolveLayoutSpec().getHeaderSpacing(baseRatio)
        val advertiserHeight = resolveLayoutSpec().getAdvertiserHeight(baseRatio)
        val badgesWidth = getBadgesWidth(baseRatio)

        var height = textMarginRight

        if (hasFirstBadge()) {
            height += advertiserHeight + finalRatio1Height
        }

        val finalHeight = if (textMarginTop < badgesWidth && hasSecondBadge()) {
            height + spacing + finalRatio2Height
        } else {
            height
        }

        return finalHeight
    }

    /**
     * Returns the width of both badges placed side by side. A hidden first slot counts as zero,
     * and the header spacing is added only when a second badge exists. Example: 60 + 50 + 4 = 114.
     */
    private fun getBadgesWidth(baseRatio: Float): Int {
        var finalWidth1 = firstBadgeContainer.measuredWidth
        val finalRatio2Width = secondBadgeContainer.measuredWidth
        val ratio3 = resolveLayoutSpec().getHeaderSpacing(baseRatio)

        if (!hasFirstBadge()) {
            finalWidth1 = 0
        }
        if (hasSecondBadge()) {
            val total = finalWidth1 + finalRatio2Width + ratio3
            return total
        }
        return finalWidth1
    }

    /**
     * Intrinsic width over height of the current drawable; it is called only for a visible image
     * badge, which was given a drawable during binding.
     */
    private fun ImageView.getAspectRatio2(): Float = (drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight.toFloat())

    /**
     * The badge and attention keys are used for asset lookup, extra view registration and
     * clickable map entries alike.
     */
    companion object {
        private const val MAX_BODY_LINES = 3

        private const val KEY_ATTENTION_BADGE = "attentionbadge"
        private const val KEY_LABEL_IMAGE = "label"
        private const val KEY_LABEL_IMAGE_2 = "label2"
        private const val KEY_LABEL_TEXT = "labeltext"
        private const val KEY_LABEL_TEXT_2 = "labeltext2"
    }
}
