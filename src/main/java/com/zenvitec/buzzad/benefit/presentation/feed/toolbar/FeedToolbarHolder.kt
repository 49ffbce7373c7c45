package com.zenvitec.buzzad.benefit.presentation.feed.toolbar

import android.app.Activity
import android.view.View

/** Supplies the feed's toolbar view. */
interface FeedToolbarHolder {
    fun getView(activity: Activity, unitId: String): View?
}
