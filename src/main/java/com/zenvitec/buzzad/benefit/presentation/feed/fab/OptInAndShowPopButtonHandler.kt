/*
 * Base contract for the button's label and click behavior. The library passes the feed unit id and
 * the command through init, which ignores them by default.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.fab

import android.content.Context
import android.view.View
import androidx.annotation.RestrictTo

/**
 * You can create your own OptInAndShowPopButtonHandler.
 */
abstract class OptInAndShowPopButtonHandler {
    abstract fun getOptInAndShowPopButtonText(context: Context): String
    abstract fun onOptInAndShowPopButtonClick(view: View)

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    open fun init(feedUnitId: String, optInAndShowPopCommand: OptInAndShowCommand) {
    }
}
