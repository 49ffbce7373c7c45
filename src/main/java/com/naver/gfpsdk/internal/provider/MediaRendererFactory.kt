/*
 * Renders an image-only ad into the media view. Construction requires a main image and an image
 * media type. Render replaces the view's children with a factory-built image view and shows a
 * themed placeholder until the drawable arrives. A failed load is reported as a lazy render
 * failure event, and an optional blur image supplies the placeholder drawable.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.ImageView
import com.naver.ads.util.Validate
import com.naver.gfpsdk.GfpMediaType
import com.naver.gfpsdk.ext.nda.R
import com.naver.gfpsdk.internal.provider.ImageViewFactory
import com.naver.gfpsdk.internal.ResponseParser

internal class MediaRendererFactory(
    resolvedAd: ResolvedAd2,
    private val imageViewFactory: ImageViewFactory
) : MediaRenderer(resolvedAd) {

    /**
     * checkNotNull returns a non-null asset, so later code reads mainImage.image without null
     * checks.
     */
    private val mainImage = Validate.checkNotNull(
        resolvedAd.getImageAsset("main_image"),
        "Main image is required."
    )

    /**
     * Optional; when it is absent, getPlaceholderDrawable returns null.
     */
    private val blurImage = resolvedAd.getImageAsset("main_blur_image")
    private var placeholderView: PlaceholderView? = null

    init {
        val mediaType = resolvedAd.getMediaType()
        Validate.checkState(
            mediaType == ResponseParser.MediaType.IMAGE,
            "Invalid media type. $mediaType"
        )
    }

    /**
     * Width divided by height of the main image; for example, 1200 by 600 gives 2.0.
     */
    override fun getMediaAspectRatio(): Float {
        return mainImage.image.run { width / height.toFloat() }
    }

    override fun getMediaType(): GfpMediaType {
        return GfpMediaType.IMAGE
    }

    override fun render(
        context: Context,
        renderingOptions: MediaRenderingOptions,
        callback: Callback2
    ) {
        super.render(context, renderingOptions, callback)
        val mediaView = renderingOptions.mediaView
        mediaView.removeAllViews()
        val imageView = imageViewFactory.create(
            context = context,
            imageResource = mainImage.image,
            imageLoadCallback = object : ImageViewFactory.ImageLoadCallback {
                // Shows a placeholder in the media view while the image is still loading; the
                // reference is kept so onImageViewLoaded can remove it.
                override fun onImageViewCreated(imageView: ImageView) {
                    placeholderView = PlaceholderView(context, renderingOptions.resolvedTheme)
                    mediaView.addView(placeholderView)
                }

                override fun onImageViewLoaded(imageView: ImageView, drawable: Drawable) {
                    placeholderView?.run { mediaView.removeView(this) }
                    imageView.setImageDrawable(drawable)
                }

                // The error message is not forwarded; the callback only receives a
                // LAZY_RENDER_MEDIA_FAILED event that names this renderer.
                override fun onImageViewFailed(imageView: ImageView, errorMessage: String) {
                    callback.onAdEvent(
                        CompanionAd2.createEvent(
                            this@MediaRendererFactory,
                            Type2.LAZY_RENDER_MEDIA_FAILED
                        )
                    )
                }
            }
        )
        imageView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        imageView.contentDescription = imageView.resources.getString(R.string.gfp__ad__native_image_ad_desc)
        mediaView.addView(imageView)
    }

    override fun getPlaceholderDrawable(): Drawable? {
        return blurImage?.image?.drawable
    }

    /**
     * Calls the base destroy first, then drops the placeholder reference so this renderer no
     * longer holds that view or its context.
     */
    override fun destroy() {
        super.destroy()
        placeholderView = null
    }
}
