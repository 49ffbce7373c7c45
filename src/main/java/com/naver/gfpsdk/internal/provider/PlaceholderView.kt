/*
 * Draws a themed placeholder, with a background color and a centered image chosen once at
 * construction from dark or light resources. During measuring it takes the sizes its parent offers
 * and forces the image to a fixed dp size.
 */
package com.naver.gfpsdk.internal.provider

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.naver.ads.util.DeviceUtils
import com.naver.ads.util.MeasureUtils
import com.naver.gfpsdk.ResolvedTheme
import com.naver.gfpsdk.ext.nda.R
import com.naver.gfpsdk.internal.ViewCompatHelper
import com.naver.gfpsdk.isDarkMode

@SuppressLint("ViewConstructor")
class PlaceholderView(
    context: Context,
    resolvedTheme: ResolvedTheme
) : FrameLayout(context), ViewCompatHelper {
    /**
     * Wrap-content with center gravity keeps the image in the middle of the frame, while its
     * actual size is set in onMeasure.
     */
    private val imageView = ImageView(context).also {
        it.layoutParams = LayoutParams(
            /* width = */ LayoutParams.WRAP_CONTENT,
            /* height = */ LayoutParams.WRAP_CONTENT,
            /* gravity = */ Gravity.CENTER,
        )
    }

    init {
        addView(imageView)
        // The theme is checked only here, so a later switch between dark and light mode leaves the
        // colors unchanged.
        when {
            resolvedTheme.isDarkMode(context) -> {
                setBackgroundColor(getColor(R.color.gfp__ad__placeholder_image_background_dark))
                imageView.setImageResource(R.drawable.gfp__ad__placeholder_image_dark)
            }

            else -> {
                setBackgroundColor(getColor(R.color.gfp__ad__placeholder_image_background_light))
                imageView.setImageResource(R.drawable.gfp__ad__placeholder_image_light)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The spec mode is ignored, so under AT_MOST the view takes the full maximum, and under
        // UNSPECIFIED it takes whatever size the spec carries.
        val size = MeasureSpec.getSize(widthMeasureSpec)
        val size1 = MeasureSpec.getSize(heightMeasureSpec)
        // For example, at a density of 2.0 the image is measured at about 44 by 40 pixels,
        // whatever the parent's size.
        MeasureUtils.measureExactly(
            imageView,
            DeviceUtils.dpToPixels(context, IMAGE_WIDTH_DP),
            DeviceUtils.dpToPixels(context, IMAGE_HEIGHT_DP)
        )
        setMeasuredDimension(size, size1)
    }

    companion object {
        const val IMAGE_WIDTH_DP = 22f
        const val IMAGE_HEIGHT_DP = 20f
    }
}
