/*
 * Draws an overlay on an ad that takes the user through muting it: an idle ad-choices icon, a
 * confirm screen, a list of feedback reasons and a blocked message. bindOptions builds the icon,
 * the confirm buttons and one button per feedback from the options it is given. Each click changes
 * the status property, whose setter shows only that state's views, notifies listeners and repaints
 * the background. onMeasure sizes the title, space and button rows of both screens from the height
 * it receives, and the theme setter switches drawables and text colors between light and dark.
 * Privacy and mute events go to callback.
 */
package com.naver.gfpsdk.internal.provider

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.naver.ads.ui.CenteredImageSpan
import com.naver.ads.ui.NasTextView
import com.naver.ads.util.MeasureUtils
import com.naver.gfpsdk.AdMuteFeedbacksProvider
import com.naver.gfpsdk.GfpAdChoicesData
import com.naver.gfpsdk.GfpAdChoicesView
import com.naver.gfpsdk.GfpAdMuteView
import com.naver.gfpsdk.ResolvedTheme
import com.naver.gfpsdk.ext.nda.R
import com.naver.gfpsdk.internal.ViewCompatHelper
import com.naver.gfpsdk.internal.provider.admute.AdMuteButtonsLayout
import com.naver.gfpsdk.isDarkMode

/**
 * The lint warning is suppressed because the touch listener set in init consumes touches without
 * calling performClick.
 */
@SuppressLint("ClickableViewAccessibility")
internal class AdMuteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GfpAdMuteView(context, attrs, defStyleAttr), ViewCompatHelper {

    /**
     * NativeAd hands bindOptions an existing ad-choices view to decorate. NativeSimpleAd instead
     * gives a placement code and a corner flag, from which bindOptions builds its own view inside
     * adChoicesContainer.
     */
    sealed class AdMuteOptions(open val adChoicesData: GfpAdChoicesData, open val resolvedTheme: ResolvedTheme) {

        data class NativeAd(
            override val adChoicesData: GfpAdChoicesData,
            override val resolvedTheme: ResolvedTheme,
            val adChoicesView: GfpAdChoicesView,
            val renderAdChoicesSingleIcon: Boolean
        ) : AdMuteOptions(adChoicesData, resolvedTheme)

        data class NativeSimpleAd(
            override val adChoicesData: GfpAdChoicesData,
            override val resolvedTheme: ResolvedTheme,
            val adChoicePlacement: Int,
            val placeInAdViewCorner: Boolean
        ) : AdMuteOptions(adChoicesData, resolvedTheme)
    }

    /**
     * The confirm and feedback views below are looked up once in init from the inflated layout and
     * are never reassigned. Each screen is a title, a space and a buttons layout, and onMeasure
     * gives all three their heights.
     */
    private val confirmContainer: RelativeLayout
    private val confirmBackButton: ImageView
    private val confirmTitleView: TextView
    private val confirmSpaceView: View
    private val confirmButtonsLayout: AdMuteButtonsLayout
    private val confirmPositiveButton: TextView
    private val confirmNegativeButton: TextView
    private val feedbackContainer: RelativeLayout
    private val feedbackTitleView: TextView
    private val feedbackSpaceView: View
    private val feedbackButtonsLayout: AdMuteButtonsLayout
    private val etcContainer: RelativeLayout
    private val naverLogo: ImageView
    private val blockTitleView: TextView

