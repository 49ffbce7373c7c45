/*
 * Image view that shows a resolved ad image and reports rendering progress to an
 * ImageRenderListener. Assigning image either renders its ready drawable at once or asks
 * ImageLoader for the bitmap, reporting loading and then either render or failure. The size
 * getters derive dimensions from the displayed drawable and the image's declared sizes.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.naver.ads.image.ImageCallback
import com.naver.ads.image.ImageLoader
import com.naver.ads.image.ImageRequest
import com.naver.gfpsdk.ResolvedImage
import com.naver.gfpsdk.internal.image.ImageRenderListener
import kotlin.math.roundToInt

internal open class ResolvedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var renderListener: ImageRenderListener? = null

    var image: ResolvedImage? = null
        set(value) {
            field = value
            if (value != null) {
                // The ready drawable is used only when a listener exists to receive it; otherwise
                // the image is fetched, which also covers the case with no listener.
                if (value.drawable != null && renderListener != null) {
                    renderListener?.onRender(this, value.drawable!!)
                } else {
                    renderListener?.onLoading(this)
                    ImageLoader.enqueue(
                        ImageRequest(value.uri, value.scale),
                        object : ImageCallback {
                            override fun onFailure(request: ImageRequest, e: Exception) {
                                // The identity check drops results for an image that has since
                                // been replaced, so a slow earlier request cannot overwrite a
                                // newer one.
                                if (this@ResolvedImageView.image !== value) return
                                renderListener?.onFailure(this@ResolvedImageView, e.message ?: "Failed to request image.")
                            }

                            override fun onResponse(request: ImageRequest, response: Bitmap) {
                                if (this@ResolvedImageView.image !== value) return
                                renderListener?.onRender(this@ResolvedImageView, BitmapDrawable(context.resources, response))
                            }
                        }
                    )
                }
            }
        }

    /**
     * Set this before assigning image: the immediate render and loading calls use whatever
     * listener is present at that moment.
     */
    internal fun setRenderListener(listener: ImageRenderListener) {
        renderListener = listener
    }

    /**
     * Prefers the displayed drawable's size, then the image's declared size, then 0.
     */
    internal fun getImageHeight(): Int = drawable?.intrinsicHeight
        ?: image?.height
        ?: 0

    internal fun getImageWidth(): Int = drawable?.intrinsicWidth
        ?: image?.width
        ?: 0

    /**
     * Required size times getScale; for example, an image of height 200 shown as a 100-pixel
     * drawable gives scale 0.5, so a required height of 300 yields 150.
     */
    internal fun getScaledHeight() = image?.let { it.requiredHeight * getScale() }?.roundToInt() ?: 0
    /**
     * Both scaled sizes are 0 when image is null or its height is 0, because getScale then returns
     * 0; without a drawable the scale is 1.
     */
    internal fun getScaledWidth() = image?.let { it.requiredWidth * getScale() }?.roundToInt() ?: 0

    // Ratio of the displayed image height to the resolved image height.
    private fun getScale(): Float = image?.takeIf { it.height != 0 }?.let { getImageHeight().toFloat() / it.height } ?: 0f
}
