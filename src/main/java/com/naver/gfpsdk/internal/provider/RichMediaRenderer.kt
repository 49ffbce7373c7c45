/*
 * Renders rich media ads. A subclass-supplied factory builds an extension view, which is placed
 * full size in the media view, and a listener sends the view's clicks, expandable events and
 * custom events back to the renderer. render must run first to build the view. destroy calls
 * onReset while the view is still set and clears it afterwards. The companion create works off the
 * main thread: it loads a configuration class by name, waits for the resolved ad, and hands it to
 * that configuration's renderer factory.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.WorkerThread
import com.naver.ads.deferred.Deferrer
import com.naver.ads.util.ClickHandler
import com.naver.ads.util.CollectionUtils
import com.naver.ads.util.Validate
import com.naver.gfpsdk.ExpandableAdEvent
import com.naver.gfpsdk.GfpMediaType
import com.naver.gfpsdk.ext.nda.R
import com.naver.gfpsdk.internal.EventTrackerSender
import com.naver.gfpsdk.internal.ResponseParser
import java.lang.reflect.InvocationTargetException

/**
 * The base renderer gets a Percentage observation condition of 50.
 */
abstract class RichMediaRenderer<TMediaExtensionView : ImageViewHost>(
    resolvedAd: ResolvedAd2
) : MediaRenderer(
    resolvedAd,
    ResolvedObservationCondition.Percentage(
        50,
    )
) {

    final override val mediaType: GfpMediaType
        get() = GfpMediaType.RICH_MEDIA
    private var renderingClickHandler: ClickHandler? = null
    /**
     * Null until render builds the view, and null again after destroy.
     */
    var mediaExtensionView : TMediaExtensionView? = null

    final override fun render(
        context: Context,
        renderingOptions: MediaRenderingOptions,
        listener: AdRenderListener
    ) {
        super.render(context, renderingOptions, listener)
        renderingClickHandler = renderingOptions.clickHandler

        // The listener holds this renderer, so link clicks, expandable events and custom events
        // from the view all come back here.
        getViewFactory().createView(
            context,
            renderingOptions.mediaExtensionRenderingOptions,
            MediaExtensionListener(this)
        ).also {
            this.mediaExtensionView = it
            val mediaExtensionView = it.view
            mediaExtensionView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            mediaExtensionView.contentDescription = mediaExtensionView.resources.getString(
                R.string.gfp__ad__native_image_ad_desc
            )
            // Existing children are removed first, so the media view holds only the new extension
            // view.
            renderingOptions.mediaView.also { mediaView ->
                mediaView.removeAllViews()
                mediaView.addView(mediaExtensionView)
            }

            // The view gets the badge view stored under the election image key.
            it.setImageView(
                renderingOptions.imageBadgeViews[ResponseParser.MediaExtension.ImageKey.ELECTION.key]
            )
        }.also {
            // This hook runs only after the view is attached to the media view and given its
            // badge.
            onMediaExtensionViewReady(it)
        }
    }

    open fun onMediaExtensionViewReady(mediaExtensionView: TMediaExtensionView) {

    }

    /**
     * Order matters: onReset runs before mediaExtensionView is nulled, so subclasses can still
     * reach the view there.
     */
    final override fun destroy() {
        super.destroy()
        renderingClickHandler = null
        onReset()
        mediaExtensionView = null
    }

    abstract fun getViewFactory(): MediaExtensionViewFactory<TMediaExtensionView>

    open fun onMediaEvent(context: Context, event: String) {

    }

    open fun onReset() {

    }

    fun interface MediaExtensionViewFactory<TMediaExtensionView : ImageViewHost> {
        fun createView(
            context: Context,
            mediaExtensionRenderingOptions: MediaExtensionRenderingOptions,
            mediaExtensionEventListener: ExpandableAdListener
        ) : TMediaExtensionView
    }

    /**
     * Used only by render. Each callback forwards to the renderer, apart from onResourceReady,
     * which wires clicks itself.
     */
    private class MediaExtensionListener(
        private val renderer: RichMediaRenderer<*>
    ): ExpandableAdListener {

        override fun onResourceReady(view: View, resource: LinkedResource) {
            // A resource without a link gets no click listener.
            val link = resource.link ?: return
            // Null or blank URLs are dropped, and curl2 stays ahead of furl2; when both are
            // dropped, no listener is set.
            val clickThroughs: List<String> = CollectionUtils.toNotBlankStringList(
                link.curl2,
                link.furl2
            )
            if (clickThroughs.isNotEmpty()) {
                view.setOnClickListener {
                    val clickHandler = renderer.clickHandler
                    // Trackers are sent and the click is reported only when the handler returns
                    // true.
                    if (clickHandler.handleClick(
                            it.context,
                            *clickThroughs.toTypedArray()
                        )
                    ) {
                        EventTrackerSender.sendTrackers(link.trackers2)
                        renderer.onAdClicked()
                    }
                }
            }
        }

        override fun onExpandableAdEvent(event: ExpandableAdEvent) {
            renderer.handleExpandableAdEvent(event)
        }

        override fun onEvent(context: Context, event: String) {
            renderer.onMediaEvent(context, event)
        }

    }

    /**
     * Supplied by a loaded configuration and passed with the media extension when create builds
     * the resolved ad.
     */
    interface RichMediaConfiguration {

        val requiredEvents: Set<String>
        val optionalEvents: Set<String>
        val eventListeners: Map<String, List<ImageRequestBuilder>>
        val trackingEvents: Set<String>
        val displayEvents: Set<String>
        val eventActions: Map<String, VideoAdsRequestOptions>

    }

    fun interface RichMediaRendererFactory<TMediaExtensionView : ImageViewHost> {
        fun createRenderer(resolvedAd: ResolvedAd2): RichMediaRenderer<TMediaExtensionView>
    }

    open fun handleExpandableAdEvent(event: ExpandableAdEvent) {}

    companion object {

        @WorkerThread
        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            InstantiationException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        internal fun create(
            mediaExtension: ResponseParser.MediaExtension,
        ): RichMediaRenderer<*> {
            // Class loading and Deferrer.await below both block, so this throws when called on the
            // main thread.
            Validate.checkNotMainThread()
            // An extension key that fromName cannot resolve skips this block and ends in the
            // IllegalStateException below.
            ExtensionType.fromName(mediaExtension.extensionKey)?.let { extensionType ->
                val configuration: MediaExtensionConfiguration = Class
                    .forName(extensionType.className)
                    .asSubclass(MediaExtensionConfiguration::class.java)
                    .getDeclaredConstructor()
                    .newInstance()

                val factory: RichMediaRendererFactory<*> = configuration.rendererFactory
                val config = configuration.richMediaConfiguration

                // Blocks until the resolved ad is ready, and fails if it is null, before the
                // factory builds the renderer.
                return factory.createRenderer(
                    Validate.checkNotNull(
                        Deferrer.await(
                            ResolvedNativeAd.FACTORY.create(mediaExtension, config)
                        )
                    )
                )
            }
            throw IllegalStateException("Not found available MediaExtensionAdConfiguration.")
        }

    }

}
