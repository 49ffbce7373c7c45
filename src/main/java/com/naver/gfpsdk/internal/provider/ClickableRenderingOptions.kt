/*
 * Requires every rendering options type to supply a click handler.
 */
package com.naver.gfpsdk.internal.provider

import com.naver.ads.util.ClickHandler

internal interface ClickableRenderingOptions {

    val clickHandler: ClickHandler
}
