/*
 * Rendering options that also supply views keyed by string name.
 */
package com.naver.gfpsdk.internal.provider

import android.view.View

internal interface ViewMapProvider : ClickableRenderingOptions {
    fun getViewMap(): Map<String, View>
}