    /**
     * A new icon is created on every bindOptions call, after the previous one has been removed
     * from its parent. It stays null until the first bind, and updateAdChoicesIcon does nothing
     * while it is null.
     */
    @VisibleForTesting
    var adChoicesIcon: ImageView? = null
    /**
     * The setter repaints everything through updateColors on every assignment, even when the value
     * is unchanged.
     */
    var theme: ResolvedTheme = ResolvedTheme.LIGHT
        set(value) {
            field = value
            updateColors()
        }
    /**
     * The setter first hides all state views and then shows only those for the new value.
     * Listeners are notified before the backing field is written, so a listener reading status
     * still sees the old value. The field must be set before updateBackgroundColor runs, because
     * that method reads status to choose between transparent and themed. Assigning the current
     * value again still re-runs the whole sequence and notifies listeners again.
     */
    @VisibleForTesting
    var status = AdMuteStatus.IDLE
        set(value) {
            adChoicesContainer.isGone = true
            naverLogo.isGone = true
            confirmContainer.isGone = true
            feedbackContainer.isGone = true
            blockTitleView.isGone = true

            when (value) {
                AdMuteStatus.IDLE -> adChoicesContainer.isVisible = true
                AdMuteStatus.CONFIRM -> {
                    naverLogo.isVisible = true
                    confirmContainer.isVisible = true
                    confirmTitleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
                AdMuteStatus.FEEDBACK -> {
                    naverLogo.isVisible = true
                    feedbackContainer.isVisible = true
                    feedbackTitleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
                AdMuteStatus.BLOCKED -> {
                    naverLogo.isVisible = true
                    blockTitleView.isVisible = true
                    blockTitleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
            statusChangeListeners.forEach { it.onStatusChanged(value) }
            field = value
            updateBackgroundColor()
        }

    interface StatusChangeListener {
        fun onStatusChanged(status: AdMuteStatus)
    }

    /**
     * This list is declared before init on purpose. The status assignment in init iterates it, and
     * properties are initialized in declaration order.
     */
    private val statusChangeListeners = mutableListOf<StatusChangeListener>()

    var callback: Callback? = null
    /**
     * This list holds the feedback buttons created by bindOptions, so that onMeasure and
     * updateColors can restyle them. It is cleared on each bind together with
     * feedbackButtonsLayout.
     */
    private val feedbackTextViews = mutableListOf<TextView>()

    init {
        inflate(context, R.layout.gfp__ad__ad_mute, this)
        confirmContainer = findViewById(R.id.gfp__ad__ad_mute_confirm_container)
        confirmBackButton = findViewById(R.id.gfp__ad__ad_mute_confirm_back_btn)
        confirmTitleView = findViewById(R.id.gfp__ad__ad_mute_confirm_title_view)
        confirmSpaceView = findViewById(R.id.gfp__ad__ad_mute_confirm_space_view)
        confirmButtonsLayout = findViewById(R.id.gfp__ad__ad_mute_confirm_buttons_view)
        confirmPositiveButton = findViewById(R.id.gfp__ad__ad_mute_confirm_positive_btn)
        confirmNegativeButton = findViewById(R.id.gfp__ad__ad_mute_confirm_negative_btn)
        feedbackContainer = findViewById(R.id.gfp__ad__ad_mute_feedback_container)
        feedbackTitleView = findViewById(R.id.gfp__ad__ad_mute_feedback_title_view)
        feedbackSpaceView = findViewById(R.id.gfp__ad__ad_mute_feedback_space_view)
        feedbackButtonsLayout = findViewById(R.id.gfp__ad__ad_mute_feedback_buttons_view)
        etcContainer = findViewById(R.id.gfp__ad__ad_mute_etc_container)
        naverLogo = findViewById(R.id.gfp__ad__ad_mute_naver_logo)
        blockTitleView = findViewById(R.id.gfp__ad__ad_mute_block_title_view)

        // Outside IDLE the overlay returns true and consumes every touch that its child buttons do
        // not take. That stops the touch from reaching the ad behind it. In IDLE the touch passes
        // through.
        setOnTouchListener { _, _ -> status != AdMuteStatus.IDLE }

        // These assignments run the setters once, applying light colors and the idle layout before
        // any bind.
        theme = ResolvedTheme.LIGHT
        status = AdMuteStatus.IDLE

        // On API 26 and later, autofill skips this view and all of its descendants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
    }

    /**
     * Width and height come from the measure specs, with the suggested minimum sizes as fallback.
     * Everything below derives row sizes and text sizes from the resulting height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = View.resolveSize(suggestedMinimumWidth, widthMeasureSpec)
        val measuredHeight = View.resolveSize(suggestedMinimumHeight, heightMeasureSpec)

        // All three heights exclude the vertical space above and below the content. The content
        // starts at the small base height, and the maximum is the base height.
        var contentHeight = getSmallBaseHeight() - getVerticalSpace() * 2
        val maxContentHeight = getBaseHeight() - getVerticalSpace() * 2
        val availableHeight = measuredHeight - getVerticalSpace() * 2

        var titleHeight = getBaseTitleHeight().toFloat()
        var buttonHeight = getBaseButtonHeight().toFloat()
        var titleTextSize = getBaseTitleTextSize().toFloat()
        var buttonTextSize = getBaseButtonTextSize().toFloat()

        // Below the small base height, title and buttons are scaled to the available height.
        if (availableHeight < contentHeight) {
            // Worked example with 60 px available: the title gets 16.8 px, the buttons get 34.0 px
            // and the space gets 9.2 px. The title text size is the title height minus 2 dp in
            // pixels, and the button text is 1 dp smaller again.
            titleHeight = availableHeight * 0.28f
            buttonHeight = availableHeight * 0.566667f
            titleTextSize = titleHeight - dpToPx(2.0f)
            buttonTextSize = titleTextSize - dpToPx(1.0f)
            contentHeight = availableHeight
        } else if (availableHeight >= maxContentHeight) {
            // If the available height falls between the two bases, contentHeight stays at the
            // small base height rather than growing. Base title and button sizes are used
            // unchanged.
            contentHeight = maxContentHeight
        }
        // The space row absorbs whatever content height the title and button rows leave over.
        val spaceHeight = contentHeight - (titleHeight + buttonHeight)

        MeasureUtils.measureExactly(
            adChoicesContainer,
            adChoicesContainer.layoutParams.width,
            adChoicesContainer.layoutParams.height
        )
        MeasureUtils.measureExactly(etcContainer, measuredWidth, measuredHeight)

        // Fractional pixel heights are truncated when assigned to layout params, while the text
        // sizes stay fractional.
        val titleViewHeight = titleHeight.toInt()
        feedbackTitleView.layoutParams.height = titleViewHeight
        feedbackTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
        val spaceViewHeight = spaceHeight.toInt()
        feedbackSpaceView.layoutParams.height = spaceViewHeight
        feedbackTextViews.forEach {
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize)
        }
        // The child height is set before the total heights are computed below, so the column
        // decision uses this pass's button height.
        feedbackButtonsLayout.setChildHeight(buttonHeight)

        // One column if the list fits with the minimum vertical margins, else two, else -1.
        val usedHeight = titleHeight + spaceHeight
        val columnSize = if (measuredHeight - (feedbackButtonsLayout.computeTotalHeight(1) + usedHeight) >
            getFeedbackListMinVerticalMargin() * 2
        ) {
            1
        } else if (measuredHeight - (feedbackButtonsLayout.computeTotalHeight(2) + usedHeight) >
            getFeedbackListMinVerticalMargin() * 2
        ) {
            2
        } else {
            -1
        }
        feedbackButtonsLayout.setColumnSize(columnSize)

        MeasureUtils.measureExactly(feedbackContainer, measuredWidth, measuredHeight)

        confirmSpaceView.layoutParams.height = spaceViewHeight
        confirmTitleView.layoutParams.height = titleViewHeight
        confirmTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
        confirmPositiveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize)
        confirmNegativeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize)
        confirmButtonsLayout.setChildHeight(buttonHeight)
        // The confirm buttons copy the column size just chosen for the feedback list. For that
        // reason, the feedback layout must be configured before this line.
        confirmButtonsLayout.setColumnSize(feedbackButtonsLayout.getColumnSize())
        MeasureUtils.measureExactly(confirmContainer, measuredWidth, measuredHeight)

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * IDLE is transparent so that the ad shows through. Every other state fills the view with the
     * theme's overlay color.
     */
    private fun updateBackgroundColor() {
        val backgroundColor = when (status) {
            AdMuteStatus.IDLE -> Color.TRANSPARENT
            else -> getColor(if (theme.isDarkMode(context)) {
                R.color.gfp__ad__ad_mute_background_color_dark
            } else {
                R.color.gfp__ad__ad_mute_background_color_light
            })
        }

        setBackgroundColor(backgroundColor)
    }

    /**
     * Feedback buttons are recolored from feedbackTextViews, so only those created by the latest
     * bindOptions are affected. The method ends by refreshing the background, because that also
     * depends on the theme.
     */
    private fun updateColors() {
        when {
            theme.isDarkMode(context) -> {
                naverLogo.setImageDrawable(getDrawable(R.drawable.gfp__ad__naver_text_logo_dark))
                confirmBackButton.setImageDrawable(getDrawable(R.drawable.gfp__ad__ad_mute_back_dark))
                confirmTitleView.setTextColor(getColor(R.color.gfp__ad__ad_mute_font_color_dark))
                confirmPositiveButton.background = getDrawable(R.drawable.gfp__ad__ad_mute_positive_button_dark)
                confirmNegativeButton.background = getDrawable(R.drawable.gfp__ad__ad_mute_negative_button_dark)
                confirmNegativeButton.setTextColor(getColor(R.color.gfp__ad__ad_mute_font_color_dark))
                feedbackTitleView.setTextColor(getColor(R.color.gfp__ad__ad_mute_font_color_dark))
                feedbackTextViews.forEach {
                    it.background = getDrawable(R.drawable.gfp__ad__ad_mute_negative_button_dark)
                    it.setTextColor(getColor(R.color.gfp__ad__ad_mute_font_color_dark))
                }
                blockTitleView.setTextColor(getColor(R.color.gfp__ad__ad_mute_block_title_color_dark))
            }
            else -> {
                naverLogo.setImageDrawable(getDrawable(R.drawable.gfp__ad__naver_text_logo_light))
                confirmBackButton.setImageDrawable(getDrawable(R.drawable.gfp__ad__ad_mute_back_light))
                confirmTitleView.setTextColor(getColor(R.color.gfp__ad__ad_mute_font_color_light))
                confirmPositiveButton.background = getDrawable(R.drawable.gfp__ad__ad_mute_positive_button_light)
                confirmNegativeButton.background = getDrawable(R.drawable.gfp__ad__ad_mute_negative_button_light)
                confirmNegativeButton.setTextColor(getColor(R.color.gfp__ad__ad_mute_font_color_light))
                feedbackTitleView.setTextColor(getColor(R.color.gfp__ad__ad_mute_font_color_light))
                feedbackTextViews.forEach {
                    it.background = getDrawable(R.drawable.gfp__ad__ad_mute_negative_button_light)
                    it.setTextColor(getColor(R.color.gfp__ad__ad_mute_font_color_light))
                }
                blockTitleView.setTextColor(getColor(R.color.gfp__ad__ad_mute_block_title_color_light))
            }
        }
        updateBackgroundColor()
    }

    @SuppressLint("RtlHardcoded")
    internal fun bindOptions(options: AdMuteOptions) {
        // Only OptOut data gets a back button and a privacy-styled confirm pair, whose negative
        // button opens the privacy URL. For any other data type, the negative button just returns
        // to IDLE. In every case the positive button moves to FEEDBACK.
        val adChoicesData = options.adChoicesData

        if (adChoicesData is GfpAdChoicesData.OptOut) {
            confirmBackButton.isVisible = true
            confirmBackButton.setOnClickListener { status = AdMuteStatus.IDLE }
            confirmPositiveButton.text = string(R.string.gfp__ad__ad_mute_positive_text_with_privacy)
            confirmNegativeButton.text =
                SpannableString(string(R.string.gfp__ad__ad_mute_negative_text_with_privacy))
                    .apply {
                        // The span covers the string's last character, so the privacy icon is
                        // drawn in place of that character.
                        setSpan(
                            CenteredImageSpan(context, R.drawable.gfp__ad__icon_privacy_beside_text),
                            length - 1,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
            confirmNegativeButton.contentDescription =
                string(R.string.gfp__ad__ad_mute_negative_text_with_privacy_desc)
            confirmNegativeButton.setOnClickListener { callback?.onPrivacyClicked(adChoicesData.privacyUrl) }
        } else {
            confirmNegativeButton.setOnClickListener { status = AdMuteStatus.IDLE }
        }
        confirmPositiveButton.setOnClickListener { status = AdMuteStatus.FEEDBACK }

        // Both the list and the layout are emptied first, so that binding again does not duplicate
        // feedback buttons.
        feedbackTextViews.clear()
        feedbackButtonsLayout.removeAllViews()
        // Only data that implements AdMuteFeedbacksProvider gets feedback buttons; otherwise the
        // feedback screen has an empty list.
        if (adChoicesData is AdMuteFeedbacksProvider) {
            adChoicesData.adMuteFeedbacks.forEach { feedback ->
                feedbackButtonsLayout.addView(
                    NasTextView(context).apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                        setTextColor(getColor(R.color.gfp__ad__ad_mute_font_color_light))
                        setText(feedback.descriptionResId)
                        gravity = Gravity.CENTER
                        background = getDrawable(R.drawable.gfp__ad__ad_mute_negative_button_light)
                        // The status moves to BLOCKED before the callback hears which feedback was
                        // chosen, so the blocked message is already showing when onAdMuted runs.
                        setOnClickListener {
                            this@AdMuteView.status = AdMuteStatus.BLOCKED
                            this@AdMuteView.callback?.onAdMuted(feedback)
                        }
                        setPadding(getButtonHorizontalSpace(), 0, getButtonHorizontalSpace(), 0)
                    }.also {
                        feedbackTextViews.add(it)
                    }
                )
            }
        }

        // The theme is assigned only after the feedback buttons exist. The setter then recolors
        // them, replacing the light defaults they were created with.
        theme = options.resolvedTheme

        adChoicesIcon?.let { (it.parent as? ViewGroup)?.removeView(it) }
        adChoicesIcon = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            contentDescription = resources.getString(R.string.gfp__ad__ad_mute_icon_desc)
        }

        val renderAdChoicesSingleIcon: Boolean

        // The when yields the ad-choices view to decorate. For NativeAd it is the supplied view,
        // which is not added to adChoicesContainer here. For NativeSimpleAd, a new view replaces
        // everything in adChoicesContainer.
        when (options) {
            is AdMuteOptions.NativeAd -> {
                renderAdChoicesSingleIcon = options.renderAdChoicesSingleIcon
                options.adChoicesView
            }
            is AdMuteOptions.NativeSimpleAd -> {
                renderAdChoicesSingleIcon = false
                GfpAdChoicesView(context).apply {
                    val (horizontalMargin, verticalMargin) =
                        dimen(R.dimen.gfp__ad__ad_choice_right_margin) to dimen(R.dimen.gfp__ad__ad_choice_top_margin)
                    layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                        .apply {
                            setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
                            setPlaceInAdViewCorner(options.placeInAdViewCorner)
                            // Placement codes map to corners as follows: 0 is top-left, 2 is
                            // bottom-left, 3 is bottom-right, and 1 or any other value falls back
                            // to top-right.
                            gravity = when (options.adChoicePlacement) {
                                0 -> Gravity.TOP or Gravity.LEFT
                                2 -> Gravity.BOTTOM or Gravity.LEFT
                                3 -> Gravity.BOTTOM or Gravity.RIGHT
                                else -> Gravity.TOP or Gravity.RIGHT
                            }
                        }
                }.also { adChoicesContainer.run { removeAllViews(); addView(it) } }
            }
        }.apply {
            updateAdChoicesIcon(this, renderAdChoicesSingleIcon, adChoicesData)
            addView(adChoicesIcon)
            // Privacy data opens its URL directly. AdMute and OptOut data open the confirm screen
            // instead.
            setOnClickListener {
                if (adChoicesData is GfpAdChoicesData.Privacy) {
                    this@AdMuteView.callback?.onPrivacyClicked(adChoicesData.privacyUrl)
                } else {
                    this@AdMuteView.status = AdMuteStatus.CONFIRM
                }
            }
        }

    }


    /**
     * The icon drawable chosen by the ad-choices view itself takes precedence. Only when that is
     * null does the data type decide, using the current theme. Changing the theme later does not
     * call this method again.
     */
    internal fun updateAdChoicesIcon(
        adChoicesView: GfpAdChoicesView,
        renderAdChoicesSingleIcon: Boolean,
        adChoicesData: GfpAdChoicesData
    ) {
        val icon = adChoicesIcon ?: return
        @DrawableRes val iconResId =
            adChoicesView.getAdChoicesDrawableResId(theme.isDarkMode(adChoicesView.context))
                ?: when (adChoicesData) {
                    is GfpAdChoicesData.AdMute -> getAdMuteIconResId(renderAdChoicesSingleIcon)
                    is GfpAdChoicesData.Privacy -> getPrivacyIconResId()
                    is GfpAdChoicesData.OptOut -> getOptOutIconResId(renderAdChoicesSingleIcon)
                }
        icon.setImageResource(iconResId)
    }

    /** Returns the drawable resource ID of the ad mute icon, depending on [renderAdChoicesSingleIcon] and the theme. */
    @DrawableRes
    private fun getAdMuteIconResId(renderAdChoicesSingleIcon: Boolean): Int =
        if (renderAdChoicesSingleIcon) {
            if (theme.isDarkMode(context)) R.drawable.gfp__ad__ad_mute_ad_close_dark
            else R.drawable.gfp__ad__ad_mute_ad_close_light
        } else {
            if (theme.isDarkMode(context)) R.drawable.gfp__ad__ad_mute_ad_and_close_dark
            else R.drawable.gfp__ad__ad_mute_ad_and_close_light
        }

    /** Returns the drawable resource ID of the privacy icon for the current theme. */
    @DrawableRes
    private fun getPrivacyIconResId(): Int =
        if (theme.isDarkMode(context)) {
            R.drawable.gfp__ad__icon_privacy_dark
        } else {
            R.drawable.gfp__ad__icon_privacy_light
        }

    /** Returns the drawable resource ID of the OptOut icon, depending on [renderAdChoicesSingleIcon] and the theme. */
    @DrawableRes
    private fun getOptOutIconResId(renderAdChoicesSingleIcon: Boolean): Int =
        if (renderAdChoicesSingleIcon) {
            getPrivacyIconResId()
        } else if (theme.isDarkMode(context)) {
            R.drawable.gfp__ad__optout_close_dark
        } else {
            R.drawable.gfp__ad__optout_close_light
        }

    /**
     * These getters keep no value of their own; each call goes through dimen, so onMeasure reads
     * them again on every pass.
     */
    private fun getBaseTitleTextSize() = dimen(R.dimen.gfp__ad__ad_mute_base_title_text_size)
    private fun getButtonHorizontalSpace() = dimen(R.dimen.gfp__ad__ad_mute_button_horizontal_space)
    private fun getFeedbackListMinVerticalMargin() = dimen(R.dimen.gfp__ad__ad_mute_feedback_list_min_vertical_margin)
    private fun getSmallBaseHeight() = dimen(R.dimen.gfp__ad__ad_mute_small_base_height)
    private fun getBaseHeight() = dimen(R.dimen.gfp__ad__ad_mute_base_height)
    private fun getBaseTitleHeight() = dimen(R.dimen.gfp__ad__ad_mute_base_title_height)
    private fun getBaseButtonHeight() = dimen(R.dimen.gfp__ad__ad_mute_base_button_height)
    private fun getBaseButtonTextSize() = dimen(R.dimen.gfp__ad__ad_mute_base_button_text_size)

    private fun getVerticalSpace() = dimen(R.dimen.gfp__ad__ad_mute_vertical_space)


    /**
     * Duplicates are not checked, so a listener added twice is notified twice per status change.
     */
    fun addStatusChangeListener(statusChangeCallback: StatusChangeListener) {
        statusChangeListeners.add(statusChangeCallback)
    }

    /**
     * Only the first matching entry is removed, so a listener added twice needs two removals.
     */
    fun removeStatusChangeListener(statusChangeCallback: StatusChangeListener) {
        statusChangeListeners.remove(statusChangeCallback)
    }

}
