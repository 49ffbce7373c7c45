/*
 * Vertical LinearLayout whose children get ContentLayoutParams. checkLayoutParams rejects other
 * types, and each generateLayoutParams overload converts to that type while keeping what the
 * source params carry.
 */
package com.zenrovel.sdk.support.ui.widget.scrollview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

internal class AvtUnitScrollContentView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /**
     * Used for children added without params; both dimensions wrap content.
     */
    override fun generateDefaultLayoutParams(): LinearLayout.LayoutParams {
        return ContentLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Called for children inflated from XML, reading width, height, margins, weight and gravity
     * from the attributes.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LinearLayout.LayoutParams {
        return ContentLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): LinearLayout.LayoutParams {
        // Branch order matters: LinearLayout.LayoutParams is itself a MarginLayoutParams, so it is
        // tested first to keep weight and gravity. Each branch reaches a different super
        // constructor through the smart cast.
        return when (p) {
            is LinearLayout.LayoutParams -> ContentLayoutParams(p)
            is ViewGroup.MarginLayoutParams -> ContentLayoutParams(p)
            else -> ContentLayoutParams(p)
        }
    }

    /**
     * Plain params fail this check, so ViewGroup passes them to generateLayoutParams(p), which
     * copies width, height and any margins, gravity and weight they carry.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is ContentLayoutParams
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
    }

    /**
     * Adds no fields; its type alone is what checkLayoutParams tests.
     */
    class ContentLayoutParams : LinearLayout.LayoutParams {

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: LinearLayout.LayoutParams) : super(source)

        constructor(source: ViewGroup.MarginLayoutParams) : super(source)

        constructor(source: ViewGroup.LayoutParams) : super(source)

        @SuppressLint("CustomViewStyleable")
        constructor(context: Context, set: AttributeSet?) : super(context, set)

    }
}
