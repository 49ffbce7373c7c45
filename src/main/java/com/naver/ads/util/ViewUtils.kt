/*
 * Detaches a view when its parent is a ViewGroup; for a null view or another parent it does
 * nothing.
 */
package com.naver.ads.util

import android.view.View
import android.view.ViewGroup

object ViewUtils {

    @JvmStatic
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
