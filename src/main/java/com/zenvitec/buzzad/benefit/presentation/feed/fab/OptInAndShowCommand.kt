package com.zenvitec.buzzad.benefit.presentation.feed.fab

import android.content.Context

/** Turns the pop on from the feed's button and shows it. */
interface OptInAndShowCommand {
    fun execute(context: Context, feedUnitId: String)
    fun isEnabled(): Boolean
}
