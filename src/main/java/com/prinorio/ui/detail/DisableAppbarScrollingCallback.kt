/*
 * Drag callback that refuses every drag, so the AppBarLayout cannot be scrolled by touching it
 * directly.
 */
package com.prinorio.ui.detail

import com.google.android.material.appbar.AppBarLayout

internal class DisableAppbarScrollingCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return false // 스크롤 이동 안되도록
    }
}
