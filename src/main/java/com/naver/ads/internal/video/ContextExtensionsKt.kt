/*
 * Passes a DefaultAdapter over the cache manager's media source factory to the receiver only when
 * a factory is created, then returns the receiver for chaining.
 */
package com.naver.ads.internal.video

import android.content.Context

internal fun zh.c.addDefaultHandler(
    context: Context
): zh.c {
    ExoCacheManager.createMediaSourceFactory(context)?.let {
        this.e(
            DefaultAdapter(it)
        )
    }
    return this
}
