package com.prinorio.ui.housebanner

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class BannerPageTransformer: ViewPager.PageTransformer {

    companion object {
        private const val MIN_SCALE = 0.85f
    }

    /**
     * position is the page's offset from the centred page: 0 is centred, -1 is one page to the
     * left, 1 is one page to the right.
     */
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width

        when {
            position < -1 -> { // [-Infinity, -1)
                // This page is way off-screen to the left.
                view.alpha = 0f
            }
            position <= 0 -> { // [-1, 0]
                // Use the default slide transition when moving to the left page
                view.alpha = 1f
                // Resets the translation and scale that the (0, 1] branch may have left on this
                // same view.
                view.translationX = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            }
            position <= 1 -> { // (0, 1]
                // Fade the page out.
                view.alpha = 1 - position

                // Counteract the default slide transition
                view.translationX = pageWidth * -position

                // Scale the page down (between MIN_SCALE and 1)
                val scaleFactor = (MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position)))
                // Example: at position 0.5 the page stays in place at half alpha with scale 0.85 +
                // 0.15 * 0.5 = 0.925.
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }
            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.alpha = 0f
            }
        }
    }
}
