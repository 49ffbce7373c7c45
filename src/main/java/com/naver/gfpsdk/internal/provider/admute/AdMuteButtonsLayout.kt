/*
 * Arranges ad mute buttons either in a grid with a fixed number of columns or in a single
 * horizontal row. Sizes come from styled attributes, with dimension resources as fallbacks.
 * onMeasure and onLayout choose the mode the same way: a positive columnSize selects the grid and
 * anything else the row. The grid falls back to the row when there are fewer children than
 * columns. Measurement sets every child's height to exactly childHeight, and in grid or
 * fixed-width row mode sets its width to computeChildWidth's result; layout then places children
 * using those measured sizes. The setters for columnSize and childHeight take effect on the next
 * measure and layout pass.
 */
package com.naver.gfpsdk.internal.provider.admute

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.naver.ads.util.MeasureUtils
import com.naver.gfpsdk.ext.nda.R
import com.naver.gfpsdk.internal.ViewOffsetProvider

internal class AdMuteButtonsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr), ViewOffsetProvider {

    companion object {
        /**
         * Marker for no column count; any non-positive columnSize selects the single-row mode.
         */
        const val UNSET = -1
    }

    private var columnSize = UNSET

    private val verticalSpace: Float
    private val horizontalSpace: Float
    private val childMaxWidth: Float
    private val leftSpace: Float
    private val rightSpace: Float
    /**
     * Unlike the other dimensions this is mutable, so setChildHeight can replace the styled value;
     * every child is measured to exactly this height.
     */
    private var childHeight: Float
    /**
     * When true, row mode gives every child the same exact width from computeChildWidth instead of
     * letting each child size itself.
     */
    private val fixedWidth: Boolean

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AdMuteButtonsLayout).apply {
            verticalSpace = getDimension(
                R.styleable.AdMuteButtonsLayout_gfp__ad__verticalSpaceBetween,
                this@AdMuteButtonsLayout.getDimensionPixelSize(R.dimen.gfp__ad__ad_mute_buttons_space_between)
                    .toFloat()
            )
            horizontalSpace = getDimension(
                R.styleable.AdMuteButtonsLayout_gfp__ad__horizontalSpaceBetween,
                this@AdMuteButtonsLayout.getDimensionPixelSize(R.dimen.gfp__ad__ad_mute_buttons_space_between)
                    .toFloat()
            )
            childMaxWidth = getDimension(
                R.styleable.AdMuteButtonsLayout_gfp__ad__childMaxWidth,
                this@AdMuteButtonsLayout.getDimensionPixelSize(R.dimen.gfp__ad__ad_mute_button_max_width)
                    .toFloat()
            )
            leftSpace = getDimension(
                R.styleable.AdMuteButtonsLayout_gfp__ad__leftSpace,
                this@AdMuteButtonsLayout.getDimensionPixelSize(R.dimen.gfp__ad__ad_mute_buttons_horizontal_space)
                    .toFloat()
            )
            rightSpace = getDimension(
                R.styleable.AdMuteButtonsLayout_gfp__ad__rightSpace,
                this@AdMuteButtonsLayout.getDimensionPixelSize(R.dimen.gfp__ad__ad_mute_buttons_horizontal_space)
                    .toFloat()
            )
            childHeight = getDimension(
                R.styleable.AdMuteButtonsLayout_gfp__ad__childHeight,
                this@AdMuteButtonsLayout.getDimensionPixelSize(R.dimen.gfp__ad__ad_mute_button_max_height)
                    .toFloat()
            )
            columnSize =
                getInt(R.styleable.AdMuteButtonsLayout_gfp__ad__columnSize, UNSET)
            fixedWidth =
                getBoolean(
                    R.styleable.AdMuteButtonsLayout_gfp__ad__fixedWidthWhenHorizontalLinearLayoutType,
                    false
                )
        }.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (columnSize > 0) {
            measureGridChildren(widthMeasureSpec)
        } else {
            measureHorizontalChildren(widthMeasureSpec)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (columnSize > 0) {
            layoutChildrenGrid()
        } else {
            layoutChildrenHorizontal()
        }
    }

    @VisibleForTesting
    internal fun measureGridChildren(widthMeasureSpec: Int) {
        // Fewer children than columns falls back to row measurement, which matches the same check
        // in layoutChildrenGrid.
        if (getChildCount() >= columnSize) {
            val childWidth = computeChildWidth(widthMeasureSpec)
            // Rows round up: 5 children in 2 columns give (5 - 1) / 2 + 1 = 3 rows.
            val rows = ((getChildCount() - 1) / columnSize + 1)
            repeat(getChildCount()) {
                getChildAt(it).run {
                    MeasureUtils.measureExactly(this, childWidth, childHeight.toInt())
                }
            }
            // The grid's size ignores the spec mode and leftSpace/rightSpace: 2 columns of 475
            // with a spacing of 10 give 960 wide.
            val totalWidth =
                columnSize * childWidth + (columnSize - 1) * horizontalSpace
            val totalHeight =
                rows * childHeight + (rows - 1) * verticalSpace

            setMeasuredDimension(totalWidth.toInt(), totalHeight.toInt())
        } else {
            measureHorizontalChildren(widthMeasureSpec)
        }
    }

    @VisibleForTesting
    internal fun measureHorizontalChildren(widthMeasureSpec: Int) {
        val totalWidth: Number = if (getChildCount() > 0) {
            val (childWidth, childWidthMode) = if (fixedWidth) {
                val childWidth: Int = computeChildWidth(widthMeasureSpec)
                val childWidthMode = MeasureSpec.EXACTLY
                Pair(childWidth, childWidthMode)
            } else {
                // Size 0 with mode 0, which is MeasureSpec.UNSPECIFIED, lets each child choose its
                // own width.
                Pair(0, 0)
            }

            repeat(getChildCount()) { index ->
                getChildAt(index).run {
                    measure(
                        MeasureSpec.makeMeasureSpec(childWidth, childWidthMode),
                        MeasureSpec.makeMeasureSpec(childHeight.toInt(), MeasureSpec.EXACTLY)
                    )
                }
            }

            val childWidthSum =
                (0 until childCount).fold(0) { acc, i ->
                    acc + getChildAt(i).measuredWidth
                }

            // Example: leftSpace 8, rightSpace 8, children 50 and 60 wide and spacing 4 give 8 +
            // 110 + 8 + 4 = 130.
            leftSpace + childWidthSum + rightSpace + horizontalSpace * (getChildCount() - 1)
        } else {
            // With no children the width is taken directly from the spec size, whatever its mode.
            getSpecSize(widthMeasureSpec)
        }

        // Only one row exists in this mode, so the height is always exactly childHeight.
        val totalHeight: Float = childHeight
        setMeasuredDimension(totalWidth.toInt(), totalHeight.toInt())
    }

    @VisibleForTesting
    internal fun layoutChildrenGrid() {
        if (getChildCount() < columnSize) {
            layoutChildrenHorizontal()
            return
        }

        // Children fill the grid row by row, and every column offset uses child 0's measured
        // width, which measureGridChildren made equal for all children; index 3 in 2 columns lands
        // at row 1, column 1.
        repeat(getChildCount()) { index ->
            val row = index / columnSize
            val column = index % columnSize
            val childLeft = (getChildAt(0).measuredWidth + horizontalSpace) * column
            val childTop = (childHeight + verticalSpace) * row
            getChildAt(index).setLeftTop(childLeft.toInt(), childTop.toInt())
        }
    }

    @VisibleForTesting
    internal fun layoutChildrenHorizontal() {
        // Each child starts after the widths of all earlier children (margins included) plus one
        // spacing each, offset by leftSpace. Widths 50 and 60 with spacing 4 and leftSpace 8 put
        // the third child at 8 + 54 + 64 = 126.
        repeat(getChildCount()) { index ->
            val childLeft = if (index == 0) {
                leftSpace
            } else {
                (0 until index).fold(0f) { acc, i ->
                    acc + (getChildAt(i).measuredWidthWithMargins + horizontalSpace)
                } + leftSpace
            }
            val childTop = 0

            getChildAt(index).setLeftTop(childLeft.toInt(), childTop)
        }
    }

    /**
     * Takes the spec size, subtracts the gaps between columns and the left and right spaces, and
     * splits the rest evenly across the columns, using 2 columns when none is set. The result is
     * capped at childMaxWidth. Example: 1000 wide, 2 columns, spacing 10 and side spaces of 20
     * each give (1000 - 10 - 40) / 2 = 475. The spec mode is not checked.
     */
    internal fun computeChildWidth(widthMeasureSpec: Int): Int {
        val specSize: Int = getSpecSize(widthMeasureSpec)
        val columnSize: Int = if (columnSize > 0) columnSize else 2
        val width =
            (specSize - (columnSize - 1) * horizontalSpace - (leftSpace + rightSpace)) / columnSize
        return childMaxWidth.coerceAtMost(width)
            .toInt() // width가 가질 수 있는 최대값은 childMaxWidth
    }

    /**
     * Only stores the value; the mode changes at the next onMeasure and onLayout.
     */
    fun setColumnSize(columnSize: Int) {
        this.columnSize = columnSize
    }

    fun getSpecSize(measureSpec: Int): Int {
        return MeasureSpec.getSize(measureSpec)
    }

    fun getColumnSize(): Int {
        return columnSize
    }

    fun getChildHeight(): Float {
        return childHeight
    }

    /**
     * Takes effect at the next measure pass; children keep their current measured height until
     * then.
     */
    fun setChildHeight(height: Float) {
        childHeight = height
    }

    /**
     * Estimates the height for a given column count without measuring. Rows round up and no
     * children counts as one row, so 5 children in 2 columns with height 40 and spacing 8 give 3 *
     * 40 + 2 * 8 = 136.
     */
    fun computeTotalHeight(column: Int): Float {
        val calculatedRows =
            if (getChildCount() > 0) (getChildCount() - 1) / column + 1 else 1
        return calculatedRows * childHeight + (calculatedRows - 1) * verticalSpace
    }
}
