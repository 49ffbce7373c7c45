/*
 * Overlays a full-size view on the slot's container that picks one companion creative, checks its
 * rendering mode against the slot's rendering type, and shows it as an image or a web view with a
 * close button on top. Rendering starts either when an event listener is set and a companion was
 * pre-selected, or on the first measure pass with a positive width. The renderingStarted flag lets
 * only the first of these go ahead. Selection, creative view, click, close and error outcomes are
 * all posted as companion events through CompanionEventDispatcher, with this view as the source.
 * The child-management overrides keep the close button present and drawn above the content.
 */
package com.naver.ads.video.player

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.naver.ads.image.ImageCallback
import com.naver.ads.image.ImageLoader
import com.naver.ads.image.ImageRequest
import com.naver.ads.image.decode.LimitedDecoder
import com.naver.ads.video.R
import com.naver.ads.video.VideoAdErrorCode
import com.naver.ads.video.VideoAdState
import com.naver.ads.video.VideoAdsRenderingOptions
import com.naver.ads.video.VideoProgressUpdate
import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.ads.video.vast.ResourcesProvider
import com.naver.ads.webview.AdWebViewControllerListener
import com.naver.ads.webview.AdWebViewErrorCode
import com.naver.ads.webview.AdWebViewSize
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Instances are built only through the nested Factory, because the constructor is private.
 */
