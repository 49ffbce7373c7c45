/*
 * Sizes an image view so it keeps the image's proportions inside the space the parent offers,
 * cropping from the centre. It uses the intrinsic and scaled dimensions held by ResolvedImageView.
 * onMeasure treats images at least as wide as tall as landscape and fits their height first, and
 * treats taller images as portrait and fits their width first. ImageViewFactory builds these views
 * for the ImageViewProvider interface.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.naver.gfpsdk.ResolvedImage
import com.naver.gfpsdk.internal.ImageViewProvider

internal class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ResolvedImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Any non-positive dimension falls back to the default ImageView measurement, which also
        // keeps the divisions below away from zero.
        if (scaledWidth > 0 && scaledHeight > 0 && imageWidth > 0 && imageHeight > 0) {
            var newWidth: Int = View.MeasureSpec.getSize(widthMeasureSpec)
            var newHeight: Int = View.MeasureSpec.getSize(heightMeasureSpec)

            var displayWidth = scaledWidth
            var displayHeight = scaledHeight
            var finalImageWidth = imageWidth
            var finalImageHeight = imageHeight

            // Square images take the landscape path. Example: a 1200x600 image scaled to 600x300
            // with a 150px height spec gives ratio 0.5, display width 300 and image width 600; a
            // 400px width spec stays 400, so the view measures 400x150.
            if (finalImageWidth >= finalImageHeight) {
                // landscape
                if (newHeight in 1 until displayHeight) {
                    // ImageView height < ResolvedImage height
                    val ratio = newHeight.toFloat() / displayHeight
                    displayWidth = (displayWidth * ratio).toInt()
                    finalImageWidth = (finalImageWidth * ratio).toInt()
                } else {
                    // A zero height spec, or one at least the scaled height, becomes the scaled
                    // height.
                    newHeight = displayHeight
                }
                if (newWidth >= displayWidth) {
                    if (newWidth > finalImageWidth) {
                        // The width is capped at the intrinsic image width, which may have been
                        // reduced above.
                        newWidth = finalImageWidth
                    }
                } else {
                    // ImageView width < ResolvedImage width
                    val ratio = displayWidth.toFloat() / newHeight
                    newHeight = (newWidth / ratio).toInt()
                }
            } else {
                // portrait
                val ratio = newWidth.toFloat() / displayWidth
                // Example: a 600x1200 image scaled to 300x600 with width spec 150 gives ratio 0.5.
                // An unspecified height yields 600. An exact 400 height shrinks the scaled size to
                // 150x300, and 400 stays because it is under the reduced 600 intrinsic height,
                // giving 150x400.
                if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
                    newHeight = (finalImageHeight * ratio).toInt()
                } else {
                    if ((newHeight >= displayHeight) || (newWidth in 1 until displayWidth)) {
                        displayHeight = (displayHeight * ratio).toInt()
                        finalImageHeight = (finalImageHeight * ratio).toInt()
                        displayWidth = newWidth
                    }
                    if (newHeight >= displayHeight) {
                        if (newHeight > finalImageHeight) {
                            newHeight = finalImageHeight
                        }
                    } else {
                        // ImageView height < ResolvedImage height
                        newWidth = (displayWidth.toFloat() / displayHeight * newHeight).toInt()
                    }
                }
            }
            setMeasuredDimension(newWidth, newHeight)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    internal class ImageViewFactory : ImageViewProvider {

        override fun create(
            context: Context,
            image: ResolvedImage,
            renderListener: ImageViewProvider.RenderListener
        ): ImageView {
            return AspectRatioImageView(context).apply {
                this.renderListener = renderListener
                this.image = image
            }
        }
    }
}
