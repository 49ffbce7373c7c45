package com.naver.gfpsdk.internal

import android.content.Context

/**
 * Banner-specific set-up run when a banner mediator is made. Banners need nothing beyond the SDK's
 * own initialization, which the mediator has already started.
 */
internal object BannerInitializer {

    @JvmStatic
    fun initialize(context: Context) = Unit
}
