/*
 * Callback contract through which expandable ad code reports ad events, named string events with a
 * context, and linked resources that are ready to show.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import android.view.View
import com.naver.gfpsdk.ExpandableAdEvent

internal interface ExpandableAdListener {
    fun onExpandableAdEvent(event: ExpandableAdEvent)
    fun onEvent(context: Context, event: String)
    fun onResourceReady(view: View, resource: LinkedResource)
}
