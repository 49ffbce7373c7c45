/*
 * Base for a feed error screen: subclasses build its view from an activity, and both update
 * overloads do nothing unless overridden.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.error

import android.app.Activity
import android.view.View
import com.zenvitec.buzzad.benefit.core.ad.AdError.AdErrorType

public abstract class FeedErrorViewHolder {
    public abstract fun getErrorView(activity: Activity): View
    public open fun updateErrorView(adErrorType: AdErrorType) {}
    public open fun updateErrorView(adErrorType: AdErrorType?, retryCount: Int) {}
}
