/*
 * Builds a full-screen companion overlay for a rewarded video ad: it attaches itself to the slot's
 * container, accepts one companion creative, renders it as an image or a web view, and keeps a
 * close button above every other child. Rendering starts once: from setEventListener when a
 * companion was pre-selected, or from onMeasure once a non-zero width lets the base class pick
 * one. renderCompanion posts a Selected event and holds back a CreativeView event. The first
 * playback update judged a start then posts that held event, sets up the close button and opens
 * the view to accessibility.
 */
package com.naver.gfpsdk.internal.provider.fullscreen

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.naver.ads.NasLogger
import com.naver.ads.image.ImageCallback
import com.naver.ads.image.ImageLoader
import com.naver.ads.image.ImageRequest
import com.naver.ads.util.ClickHandler
import com.naver.ads.video.VideoAdErrorCode
import com.naver.ads.video.VideoAdState
import com.naver.ads.video.VideoAdsRenderingOptions
import com.naver.ads.video.VideoProgressUpdate
import com.naver.ads.video.player.CompanionAdSlot
import com.naver.ads.video.player.CompanionEvent
import com.naver.ads.video.player.CompanionEventDispatcher
import com.naver.ads.video.player.PlayerEvent
import com.naver.ads.video.player.ResolvedCompanionAdViewGroup
import com.naver.ads.video.player.UiElementViewGroup
import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.ads.video.vast.ResourcesProvider
import com.naver.ads.webview.AdWebViewControllerListener
import com.naver.ads.webview.AdWebViewErrorCode
import com.naver.ads.webview.AdWebViewSize
import com.naver.gfpsdk.ext.nda.R
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Built through CompanionViewFactory. When preSelectedCompanion is given, it is rendered as soon
 * as an event listener is set, so the size-based selection in onMeasure is never reached.
 */
