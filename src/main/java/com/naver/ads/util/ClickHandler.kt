package com.naver.ads.util

import android.content.Context

/**
 * Opens the target of an ad click; returns whether it was handled.
 */
interface ClickHandler {
    fun handleClick(context: Context, uri: String): Boolean
}