@SuppressLint("ViewConstructor")
internal class DefaultCompanionAdViewGroup private constructor(
    context: Context,
    private val adSlot: CompanionAdSlot,
    private val preSelectedCompanion: ResolvedCompanion? = null,
    companionCreatives: List<ResolvedCompanion> = emptyList(),
) : ResolvedCompanionAdViewGroup(context, adSlot, preSelectedCompanion, companionCreatives) {

    /**
     * Set at the first render attempt and never cleared, so a later measure pass or listener
     * change cannot start a second selection, even after an error.
     */
    private val renderingStarted: AtomicBoolean = AtomicBoolean(false)

    private val closeButton: ImageView

    init {
        // Inflating with this view as root attaches the layout, including the close button,
        // directly as children.
        LayoutInflater.from(context).inflate(R.layout.naver__ads__companion_ad_view, this)
        closeButton = findViewById(R.id.close_companion_button)
        setBackgroundColor(ContextCompat.getColor(context, com.naver.ads.webview.R.color.naver__ads__semitransparent))
        // Stays hidden after construction, since nothing in this class makes it visible.
        visibility = INVISIBLE
        // The -1 values are MATCH_PARENT, so the overlay covers the whole slot container.
        adSlot.container.addView(this, ViewGroup.LayoutParams(-1, -1))
    }

    /**
     * Decides whether the companion fits the slot. An ALLOW_ONLY_END_CARD slot with a CONCURRENT
     * companion gives an error. An ALLOW_ONLY_CONCURRENT slot with an END_CARD companion gives an
     * error. Any other pairing posts Selected. endCard becomes true only for an end-card slot
     * whose companion is not CONCURRENT.
     */
    private fun renderCompanion(resolvedCompanion: ResolvedCompanion) {
        if (renderingStarted.get()) return
        renderingStarted.set(true)

        // Reset first, so an error outcome leaves endCard false and hasEndCard reports no end
        // card.
        endCard = false

        var errorCode: VideoAdErrorCode? = null
        if (adSlot.renderingType == CompanionAdSlot.RenderingType.ALLOW_ONLY_END_CARD) {
            if (resolvedCompanion.renderingMode == ResolvedCompanion.RenderingMode.CONCURRENT) {
                errorCode = VideoAdErrorCode.COMPANION_AD_RENDERING_FAILED
            } else {
                endCard = true
            }
        } else if (resolvedCompanion.renderingMode == ResolvedCompanion.RenderingMode.END_CARD) {
            errorCode = VideoAdErrorCode.COMPANION_AD_RENDERING_FAILED
        }

        if (errorCode != null) {
            notifyError(resolvedCompanion, errorCode)
        } else {
            CompanionEventDispatcher.post(this, CompanionEvent.Selected(resolvedCompanion))
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Re-fronting the close button after every insertion keeps it as the last child, so it
        // draws above newly added content.
        super.addView(child, index, params)
        super.bringChildToFront(closeButton)
    }

    override fun bringChildToFront(child: View?) {
        super.bringChildToFront(child)
        // Skipping the extra call when the close button itself is fronted avoids moving it twice.
        if (closeButton != child) {
            super.bringChildToFront(closeButton)
        }
    }

    override fun hasEndCard(): Boolean {
        // Both are needed: a matching end-card mode alone is not enough until a child view has
        // been set.
        return childView != null && endCard
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The measured size drives selection only until rendering starts. A pass with width 0, for
        // example before layout, is ignored and the next pass tries again. A null selection leaves
        // the flag unset.
        if (!renderingStarted.get()) {
            val width = measuredWidth
            val height = measuredHeight

            if (width > 0) {
                selectResolvedCompanion(width, height)?.let { resolvedCompanion ->
                    renderCompanion(resolvedCompanion)
                }
            }
        }
    }

    override fun removeAllViews() {
        // The close button is put back after clearing, so it survives a full reset of the content.
        super.removeAllViews()
        addView(closeButton)
    }

    override fun removeView(view: View?) {
        // Requests to remove the close button are ignored, so it cannot be detached through
        // removeView.
        if (closeButton != view) {
            super.removeView(view)
        }
    }

    override fun resolveImageViewResource(
        resolvedCompanion: ResolvedCompanion,
        resource: ResourcesProvider.Resource,
        adsRenderingOptions: VideoAdsRenderingOptions,
    ) {
        // The resource value is treated as an image URI, and LimitedDecoder limits how it is
        // decoded.
        val uri = Uri.parse(resource.value)
        ImageLoader.enqueue(
            ImageRequest(
                uri = uri,
                decoderFactory = LimitedDecoder.Factory()
            ),
            object : ImageCallback {
                override fun onResponse(request: ImageRequest, response: Bitmap) {
                    val imageView = ImageView(context).apply {
                        scaleType = ImageView.ScaleType.FIT_CENTER
                        setImageBitmap(response)
                    }
                    // The click listener goes on the whole group rather than the ImageView, so
                    // taps anywhere on the overlay count as image clicks.
                    this@DefaultCompanionAdViewGroup.setOnClickListener { view ->
                        onImageClick(adsRenderingOptions, resolvedCompanion, this@DefaultCompanionAdViewGroup, view)
                    }
                    setChildView(imageView, resolvedCompanion)

                    // CreativeView is posted only after the decoded image has been installed as
                    // the child view.
                    CompanionEventDispatcher.post(
                        this@DefaultCompanionAdViewGroup,
                        CompanionEvent.CreativeView(resolvedCompanion)
                    )
                }

                override fun onFailure(request: ImageRequest, e: Exception) {
                    // Any image-loading exception is reported as a fetching failure, not a
                    // rendering failure.
                    notifyError(resolvedCompanion, VideoAdErrorCode.COMPANION_AD_FETCHING_FAILED)
                }
            },
        )
    }

    override fun resolveWebViewResource(
        resolvedCompanion: ResolvedCompanion,
        resource: ResourcesProvider.Resource,
        adsRenderingOptions: VideoAdsRenderingOptions,
    ) {
        // The web view is sized to fill its parent, matching the full-size overlay.
        val controller = adsRenderingOptions.adWebViewControllerFactory.create(
            context,
            AdWebViewSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )

        setAdWebViewController(controller)
        // The listener is attached before fillContent, so load, click and error callbacks from
        // that call are not missed.
        controller.setControllerListener(
            object : AdWebViewControllerListener {
                override fun onAdLoaded() {
                    CompanionEventDispatcher.post(
                        this@DefaultCompanionAdViewGroup,
                        CompanionEvent.CreativeView(resolvedCompanion)
                    )
                }

                override fun onAdClicked() {
                    CompanionEventDispatcher.post(
                        this@DefaultCompanionAdViewGroup,
                        CompanionEvent.Clicked(resolvedCompanion)
                    )
                }

                override fun onAdError(errorCode: AdWebViewErrorCode) {
                    // Only FAILED_TO_LOAD maps to a fetching failure; every other web view error
                    // counts as a rendering failure.
                    val error = if (errorCode == AdWebViewErrorCode.FAILED_TO_LOAD) {
                        VideoAdErrorCode.COMPANION_AD_FETCHING_FAILED
                    } else {
                        VideoAdErrorCode.COMPANION_AD_RENDERING_FAILED
                    }
                    notifyError(resolvedCompanion, error)
                }
            }
        )
        controller.fillContent(resource.value)
        setChildView(controller.adWebViewContainer, resolvedCompanion)
    }

    /**
     * Left empty, so playback state, progress and mute changes have no effect on this companion
     * view.
     */
    override fun internalUpdate(state: VideoAdState, adProgress: VideoProgressUpdate, muted: Boolean) {}

    override fun setConcurrentChildView(resolvedCompanion: ResolvedCompanion) {
        // Concurrent companions show no close button.
        closeButton.visibility = GONE
    }

    override fun setEndCardChildView(resolvedCompanion: ResolvedCompanion) {
        closeButton.visibility = VISIBLE
        // In end-card mode, tapping the close button posts a Close event for this companion.
        closeButton.setOnClickListener { view ->
            onCloseButtonClick(this@DefaultCompanionAdViewGroup, resolvedCompanion, view)
        }
    }

    override fun setEventListener(eventListener: UiElementViewGroup.EventListener?) {
        super.setEventListener(eventListener)
        // A pre-selected companion skips size-based selection and goes through the same mode check
        // as one picked in onMeasure.
        preSelectedCompanion?.let { resolvedCompanion ->
            renderCompanion(resolvedCompanion)
        }
    }

    private fun notifyError(resolvedCompanion: ResolvedCompanion, errorCode: VideoAdErrorCode) {
        CompanionEventDispatcher.post(
            this@DefaultCompanionAdViewGroup,
            CompanionEvent.Error(resolvedCompanion, errorCode)
        )
    }

    internal class Factory : ResolvedCompanionAdViewGroup.Factory() {
        override fun getResolvedCompanionAdViewGroup(
            context: Context,
            companionAdSlot: CompanionAdSlot,
            preSelectedCompanion: ResolvedCompanion?,
            companionCreatives: List<ResolvedCompanion>,
        ): ResolvedCompanionAdViewGroup {
            return DefaultCompanionAdViewGroup(context, companionAdSlot, preSelectedCompanion, companionCreatives)
        }
    }

    private companion object {

        @JvmStatic
        private fun onCloseButtonClick(
            adContainer: DefaultCompanionAdViewGroup,
            resolvedCompanion: ResolvedCompanion,
            view: View,
        ) {
            // Only the Close event is posted; the tapped view is not used.
            CompanionEventDispatcher.post(adContainer, CompanionEvent.Close(resolvedCompanion))
        }

        @JvmStatic
        private fun onImageClick(
            adsRenderingOptions: VideoAdsRenderingOptions,
            resolvedCompanion: ResolvedCompanion,
            adContainer: DefaultCompanionAdViewGroup,
            view: View,
        ) {
            val clickHandler = adsRenderingOptions.clickHandler
            // A companion without a click-through template ignores taps. Clicked is posted only
            // when the click handler reports that it handled the URL.
            resolvedCompanion.clickThroughUrlTemplate?.let { clickThroughUrlTemplate ->
                val clickHandled = clickHandler.handleClick(adContainer.context, clickThroughUrlTemplate)
                if (clickHandled) {
                    CompanionEventDispatcher.post(
                        adContainer,
                        CompanionEvent.Clicked(resolvedCompanion)
                    )
                }
            }
        }
    }
}