@SuppressLint("ViewConstructor")
internal class RewardVideoCompanionView @JvmOverloads constructor(
    context: Context,
    private val companionAdSlot: CompanionAdSlot,
    private val preSelectedCompanion: ResolvedCompanion? = null,
    companionCreatives: List<ResolvedCompanion> = emptyList(),
) : ResolvedCompanionAdViewGroup(context, companionAdSlot, preSelectedCompanion, companionCreatives) {

    /**
     * Set before the acceptance checks in renderCompanion, so a companion that is rejected still
     * blocks every later render attempt.
     */
    private val renderStarted = AtomicBoolean(false)
    /**
     * Turns true at the first start state and never resets, so the close-button setup and the
     * CreativeView posting in internalUpdate run once.
     */
    @VisibleForTesting
    internal var started = false
    /**
     * Like currentTime, this is written only by progress updates that report a positive duration,
     * so a zero-duration update keeps the last known values.
     */
    @VisibleForTesting
    internal var durationMillis: Long = 0L
    @VisibleForTesting
    internal var currentTime: Long = 0L
    /**
     * Holds the state from the previous internalUpdate call; isStartState compares it with the
     * incoming state before it is overwritten.
     */
    @VisibleForTesting
    internal var adState: VideoAdState? = null
    @VisibleForTesting
    internal var closeButton: RewardVideoCloseButton? = null
    private var clickHandler: ClickHandler? = null
    private var rewardGrant: Long = 0L
    /**
     * Held from renderCompanion until playback is judged started, then posted once and cleared.
     */
    private var creativeView: CompanionEvent.CreativeView? = null

    init {
        // Inflating into this view makes the layout's close button a child, which lets
        // findViewById on the next line find it.
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__reward_video_companion, this)
        closeButton = findViewById(R.id.gfp__ad__reward_video_close_button)

        // Starts invisible; isStartState treats a VISIBLE view as started, so showing the view
        // alone counts as a start.
        visibility = View.INVISIBLE
        setBackgroundColor(ContextCompat.getColor(context, com.naver.ads.webview.R.color.naver__ads__semitransparent))
        companionAdSlot.container.addView(
            this,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )

        val resources = context.resources
        // Joins the two strings with a space; the label is not exposed to accessibility until
        // internalUpdate sees a start.
        contentDescription =
            "${resources?.getString(R.string.gfp__ad__reward_video_companion_ad_desc)} ${resources?.getString(R.string.gfp__ad__reward_video_rewarded_text)}"
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    // Keeps the close button above any newly added child.
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        closeButton?.also {
            super.bringChildToFront(it)
        }
    }

    /**
     * The close button is pushed to the front again after any other child is, so it stays on top;
     * this is skipped when the child is the button itself.
     */
    override fun bringChildToFront(child: View?) {
        super.bringChildToFront(child)
        if (closeButton != child) {
            closeButton?.also {
                super.bringChildToFront(it)
            }
        }
    }

    override fun hasEndCard(): Boolean {
        // True only when a child view has been set and renderCompanion accepted the companion as
        // an end card.
        return childView != null && endCard
    }

    @VisibleForTesting
    internal fun updateCloseButton() {
        // Both values come from the request extras and default to false and 0 when the request or
        // the extras are absent.
        val showCloseButton = videoAdsRequest?.extra?.getBoolean("show_close_button") ?: false
        rewardGrant = videoAdsRequest?.extra?.getLong("reward_grant") ?: 0L

        // Example: with a reward grant of 30000 and a currentTime of 29960, the gap is 40, which
        // is below 50 and takes the first branch. With a currentTime of 10000, the gap is 20000
        // and takes the second. A currentTime past the grant gives a negative gap, which also
        // takes the first branch.
        if (rewardGrant > 0 && rewardGrant - currentTime < 50) {
            closeButton?.d()
        } else {
            closeButton?.a(showCloseButton, 1L)
            // The second call on the button runs 50 ms later through the view's message queue.
            postDelayed({ closeButton?.a(true, true) }, 50)
        }
    }

    override fun internalUpdate(
        state: VideoAdState,
        adProgress: VideoProgressUpdate,
        muted: Boolean,
    ) {
        if (adProgress.durationTimeMillis > 0) {
            currentTime = adProgress.currentTimeMillis
            durationMillis = adProgress.durationTimeMillis
        }

        // isStartState must run before adState is overwritten at the end of this method, because
        // it reads the previous state.
        if (isStartState(state)) {
            started = true
            updateCloseButton()

            creativeView?.also {
                CompanionEventDispatcher.post(this, it)
            }
            creativeView = null

            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
        adState = state
    }

    override fun setConcurrentChildView(resolvedCompanion: ResolvedCompanion) {
        if (closeButton == null) {
            return
        }
        closeButton?.visibility = View.GONE
    }

    /**
     * Reapplies the right margin from the dimension resource for the new configuration. If there
     * is no button or its params are not margin params, the cast throws inside runCatching, and no
     * layout is requested.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        NasLogger.v("View", "onConfigurationChanged $newConfig")

        runCatching {
            val marginLayoutParams = (closeButton?.layoutParams as ViewGroup.MarginLayoutParams)
            val margin = context.resources.getDimensionPixelSize(R.dimen.gfp__ad__reward_video_button_common_horizontal_margin)
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, margin, marginLayoutParams.bottomMargin)
        }.onSuccess {
            requestLayout()
        }
    }

    override fun setEndCardChildView(resolvedCompanion: ResolvedCompanion) {
        closeButton?.visibility = View.VISIBLE
        closeButton?.a {
            CompanionEventDispatcher.post(this, PlayerEvent.Close)
        }
    }

    @VisibleForTesting
    internal fun isStartState(currentState: VideoAdState): Boolean {
        // && binds tighter than ||, so this reads as not started and either a PLAYING-to-NONE step
        // with a known duration, or a visible view. Example: previous PLAYING, current NONE,
        // duration 15000, not started gives true.
        return !started && (adState == VideoAdState.STATE_PLAYING && currentState == VideoAdState.STATE_NONE && durationMillis > 0 || visibility == View.VISIBLE)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Once rendering has started, later measure passes skip selection entirely.
        if (renderStarted.get()) return

        val width = measuredWidth
        val height = measuredHeight

        // Only the width must be positive; a zero height is still passed to selection.
        if (width > 0) {
            val companion = selectResolvedCompanion(width, height)
            if (companion != null) {
                renderCompanion(companion)
            }
        }
    }

    override fun setEventListener(eventListener: UiElementViewGroup.EventListener?) {
        super.setEventListener(eventListener)
        if (preSelectedCompanion != null) {
            renderCompanion(preSelectedCompanion)
        }
    }

    internal fun renderCompanion(companion: ResolvedCompanion) {
        if (renderStarted.get()) {
            return
        }
        renderStarted.set(true)
        // Reset here so that only an accepted end-card companion leaves it true.
        endCard = false

        // A slot that allows only end cards rejects CONCURRENT companions; otherwise it makes the
        // whole view clickable and marks it as an end card. Any other slot type rejects END_CARD
        // companions. A null result means the companion is accepted.
        val errorCode: VideoAdErrorCode? = run {
            if (companionAdSlot.renderingType == CompanionAdSlot.RenderingType.ALLOW_ONLY_END_CARD) {
                if (companion.renderingMode == ResolvedCompanion.RenderingMode.CONCURRENT) {
                    return@run VideoAdErrorCode.COMPANION_AD_RENDERING_FAILED
                } else {
                    setOnClickListener {
                        onCompanionClicked(companion)
                    }
                    endCard = true
                }
            } else if (companion.renderingMode == ResolvedCompanion.RenderingMode.END_CARD) {
                return@run VideoAdErrorCode.COMPANION_AD_RENDERING_FAILED
            }
            null
        }

        if (errorCode != null) {
            reportError(companion, errorCode)
            return
        }

        // Selected is posted at once, while CreativeView waits for the start detected in
        // internalUpdate.
        CompanionEventDispatcher.post(this, CompanionEvent.Selected(companion))
        creativeView = CompanionEvent.CreativeView(companion)
    }

    override fun resolveImageViewResource(
        resolvedCompanion: ResolvedCompanion,
        resource: ResourcesProvider.Resource,
        adsRenderingOptions: VideoAdsRenderingOptions,
    ) {
        val imageSrc = resource.value
        // Kept for onCompanionClicked, which needs it to open the click-through URL.
        clickHandler = adsRenderingOptions.clickHandler

        // The image loads asynchronously: the child view is set only on a response, and a failure
        // is reported as a fetching error.
        ImageLoader.enqueue(
            ImageRequest(Uri.parse(imageSrc)),
            object : ImageCallback {
                override fun onResponse(
                    request: ImageRequest,
                    response: Bitmap,
                ) {
                    setChildView(
                        ImageView(this@RewardVideoCompanionView.context).apply {
                            scaleType = ImageView.ScaleType.FIT_CENTER
                            setImageBitmap(response)
                            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        },
                        resolvedCompanion,
                    )
                }

                override fun onFailure(
                    request: ImageRequest,
                    e: Exception,
                ) {
                    reportError(resolvedCompanion, VideoAdErrorCode.COMPANION_AD_FETCHING_FAILED)
                }
            },
        )
    }

    override fun resolveWebViewResource(
        resolvedCompanion: ResolvedCompanion,
        resource: ResourcesProvider.Resource,
        adsRenderingOptions: VideoAdsRenderingOptions,
    ) {
        // The controller is sized to fill this view in both directions.
        val adWebViewController = adsRenderingOptions.adWebViewControllerFactory.run {
            create(
                context,
                AdWebViewSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
            )
        }
        setAdWebViewController(adWebViewController)
        clickHandler = adsRenderingOptions.clickHandler

        adWebViewController.run {
            setControllerListener(object : AdWebViewControllerListener {
                override fun onAdLoaded() = Unit

                override fun onAdError(errorCode: AdWebViewErrorCode) {
                    reportError(resolvedCompanion, VideoAdErrorCode.COMPANION_AD_FETCHING_FAILED)
                }

                override fun onAdClicked() {
                    CompanionEventDispatcher.post(this@RewardVideoCompanionView, CompanionEvent.Clicked(resolvedCompanion))
                }
            })
            // The listener is attached before content is filled, so errors and clicks raised by
            // the loaded content reach it.
            fillContent(resource.value)
            adWebViewContainer.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        setChildView(adWebViewController.adWebViewContainer, resolvedCompanion)
    }

    // Re-adds the close button so it survives clearing the children.
    override fun removeAllViews() {
        super.removeAllViews()
        closeButton?.also {
            addView(it)
        }
    }

    /**
     * Requests to remove the close button are ignored, so it remains a child.
     */
    override fun removeView(view: View?) {
        if (closeButton != view) {
            super.removeView(view)
        }
    }

    @VisibleForTesting
    internal fun reportError(
        companion: ResolvedCompanion,
        errorCode: VideoAdErrorCode,
    ) {
        // The flag is set before the Error event is posted.
        FullScreenRenderingState.renderer.set(true)
        CompanionEventDispatcher.post(this, CompanionEvent.Error(companion, errorCode))
    }

    private fun onCompanionClicked(companion: ResolvedCompanion) {
        // A null or blank template falls through to a plain PlayerEvent.Click. When a URL is
        // present, Clicked is posted only if a handler exists and reports true; otherwise nothing
        // is posted.
        val clickThroughUrl = companion.clickThroughUrlTemplate?.takeUnless { it.isBlank() }
        if (clickThroughUrl != null) {
            if (clickHandler?.handleClick(context, clickThroughUrl) == true) {
                CompanionEventDispatcher.post(this, CompanionEvent.Clicked(companion))
            }
            return
        }

        CompanionEventDispatcher.post(this, PlayerEvent.Click)
    }

    class CompanionViewFactory: ResolvedCompanionAdViewGroup.Factory() {
        /**
         * Each call builds a new view, and construction already adds that view to the slot's
         * container.
         */
        override fun getResolvedCompanionAdViewGroup(
            context: Context,
            companionAdSlot: CompanionAdSlot,
            preSelectedCompanion: ResolvedCompanion?,
            companionCreatives: List<ResolvedCompanion>,
        ): ResolvedCompanionAdViewGroup = RewardVideoCompanionView(context, companionAdSlot, preSelectedCompanion, companionCreatives)
    }
}
