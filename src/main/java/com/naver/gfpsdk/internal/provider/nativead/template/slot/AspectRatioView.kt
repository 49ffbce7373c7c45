/*
 * Lets a slot template view accept an aspect ratio case typed only as the base AspectRatioCase and
 * store it as its own narrower case type.
 */
package com.naver.gfpsdk.internal.provider.nativead.template.slot

import android.content.Context
import android.util.AttributeSet

internal abstract class AspectRatioView<TAspectRatioCase : SlotNativeTemplateView.AspectRatioCase> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SlotNativeTemplateView<TAspectRatioCase>(context, attrs, defStyleAttr) {
    fun applyAspectRatioCase(aspectRatioCase: AspectRatioCase?) {
        // A null case is ignored, and the current case is kept.
        if (aspectRatioCase != null) {
            @Suppress("UNCHECKED_CAST")
            this.aspectRatioCase = aspectRatioCase as TAspectRatioCase
        }
    }
}
