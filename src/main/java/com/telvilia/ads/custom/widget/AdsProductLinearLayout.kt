/*
 * Passes one AdsProductWidgetModel to every product view inside it. onFinishInflate records the
 * AdsWidgetProduct views found in the inflated child tree. The setter then copies each new model
 * into those views.
 */
package com.telvilia.ads.custom.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.telvilia.ads.tools.TreeForeachCommand
import com.telvilia.ads.tools.treeForEach
import java.util.LinkedList

/**
 * 하위 [AdsWidgetProduct] 를 LinkedList 에 모아 [adsProductWidgetModel] 을 전달하는 레이아웃
 */
class AdsProductLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), AdsWidgetProduct {
    /**
     * Filled only during inflation, so views added later receive no model.
     */
    private val products = LinkedList<AdsWidgetProduct>()
    override var adsProductWidgetModel: AdsProductWidgetModel? = null
        set(value) {
            field = value
            for (product in products) {
                product.adsProductWidgetModel = adsProductWidgetModel
            }
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Cleared first so a repeated inflate callback does not record the same view twice.
        products.clear()
        treeForEach(false) { child ->
            if (child is AdsWidgetProduct) {
                products += child
                return@treeForEach TreeForeachCommand.SkipChildren
            }
            TreeForeachCommand.Continue
        }
    }
}
