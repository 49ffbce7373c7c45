/*
 * Builds slot native ad views and the grid layout params that place each slot. createNativeAdView
 * inflates the template and hands binding to its assets container. createMarginParams gets a
 * slot's row and column spans from createGridParams, then adds margins in dp and converts them to
 * pixels. The margins come from rich media padding and slot spacing. Orientation decides which
 * grid axis a slot row maps to and which sides get margins.
 */
package com.naver.gfpsdk.internal.provider

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.GridLayout
import com.naver.ads.util.ClickHandler
import com.naver.ads.util.DeviceUtils
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.ext.nda.R
import com.naver.gfpsdk.internal.Orientation
import com.naver.gfpsdk.internal.provider.nativead.template.slot.SlotNativeTemplateView

internal class NativeAdViewBuilder {
    companion object {
        @SuppressLint("InflateParams")
        @JvmStatic
        fun createNativeAdView(
            context: Context,
            nativeAdOptions: GfpNativeAdOptions,
            callback: AdRenderer.AdRenderListener,
            resolvedAdForTemplate: SlotNativeAd,
            clickHandler: ClickHandler,
            indexInSlots: Int
        ): GfpNativeAdView {
            // The view is inflated without a parent, so the root gets no parent layout params. The
            // cast fails unless the template's root is a GfpNativeAdView.
            val slotNativeTemplateView = View.inflate(
                context,
                resolvedAdForTemplate.slotNativeTemplate.layoutResId,
                null
            ) as GfpNativeAdView
            // The template must hold a SlotNativeTemplateView with id assets_container, which
            // binds the ad before the view is returned.
            val slotNativeAdContents: SlotNativeTemplateView =
                slotNativeTemplateView.findViewById(R.id.assets_container)
            slotNativeAdContents.bindAndRenderView(
                gfpNativeAdView = slotNativeTemplateView,
                nativeAdOptions = nativeAdOptions,
                callback = callback,
                resolvedAdForTemplate = resolvedAdForTemplate,
                clickHandler = clickHandler,
                indexInSlots = indexInSlots
            )
            return slotNativeTemplateView
        }

        /**
         * A slot's start column is the sum of spans from its row's first slot through itself,
         * minus its own span. For example, a row starts at index 3 with spans 1, 2, 1: slot 5 sums
         * to 4, so it starts at column 3 with span 1.
         */
        private fun createGridParams(
            indexInSlots: Int,
            slotGrid: NativeAdSlotLayout
        ): GridLayout.LayoutParams {
            val rowIndex = slotGrid.getRowIndex(indexInSlots)
            val rowSpec: GridLayout.Spec = GridLayout.spec(rowIndex, 1)
            var colIndex = 0
            for (index in slotGrid.getFirstIndexInRow(rowIndex)..indexInSlots) {
                colIndex += slotGrid.getSpanSize(index)
            }
            val colSpec: GridLayout.Spec =
                GridLayout.spec(
                    colIndex - slotGrid.getSpanSize(indexInSlots),
                    slotGrid.getSpanSize(indexInSlots)
                )
            // GridLayout.LayoutParams takes the row spec first, so a horizontal layout places each
            // slot row along a grid column.
            return if (slotGrid.orientation == Orientation.HORIZONTAL) GridLayout.LayoutParams(
                colSpec,
                rowSpec
            ) else GridLayout.LayoutParams(rowSpec, colSpec)
        }

        // Margins start from the rich media padding on the edge slots, then the grid spacing is applied between rows and slots.
        fun createMarginParams(
            context: Context,
            indexInSlots: Int,
            richMediaPaddingInDp: Rect,
            slotGrid: NativeAdSlotLayout
        ): GridLayout.LayoutParams {
            val gridParams = createGridParams(indexInSlots, slotGrid)
            val slotsType = slotGrid.slotsType.layoutOptions
            val rowIndex = slotGrid.getRowIndex(indexInSlots)
            val isLeftCol = slotGrid.getFirstIndexInRow(rowIndex) == indexInSlots
            val isRightCol = slotGrid.getLastIndexInRow(rowIndex) == indexInSlots
            val isFirstRow = rowIndex == 0

            var topPaddingDp = 0f
            var bottomPaddingDp = 0f
            var leftPaddingDp = 0f
            var rightPaddingDp = 0f

            // Rich media padding goes only on rows marked full span with padding, and only on the
            // row's outer slots. Vertical layouts pad left and right, horizontal ones top and
            // bottom.
            if (slotsType.isFullSpanWithPadding(rowIndex)) {
                when (slotGrid.orientation) {
                    Orientation.VERTICAL -> {
                        if (isLeftCol) leftPaddingDp = richMediaPaddingInDp.left.toFloat()
                        if (isRightCol) rightPaddingDp = richMediaPaddingInDp.right.toFloat()
                    }

                    Orientation.HORIZONTAL -> {
                        if (isLeftCol) topPaddingDp = richMediaPaddingInDp.top.toFloat()
                        if (isRightCol) bottomPaddingDp = richMediaPaddingInDp.bottom.toFloat()
                    }

                    else -> {}
                }
            }

            // Spacing never overwrites rich media padding. The leading side takes padding only on
            // a row's first slot and spacing only on the others. Other orientations keep zero
            // margins.
            when (slotGrid.orientation) {
                Orientation.VERTICAL -> {
                    if (!isFirstRow) topPaddingDp = slotsType.verticalSpacing
                    if (!isLeftCol) leftPaddingDp = slotsType.horizontalSpacing
                }

                Orientation.HORIZONTAL -> {
                    if (!isFirstRow) leftPaddingDp = slotsType.horizontalSpacing
                    if (!isLeftCol) topPaddingDp = slotsType.verticalSpacing
                }

                else -> {}
            }
            // Values stay in dp until here; right and bottom margins come only from rich media
            // padding.
            gridParams.setMargins(
                DeviceUtils.dpToPixels(context, leftPaddingDp),
                DeviceUtils.dpToPixels(context, topPaddingDp),
                DeviceUtils.dpToPixels(context, rightPaddingDp),
                DeviceUtils.dpToPixels(context, bottomPaddingDp)
            )
            return gridParams
        }

    }
}
