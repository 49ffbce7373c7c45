/*
 * Wraps Glide image loading for ImageViews and custom targets in one object. Most loaders start
 * from getRequestBuilder, which loads the model as a Drawable through the application context and
 * adds a cross-fade. They then apply RequestOptions from getRequestOptions: a default error image,
 * full disk caching, a scale choice and an optional blur or circle transform. Settings set later
 * win over earlier ones, so an error drawable set on the builder after apply replaces the default
 * one. Sizes given in dp go through dpToPx before they are used as override sizes or corner radii.
 */
package com.prinorio.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.signature.ObjectKey
import com.prinorio.R
import java.io.File
import jp.wasabeef.glide.transformations.BlurTransformation

object GlideUtil {

    /**
     * Extra transform chosen by transformType; passing null adds none.
     */
    enum class TransformType {
        BLUR,
        CIRCLE
    }

    /**
     * Multiplies by screen density and truncates, e.g. 4 dp at density 2.75 gives 11.0, so 11 px,
     * and 3 dp at 1.5 gives 4.5, so 4 px. A null context returns d unchanged, treating it as
     * pixels.
     */
    private fun dpToPx(c: Context?, d: Int) : Int {
        return c?.let {
            val density = it.resources.displayMetrics.density
            (d * density).toInt()
        } ?: d
    }

    /**
     * The listener's wildcard type is cast unchecked to Drawable, so callers must pass a listener
     * meant for Drawable results. Because of erasure, a mismatch only shows up when a callback
     * runs.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getRequestBuilder(context: Context, url: Any?,
                                  requestListener: RequestListener<*>? = null
    ): RequestBuilder<Drawable> {
        // Using the application context ties the request to the application lifecycle, not to the
        // screen that holds the view.
        return Glide.with(context.applicationContext).load(url)
            .listener(requestListener as RequestListener<Drawable>?)
            .transition(DrawableTransitionOptions.withCrossFade())
    }

    /**
     * Options are built in a fixed order: base settings first, then scale, then transform. A later
     * circle transform can then replace the default error image with its own.
     */
    private fun getRequestOptions(scaleType: ImageView.ScaleType?, transformType: TransformType? = null, skipMemoryCache: Boolean = false): RequestOptions {
        // DiskCacheStrategy.ALL keeps both the source data and the transformed result on disk.
        val options = RequestOptions()
            .error(R.drawable.img_load_bg)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(skipMemoryCache)

        return options.scaleType(scaleType).transformType(transformType)
    }

    /**
     * Only three scale types map to a Glide transform. FIT_XY, CENTER and the rest leave the
     * options unchanged.
     */
    private fun RequestOptions.scaleType(scaleType: ImageView.ScaleType?): RequestOptions {
        return when (scaleType) {
            ImageView.ScaleType.CENTER_CROP -> centerCrop()
            ImageView.ScaleType.CENTER_INSIDE -> centerInside()
            ImageView.ScaleType.FIT_CENTER -> fitCenter()
            else -> this
        }
    }

    private fun RequestOptions.transformType(transformType: TransformType?): RequestOptions {
        return when (transformType) {
            TransformType.BLUR -> transform(BlurTransformation())

            // error and placeholder change this same options object, so their return values can be
            // ignored. The result of transform is what gets returned.
            TransformType.CIRCLE -> run {
                error(R.drawable.oval_gray)
                placeholder(R.drawable.oval_gray)
                transform(CircleCrop())
            }

            else -> this
        }
    }

    /**
     * An empty string is turned into null, so Glide shows the fallback drawable instead of trying
     * to load it. The error set after apply overrides the oval error set by the circle transform.
     */
    fun loadFloatingProfile(imageView: ImageView, url: String?) {
        getRequestBuilder(imageView.context, url.takeIf { it?.isNotEmpty() == true })
            .apply(getRequestOptions(ImageView.ScaleType.CENTER_CROP, TransformType.CIRCLE))
            .fallback(R.drawable.icn_fab_noprofile)
            .error(R.drawable.icn_fab_noprofile)
            .into(imageView)
    }

    fun loadImage(imageView: ImageView, url: String?) {
        getRequestBuilder(imageView.context, url)
            .apply(getRequestOptions(ImageView.ScaleType.FIT_CENTER))
            .into(imageView)
    }

    /**
     * Loaders with no getRequestOptions get no default error image and use Glide's default
     * caching.
     */
    fun loadImage(imageView: ImageView, drawable: Int) {
        getRequestBuilder(imageView.context, drawable)
            .into(imageView)
    }

    fun loadImage(imageView: ImageView, uri: Uri) {
        getRequestBuilder(imageView.context, uri)
            .into(imageView)
    }

    fun loadImage(imageView: ImageView, url: Drawable) {
        getRequestBuilder(imageView.context, url)
            .into(imageView)
    }

