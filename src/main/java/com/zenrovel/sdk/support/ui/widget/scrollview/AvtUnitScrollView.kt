/*
 * The first pass is posted from onFinishInflate, and later passes run on every scroll change. Each
 * pass walks the content view's children in order and pushes a clamped progress into every
 * ScrollOffsetListener.
 */
package com.zenrovel.sdk.support.ui.widget.scrollview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.core.widget.NestedScrollView
import kotlin.math.max
import kotlin.math.min

/**
 * Must host exactly one AvtUnitScrollContentView. On every scroll change it gives each
 * ScrollOffsetListener child a progress value between 0 and 1.
 */
internal class AvtUnitScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs) {

    /**
     * Set only in onFinishInflate; while null, updateChildOffsets does nothing.
     */
    private var contentView: AvtUnitScrollContentView? = null
    var oldOffset: Float = 0.0f

    /**
     * Bottom edge of the last direct child, which is the content view; 0 when there are no
     * children.
     */
    private val absoluteBottom: Int
        get() {
            val view = getChildAt(childCount - 1) ?: return 0
            return view.bottom
        }

    private fun updateChildOffsets(scrollTop: Int, fromUser: Boolean) {
        val height = height
        val bottom = absoluteBottom

        // Example with height 1000, so the limit is 500. A child 200 high whose top sits 400 below
        // the scroll position, far from the content end, gets (500 - 400) / 200 = 0.5. Near the
        // end it gets (1000 - 400) / 200 = 3, clamped to 1.
        val fadeOutLimit = height / 2
        contentView?.let {
            for (index in 0 until it.childCount) {
                val childView = it.getChildAt(index)
                if (childView !is ScrollOffsetListener) {
                    continue
                }
                val offsetViewHeight = childView.height
                val offsetViewTop = childView.top - scrollTop
                val offsetViewBottom = bottom - childView.bottom
                // Children near the end of the content measure progress against the full height, others against half of it
                val offset = when {
                    offsetViewBottom < offsetViewHeight + fadeOutLimit -> {
                        // A child still below the viewport gets 0.
                        if (offsetViewTop > height) {
                            0.0f
                        } else {
                            (max(min((height - offsetViewTop).toFloat() / offsetViewHeight.toFloat(), 1.0f), 0.0f))
                        }
                    }
                    offsetViewTop <= fadeOutLimit -> {
                        (max(min((fadeOutLimit - offsetViewTop).toFloat() / offsetViewHeight.toFloat(), 1.0f), 0.0f))
                    }
                    else -> 0.0f
                }
                Log.e("AvtUnit", "$index ${fromUser} $scrollTop ${offsetViewHeight} offset: $offset / $oldOffset")
                childView.onScrollOffset(offset)
                // Overwritten for each child, so it holds the value of the last ScrollOffsetListener
                // processed. Here it is read only by the log line.
                oldOffset = offset
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount != 1) {
            throw IllegalStateException("AvtUnitScrollView must host one child.")
        }
        val viewChild = getChildAt(0)
        if (viewChild is AvtUnitScrollContentView) {
            contentView = viewChild
        } else {
            throw IllegalStateException("AvtUnitScrollView must host a AvtUnitScrollContentView.")
        }
        // Posted so child sizes and positions are known before the first pass.
        post {
            updateChildOffsets(scrollY, true)
        }
    }

    /**
     * Only delegates; a resize alone does not recompute offsets.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onScrollChanged(l: Int, scrollY: Int, oldl: Int, oldScrollY: Int) {
        super.onScrollChanged(l, scrollY, oldl, oldScrollY)
        // Passes false as fromUser, which here reaches only the log line.
        updateChildOffsets(scrollY, false)
    }

    companion object {
        const val INITIAL_VALUE: Int = 0x00
    }
}
