package com.zenrovel.sdk.support.ui.widget.scrollview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * Vertical container whose children always end up with ContentLayoutParams, whether they were
 * inflated from XML or added in code.
 */
internal class AvtUnitScrollContentView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    override fun generateDefaultLayoutParams(): LinearLayout.LayoutParams {
        return ContentLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet): LinearLayout.LayoutParams {
        return ContentLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): LinearLayout.LayoutParams {
        return ContentLayoutParams(p.width, p.height)
    }

    /**
     * Plain params fail this check, so ViewGroup passes them to generateLayoutParams(p), which
     * keeps only width and height and drops margins, gravity and weight.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is ContentLayoutParams
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
    }

    class ContentLayoutParams : LinearLayout.LayoutParams {

        constructor(width: Int, height: Int) : super(width, height)

        @SuppressLint("CustomViewStyleable")
        constructor(context: Context, set: AttributeSet?) : super(context, set)

    }
}
