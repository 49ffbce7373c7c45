/*
 * Declares the contract for renderers that draw an ad into a context using options that carry a
 * click handler. Each renderer reports back through one listener and can be detached, destroyed,
 * or told of errors, mutes and clicks.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import com.naver.ads.util.ClickHandler
import com.naver.gfpsdk.ExpandableAdEvent
import com.naver.gfpsdk.GfpError

internal interface AdRenderer<TRenderingOptions : ClickableRenderingOptions> {

    val clickHandler: ClickHandler

    fun render(
        context: Context,
        renderingOptions: TRenderingOptions,
        callback: AdRenderListener
    )

    fun detach()
    fun destroy()

    fun onAdError(error: GfpError)
    fun onAdMuted()
    fun onAdClicked()

    /**
     * Merges the error, event and expandable-event listener roles, so render needs only a single
     * callback.
     */
    interface AdRenderListener : AdErrorListener, AdEvent2.Listener, ExpandableAdEvent.ExpandableAdEventListener
}