    fun loadImage(imageView: ImageView, url: String?, holder: Int) {
        getRequestBuilder(imageView.context, url)
            .apply(getRequestOptions(ImageView.ScaleType.FIT_CENTER).placeholder(holder))
            .into(imageView)
    }

    fun loadImage(imageView: ImageView, drawable: Int, holder: Int) {
        getRequestBuilder(imageView.context, drawable)
            .apply(getRequestOptions(ImageView.ScaleType.FIT_CENTER).placeholder(holder))
            .into(imageView)
    }

    fun loadImage(imageView: ImageView, url: String?, scaleType: ImageView.ScaleType) {
        getRequestBuilder(imageView.context, url)
            .apply(getRequestOptions(scaleType))
            .into(imageView)
    }

    fun loadImage(imageView: ImageView, uri: Uri, scaleType: ImageView.ScaleType) {
        getRequestBuilder(imageView.context, uri)
            .apply(getRequestOptions(scaleType))
            .into(imageView)
    }

    fun loadImage(imageView: ImageView, drawable: Int, scaleType: ImageView.ScaleType) {
        getRequestBuilder(imageView.context, drawable)
            .apply(getRequestOptions(scaleType))
            .into(imageView)
    }

    fun loadImage(imageView: ImageView, url: String?, scaleType: ImageView.ScaleType, errorRes: Int) {
        getRequestBuilder(imageView.context, url)
            .apply(getRequestOptions(scaleType))
            .error(errorRes)
            .into(imageView)
    }

    fun loadImageCircle(imageView: ImageView, url: String?) {
        getRequestBuilder(imageView.context, url)
            .apply(getRequestOptions(ImageView.ScaleType.CENTER_CROP, TransformType.CIRCLE))
            .into(imageView)
    }

    fun loadImageBlur(imageView: ImageView, url: String?) {
        getRequestBuilder(imageView.context, url)
            .apply(getRequestOptions(ImageView.ScaleType.FIT_CENTER, TransformType.BLUR))
            .into(imageView)
    }

    /**
     * Only this overload and loadImageCenter forward a listener to getRequestBuilder.
     */
    fun loadImage(imageView: ImageView, url: String?, listener: RequestListener<*>) {
        getRequestBuilder(imageView.context, url, listener)
            .apply(getRequestOptions(ImageView.ScaleType.FIT_CENTER))
            .into(imageView)
    }

    fun loadImageSkipMemory(imageView: ImageView, url: String?) {
        getRequestBuilder(imageView.context, url)
            .apply(getRequestOptions(ImageView.ScaleType.FIT_CENTER, null, true))
            .into(imageView)
    }

    fun loadImageTypeError(imageView: ImageView, url: String?, res: Int) {
        getRequestBuilder(imageView.context, url)
            .error(res)
            .into(imageView)
    }

    /**
     * The fixed ObjectKey becomes part of the cache key, so these entries are stored apart from
     * the same url loaded by other methods. Every call shares that key. Passing null clears the
     * placeholder and error images set by the defaults.
     */
    fun loadImageSignature(imageView: ImageView, url: String?) {
        getRequestBuilder(imageView.context, url)
            .apply(getRequestOptions(ImageView.ScaleType.FIT_CENTER, null)
                    .signature(ObjectKey("7.0.27"))
                    .placeholder(null)
                    .error(null))
            .into(imageView)
    }

    fun loadImageErrorHolder(imageView: ImageView, url: String?, holder: Int, res: Int) {
        getRequestBuilder(imageView.context, url)
            .placeholder(holder)
            .error(res)
            .into(imageView)
    }

    /**
     * CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped image.
     * There is no default error image here, only logo_bw.
     */
    fun loadImageRadius(imageView: ImageView, url: String?) {
        val radius = dpToPx(imageView.context,4)

        getRequestBuilder(imageView.context, url)
            .error(R.drawable.logo_bw)
            .transform(CenterCrop(), RoundedCorners(radius))
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(imageView)
    }

    fun loadImageCenter(imageView: ImageView, url: String?, listener: RequestListener<*>) {
        getRequestBuilder(imageView.context, url, listener)
            .apply(getRequestOptions(ImageView.ScaleType.CENTER_CROP))
            .into(imageView)
    }

    fun loadImageCircleError(imageView: ImageView, url: String?, errorRes: Int) {
        getRequestBuilder(imageView.context, url)
            .apply(getRequestOptions(ImageView.ScaleType.FIT_CENTER, TransformType.CIRCLE)
                .error(errorRes))
            .into(imageView)
    }

    fun loadImageCircle(imageView: ImageView, url: String?, holder: Int) {
        getRequestBuilder(imageView.context, url)
            .apply(getRequestOptions(ImageView.ScaleType.FIT_CENTER, TransformType.CIRCLE)
                .placeholder(holder))
            .into(imageView)
    }

    fun loadImageCircleFit(imageView: ImageView, url: String?) {
        getRequestBuilder(imageView.context, url)
            .apply(getRequestOptions(ImageView.ScaleType.FIT_XY, TransformType.CIRCLE))
            .into(imageView)
    }

