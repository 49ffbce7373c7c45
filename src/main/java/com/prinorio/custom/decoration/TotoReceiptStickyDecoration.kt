/*
 * Draws a pinned header on top of a RecyclerView's rows. On every draw pass a new header view is
 * inflated from the layout that headerType selects, then measured and laid out against the list's
 * width. The visible child that spans the header's bottom edge decides how the header is drawn. If
 * that child sits at adapter position 0, the header is drawn pushed up above it; otherwise it is
 * drawn at the top, shifted right for type 2. Nothing but headerType is kept between passes.
 */
package com.prinorio.custom.decoration

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.databinding.EmptyLayoutBinding
import com.prinorio.databinding.ItemHeaderTotoReceiptBinding
import com.prinorio.databinding.ItemHeaderTotoRecieptSubBinding
import com.prinorio.extension.toDpToPixel

class TotoReceiptStickyDecoration(
    private val headerType: Int,
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        parent.getChildAt(0)?.let { topView ->
            val topChildPosition = parent.getChildAdapterPosition(topView)

            if (topChildPosition != RecyclerView.NO_POSITION) {
                val currentHeader: View? = getHeaderView(parent, topChildPosition).apply {
                    // The header must be measured and laid out before its height is read below,
                    // because a freshly inflated view has height 0 until then.
                    fixLayoutSize(parent, this, topView.measuredHeight)
                }
                currentHeader?.let { header ->
                    getChildInContact(parent, header.height)?.let { contact ->
                        val contactChildPosition = parent.getChildAdapterPosition(contact)

                        if (contactChildPosition != RecyclerView.NO_POSITION) {
                            // Example: header height 100 and the row at position 0 has top 60, so
                            // moveHeader translates by 60 - 100 = -40. The header is then drawn 40
                            // px higher, as if that row pushes it out, and the return skips the
                            // normal draw.
                            if (isHeader(contactChildPosition)) {
                                moveHeader(c, header, contact)

                                return
                            }
                            drawHeader(c, header)
                        }
                    }
                }
            }
        }
    }

    private fun isHeader(position: Int): Boolean {
        return position == 0
    }

    private fun getHeaderView(list: RecyclerView, position: Int): View {
        // Types 1 and 2 pick their own header bindings, and any other value gives an empty layout.
        // Inflating with the list as parent, without attaching, gives the view layout params for
        // fixLayoutSize to read.
        val binding: ViewDataBinding = when (headerType) {
            1 -> ItemHeaderTotoRecieptSubBinding.inflate(
                LayoutInflater.from(list.context),
                list,
                false
            )

            2 -> ItemHeaderTotoReceiptBinding.inflate(
                LayoutInflater.from(list.context),
                list,
                false
            )

            else -> EmptyLayoutBinding.inflate(LayoutInflater.from(list.context), list, false)
        }

        return binding.root
    }

    private fun drawHeader(c: Canvas, header: View) {
        val px = when (headerType) {
            2 -> 24f.toDpToPixel().toFloat()
            else -> 0f
        }

        c.save()

        c.translate(px, 0f)

        header.draw(c)

        c.restore()
    }

    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        c.save()
        c.translate(0f, nextHeader.top.toFloat() - currentHeader.height)
        currentHeader.draw(c)
        c.restore()
    }

    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        // Top is inclusive and bottom exclusive. A child whose top equals the header height
        // matches, and one whose bottom equals it does not.
        return parent.children.firstOrNull { childView ->
            childView.bottom > contactPoint && childView.top <= contactPoint
        }
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View, specSize: Int) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.EXACTLY)

        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width
        )

        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )

        view.measure(childWidthSpec, childHeightSpec)

        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

}