    /**
     * radius holds the converted profileSize and is used as both width and height. For example, 40
     * dp at density 3 requests a 120 by 120 px image.
     */
    fun loadImageCircleSize(imageView: ImageView, url: String?, profileSize: Int) {
        val radius = dpToPx(imageView.context, profileSize)

        getRequestBuilder(imageView.context, url)
            .override(radius, radius)
            .apply(getRequestOptions(ImageView.ScaleType.CENTER_CROP, TransformType.CIRCLE))
            .into(imageView)
    }

    /**
     * sizeMultiplier scales the loaded size relative to the target size. For example, 0.5 on a 400
     * px wide view decodes about 200 px. Glide throws IllegalArgumentException for values outside
     * 0 to 1.
     */
    fun loadImageThumb(imageView: ImageView, url: String?, trans: Float) {
        getRequestBuilder(imageView.context, url)
            .apply(getRequestOptions(ImageView.ScaleType.FIT_CENTER))
            .sizeMultiplier(trans)
            .into(imageView)
    }

    /**
     * Both radius and profileSize are in dp. For example, radius 8 and size 48 at density 2 give a
     * 96 by 96 px override and 16 px corners. With no CenterCrop, the corners are rounded on the
     * image as it is scaled.
     */
    fun loadImageRadius(imageView: ImageView, url: Any?, radius: Int, profileSize: Int, errorRes: Int) {
        val widthPx = dpToPx(imageView.context, profileSize)
        val radiusPx = dpToPx(imageView.context, radius)

        getRequestBuilder(imageView.context, url)
            .override(widthPx, widthPx) // 원하는 썸네일 크기 설정
            .transform(RoundedCorners(radiusPx)) // 둥근 모서리 변환 적용
            .error(errorRes)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 디스크 캐시 전략 설정
            .into(imageView)
    }

    /**
     * Unlike the dp overload, radiusPx and profileSizePx are used as pixels with no conversion.
     * The single-value override asks for a square of that side.
     */
    fun loadProfileRadius(imageView: ImageView, url: Any?, radiusPx: Int, profileSizePx: Int, errorRes: Int) {
        val transform = MultiTransformation(
            CenterCrop(),
            RoundedCorners(radiusPx)
        )
        getRequestBuilder(imageView.context, url)
            .override(profileSizePx) // 원하는 썸네일 크기 설정
            .apply(RequestOptions.bitmapTransform(transform))
            .error(errorRes)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 디스크 캐시 전략 설정
            .into(imageView)
    }

    /**
     * This bypasses getRequestBuilder, so there is no cross-fade and the request uses the view's
     * own context. override(widthPx) requests a square 30 dp on each side. errorRes, set last,
     * replaces the default error image.
     */
    fun loadImageInMain(imageView: ImageView, url: String?, scaleType: ImageView.ScaleType, errorRes: Int) {
        val widthPx = dpToPx(imageView.context, 30)

        Glide.with(imageView.context).asBitmap()
            .load(url)
            .override(widthPx)
            .apply(getRequestOptions(scaleType))
            .error(errorRes)
            .into(imageView)
    }

    fun loadImageSkipAllMemory(imageView: ImageView, url: String?, scaleType: ImageView.ScaleType) {
        getRequestBuilder(imageView.context, url)
            .apply(RequestOptions().apply {
                // Nothing is written to or read from the disk or memory caches, so every call
                // loads from the source again.
                diskCacheStrategy(DiskCacheStrategy.NONE)
                skipMemoryCache(true)
                // The same scale mapping as scaleType is repeated here on an options object with
                // no default error image. Other scale types add no transform.
                when(scaleType) {
                    ImageView.ScaleType.CENTER_CROP -> centerCrop()
                    ImageView.ScaleType.CENTER_INSIDE -> centerInside()
                    ImageView.ScaleType.FIT_CENTER -> fitCenter()
                    else -> {}
                }
            })
            .into(imageView)

    }

    /**
     * The result goes only to target, which must handle onResourceReady and onLoadCleared itself.
     * No transition, options or listener are applied.
     */
    fun getBitmap(context: Context, url: String?, target: CustomTarget<Bitmap>) {
        Glide.with(context.applicationContext).asBitmap()
            .load(url)
            .into(target)
    }

    /**
     * asFile makes Glide deliver the downloaded data as a File instead of a decoded image.
     */
    fun getFile(context: Context, url: String?, target: CustomTarget<File>) {
        Glide.with(context.applicationContext).asFile()
            .load(url)
            .into(target)
    }

    /**
     * asGif makes the load decode the data as an animated GifDrawable for the target.
     */
    fun getGifDrawable(context: Context, url: String?, target: CustomTarget<GifDrawable>) {
        Glide.with(context.applicationContext).asGif()
            .load(url)
            .into(target)
    }
}
